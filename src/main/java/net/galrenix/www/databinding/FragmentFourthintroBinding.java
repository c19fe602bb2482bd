/*
 * Wraps the fragment_fourthintro layout, and the binding holds nothing but its RelativeLayout root
 * because no child view is looked up. inflate builds the tree and passes the root to bind, which
 * rejects null and casts it.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentFourthintroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentFourthintroBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourthintroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourthintroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fourthintro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourthintroBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so this check reports it
    // by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RelativeLayout.
    return new FragmentFourthintroBinding((RelativeLayout) rootView);
  }
}
