/*
 * Binds the row_mission_part layout, a RelativeLayout root with one image view and three text
 * views, to typed fields. bind looks up the four children by ID, reuses the root as
 * relativeContainer, and only then calls the private constructor. Either inflate overload inflates
 * the layout and then defers to bind.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class RowMissionPartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRepresentative;

  /**
   * Refers to the same RelativeLayout as the private rootView field.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRelativeObserve;

  @NonNull
  public final TextView tvTitle;

  private RowMissionPartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRepresentative, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvRelativeObserve, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRepresentative = imgRepresentative;
    this.relativeContainer = relativeContainer;
    this.tvAddress = tvAddress;
    this.tvRelativeObserve = tvRelativeObserve;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mission_part, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionPartBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgRepresentative;
      ImageView imgRepresentative = rootView.findViewById(id);
      if (imgRepresentative == null) {
        break missingId;
      }

      // relativeContainer is the root itself rather than a found child, so it needs no null check.
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvRelativeObserve;
      TextView tvRelativeObserve = rootView.findViewById(id);
      if (tvRelativeObserve == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowMissionPartBinding((RelativeLayout) rootView, imgRepresentative,
          relativeContainer, tvAddress, tvRelativeObserve, tvTitle);
    }
    // id is whatever the last assignment before the break set, such as R.id.tvRelativeObserve when
    // the address view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
