/*
 * Hooks the photo and video rows of MediaPickerDialog's layout to onClickImage and onClickVideo
 * through debouncing click listeners, keeping each row view so unbind can detach its listener.
 * There are no field bindings, so unbind touches only the two rows and the target reference.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class MediaPickerDialog_ViewBinding implements Unbinder {
  private MediaPickerDialog target;

  private View layPhotoView;

  private View layVideoView;

  public MediaPickerDialog_ViewBinding(MediaPickerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialMediaPickerLayPhoto, "method 'onClickImage'");
    layPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    // The one local view variable is reused for the second row after its first value was stored in
    // layPhotoView.
    view = Utils.findRequiredView(source, R.id.dialMediaPickerLayVideo, "method 'onClickVideo'");
    layVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideo();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    layPhotoView.setOnClickListener(null);
    layPhotoView = null;
    layVideoView.setOnClickListener(null);
    layVideoView = null;
  }
}
