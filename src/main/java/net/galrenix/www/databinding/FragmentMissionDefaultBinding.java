/*
 * Holds the views of the fragment_mission_default layout in final fields, so callers reach each
 * view without looking it up again. Both inflate overloads inflate that layout and pass the new
 * root to bind. bind can also take a root that was inflated elsewhere. bind searches under the
 * root for ten views by id in a fixed order. It either builds the binding through the private
 * constructor or throws a NullPointerException that names the first id it could not find. The
 * fields are set once and never reassigned.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.NatureingNestedScrollView;

public final class FragmentMissionDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar defaultProgressbar;

  @NonNull
  public final RecyclerView missionPartRecyclerView;

  @NonNull
  public final RecyclerView missionRecentRecyclerView;

  @NonNull
  public final NatureingNestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoObserve;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentMissionDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar defaultProgressbar, @NonNull RecyclerView missionPartRecyclerView,
      @NonNull RecyclerView missionRecentRecyclerView,
      @NonNull NatureingNestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvNoObserve, @NonNull TextView tvPart, @NonNull TextView tvRecent,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.defaultProgressbar = defaultProgressbar;
    this.missionPartRecyclerView = missionPartRecyclerView;
    this.missionRecentRecyclerView = missionRecentRecyclerView;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.tvNoObserve = tvNoObserve;
    this.tvPart = tvPart;
    this.tvRecent = tvRecent;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root element get no parent to build
   * layout params from, and the root stays unattached. The caller must place getRoot() in a view
   * hierarchy.
   */
  @NonNull
  public static FragmentMissionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done by the next step instead. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mission_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent, the error names the
      // earliest. For example, if defaultProgressbar and tvPart are both missing, the message
      // names defaultProgressbar and tvPart is never searched.
      id = R.id.defaultProgressbar;
      ProgressBar defaultProgressbar = rootView.findViewById(id);
      if (defaultProgressbar == null) {
        break missingId;
      }

      id = R.id.missionPartRecyclerView;
      RecyclerView missionPartRecyclerView = rootView.findViewById(id);
      if (missionPartRecyclerView == null) {
        break missingId;
      }

      id = R.id.missionRecentRecyclerView;
      RecyclerView missionRecentRecyclerView = rootView.findViewById(id);
      if (missionRecentRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NatureingNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The resource id is swipe_container while the field is swipeContainer. Only this line ties
      // the two together.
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

      id = R.id.tvPart;
      TextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. It runs only after all
      // ten lookups succeed, so a root of another type throws ClassCastException even when every
      // child is present.
      return new FragmentMissionDefaultBinding((RelativeLayout) rootView, defaultProgressbar,
          missionPartRecyclerView, missionRecentRecyclerView, scrollView, swipeContainer,
          tvNoObserve, tvPart, tvRecent, viewLine2, viewLine3);
    }
    // This line is reached only through a break, so id holds the id that failed. getResourceName
    // turns that number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
