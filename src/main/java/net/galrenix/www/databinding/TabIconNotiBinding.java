/*
 * Wraps the tab_icon_noti layout: a RelativeLayout root holding two TextViews, tvNoti and tvTitle.
 * inflate builds it and passes the root to bind. bind resolves both views by ID in that order and
 * throws a NullPointerException naming the first absent one.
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

public final class TabIconNotiBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView tvNoti;

@NonNull
public final TextView tvTitle;

private TabIconNotiBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNoti,
    @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.tvNoti = tvNoti;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static TabIconNotiBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static TabIconNotiBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching, so bind receives the layout root and not parent.
  View root = inflater.inflate(R.layout.tab_icon_noti, parent, false);
  // A true flag requires a non-null parent, or addView throws NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TabIconNotiBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  missingId: {
    id = R.id.tvNoti;
    TextView tvNoti = rootView.findViewById(id);
    if (tvNoti == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    // A root other than RelativeLayout throws ClassCastException here.
    return new TabIconNotiBinding((RelativeLayout) rootView, tvNoti, tvTitle);
  }
  // getResourceName turns the numeric id into a readable resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
