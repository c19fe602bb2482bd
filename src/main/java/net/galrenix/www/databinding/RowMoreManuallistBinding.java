/*
 * Binds the row_more_manuallist layout, whose RelativeLayout root holds one required TextView.
 * inflate builds the view tree and hands it to bind. bind returns a binding only if that TextView
 * is found; otherwise it throws a NullPointerException naming its id.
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

public final class RowMoreManuallistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtMoreManuallistTitle;

  private RowMoreManuallistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtMoreManuallistTitle) {
    this.rootView = rootView;
    this.txtMoreManuallistTitle = txtMoreManuallistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoreManuallistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreManuallistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, while parent still supplies layout params.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_more_manuallist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreManuallistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_more_manuallist_title;
      TextView txtMoreManuallistTitle = rootView.findViewById(id);
      if (txtMoreManuallistTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException after the title
      // lookup has already succeeded.
      return new RowMoreManuallistBinding((RelativeLayout) rootView, txtMoreManuallistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
