/*
 * Turns the tab_mypage_mission layout into an object whose final fields hold its RelativeLayout
 * root plus a LinearLayout, a RecyclerView, a ProgressBar and four TextViews found inside it. The
 * two inflate overloads differ only in whether a parent is supplied, and both end in bind, which
 * performs all lookups once. A successful bind sets every field, while any absent ID aborts with
 * an exception.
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

public final class TabMypageMissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMypageMissionEmpty;

  @NonNull
  public final RecyclerView listviewMypageMission;

  @NonNull
  public final ProgressBar mypageMissionProgressbar;

  @NonNull
  public final TextView txtMypageMissionCreate;

  @NonNull
  public final TextView txtMypageMissionTopCreate;

  @NonNull
  public final TextView txtMypageMissionTopTotal;

  @NonNull
  public final TextView txtMypageMissionTotal;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private TabMypageMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMypageMissionEmpty,
      @NonNull RecyclerView listviewMypageMission, @NonNull ProgressBar mypageMissionProgressbar,
      @NonNull TextView txtMypageMissionCreate, @NonNull TextView txtMypageMissionTopCreate,
      @NonNull TextView txtMypageMissionTopTotal, @NonNull TextView txtMypageMissionTotal) {
    this.rootView = rootView;
    this.layoutMypageMissionEmpty = layoutMypageMissionEmpty;
    this.listviewMypageMission = listviewMypageMission;
    this.mypageMissionProgressbar = mypageMissionProgressbar;
    this.txtMypageMissionCreate = txtMypageMissionCreate;
    this.txtMypageMissionTopCreate = txtMypageMissionTopCreate;
    this.txtMypageMissionTopTotal = txtMypageMissionTopTotal;
    this.txtMypageMissionTotal = txtMypageMissionTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMypageMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMypageMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects. Whether it joins parent depends solely on attachToParent.
    View root = inflater.inflate(R.layout.tab_mypage_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMypageMissionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    // The labeled block lets each null check jump to the single error path after it. A successful
    // pass returns from inside the block and never reaches that path.
    missingId: {
      id = R.id.layout_mypage_mission_empty;
      LinearLayout layoutMypageMissionEmpty = rootView.findViewById(id);
      if (layoutMypageMissionEmpty == null) {
        break missingId;
      }

      id = R.id.listview_mypage_mission;
      RecyclerView listviewMypageMission = rootView.findViewById(id);
      if (listviewMypageMission == null) {
        break missingId;
      }

      id = R.id.mypageMissionProgressbar;
      ProgressBar mypageMissionProgressbar = rootView.findViewById(id);
      if (mypageMissionProgressbar == null) {
        break missingId;
      }

      id = R.id.txt_mypage_mission_create;
      TextView txtMypageMissionCreate = rootView.findViewById(id);
      if (txtMypageMissionCreate == null) {
        break missingId;
      }

      id = R.id.txt_mypage_mission_top_create;
      TextView txtMypageMissionTopCreate = rootView.findViewById(id);
      if (txtMypageMissionTopCreate == null) {
        break missingId;
      }

      id = R.id.txt_mypage_mission_top_total;
      TextView txtMypageMissionTopTotal = rootView.findViewById(id);
      if (txtMypageMissionTopTotal == null) {
        break missingId;
      }

      id = R.id.txt_mypage_mission_total;
      TextView txtMypageMissionTotal = rootView.findViewById(id);
      if (txtMypageMissionTotal == null) {
        break missingId;
      }

      // rootView is cast here rather than checked up front, so a root that is not a RelativeLayout
      // is caught only after all seven lookups have passed.
      return new TabMypageMissionBinding((RelativeLayout) rootView, layoutMypageMissionEmpty,
          listviewMypageMission, mypageMissionProgressbar, txtMypageMissionCreate,
          txtMypageMissionTopCreate, txtMypageMissionTopTotal, txtMypageMissionTotal);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message identifies the view, for instance txt_mypage_mission_top_total if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
