/*
 * Wraps the activiy_image_viewer layout, whose only bound view is its root FrameLayout. inflate
 * inflates the layout, may add it to a parent and calls bind. bind does no id lookup and reuses
 * the root for the frameLayoutContainerImageViewer field.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActiviyImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContainerImageViewer;

  private ActiviyImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutContainerImageViewer) {
    this.rootView = rootView;
    this.frameLayoutContainerImageViewer = frameLayoutContainerImageViewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activiy_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyImageViewerBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps a null root from
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same object, so getRoot() and
    // frameLayoutContainerImageViewer return identical references.
    FrameLayout frameLayoutContainerImageViewer = (FrameLayout) rootView;

    return new ActiviyImageViewerBinding((FrameLayout) rootView,
        frameLayoutContainerImageViewer);
  }
}
