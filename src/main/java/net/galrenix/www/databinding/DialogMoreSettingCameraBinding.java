/*
 * Binds the dialog_more_setting_camera layout, whose root must be a LinearLayout, to four required
 * children: three LinearLayout containers and one TextView. Callers either inflate through one of
 * the two overloads or pass an existing tree to bind. Both routes meet in bind, which looks up the
 * children in declaration order and returns an instance only when all four are present.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogMoreSettingCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMoreSettingDialogCameraCancel;

  @NonNull
  public final LinearLayout layoutMoreSettingDialogCameraGallery;

  @NonNull
  public final LinearLayout layoutMoreSettingDialogCameraShot;

  @NonNull
  public final TextView txtMoreSettingDialogCameraTitle;

  private DialogMoreSettingCameraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMoreSettingDialogCameraCancel,
      @NonNull LinearLayout layoutMoreSettingDialogCameraGallery,
      @NonNull LinearLayout layoutMoreSettingDialogCameraShot,
      @NonNull TextView txtMoreSettingDialogCameraTitle) {
    this.rootView = rootView;
    this.layoutMoreSettingDialogCameraCancel = layoutMoreSettingDialogCameraCancel;
    this.layoutMoreSettingDialogCameraGallery = layoutMoreSettingDialogCameraGallery;
    this.layoutMoreSettingDialogCameraShot = layoutMoreSettingDialogCameraShot;
    this.txtMoreSettingDialogCameraTitle = txtMoreSettingDialogCameraTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreSettingCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreSettingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when the caller asks to attach, because inflate would
    // then return parent, and bind would search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_more_setting_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreSettingCameraBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order matches field order. With the three containers present and the title TextView
    // absent, the block is left with id equal to R.id.txt_more_setting_dialog_title.
    missingId: {
      id = R.id.layout_more_setting_dialog_camera_cancel;
      LinearLayout layoutMoreSettingDialogCameraCancel = rootView.findViewById(id);
      if (layoutMoreSettingDialogCameraCancel == null) {
        break missingId;
      }

      id = R.id.layout_more_setting_dialog_camera_gallery;
      LinearLayout layoutMoreSettingDialogCameraGallery = rootView.findViewById(id);
      if (layoutMoreSettingDialogCameraGallery == null) {
        break missingId;
      }

      id = R.id.layout_more_setting_dialog_camera_shot;
      LinearLayout layoutMoreSettingDialogCameraShot = rootView.findViewById(id);
      if (layoutMoreSettingDialogCameraShot == null) {
        break missingId;
      }

      id = R.id.txt_more_setting_dialog_camera_title;
      TextView txtMoreSettingDialogCameraTitle = rootView.findViewById(id);
      if (txtMoreSettingDialogCameraTitle == null) {
        break missingId;
      }

      return new DialogMoreSettingCameraBinding((LinearLayout) rootView,
          layoutMoreSettingDialogCameraCancel, layoutMoreSettingDialogCameraGallery,
          layoutMoreSettingDialogCameraShot, txtMoreSettingDialogCameraTitle);
    }
    // The thrown NullPointerException carries the resource name of the absent view, not a null
    // dereference. A root that has all four ids but is not a LinearLayout fails instead at the
    // cast above with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
