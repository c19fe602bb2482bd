/*
 * Wraps the dialog_delete_suggest layout's views (its title, content text, cancel and OK labels
 * and divider line) in one object with final fields, built by bind. Both inflate methods inflate
 * the layout, optionally add it to a parent, and then call bind. A caller therefore gets either a
 * complete object or an exception, never a partly filled instance.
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

public final class DialogDeleteSuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeleteSuggestCancel;

  @NonNull
  public final TextView tvDeleteSuggestOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private DialogDeleteSuggestBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDeleteSuggestCancel, @NonNull TextView tvDeleteSuggestOk,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDeleteSuggestCancel = tvDeleteSuggestCancel;
    this.tvDeleteSuggestOk = tvDeleteSuggestOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root stays the layout's top view rather than parent. When
    // attachToParent is true, addView then attaches it, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteSuggestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found, and the first missing one in this order is reported.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeleteSuggestCancel;
      TextView tvDeleteSuggestCancel = rootView.findViewById(id);
      if (tvDeleteSuggestCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteSuggestOk;
      TextView tvDeleteSuggestOk = rootView.findViewById(id);
      if (tvDeleteSuggestOk == null) {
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

      // The cast waits until every child is found; a root of another type throws
      // ClassCastException here.
      return new DialogDeleteSuggestBinding((RelativeLayout) rootView, tvContent,
          tvDeleteSuggestCancel, tvDeleteSuggestOk, tvTitle, viewLine);
    }
    // The message carries the full name, such as "net.galrenix.www:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
