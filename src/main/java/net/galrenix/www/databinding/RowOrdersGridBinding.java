/*
 * Binds the row_orders_grid layout. inflate builds the tree from XML and hands its root to bind,
 * which finds a SquareImageView and a TextView by ID and wraps them with the RelativeLayout root.
 * A lookup that returns null ends bind with a NullPointerException naming that view's resource.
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
import net.galrenix.www.common.SquareImageView;

public final class RowOrdersGridBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final SquareImageView squareImageView;

@NonNull
public final TextView tvTypeName;

private RowOrdersGridBinding(@NonNull RelativeLayout rootView,
    @NonNull SquareImageView squareImageView, @NonNull TextView tvTypeName) {
  this.rootView = rootView;
  this.squareImageView = squareImageView;
  this.tvTypeName = tvTypeName;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static RowOrdersGridBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static RowOrdersGridBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so the returned view is the row root; adding it to parent happens
  // next and needs a non-null parent.
  View root = inflater.inflate(R.layout.row_orders_grid, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RowOrdersGridBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  missingId: {
    id = R.id.squareImageView;
    SquareImageView squareImageView = rootView.findViewById(id);
    if (squareImageView == null) {
      break missingId;
    }

    id = R.id.tvTypeName;
    TextView tvTypeName = rootView.findViewById(id);
    if (tvTypeName == null) {
      break missingId;
    }

    // The root must be a RelativeLayout; any other root type fails here with ClassCastException
    // after both lookups succeed.
    return new RowOrdersGridBinding((RelativeLayout) rootView, squareImageView, tvTypeName);
  }
  // id still holds whichever ID failed: squareImageView if the first lookup was null, otherwise
  // tvTypeName.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
