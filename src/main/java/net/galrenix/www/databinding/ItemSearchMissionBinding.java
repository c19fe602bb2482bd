/*
 * Binds the item_search_mission layout, whose entire tree is a single TextView. The root and
 * tvCenterName are therefore the same view. inflate builds that view and passes it to bind, which
 * only checks for null and casts, because there are no children to look up.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ItemSearchMissionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCenterName;

  private ItemSearchMissionBinding(@NonNull TextView rootView, @NonNull TextView tvCenterName) {
    this.rootView = rootView;
    this.tvCenterName = tvCenterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMissionBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only error case. It is reported by
    // the parameter name, not by a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself serves as the text view, so a root of any other type throws
    // ClassCastException here.
    TextView tvCenterName = (TextView) rootView;

    return new ItemSearchMissionBinding((TextView) rootView, tvCenterName);
  }
}
