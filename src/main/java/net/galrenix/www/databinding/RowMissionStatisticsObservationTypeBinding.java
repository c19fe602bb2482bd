/*
 * Gives typed, non-null access to the views of the row_mission_statistics_observation_type layout.
 * Both inflate overloads end in bind. bind resolves each child by id in a fixed order and
 * constructs the binding only when all of them are found. The constructor is private, so no caller
 * can hold a partly filled binding; instead bind throws and names the first id it could not
 * resolve.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class RowMissionStatisticsObservationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final LinearLayout missionStatisticsObserveInfoLayout;

  /**
   * This is the same object as rootView, because bind stores the root itself here instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout missionStatisticsObserveInfoLayoutRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTypeName;

  private RowMissionStatisticsObservationTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgIcon, @NonNull LinearLayout missionStatisticsObserveInfoLayout,
      @NonNull LinearLayout missionStatisticsObserveInfoLayoutRoot, @NonNull TextView tvCount,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.missionStatisticsObserveInfoLayout = missionStatisticsObserveInfoLayout;
    this.missionStatisticsObserveInfoLayoutRoot = missionStatisticsObserveInfoLayoutRoot;
    this.tvCount = tvCount;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionStatisticsObservationTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionStatisticsObservationTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false argument
    // keeps the inflater from attaching the root, so attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.row_mission_statistics_observation_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionStatisticsObservationTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgIcon;
      CircleImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.mission_statistics_observe_info_layout;
      LinearLayout missionStatisticsObserveInfoLayout = rootView.findViewById(id);
      if (missionStatisticsObserveInfoLayout == null) {
        break missingId;
      }

      // The root is cast here, not searched for, so id keeps its last value. A root that is not a
      // LinearLayout fails here with a ClassCastException, not with the missing-view message.
      LinearLayout missionStatisticsObserveInfoLayoutRoot = (LinearLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new RowMissionStatisticsObservationTypeBinding((LinearLayout) rootView, imgIcon,
          missionStatisticsObserveInfoLayout, missionStatisticsObserveInfoLayoutRoot, tvCount,
          tvTypeName);
    }
    // This line is reached only through a break. For example, if imgIcon and the info layout are
    // found but tvCount is not, id still holds R.id.tvCount, and its resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
