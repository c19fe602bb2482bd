/*
 * Binds the row_mission_all layout, a FrameLayout row with two ImageViews and three TextViews.
 * inflate builds the row and passes its root to bind, which looks up imgItemArrow,
 * imgRepresentative, tvAddress, tvMaker and tvTitle by id. relativeContainer is not searched for:
 * it is the root FrameLayout itself, so it and getRoot() are the same view. The first missing
 * child stops bind with a NullPointerException naming that id.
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

import net.galrenix.www.R;

public final class RowMissionAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgItemArrow;

  @NonNull
  public final ImageView imgRepresentative;

  /**
   * Holds the root FrameLayout, assigned in bind from the cast root view rather than found by id.
   */
  @NonNull
  public final FrameLayout relativeContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMaker;

  @NonNull
  public final TextView tvTitle;

  private RowMissionAllBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgItemArrow,
      @NonNull ImageView imgRepresentative, @NonNull FrameLayout relativeContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvMaker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgItemArrow = imgItemArrow;
    this.imgRepresentative = imgRepresentative;
    this.relativeContainer = relativeContainer;
    this.tvAddress = tvAddress;
    this.tvMaker = tvMaker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mission_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgItemArrow;
      ImageView imgItemArrow = rootView.findViewById(id);
      if (imgItemArrow == null) {
        break missingId;
      }

      id = R.id.imgRepresentative;
      ImageView imgRepresentative = rootView.findViewById(id);
      if (imgRepresentative == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a FrameLayout throws ClassCastException only
      // after both image views were found.
      FrameLayout relativeContainer = (FrameLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMaker;
      TextView tvMaker = rootView.findViewById(id);
      if (tvMaker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as relativeContainer.
      return new RowMissionAllBinding((FrameLayout) rootView, imgItemArrow, imgRepresentative,
          relativeContainer, tvAddress, tvMaker, tvTitle);
    }
    // id still holds the last value assigned before the break, for example tvMaker when tvAddress
    // was found and tvMaker was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
