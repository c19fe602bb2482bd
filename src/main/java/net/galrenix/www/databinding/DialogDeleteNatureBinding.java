/*
 * Gathers the views of the dialog_delete_nature layout into one object, so a caller can reach the
 * title, content text, cancel and OK labels and divider line directly. Both inflate overloads
 * build the view tree and pass its top view to bind. bind looks up each child by ID and throws on
 * the first one absent. Otherwise it hands the top view, cast to RelativeLayout, and the children
 * to the private constructor.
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

public final class DialogDeleteNatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeleteMissionCancel;

  @NonNull
  public final TextView tvDeleteMissionOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogDeleteNatureBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDeleteMissionCancel, @NonNull TextView tvDeleteMissionOk,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDeleteMissionCancel = tvDeleteMissionCancel;
    this.tvDeleteMissionOk = tvDeleteMissionOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind needs;
    // the parent only supplies layout params. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_delete_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteNatureBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, so the message names the
    // first missing view in the order checked.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeleteMissionCancel;
      TextView tvDeleteMissionCancel = rootView.findViewById(id);
      if (tvDeleteMissionCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteMissionOk;
      TextView tvDeleteMissionOk = rootView.findViewById(id);
      if (tvDeleteMissionOk == null) {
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

      // The cast runs only after all lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogDeleteNatureBinding((RelativeLayout) rootView, tvContent,
          tvDeleteMissionCancel, tvDeleteMissionOk, tvTitle, viewLine);
    }
    // getResourceName yields the full name, for example "net.galrenix.www:id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
