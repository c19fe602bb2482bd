/*
 * Shows one image full-screen in a PhotoView, which is zoomable, loaded by Picasso from the URL
 * passed in the launching intent under KEY_IMAGE_URL. A tap on the photo, outside it, or on the
 * close icon all go through onClickClose to the normal back behaviour.
 */
package net.galrenix.www;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class ImageOneViewerActivity extends FragmentActivity {

    /**
     * Intent extra key. A missing or empty value leaves the PhotoView without an image, though it
     * can still be closed by tapping.
     */
    public static String KEY_IMAGE_URL = "ImageViewerActivity.KEY_IMAGE_URL";

    private PhotoView photoView;
    private ImageView imageView_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        inflateView();
        initialize();
    }

    private void inflateView() {
        photoView = findViewById(R.id.photoView);
        imageView_close = findViewById(R.id.imageView_close);

        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                onClickClose();
            }
        });
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                onClickClose();
            }
        });
        imageView_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickClose();
            }
        });
    }

    private void initialize() {
        Intent intent = getIntent();
        String keyImageUrl = intent.getStringExtra(KEY_IMAGE_URL);
        // Both null and empty are rejected before Picasso is asked to load.
        if (null != keyImageUrl && !keyImageUrl.isEmpty()) {
            Picasso.with(this)
                    .load(keyImageUrl)
                    .into(photoView);
        }
    }

    private void onClickClose() {
        // Routes through onBackPressed, so closing behaves the same as pressing the back key.
        onBackPressed();
    }
}
