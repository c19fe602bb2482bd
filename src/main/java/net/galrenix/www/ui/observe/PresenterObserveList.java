/*
 * Warms Glide's image cache for a list of observation items. The constructor records the screen
 * width in pixels, and clearAndCacheImage empties Glide's memory cache and then preloads each
 * item's first photo as a square of that width.
 */
package net.galrenix.www.ui.observe;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

// 이미지 캐시 관련 class
public class PresenterObserveList {
    private FragObserveList view;
    private final int deviceWidth;
    /**
     * Needs the fragment attached to an activity when constructed, because getActivity() is
     * dereferenced here to read the display width.
     */
    public PresenterObserveList(FragObserveList view){
        this.view = view;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        view.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceWidth = displayMetrics.widthPixels;
    }

    public void clearAndCacheImage(ArrayList<AdapterObserve.Data> datas) {
        Glide.get(view.getActivity()).clearMemory();

        for (AdapterObserve.Data data : datas) {
            String getString = data.getData().get("res_photos_url").toString();
            if ("null".equalsIgnoreCase(getString) || getString.isEmpty()) {
                continue;
            }
            String[] split = getString.split(",");

            // A string made only of commas, such as ",,", splits to an empty array, so this check
            // skips it; "a.jpg,b.jpg" gives two parts and only a.jpg is preloaded.
            if (split.length > 0) {
                RequestBuilder<Drawable> builder = Glide.with(view).load(String.valueOf(split[0]));
                builder.preload(deviceWidth, deviceWidth);
            }
        }

    }


}
