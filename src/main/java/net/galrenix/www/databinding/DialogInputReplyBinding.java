/*
 * Collects the views of the dialog_input_reply layout (a comment EditText, cancel and OK labels, a
 * title and a divider) under a top RelativeLayout. inflate builds the tree and calls bind, which
 * looks up the five children in order. bind throws a NullPointerException naming the first one
 * missing, and otherwise passes them to the private constructor, whose final fields keep them.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogInputReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvReplyCancel;

  @NonNull
  public final TextView tvReplyOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogInputReplyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull TextView tvReplyCancel, @NonNull TextView tvReplyOk, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvReplyCancel = tvReplyCancel;
    this.tvReplyOk = tvReplyOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached, for the caller to place, for example via
    // getRoot() as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own top view rather than parent;
    // the parent only supplies layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw with id left on that lookup.
    missingId: {
      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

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

      // The cast comes after every lookup succeeds; another root type throws ClassCastException.
      return new DialogInputReplyBinding((RelativeLayout) rootView, etComment, tvReplyCancel,
          tvReplyOk, tvTitle, viewLine);
    }
    // e.g. "net.galrenix.www:id/etComment" when the comment field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
