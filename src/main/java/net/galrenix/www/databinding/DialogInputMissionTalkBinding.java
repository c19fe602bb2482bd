/*
 * Binds the dialog_input_mission_talk layout: a comment EditText, two ImageViews, cancel and OK
 * labels, a title and a divider, under a top RelativeLayout. inflate builds the tree and calls
 * bind, which checks the children in order and throws naming the first missing one. The top view
 * is stored twice, privately as rootView_ for getRoot and publicly as rootView, so both fields
 * refer to the same object.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogInputMissionTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final ImageView imageViewX;

  /**
   * bind sets this from the same cast top view as rootView_, not from a lookup by ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvReplyCancel;

  @NonNull
  public final TextView tvReplyOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogInputMissionTalkBinding(@NonNull RelativeLayout rootView_,
      @NonNull EditText etComment, @NonNull ImageView imageViewImage, @NonNull ImageView imageViewX,
      @NonNull RelativeLayout rootView, @NonNull TextView tvReplyCancel,
      @NonNull TextView tvReplyOk, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.etComment = etComment;
    this.imageViewImage = imageViewImage;
    this.imageViewX = imageViewX;
    this.rootView = rootView;
    this.tvReplyCancel = tvReplyCancel;
    this.tvReplyOk = tvReplyOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogInputMissionTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMissionTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes root the layout's own top view for bind; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_input_mission_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMissionTalkBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the lookup that failed.
    missingId: {
      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.imageView_image;
      ImageView imageViewImage = rootView.findViewById(id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.imageView_x;
      ImageView imageViewX = rootView.findViewById(id);
      if (imageViewX == null) {
        break missingId;
      }

      // This cast runs before the last four lookups, so a root of another type throws
      // ClassCastException even if later views are missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvReplyCancel;
      TextView tvReplyCancel = rootView.findViewById(id);
      if (tvReplyCancel == null) {
        break missingId;
      }

      id = R.id.tvReplyOk;
      TextView tvReplyOk = rootView.findViewById(id);
      if (tvReplyOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The top view is cast a second time here, so this argument and rootView1 are the same
      // object.
      return new DialogInputMissionTalkBinding((RelativeLayout) rootView, etComment, imageViewImage,
          imageViewX, rootView1, tvReplyCancel, tvReplyOk, tvTitle, viewLine);
    }
    // e.g. "net.galrenix.www:id/imageView_x" when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
