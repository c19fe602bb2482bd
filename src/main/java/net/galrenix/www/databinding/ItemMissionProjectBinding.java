/*
 * Wraps the item_mission_project layout under a RelativeLayout root and exposes six of its views
 * as final fields. Both inflate overloads create the tree and defer to bind. bind resolves each
 * view by id in a fixed order, and a missing view stops the sequence and throws a
 * NullPointerException with that view's resource name. Callers should use getRoot() as the item
 * view and read the fields to fill it in.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;

public final class ItemMissionProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TedSquareImageView imgProjectItem;

  @NonNull
  public final ImageView imgProjectLogo;

  /**
   * Although named like the gallery container in the other item layouts, this field is typed
   * RelativeLayout here. The id lookup in bind must therefore find a RelativeLayout, or the
   * implicit cast throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearGalleryItem;

  @NonNull
  public final TextView tvProjectItem;

  @NonNull
  public final View viewSpace;

  private ItemMissionProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TedSquareImageView imgProjectItem,
      @NonNull ImageView imgProjectLogo, @NonNull RelativeLayout linearGalleryItem,
      @NonNull TextView tvProjectItem, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgProjectItem = imgProjectItem;
    this.imgProjectLogo = imgProjectLogo;
    this.linearGalleryItem = linearGalleryItem;
    this.tvProjectItem = tvProjectItem;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. The later addView runs only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mission_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups share ids such as frameLayout, linearGalleryItem and viewSpace with other item
      // layouts. Only views under this rootView are searched, so the same ids in other trees do
      // not interfere.
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgProjectItem;
      TedSquareImageView imgProjectItem = rootView.findViewById(id);
      if (imgProjectItem == null) {
        break missingId;
      }

      id = R.id.imgProjectLogo;
      ImageView imgProjectLogo = rootView.findViewById(id);
      if (imgProjectLogo == null) {
        break missingId;
      }

      id = R.id.linearGalleryItem;
      RelativeLayout linearGalleryItem = rootView.findViewById(id);
      if (linearGalleryItem == null) {
        break missingId;
      }

      id = R.id.tvProjectItem;
      TextView tvProjectItem = rootView.findViewById(id);
      if (tvProjectItem == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a RelativeLayout for this cast
      // to pass.
      return new ItemMissionProjectBinding((RelativeLayout) rootView, frameLayout, imgProjectItem,
          imgProjectLogo, linearGalleryItem, tvProjectItem, viewSpace);
    }
    // Converts the id of the failed lookup into its resource name for the message. If the lookup
    // for imgProjectLogo failed, for example, that view's name appears in the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
