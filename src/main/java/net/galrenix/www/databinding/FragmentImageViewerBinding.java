/*
 * Binds the fragment_image_viewer layout: a FrameLayout root holding a close ImageView and a
 * ViewPagerFixed. inflate builds the tree and passes its root to bind, which checks both children
 * by ID in order and either returns the binding or throws naming the first missing ID.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.etc.viewer.ViewPagerFixed;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the root without a lookup.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ViewPagerFixed viewPagerImageViewer;

  private FragmentImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageViewClose,
      @NonNull ViewPagerFixed viewPagerImageViewer) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageViewClose = imageViewClose;
    this.viewPagerImageViewer = viewPagerImageViewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's FrameLayout root, which bind casts.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID check. A root that is not a FrameLayout therefore fails with
      // ClassCastException before a missing child could be reported.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.imageView_close;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.viewPager_imageViewer;
      ViewPagerFixed viewPagerImageViewer = rootView.findViewById(id);
      if (viewPagerImageViewer == null) {
        break missingId;
      }

      return new FragmentImageViewerBinding((FrameLayout) rootView, frameLayout, imageViewClose,
          viewPagerImageViewer);
    }
    // id still holds the lookup that returned null, either imageView_close or
    // viewPager_imageViewer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
