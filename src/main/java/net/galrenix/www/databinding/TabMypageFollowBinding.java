/*
 * Turns the tab_mypage_follow layout into an object whose final fields hold its RelativeLayout
 * root and seven required child views: a RecyclerView, a LinearLayout, a ProgressBar and four
 * TextViews. Both inflate overloads end in bind, which resolves each view by ID in a fixed order.
 * A returned instance has every field set, and the fields are never reassigned.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class TabMypageFollowBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, so callers need no cast when adding it to
   * a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridMypageFollow;

  @NonNull
  public final LinearLayout layoutMypageFollowEmpty;

  @NonNull
  public final ProgressBar mypageFollowProgressbar;

  @NonNull
  public final TextView txtMypageFollowFollower;

  @NonNull
  public final TextView txtMypageFollowFollowing;

  @NonNull
  public final TextView txtMypageFollowerCount;

  @NonNull
  public final TextView txtMypageFollowingCount;

  private TabMypageFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridMypageFollow, @NonNull LinearLayout layoutMypageFollowEmpty,
      @NonNull ProgressBar mypageFollowProgressbar, @NonNull TextView txtMypageFollowFollower,
      @NonNull TextView txtMypageFollowFollowing, @NonNull TextView txtMypageFollowerCount,
      @NonNull TextView txtMypageFollowingCount) {
    this.rootView = rootView;
    this.gridMypageFollow = gridMypageFollow;
    this.layoutMypageFollowEmpty = layoutMypageFollowEmpty;
    this.mypageFollowProgressbar = mypageFollowProgressbar;
    this.txtMypageFollowFollower = txtMypageFollowFollower;
    this.txtMypageFollowFollowing = txtMypageFollowFollowing;
    this.txtMypageFollowerCount = txtMypageFollowerCount;
    this.txtMypageFollowingCount = txtMypageFollowingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMypageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMypageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. bind
    // needs that view, because it casts it to RelativeLayout and searches below it.
    View root = inflater.inflate(R.layout.tab_mypage_follow, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMypageFollowBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.grid_mypage_follow;
      // findViewById checks rootView itself and its descendants. The result is cast to the
      // declared type on assignment, so a view carrying this ID but of another class throws
      // ClassCastException here instead of taking the missing-ID path.
      RecyclerView gridMypageFollow = rootView.findViewById(id);
      if (gridMypageFollow == null) {
        break missingId;
      }

      id = R.id.layout_mypage_follow_empty;
      LinearLayout layoutMypageFollowEmpty = rootView.findViewById(id);
      if (layoutMypageFollowEmpty == null) {
        break missingId;
      }

      id = R.id.mypageFollowProgressbar;
      ProgressBar mypageFollowProgressbar = rootView.findViewById(id);
      if (mypageFollowProgressbar == null) {
        break missingId;
      }

      id = R.id.txt_mypage_follow_follower;
      TextView txtMypageFollowFollower = rootView.findViewById(id);
      if (txtMypageFollowFollower == null) {
        break missingId;
      }

      id = R.id.txt_mypage_follow_following;
      TextView txtMypageFollowFollowing = rootView.findViewById(id);
      if (txtMypageFollowFollowing == null) {
        break missingId;
      }

      id = R.id.txt_mypage_follower_count;
      TextView txtMypageFollowerCount = rootView.findViewById(id);
      if (txtMypageFollowerCount == null) {
        break missingId;
      }

      id = R.id.txt_mypage_following_count;
      TextView txtMypageFollowingCount = rootView.findViewById(id);
      if (txtMypageFollowingCount == null) {
        break missingId;
      }

      return new TabMypageFollowBinding((RelativeLayout) rootView, gridMypageFollow,
          layoutMypageFollowEmpty, mypageFollowProgressbar, txtMypageFollowFollower,
          txtMypageFollowFollowing, txtMypageFollowerCount, txtMypageFollowingCount);
    }
    // Only reached through a break, with id left at the first ID that was absent. For example, if
    // txt_mypage_follower_count is missing, the five earlier lookups succeeded and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
