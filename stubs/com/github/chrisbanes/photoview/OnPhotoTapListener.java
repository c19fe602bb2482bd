// Stand-in for com.github.chrisbanes.photoview.OnPhotoTapListener (PhotoView, not served here):
// a tap on the picture, x and y as fractions (0..1) of the shown picture.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
