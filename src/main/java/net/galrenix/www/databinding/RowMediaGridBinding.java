/*
 * Binds the row_media_grid layout, a LinearLayout root holding four ImageViews, a
 * TedSquareImageView and a TextView. inflate creates the tree and passes the root to bind, which
 * resolves the six children by id in the order btnClose, imgInput, imgMark, imgVideoPlay,
 * squareImageView, tvTitle. Lookups stop at the first null, and bind throws a NullPointerException
 * with that id's resource name, so a returned binding has every field set.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;

public final class RowMediaGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgInput;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final TedSquareImageView squareImageView;

  @NonNull
  public final TextView tvTitle;

  private RowMediaGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgInput, @NonNull ImageView imgMark, @NonNull ImageView imgVideoPlay,
      @NonNull TedSquareImageView squareImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgInput = imgInput;
    this.imgMark = imgMark;
    this.imgVideoPlay = imgVideoPlay;
    this.squareImageView = squareImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the row's own root, which is what
    // bind expects; addView attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      id = R.id.imgMark;
      ImageView imgMark = rootView.findViewById(id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.squareImageView;
      // The declared type is TedSquareImageView, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view exception.
      TedSquareImageView squareImageView = rootView.findViewById(id);
      if (squareImageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowMediaGridBinding((LinearLayout) rootView, btnClose, imgInput, imgMark, imgVideoPlay, squareImageView, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name; a missing imgMark, for example,
    // is reported by name after btnClose and imgInput were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
