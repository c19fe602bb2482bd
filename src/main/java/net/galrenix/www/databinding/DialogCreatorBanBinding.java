/*
 * Gives typed access to the dialog_creator_ban layout: four TextViews and a plain View under a
 * RelativeLayout root. inflate produces the tree, and bind checks the five children by id in
 * order. The private constructor stores them only once all are found; otherwise an exception names
 * the first absent id.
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

public final class DialogCreatorBanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view is final and non-null for the life of the instance.
   */
  @NonNull
  public final TextView tvBanCancel;

  @NonNull
  public final TextView tvBanOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogCreatorBanBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBanCancel,
      @NonNull TextView tvBanOk, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBanCancel = tvBanCancel;
    this.tvBanOk = tvBanOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatorBanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatorBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so attaching is done below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.dialog_creator_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatorBanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tvBanCancel;
      TextView tvBanCancel = rootView.findViewById(id);
      if (tvBanCancel == null) {
        break missingId;
      }

      // With tvBanCancel found and tvBanOk missing, id is R.id.tvBanOk at the break, and the
      // remaining three lookups are skipped.
      id = R.id.tvBanOk;
      TextView tvBanOk = rootView.findViewById(id);
      if (tvBanOk == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as View, so any widget class with this id passes; only a missing view breaks out.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogCreatorBanBinding((RelativeLayout) rootView, tvBanCancel, tvBanOk, tvContent,
          tvTitle, viewLine);
    }
    // getResourceName gives a readable package:type/entry name instead of the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
