/*
 * Binds the custom_spinner layout, a single TextView that serves as both the root and
 * tvInSpinnerItem. inflate produces that view and passes it to bind, which performs no id lookup.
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

public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInSpinnerItem;

  private CustomSpinnerBinding(@NonNull TextView rootView, @NonNull TextView tvInSpinnerItem) {
    this.rootView = rootView;
    this.tvInSpinnerItem = tvInSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // The null check matters because the casts below would let null through and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException. Otherwise
    // tvInSpinnerItem and getRoot() return the same object.
    TextView tvInSpinnerItem = (TextView) rootView;

    return new CustomSpinnerBinding((TextView) rootView, tvInSpinnerItem);
  }
}
