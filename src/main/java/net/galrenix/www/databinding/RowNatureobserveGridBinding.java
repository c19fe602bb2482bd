/*
 * Binds a grid cell with a square image, an empty-state image, a delete icon and a title, rooted
 * at a FrameLayout. inflate builds the row_natureobserve_grid layout and passes its root to bind.
 * bind finds each required child in turn and returns an instance only when every one is present;
 * otherwise it throws naming the first id it could not find. The root is reachable both through
 * getRoot and through frameLayoutContainer.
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

public final class RowNatureobserveGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  /**
   * Not found by id: bind casts the root into it, so it is the same view getRoot returns.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final TedSquareImageView squareImageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every lookup has been checked for null.
   */
  private RowNatureobserveGridBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull FrameLayout frameLayoutContainer,
      @NonNull ImageView imageViewDelete, @NonNull TedSquareImageView squareImageView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.imageViewDelete = imageViewDelete;
    this.squareImageView = squareImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNatureobserveGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNatureobserveGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the cell root that bind needs; the parent only
    // supplies fitting layout params.
    View root = inflater.inflate(R.layout.row_natureobserve_grid, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the casts throw ClassCastException. Children are checked in
   * order; for example, if squareImageView is absent, id is R.id.squareImageView when the block is
   * left, and tvTitle is never searched.
   */
  @NonNull
  public static RowNatureobserveGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      // Takes the root itself, so there is no lookup and no null check; id is not changed here.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      id = R.id.imageView_delete;
      ImageView imageViewDelete = rootView.findViewById(id);
      if (imageViewDelete == null) {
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

      return new RowNatureobserveGridBinding((FrameLayout) rootView, emptyImageView,
          frameLayoutContainer, imageViewDelete, squareImageView, tvTitle);
    }
    // Because id is set before each search, it names the view that was absent; getResourceName
    // gives its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
