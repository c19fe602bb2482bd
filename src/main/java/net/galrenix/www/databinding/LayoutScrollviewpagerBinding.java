/*
 * Binds the layout_scrollviewpager layout: a LinearLayout root holding one ImageView with id
 * imgSquare. inflate creates the tree, optionally adds it to the parent, then calls bind, which
 * resolves imgSquare and wraps it with the root. A root lacking that child makes bind throw a
 * NullPointerException naming the missing id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class LayoutScrollviewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a child view and not the root itself, unlike the
   * imgSquare of the layout_viewpager binding.
   */
  @NonNull
  public final ImageView imgSquare;

  private LayoutScrollviewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSquare) {
    this.rootView = rootView;
    this.imgSquare = imgSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollviewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while attachToRoot false keeps
    // the returned view the inflated root itself.
    View root = inflater.inflate(R.layout.layout_scrollviewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollviewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgSquare;
      ImageView imgSquare = rootView.findViewById(id);
      if (imgSquare == null) {
        break missingId;
      }

      return new LayoutScrollviewpagerBinding((LinearLayout) rootView, imgSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
