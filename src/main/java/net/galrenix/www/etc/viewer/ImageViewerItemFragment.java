/*
 * Displays one image in a zoomable PhotoView loaded through Glide. Tapping on or outside the image
 * finishes the host activity. Instances come from newInstance and are set up through chained
 * setters that each return this. The URL, position and mode are written to the saved state and
 * read back in onCreateView, so a recreated fragment reloads the same image.
 */
package net.galrenix.www.etc.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;

public class ImageViewerItemFragment extends BaseFragment {

    private PhotoView photoView;
    private String imageUrl;
    private int position;
    private int mode;

    public interface OnImageViewerListener {
        void onClickImage(int position);
    }
    private OnImageViewerListener onImageViewerListener;


    private static String KEY_IMAGE_PATH = "ImageViewerItemFragment.KEY_IMAGE_PATH";
    private static String KEY_POSITION = "ImageViewerItemFragment.KEY_POSITION";
    private static String KEY_MODE = "ImageViewerItemFragment.KEY_MODE";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_view_item, container, false);


        // After recreation, the values set through the setters are gone, so they are read back
        // from the bundle written in onSaveInstanceState. On first creation the bundle is null and
        // the setter values stand.
        if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString(KEY_IMAGE_PATH);
            position = savedInstanceState.getInt(KEY_POSITION);
            mode = savedInstanceState.getInt(KEY_MODE);
        }

        photoView = view.findViewById(R.id.photoView);

        // Both tap listeners finish the activity, so any tap, on the photo or beside it, closes
        // the viewer.
        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                getActivity().finish();
            }
        });

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                getActivity().finish();
            }
        });

        // This must come after photoView is assigned, because setImage loads into that field.
        setImage(imageUrl);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_IMAGE_PATH, imageUrl);
        outState.putInt(KEY_POSITION, position);
        outState.putInt(KEY_MODE, mode);
    }

    /**
     * Needs an attached context and an existing photoView, so call it only from onCreateView
     * onward.
     */
    public void setImage(String imageUrl) {

        Glide.with(getContext())
                .load(imageUrl)
                .into(photoView);
    }


    /**
     * Must be set before the view is created, since onCreateView loads whatever URL is held at
     * that moment.
     */
    public ImageViewerItemFragment setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }


    public ImageViewerItemFragment setPosition(int position) {
        this.position = position;

        return this;
    }


    public ImageViewerItemFragment setMode(int mode) {
        this.mode = mode;

        return this;
    }

    public ImageViewerItemFragment setOnImageViewerListener(OnImageViewerListener onImageViewerListener) {
        this.onImageViewerListener = onImageViewerListener;

        return this;
    }


    public static ImageViewerItemFragment newInstance() {
        return new ImageViewerItemFragment();
    }
}
