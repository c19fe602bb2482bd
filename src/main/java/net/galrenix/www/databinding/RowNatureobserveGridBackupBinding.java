/*
 * Binds a grid cell made of a square image, an empty-state image, a delete icon and a title over a
 * FrameLayout root. inflate builds the layout and passes its root to bind, which finds each
 * required child by id. bind returns an instance only if all of them exist; otherwise it throws
 * naming the first missing id. The root is exposed both through getRoot and as
 * frameLayoutContainer.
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

public final class RowNatureobserveGridBackupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  /**
   * Same object as the root: bind casts the root into it rather than searching for an id.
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
   * Private, and called only from bind after every lookup is checked, so no field is null.
   */
  private RowNatureobserveGridBackupBinding(@NonNull FrameLayout rootView,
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
  public static RowNatureobserveGridBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNatureobserveGridBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the cell root, not the parent; the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.row_natureobserve_grid_backup, parent, false);
    // parent must be non-null when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout or the cast throws ClassCastException. Lookups run in order; if
   * emptyImageView is found but imageView_delete is not, id is R.id.imageView_delete when the
   * block exits and that is the name reported.
   */
  @NonNull
  public static RowNatureobserveGridBackupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      // Needs no null check, since it is the root itself; the id lookups resume after it.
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

      return new RowNatureobserveGridBackupBinding((FrameLayout) rootView, emptyImageView,
          frameLayoutContainer, imageViewDelete, squareImageView, tvTitle);
    }
    // id holds the id whose lookup failed, turned into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
