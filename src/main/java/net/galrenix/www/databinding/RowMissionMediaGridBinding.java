/*
 * Binds the row_mission_media_grid layout, a FrameLayout root holding two ImageViews and a
 * TedSquareImageView, to typed fields. Callers get an instance from inflate, which inflates and
 * then delegates to bind, or from bind on a view they inflated themselves. The private constructor
 * is reached only after all three lookups succeed.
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

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;

public final class RowMissionMediaGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgInput;

  @NonNull
  public final TedSquareImageView squareImageView;

  private RowMissionMediaGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgInput, @NonNull TedSquareImageView squareImageView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgInput = imgInput;
    this.squareImageView = squareImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mission_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionMediaGridBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgInput;
      ImageView imgInput = rootView.findViewById(id);
      if (imgInput == null) {
        break missingId;
      }

      id = R.id.squareImageView;
      TedSquareImageView squareImageView = rootView.findViewById(id);
      if (squareImageView == null) {
        break missingId;
      }

      // The root's type is checked only by this cast: a root that is not a FrameLayout throws
      // ClassCastException even when all three children were found.
      return new RowMissionMediaGridBinding((FrameLayout) rootView, btnClose, imgInput,
          squareImageView);
    }
    // Here id still holds the ID of the lookup that broke out, for example R.id.imgInput when
    // btnClose exists but imgInput does not. getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
