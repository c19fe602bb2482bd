/*
 * Binds the dialog_habitat layout: a GridView, a title and a divider line under a top
 * RelativeLayout. inflate creates the tree and calls bind, which looks up the three children in
 * order. bind either throws naming the first missing one or builds the object whose final fields
 * keep them.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogHabitatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView habitatGridView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogHabitatBinding(@NonNull RelativeLayout rootView, @NonNull GridView habitatGridView,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.habitatGridView = habitatGridView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than parent; adding is done just
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_habitat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The grid is looked up first, so with it and the title both absent, the message names the
      // grid.
      id = R.id.habitatGridView;
      GridView habitatGridView = rootView.findViewById(id);
      if (habitatGridView == null) {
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

      // The cast comes after all lookups; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogHabitatBinding((RelativeLayout) rootView, habitatGridView, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
