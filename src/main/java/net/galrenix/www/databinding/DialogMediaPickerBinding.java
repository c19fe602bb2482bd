/*
 * Binds the dialog_media_picker layout: a LinearLayout root holding two LinearLayout containers,
 * one for the photo choice and one for the video choice. inflate creates the tree, attaches it
 * only on request and delegates to bind. bind resolves both ids in order and throws
 * NullPointerException for the first one missing, so both fields are always non-null.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogMediaPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this id must be one; any other type throws
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout dialMediaPickerLayPhoto;

  @NonNull
  public final LinearLayout dialMediaPickerLayVideo;

  /**
   * Private; called only from bind with both containers already found.
   */
  private DialogMediaPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialMediaPickerLayPhoto,
      @NonNull LinearLayout dialMediaPickerLayVideo) {
    this.rootView = rootView;
    this.dialMediaPickerLayPhoto = dialMediaPickerLayPhoto;
    this.dialMediaPickerLayVideo = dialMediaPickerLayVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params at inflation; attaching is the separate step below.
    View root = inflater.inflate(R.layout.dialog_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The photo container is checked before the video container, so a layout missing both reports
    // dialMediaPickerLayPhoto.
    missingId: {
      id = R.id.dialMediaPickerLayPhoto;
      LinearLayout dialMediaPickerLayPhoto = rootView.findViewById(id);
      if (dialMediaPickerLayPhoto == null) {
        break missingId;
      }

      id = R.id.dialMediaPickerLayVideo;
      LinearLayout dialMediaPickerLayVideo = rootView.findViewById(id);
      if (dialMediaPickerLayVideo == null) {
        break missingId;
      }

      // The root itself must also be a LinearLayout for this cast.
      return new DialogMediaPickerBinding((LinearLayout) rootView, dialMediaPickerLayPhoto,
          dialMediaPickerLayVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
