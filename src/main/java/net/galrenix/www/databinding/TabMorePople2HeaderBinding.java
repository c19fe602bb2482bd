/*
 * Wraps the tab_more_pople2_header layout, whose LinearLayout root has no child views for bind to
 * look up. inflate builds the layout and calls bind, which only checks the root and casts it.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class TabMorePople2HeaderBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

private TabMorePople2HeaderBinding(@NonNull LinearLayout rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static TabMorePople2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static TabMorePople2HeaderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.tab_more_pople2_header, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TabMorePople2HeaderBinding bind(@NonNull View rootView) {
  // With no child lookups, this is the only check bind makes; a null root fails here with the
  // message "rootView" rather than at the cast.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
  return new TabMorePople2HeaderBinding((LinearLayout) rootView);
}
}
