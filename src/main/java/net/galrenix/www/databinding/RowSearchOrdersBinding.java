/*
 * Wraps the row_search_orders layout: a FrameLayout root holding a SquareImageView and a TextView,
 * both found by ID. The inflate overloads create the views and defer to bind. bind either returns
 * a binding with both children or throws a NullPointerException naming the first ID not found.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

public final class RowSearchOrdersBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

/**
 * findViewById casts its result to this type, so a different view class under the same ID throws
 * ClassCastException instead of being reported missing.
 */
@NonNull
public final SquareImageView imgSearchOrdersRound;

@NonNull
public final TextView txtSearchOrdersName;

private RowSearchOrdersBinding(@NonNull FrameLayout rootView,
    @NonNull SquareImageView imgSearchOrdersRound, @NonNull TextView txtSearchOrdersName) {
  this.rootView = rootView;
  this.imgSearchOrdersRound = imgSearchOrdersRound;
  this.txtSearchOrdersName = txtSearchOrdersName;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static RowSearchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static RowSearchOrdersBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.row_search_orders, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RowSearchOrdersBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  missingId: {
    // The IDs here are underscored (img_search_orders_round) while the fields are camel case; the
    // lookup uses the ID as written.
    id = R.id.img_search_orders_round;
    SquareImageView imgSearchOrdersRound = rootView.findViewById(id);
    if (imgSearchOrdersRound == null) {
      break missingId;
    }

    id = R.id.txt_search_orders_name;
    TextView txtSearchOrdersName = rootView.findViewById(id);
    if (txtSearchOrdersName == null) {
      break missingId;
    }

    // The root must be a FrameLayout for this cast to succeed.
    return new RowSearchOrdersBinding((FrameLayout) rootView, imgSearchOrdersRound,
        txtSearchOrdersName);
  }
  // Reached only through a break, with id naming the lookup that returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
