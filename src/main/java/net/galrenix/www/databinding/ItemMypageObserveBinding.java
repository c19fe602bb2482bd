/*
 * Binds the item_mypage_observe layout, whose root is a FrameLayout, to seven typed fields.
 * inflate creates the tree and delegates to bind. bind finds five views by id in a fixed order,
 * and any miss throws a NullPointerException naming that id. The container field is not looked up
 * at all but taken from the root itself, so it is the same object that getRoot() returns.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

public final class ItemMypageObserveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  /**
   * Refers to the same FrameLayout as rootView, because bind assigns it from the root instead of
   * from an id lookup.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final SquareImageView imgGboOrder;

  @NonNull
  public final SquareImageView imgPhoto;

  @NonNull
  public final TedSquareImageView squareImageView;

  @NonNull
  public final TextView tvTitle;

  private ItemMypageObserveBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull FrameLayout frameLayoutContainer,
      @NonNull ImageView imageViewDelete, @NonNull SquareImageView imgGboOrder,
      @NonNull SquareImageView imgPhoto, @NonNull TedSquareImageView squareImageView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.imageViewDelete = imageViewDelete;
    this.imgGboOrder = imgGboOrder;
    this.imgPhoto = imgPhoto;
    this.squareImageView = squareImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMypageObserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMypageObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below on request. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mypage_observe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMypageObserveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // emptyImageView is checked before anything else. If it and a later view are both missing,
      // its id is the one reported.
      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      // There is no lookup for the container: the root itself is cast and used, so this step can
      // never break out. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      // This id is spelled with an underscore while the field name is imageViewDelete. The lookup
      // uses the id exactly as written.
      id = R.id.imageView_delete;
      ImageView imageViewDelete = rootView.findViewById(id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imgGboOrder;
      // The result is assigned to SquareImageView, so a view of a different type under this id
      // throws ClassCastException rather than reaching the null check.
      SquareImageView imgGboOrder = rootView.findViewById(id);
      if (imgGboOrder == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      SquareImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.squareImageView;
      TedSquareImageView squareImageView = rootView.findViewById(id);
      if (squareImageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the private root and once as frameLayoutContainer,
      // so both fields hold one object.
      return new ItemMypageObserveBinding((FrameLayout) rootView, emptyImageView,
          frameLayoutContainer, imageViewDelete, imgGboOrder, imgPhoto, squareImageView, tvTitle);
    }
    // Resolves the id of the failed lookup to its resource name, which then appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
