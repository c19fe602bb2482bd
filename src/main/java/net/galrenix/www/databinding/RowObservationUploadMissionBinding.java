/*
 * Binds a mission row holding a button, a square image, an add icon and two text fields under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id, in order, and returns an instance only when all are found; otherwise it
 * throws naming the first missing id. The fields are final and set once by the private
 * constructor.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

public final class RowObservationUploadMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btMission;

  /**
   * Uses the app's own SquareImageView type, so the view with this id in the layout must be of
   * that type.
   */
  @NonNull
  public final SquareImageView imgMission;

  @NonNull
  public final ImageView imgMissionAdd;

  @NonNull
  public final TextView txtMissioin;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Only bind calls this, after checking each lookup, so every field is non-null.
   */
  private RowObservationUploadMissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btMission, @NonNull SquareImageView imgMission,
      @NonNull ImageView imgMissionAdd, @NonNull TextView txtMissioin,
      @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.btMission = btMission;
    this.imgMission = imgMission;
    this.imgMissionAdd = imgMissionAdd;
    this.txtMissioin = txtMissioin;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowObservationUploadMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowObservationUploadMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_observation_upload_mission, parent, false);
    // Attaching calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException. Lookups
   * stop at the first absent view; for example, if imgMissionAdd is missing, id is
   * R.id.imgMissionAdd at the break, and txtMissioin and txtUpdate are never searched.
   */
  @NonNull
  public static RowObservationUploadMissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.btMission;
      Button btMission = rootView.findViewById(id);
      if (btMission == null) {
        break missingId;
      }

      id = R.id.imgMission;
      SquareImageView imgMission = rootView.findViewById(id);
      if (imgMission == null) {
        break missingId;
      }

      id = R.id.imgMissionAdd;
      ImageView imgMissionAdd = rootView.findViewById(id);
      if (imgMissionAdd == null) {
        break missingId;
      }

      id = R.id.txtMissioin;
      TextView txtMissioin = rootView.findViewById(id);
      if (txtMissioin == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = rootView.findViewById(id);
      if (txtUpdate == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new RowObservationUploadMissionBinding((LinearLayout) rootView, btMission, imgMission,
          imgMissionAdd, txtMissioin, txtUpdate);
    }
    // id holds the id set just before the failing search; getResourceName turns it into
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
