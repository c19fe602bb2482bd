/*
 * Binds the row_habitat_grid layout: a RelativeLayout root containing a SquareImageView and a
 * TextView. inflate builds the tree and calls bind, which finds squareImageView and then
 * tvTypeName by id. If both are present, bind casts the root and returns the binding; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

public final class RowHabitatGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SquareImageView, so the result of findViewById is assigned to that type and a
   * different view class under this id throws ClassCastException.
   */
  @NonNull
  public final SquareImageView squareImageView;

  @NonNull
  public final TextView tvTypeName;

  private RowHabitatGridBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView squareImageView, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.squareImageView = squareImageView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHabitatGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHabitatGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_habitat_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHabitatGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.squareImageView;
      SquareImageView squareImageView = rootView.findViewById(id);
      if (squareImageView == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root cast comes after both lookups succeed, so a missing child is reported before a
      // wrong root type is.
      return new RowHabitatGridBinding((RelativeLayout) rootView, squareImageView, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
