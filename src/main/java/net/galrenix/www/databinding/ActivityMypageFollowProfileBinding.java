/*
 * Holds typed references to the views of the activity_mypage_follow_profile layout, whose root is
 * a SwipeRefreshLayout. Both inflate overloads turn the layout resource into a view tree and hand
 * its root to bind. bind looks up each required child by id, stops at the first one absent and
 * throws an exception naming it, and otherwise passes every view to the private constructor.
 * Callers then use getRoot for the content view and the public final fields to reach single
 * widgets; those fields are set once and never reassigned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

/**
 * Instances come only from bind, so every field is non-null once an instance exists; the object
 * keeps nothing but these view references.
 */
public final class ActivityMypageFollowProfileBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; it is the same object as swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnMypageDefaultFollow;

  @NonNull
  public final Button btnMypageTab;

  @NonNull
  public final Button btnTabCommentMy;

  @NonNull
  public final Button btnTabFollow;

  @NonNull
  public final Button btnTabFollowMy;

  @NonNull
  public final Button btnTabMission;

  @NonNull
  public final Button btnTabMissionMy;

  @NonNull
  public final Button btnTabObserv;

  @NonNull
  public final Button btnTabObservMy;

  @NonNull
  public final Button btnTabScrapMy;

  @NonNull
  public final Button btnTabStatistics;

  @NonNull
  public final Button btnTabStatisticsMy;

  @NonNull
  public final Button btnTabSuggest;

  @NonNull
  public final Button btnTabSuggestMy;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgDimLeft;

  @NonNull
  public final ImageView imgDimRight;

  @NonNull
  public final CircleImageView imgMypageRound;

  @NonNull
  public final ImageView imgToolbarSearch;

  @NonNull
  public final LinearLayout layoutMypageDefaultCategory;

  @NonNull
  public final LinearLayout layoutMypageTab;

  @NonNull
  public final LinearLayout layoutMypageTabArrow;

  @NonNull
  public final LinearLayout layoutMypageTabMy;

  @NonNull
  public final LinearLayout stickyView;

  /**
   * Not found by id: bind stores the root itself in this field, so it always refers to the same
   * view as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabPeoplepageDefault;

  @NonNull
  public final Toolbar toolbarMypageFollowProfile;

  @NonNull
  public final TextView txtMypageDefaultCategory;

  @NonNull
  public final TextView txtMypageDefaultExpertIntroduce;

  @NonNull
  public final TextView txtMypageDefaultName;

  @NonNull
  public final TextView txtMypageIntroduce;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, after checking every argument was found. Argument order must
   * match the call in bind because many parameters share a type, e.g. fourteen Button parameters
   * in a row that a swap would mix up without any compile error.
   */
  private ActivityMypageFollowProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnMypageDefaultFollow,
      @NonNull Button btnMypageTab, @NonNull Button btnTabCommentMy, @NonNull Button btnTabFollow,
      @NonNull Button btnTabFollowMy, @NonNull Button btnTabMission, @NonNull Button btnTabMissionMy,
      @NonNull Button btnTabObserv, @NonNull Button btnTabObservMy, @NonNull Button btnTabScrapMy,
      @NonNull Button btnTabStatistics, @NonNull Button btnTabStatisticsMy,
      @NonNull Button btnTabSuggest, @NonNull Button btnTabSuggestMy,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgDimLeft,
      @NonNull ImageView imgDimRight, @NonNull CircleImageView imgMypageRound,
      @NonNull ImageView imgToolbarSearch, @NonNull LinearLayout layoutMypageDefaultCategory,
      @NonNull LinearLayout layoutMypageTab, @NonNull LinearLayout layoutMypageTabArrow,
      @NonNull LinearLayout layoutMypageTabMy, @NonNull LinearLayout stickyView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabPeoplepageDefault,
      @NonNull Toolbar toolbarMypageFollowProfile, @NonNull TextView txtMypageDefaultCategory,
      @NonNull TextView txtMypageDefaultExpertIntroduce, @NonNull TextView txtMypageDefaultName,
      @NonNull TextView txtMypageIntroduce, @NonNull ViewPager viewPager) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on the lookups done
    // in bind.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnMypageDefaultFollow = btnMypageDefaultFollow;
    this.btnMypageTab = btnMypageTab;
    this.btnTabCommentMy = btnTabCommentMy;
    this.btnTabFollow = btnTabFollow;
    this.btnTabFollowMy = btnTabFollowMy;
    this.btnTabMission = btnTabMission;
    this.btnTabMissionMy = btnTabMissionMy;
    this.btnTabObserv = btnTabObserv;
    this.btnTabObservMy = btnTabObservMy;
    this.btnTabScrapMy = btnTabScrapMy;
    this.btnTabStatistics = btnTabStatistics;
    this.btnTabStatisticsMy = btnTabStatisticsMy;
    this.btnTabSuggest = btnTabSuggest;
    this.btnTabSuggestMy = btnTabSuggestMy;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.imgDimLeft = imgDimLeft;
    this.imgDimRight = imgDimRight;
    this.imgMypageRound = imgMypageRound;
    this.imgToolbarSearch = imgToolbarSearch;
    this.layoutMypageDefaultCategory = layoutMypageDefaultCategory;
    this.layoutMypageTab = layoutMypageTab;
    this.layoutMypageTabArrow = layoutMypageTabArrow;
    this.layoutMypageTabMy = layoutMypageTabMy;
    this.stickyView = stickyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabPeoplepageDefault = tabPeoplepageDefault;
    this.toolbarMypageFollowProfile = toolbarMypageFollowProfile;
    this.txtMypageDefaultCategory = txtMypageDefaultCategory;
    this.txtMypageDefaultExpertIntroduce = txtMypageDefaultExpertIntroduce;
    this.txtMypageDefaultName = txtMypageDefaultName;
    this.txtMypageIntroduce = txtMypageIntroduce;
    this.viewPager = viewPager;
  }

  /**
   * Declares SwipeRefreshLayout rather than the View that ViewBinding declares, so callers can use
   * refresh methods on the root without a cast.
   */
  @NonNull
  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Form for an activity's setContentView: with no parent the root's own layout_ attributes get no
   * parent to build layout params from, and the view stays detached.
   */
  @NonNull
  public static ActivityMypageFollowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root during inflation even when attachToParent is false;
   * when attachToParent is true parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityMypageFollowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of parent; attaching
    // is done separately below so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_mypage_follow_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds these ids, not only on one from inflate.
   * Each findViewById searches rootView and its descendants, and its result is assigned to the
   * declared type, so a view of another class under the right id ends in a ClassCastException
   * rather than the missing-id message.
   */
  @NonNull
  public static ActivityMypageFollowProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the code after it with id still holding the id
    // that was not found, and the only normal exit is the return at its end. Lookups run in a
    // fixed order, so when several views are missing only the first is reported, e.g. with both
    // appbar and viewPager absent the message names appbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_mypage_default_follow;
      Button btnMypageDefaultFollow = rootView.findViewById(id);
      if (btnMypageDefaultFollow == null) {
        break missingId;
      }

      id = R.id.btn_mypage_tab;
      Button btnMypageTab = rootView.findViewById(id);
      if (btnMypageTab == null) {
        break missingId;
      }

      id = R.id.btn_tab_comment_my;
      Button btnTabCommentMy = rootView.findViewById(id);
      if (btnTabCommentMy == null) {
        break missingId;
      }

      id = R.id.btn_tab_follow;
      Button btnTabFollow = rootView.findViewById(id);
      if (btnTabFollow == null) {
        break missingId;
      }

      id = R.id.btn_tab_follow_my;
      Button btnTabFollowMy = rootView.findViewById(id);
      if (btnTabFollowMy == null) {
        break missingId;
      }

      id = R.id.btn_tab_mission;
      Button btnTabMission = rootView.findViewById(id);
      if (btnTabMission == null) {
        break missingId;
      }

      id = R.id.btn_tab_mission_my;
      Button btnTabMissionMy = rootView.findViewById(id);
      if (btnTabMissionMy == null) {
        break missingId;
      }

      id = R.id.btn_tab_observ;
      Button btnTabObserv = rootView.findViewById(id);
      if (btnTabObserv == null) {
        break missingId;
      }

      id = R.id.btn_tab_observ_my;
      Button btnTabObservMy = rootView.findViewById(id);
      if (btnTabObservMy == null) {
        break missingId;
      }

      id = R.id.btn_tab_scrap_my;
      Button btnTabScrapMy = rootView.findViewById(id);
      if (btnTabScrapMy == null) {
        break missingId;
      }

      id = R.id.btn_tab_statistics;
      Button btnTabStatistics = rootView.findViewById(id);
      if (btnTabStatistics == null) {
        break missingId;
      }

      id = R.id.btn_tab_statistics_my;
      Button btnTabStatisticsMy = rootView.findViewById(id);
      if (btnTabStatisticsMy == null) {
        break missingId;
      }

      id = R.id.btn_tab_suggest;
      Button btnTabSuggest = rootView.findViewById(id);
      if (btnTabSuggest == null) {
        break missingId;
      }

      id = R.id.btn_tab_suggest_my;
      Button btnTabSuggestMy = rootView.findViewById(id);
      if (btnTabSuggestMy == null) {
        break missingId;
      }

      // R.id values are app-wide, so this constant existing only proves some layout declares the
      // id; whether this tree has it is known only when findViewById runs.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_dim_left;
      ImageView imgDimLeft = rootView.findViewById(id);
      if (imgDimLeft == null) {
        break missingId;
      }

      id = R.id.img_dim_right;
      ImageView imgDimRight = rootView.findViewById(id);
      if (imgDimRight == null) {
        break missingId;
      }

      id = R.id.img_mypage_round;
      CircleImageView imgMypageRound = rootView.findViewById(id);
      if (imgMypageRound == null) {
        break missingId;
      }

      id = R.id.imgToolbarSearch;
      ImageView imgToolbarSearch = rootView.findViewById(id);
      if (imgToolbarSearch == null) {
        break missingId;
      }

      id = R.id.layout_mypage_default_category;
      LinearLayout layoutMypageDefaultCategory = rootView.findViewById(id);
      if (layoutMypageDefaultCategory == null) {
        break missingId;
      }

      id = R.id.layout_mypage_tab;
      LinearLayout layoutMypageTab = rootView.findViewById(id);
      if (layoutMypageTab == null) {
        break missingId;
      }

      id = R.id.layout_mypage_tab_arrow;
      LinearLayout layoutMypageTabArrow = rootView.findViewById(id);
      if (layoutMypageTabArrow == null) {
        break missingId;
      }

      id = R.id.layout_mypage_tab_my;
      LinearLayout layoutMypageTabMy = rootView.findViewById(id);
      if (layoutMypageTabMy == null) {
        break missingId;
      }

      id = R.id.stickyView;
      LinearLayout stickyView = rootView.findViewById(id);
      if (stickyView == null) {
        break missingId;
      }

      // The root doubles as the swipe-refresh view, so no lookup or null check is made; the cast
      // throws ClassCastException if the root passed in is another class.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab_peoplepage_default;
      TabLayout tabPeoplepageDefault = rootView.findViewById(id);
      if (tabPeoplepageDefault == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, so the layout must declare that class for this id
      // or the assignment fails with ClassCastException.
      id = R.id.toolbar_mypage_follow_profile;
      Toolbar toolbarMypageFollowProfile = rootView.findViewById(id);
      if (toolbarMypageFollowProfile == null) {
        break missingId;
      }

      id = R.id.txt_mypage_default_category;
      TextView txtMypageDefaultCategory = rootView.findViewById(id);
      if (txtMypageDefaultCategory == null) {
        break missingId;
      }

      id = R.id.txt_mypage_default_expert_introduce;
      TextView txtMypageDefaultExpertIntroduce = rootView.findViewById(id);
      if (txtMypageDefaultExpertIntroduce == null) {
        break missingId;
      }

      id = R.id.txt_mypage_default_name;
      TextView txtMypageDefaultName = rootView.findViewById(id);
      if (txtMypageDefaultName == null) {
        break missingId;
      }

      id = R.id.txt_mypage_introduce;
      TextView txtMypageIntroduce = rootView.findViewById(id);
      if (txtMypageIntroduce == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again to give the constructor
      // its typed root, the same object as swipeRefreshLayout.
      return new ActivityMypageFollowProfileBinding((SwipeRefreshLayout) rootView, appbar,
          btnMypageDefaultFollow, btnMypageTab, btnTabCommentMy, btnTabFollow, btnTabFollowMy,
          btnTabMission, btnTabMissionMy, btnTabObserv, btnTabObservMy, btnTabScrapMy,
          btnTabStatistics, btnTabStatisticsMy, btnTabSuggest, btnTabSuggestMy,
          collapsingToolbarLayout, coordinator, imgDimLeft, imgDimRight, imgMypageRound,
          imgToolbarSearch, layoutMypageDefaultCategory, layoutMypageTab, layoutMypageTabArrow,
          layoutMypageTabMy, stickyView, swipeRefreshLayout, tabPeoplepageDefault,
          toolbarMypageFollowProfile, txtMypageDefaultCategory, txtMypageDefaultExpertIntroduce,
          txtMypageDefaultName, txtMypageIntroduce, viewPager);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form, for the
    // message; getResources().getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no
    // try/catch, and a layout lacking any of these ids fails here at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
