/*
 * Binds the dialog_delete_reply layout as one object whose final fields point at its title,
 * content text, cancel and OK labels and divider, with getRoot returning the RelativeLayout at the
 * top. inflate creates the tree and calls bind, and bind also works on its own for a tree inflated
 * elsewhere. It checks the five children in a fixed order and fails fast with a
 * NullPointerException naming the first absent one.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogDeleteReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeleteReplyCancel;

  @NonNull
  public final TextView tvDeleteReplyOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogDeleteReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDeleteReplyCancel, @NonNull TextView tvDeleteReplyOk,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDeleteReplyCancel = tvDeleteReplyCancel;
    this.tvDeleteReplyOk = tvDeleteReplyOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached, and the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply; adding happens below by hand, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each null check jumps past the return to the throw, with id still holding the failing
    // lookup.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeleteReplyCancel;
      TextView tvDeleteReplyCancel = rootView.findViewById(id);
      if (tvDeleteReplyCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteReplyOk;
      TextView tvDeleteReplyOk = rootView.findViewById(id);
      if (tvDeleteReplyOk == null) {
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

      // The top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogDeleteReplyBinding((RelativeLayout) rootView, tvContent, tvDeleteReplyCancel,
          tvDeleteReplyOk, tvTitle, viewLine);
    }
    // The full resource name, e.g. "net.galrenix.www:id/tvDeleteReplyOk", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
