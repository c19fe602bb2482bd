// Stand-in for com.zhihu.matisse.Matisse (Matisse, not served here). There is no picker screen of
// its own: forResult starts the system picker (Intent.ACTION_GET_CONTENT for the chosen types,
// EXTRA_ALLOW_MULTIPLE when more than one may be picked) for the request code. obtainResult reads
// the picked Uris from the returned Intent: the extra EXTRA_RESULT_SELECTION (an ArrayList<Uri>),
// else its ClipData, else its data Uri. A result with the boolean extra TAKE_PICTURE=true means
// the user chose the camera; the callers then start it themselves.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }

    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris != null) return uris;
        // The library reads only the EXTRA_RESULT_SELECTION list; these ClipData and data-Uri
        // fallbacks are extra, so that the system picker's result can be read.
        uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
