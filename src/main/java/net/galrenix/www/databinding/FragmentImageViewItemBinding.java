/*
 * Binds the fragment_image_view_item layout: a PhotoView inside a RelativeLayout root. inflate
 * builds the tree and passes its root to bind, which requires the PhotoView by ID and exposes the
 * root both through getRoot and as relativeContainer.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import net.galrenix.www.R;

public final class FragmentImageViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Always the same object as rootView, since bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  private FragmentImageViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView, @NonNull RelativeLayout relativeContainer) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.relativeContainer = relativeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The PhotoView is the only lookup, so it is the only ID this method can report as missing.
      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing, but the cast throws
      // ClassCastException for a root of another type.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      return new FragmentImageViewItemBinding((RelativeLayout) rootView, photoView,
          relativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
