/*
 * Binds the fragment_mission_all layout: a RecyclerView, a SwipeRefreshLayout and a TextView under
 * a RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * three views in order and builds the binding only if all are found; otherwise it throws naming
 * the first missing ID.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentMissionAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView missionAllRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoObserve;

  private FragmentMissionAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView missionAllRecyclerView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvNoObserve) {
    this.rootView = rootView;
    this.missionAllRecyclerView = missionAllRecyclerView;
    this.swipeContainer = swipeContainer;
    this.tvNoObserve = tvNoObserve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root for bind to cast. Attaching to
    // the parent, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mission_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionAllBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below reports the ID that was not found.
    int id;
    missingId: {
      id = R.id.missionAllRecyclerView;
      RecyclerView missionAllRecyclerView = rootView.findViewById(id);
      if (missionAllRecyclerView == null) {
        break missingId;
      }

      // The resource ID is swipe_container in snake case while the field is swipeContainer, so the
      // lookup uses the layout's ID exactly as written.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvNoObserve;
      TextView tvNoObserve = rootView.findViewById(id);
      if (tvNoObserve == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when all three views exist.
      return new FragmentMissionAllBinding((RelativeLayout) rootView, missionAllRecyclerView,
          swipeContainer, tvNoObserve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
