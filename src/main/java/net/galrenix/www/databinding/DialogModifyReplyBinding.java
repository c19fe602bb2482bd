/*
 * Binds the dialog_modify_reply layout: its root and six required children are found once and kept
 * in final fields, so later code reads fields instead of repeating findViewById. The inflate
 * overloads create the view tree and hand its root to bind. Only bind checks the children and
 * calls the private constructor, and a missing child ends in an exception rather than an instance
 * with null fields.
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

public final class DialogModifyReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etModifyComment;

  @NonNull
  public final TextView tvModifyReplyCancel;

  @NonNull
  public final TextView tvModifyReplyOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogModifyReplyBinding(@NonNull RelativeLayout rootView, @NonNull View emptyView,
      @NonNull EditText etModifyComment, @NonNull TextView tvModifyReplyCancel,
      @NonNull TextView tvModifyReplyOk, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etModifyComment = etModifyComment;
    this.tvModifyReplyCancel = tvModifyReplyCancel;
    this.tvModifyReplyOk = tvModifyReplyOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater so the return is always the layout root, which
    // bind needs; the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.dialog_modify_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyReplyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup that returns null jumps past the return below with id naming that view;
    // findViewById searches rootView itself and all its descendants.
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etModifyComment;
      EditText etModifyComment = rootView.findViewById(id);
      if (etModifyComment == null) {
        break missingId;
      }

      id = R.id.tvModifyReplyCancel;
      TextView tvModifyReplyCancel = rootView.findViewById(id);
      if (tvModifyReplyCancel == null) {
        break missingId;
      }

      id = R.id.tvModifyReplyOk;
      TextView tvModifyReplyOk = rootView.findViewById(id);
      if (tvModifyReplyOk == null) {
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

      // The cast to RelativeLayout throws ClassCastException when bind is given a root of another
      // type that still contains all six ids.
      return new DialogModifyReplyBinding((RelativeLayout) rootView, emptyView, etModifyComment,
          tvModifyReplyCancel, tvModifyReplyOk, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its qualified name, for example one ending in
    // id/tvModifyReplyOk when that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
