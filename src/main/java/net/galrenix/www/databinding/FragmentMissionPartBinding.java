/*
 * Binds the fragment_mission_part layout, whose root must be a RelativeLayout holding a
 * RecyclerView, a SwipeRefreshLayout and a TextView. inflate turns the layout into views and
 * passes the root to bind. bind looks up the three views in order and either builds the binding or
 * throws, naming the first one missing.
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

public final class FragmentMissionPartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView missionPartRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoObserve;

  private FragmentMissionPartBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView missionPartRecyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvNoObserve) {
    this.rootView = rootView;
    this.missionPartRecyclerView = missionPartRecyclerView;
    this.swipeContainer = swipeContainer;
    this.tvNoObserve = tvNoObserve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done below so the layout's own
    // root reaches bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mission_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionPartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup so the throw below can name exactly the view that was
      // missing.
      id = R.id.missionPartRecyclerView;
      RecyclerView missionPartRecyclerView = rootView.findViewById(id);
      if (missionPartRecyclerView == null) {
        break missingId;
      }

      // The resource id keeps its underscore (swipe_container) while the field is swipeContainer.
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

      // This cast is the only check on the root. A different root type throws ClassCastException
      // here even after all three lookups succeed.
      return new FragmentMissionPartBinding((RelativeLayout) rootView, missionPartRecyclerView,
          swipeContainer, tvNoObserve);
    }
    // Reached only through a break, when id holds the missing view's id. That id is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
