/*
 * Binds the row_mission_observation layout, whose root is a RelativeLayout, to nine typed view
 * fields: three image views, a top LinearLayout, two RelativeLayouts and three text views. bind
 * checks eight child IDs in a fixed order and throws on the first absent one. relativeContainer is
 * not looked up but taken from the root itself. Instances come only from bind, reached directly or
 * through either inflate overload.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class RowMissionObservationBinding implements ViewBinding {
  /**
   * Same object as relativeContainer, since bind passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final CircleImageView imgObserveType;

  @NonNull
  public final ImageView imgRepresentative;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RelativeLayout relativeImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private RowMissionObservationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull CircleImageView imgObserveType,
      @NonNull ImageView imgRepresentative, @NonNull LinearLayout layTop,
      @NonNull RelativeLayout relativeContainer, @NonNull RelativeLayout relativeImg,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.imgObserveType = imgObserveType;
    this.imgRepresentative = imgRepresentative;
    this.layTop = layTop;
    this.relativeContainer = relativeContainer;
    this.relativeImg = relativeImg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionObservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the row's
    // own root for bind instead of parent.
    View root = inflater.inflate(R.layout.row_mission_observation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionObservationBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.imgObserveType;
      CircleImageView imgObserveType = rootView.findViewById(id);
      if (imgObserveType == null) {
        break missingId;
      }

      id = R.id.imgRepresentative;
      ImageView imgRepresentative = rootView.findViewById(id);
      if (imgRepresentative == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayout layTop = rootView.findViewById(id);
      if (layTop == null) {
        break missingId;
      }

      // No lookup is done for relativeContainer: it is the root cast to RelativeLayout, so this
      // step never breaks out. A root of another type throws ClassCastException here rather than
      // the missing-view exception.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.relativeImg;
      RelativeLayout relativeImg = rootView.findViewById(id);
      if (relativeImg == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeContainer, so changes
      // through either field act on the same view.
      return new RowMissionObservationBinding((RelativeLayout) rootView, emptyImageView,
          imgObserveType, imgRepresentative, layTop, relativeContainer, relativeImg, tvAddress,
          tvName, tvTitle);
    }
    // The lookup order sets which ID is reported when several are absent: with both tvName and
    // tvTitle absent, tvName breaks out first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
