/*
 * Binds the row_mission_statistics_3 layout, a LinearLayout root with a CircleImageView, an inner
 * LinearLayout and two text views. Its fields use camelCase names that follow the snake_case IDs
 * they are looked up by. bind resolves the four IDs in order and throws on the first absent one;
 * otherwise it builds the binding through the private constructor. Either inflate overload
 * inflates the layout and hands the root to bind.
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

public final class RowMissionStatistics3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgMissionStatisticsObserveListRound;

  /**
   * A separate LinearLayout found under the root by ID, not the root itself, which stays in the
   * private rootView field.
   */
  @NonNull
  public final LinearLayout missionStatisticsObserveInfoLayout;

  @NonNull
  public final TextView txtMissionStatisticsObserveListCount;

  @NonNull
  public final TextView txtMissionStatisticsObserveListName;

  private RowMissionStatistics3Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgMissionStatisticsObserveListRound,
      @NonNull LinearLayout missionStatisticsObserveInfoLayout,
      @NonNull TextView txtMissionStatisticsObserveListCount,
      @NonNull TextView txtMissionStatisticsObserveListName) {
    this.rootView = rootView;
    this.imgMissionStatisticsObserveListRound = imgMissionStatisticsObserveListRound;
    this.missionStatisticsObserveInfoLayout = missionStatisticsObserveInfoLayout;
    this.txtMissionStatisticsObserveListCount = txtMissionStatisticsObserveListCount;
    this.txtMissionStatisticsObserveListName = txtMissionStatisticsObserveListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionStatistics3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionStatistics3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false returns the row root itself, which is
    // what bind and getRoot need.
    View root = inflater.inflate(R.layout.row_mission_statistics_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionStatistics3Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides the ID reported when more than one is
      // absent.
      id = R.id.img_mission_statistics_observe_list_round;
      CircleImageView imgMissionStatisticsObserveListRound = rootView.findViewById(id);
      if (imgMissionStatisticsObserveListRound == null) {
        break missingId;
      }

      id = R.id.mission_statistics_observe_info_layout;
      LinearLayout missionStatisticsObserveInfoLayout = rootView.findViewById(id);
      if (missionStatisticsObserveInfoLayout == null) {
        break missingId;
      }

      id = R.id.txt_mission_statistics_observe_list_count;
      TextView txtMissionStatisticsObserveListCount = rootView.findViewById(id);
      if (txtMissionStatisticsObserveListCount == null) {
        break missingId;
      }

      id = R.id.txt_mission_statistics_observe_list_name;
      TextView txtMissionStatisticsObserveListName = rootView.findViewById(id);
      if (txtMissionStatisticsObserveListName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new RowMissionStatistics3Binding((LinearLayout) rootView,
          imgMissionStatisticsObserveListRound, missionStatisticsObserveInfoLayout,
          txtMissionStatisticsObserveListCount, txtMissionStatisticsObserveListName);
    }
    // For example, if txt_mission_statistics_observe_list_count and the name view are both absent,
    // the count ID breaks out first and is the only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
