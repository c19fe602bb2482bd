/*
 * Binds the dialog_media_picker_old layout, whose root is a TableLayout, to its image, title and
 * video TextViews. The inflate overloads build and optionally attach the tree, then call bind.
 * bind checks the three ids in order and throws on the first one missing.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogMediaPickerOldBinding implements ViewBinding {
  /**
   * A TableLayout rather than the LinearLayout or RelativeLayout roots used by the other dialog
   * bindings, so getRoot returns that type.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView textViewImage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewVideo;

  private DialogMediaPickerOldBinding(@NonNull TableLayout rootView,
      @NonNull TextView textViewImage, @NonNull TextView textViewTitle,
      @NonNull TextView textViewVideo) {
    this.rootView = rootView;
    this.textViewImage = textViewImage;
    this.textViewTitle = textViewTitle;
    this.textViewVideo = textViewVideo;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaPickerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaPickerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent is used for the root's layout params only.
    View root = inflater.inflate(R.layout.dialog_media_picker_old, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaPickerOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is image, title, video. If textView_image exists but textView_title does not, the
    // exception names textView_title.
    missingId: {
      id = R.id.textView_image;
      TextView textViewImage = rootView.findViewById(id);
      if (textViewImage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_video;
      TextView textViewVideo = rootView.findViewById(id);
      if (textViewVideo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a TableLayout.
      return new DialogMediaPickerOldBinding((TableLayout) rootView, textViewImage, textViewTitle,
          textViewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
