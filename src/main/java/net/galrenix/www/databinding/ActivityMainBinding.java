/*
 * Holds typed references to the five named views of the main screen layout: a divider, a logo
 * image, an expandable bottom tab bar, a toolbar and a lockable view pager. The inflate overloads
 * produce the view tree and hand it to bind. bind resolves each view by ID in that order and
 * throws a NullPointerException naming the first absent one. The private constructor only receives
 * views that bind has already found.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.vk.dev.android.ExpandableBottomTabBar;

import net.galrenix.www.R;
import net.galrenix.www.etc.LockableViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ExpandableBottomTabBar tabBar;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final LockableViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imageViewLogo, @NonNull ExpandableBottomTabBar tabBar,
      @NonNull Toolbar toolbarMain, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewLogo = imageViewLogo;
    this.tabBar = tabBar;
    this.toolbarMain = toolbarMain;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Attaching to parent is done
    // explicitly below, so the same bind call serves both cases.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider starts the chain, so a layout missing several of these views reports divider
      // first, since the block exits at the first null.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      ExpandableBottomTabBar tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LockableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout, matching getRoot's return
      // type; any other root type throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, divider, imageViewLogo, tabBar,
          toolbarMain, viewPager);
    }
    // Converts the ID left in id to its resource name, so the exception text names the view the
    // layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
