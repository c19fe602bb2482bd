/*
 * Binds the empty_layout layout, which has one required child, a LinearLayout, under a
 * LinearLayout root. Inflate builds the tree and passes it to bind. bind does a single lookup and
 * throws if the child is missing. The binding then exposes that child and the root.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMypageFollowEmpty;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMypageFollowEmpty) {
    this.rootView = rootView;
    this.layoutMypageFollowEmpty = layoutMypageFollowEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, so if the root carries this id,
    // layoutMypageFollowEmpty and getRoot refer to the same object.
    LinearLayout layoutMypageFollowEmpty = rootView.findViewById(R.id.layout_mypage_follow_empty);
    if (layoutMypageFollowEmpty == null) {
      // With only one child there is nothing to track, so the exception is built right here.
      String missingId = rootView.getResources().getResourceName(R.id.layout_mypage_follow_empty);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new EmptyLayoutBinding((LinearLayout) rootView, layoutMypageFollowEmpty);
  }
}
