/*
 * Binds the layout_viewpager layout, whose root is itself the single ImageView, so rootView and
 * imgSquare refer to the same view. inflate builds the layout and passes the root to bind, which
 * does no id lookup and only casts.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class LayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgSquare;

  private LayoutViewpagerBinding(@NonNull ImageView rootView, @NonNull ImageView imgSquare) {
    this.rootView = rootView;
    this.imgSquare = imgSquare;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpagerBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind checks explicitly; a root
    // that is not an ImageView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgSquare = (ImageView) rootView;
    // The same instance fills both fields, so getRoot() and imgSquare are interchangeable.
    return new LayoutViewpagerBinding(imgSquare, imgSquare);
  }
}
