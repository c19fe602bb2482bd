/*
 * Inflates the dialog_input_reply_bottom layout, or wraps a copy of it that is already inflated,
 * and exposes its comment EditText and its confirm ImageView as typed fields. Both inflate
 * overloads end in bind. bind finds each view by id under the root and builds the binding only
 * when both are present. Otherwise it throws, naming the first id it could not find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogInputReplyBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imageViewReplyOk;

  /**
   * Private, so each instance comes from bind, which has already null-checked both child views and
   * cast the root.
   */
  private DialogInputReplyBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView imageViewReplyOk) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imageViewReplyOk = imageViewReplyOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputReplyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputReplyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it yet; the add happens below only on request.
    View root = inflater.inflate(R.layout.dialog_input_reply_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputReplyBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.imageView_replyOk;
      ImageView imageViewReplyOk = rootView.findViewById(id);
      if (imageViewReplyOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogInputReplyBottomBinding((RelativeLayout) rootView, etComment,
          imageViewReplyOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
