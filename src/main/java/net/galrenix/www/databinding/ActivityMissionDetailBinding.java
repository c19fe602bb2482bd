/*
 * Binds the mission detail layout: a RelativeLayout holding a fragment container, a divider line,
 * a tab layout, an included toolbar and a custom view pager. Inflation goes through inflate to
 * bind, which looks up each view by ID and stops with a NullPointerException naming the first
 * missing one. The included toolbar is bound in a nested step, so its field holds a
 * ToolbarDefaultBinding rather than a plain view.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import net.galrenix.www.R;
import net.galrenix.www.common.CustomViewPager;

public final class ActivityMissionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerMissionDetail;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayoutMission;

  /**
   * Binding for the included toolbar layout; the toolbar's inner views are reached through this
   * object, and its root is the view found under toolbar_mission_detail.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarMissionDetail;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityMissionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerMissionDetail, @NonNull View line,
      @NonNull TabLayout tabLayoutMission, @NonNull ToolbarDefaultBinding toolbarMissionDetail,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentContainerMissionDetail = fragmentContainerMissionDetail;
    this.line = line;
    this.tabLayoutMission = tabLayoutMission;
    this.toolbarMissionDetail = toolbarMissionDetail;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, which bind needs for its
    // lookups and cast; attaching to parent happens separately below.
    View root = inflater.inflate(R.layout.activity_mission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container_mission_detail;
      RelativeLayout fragmentContainerMissionDetail = rootView.findViewById(id);
      if (fragmentContainerMissionDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabLayoutMission;
      TabLayout tabLayoutMission = rootView.findViewById(id);
      if (tabLayoutMission == null) {
        break missingId;
      }

      id = R.id.toolbar_mission_detail;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind call.
      View toolbarMissionDetail = rootView.findViewById(id);
      if (toolbarMissionDetail == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Any
      // exception it raises passes straight out of this method, before viewPager is looked up.
      ToolbarDefaultBinding binding_toolbarMissionDetail = ToolbarDefaultBinding.bind(toolbarMissionDetail);

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException even when every ID was found.
      return new ActivityMissionDetailBinding((RelativeLayout) rootView,
          fragmentContainerMissionDetail, line, tabLayoutMission, binding_toolbarMissionDetail,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
