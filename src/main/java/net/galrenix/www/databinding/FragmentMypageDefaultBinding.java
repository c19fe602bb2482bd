/*
 * Inflates the fragment_mypage_default layout and gathers its views into final public fields, so
 * callers reach each view without their own lookups. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. bind looks the views up in a fixed order and
 * builds an instance only when every lookup succeeds, so every field of an instance refers to a
 * real view in the bound tree. The root view must be a SwipeRefreshLayout, and it is stored twice,
 * as the private root and as the public swipeRefreshLayout field. Nothing is reassigned after
 * construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class FragmentMypageDefaultBinding implements ViewBinding {
    /**
     * The top of the bound view tree, handed out by getRoot; it is the same object that bind
     * received and cast to SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button btnMypageDefaultFollow;

    @NonNull
    public final Button btnMypageDefaultSetting;

    @NonNull
    public final Button btnMypageTab;

    @NonNull
    public final Button btnTabComment;

    @NonNull
    public final Button btnTabFollow;

    @NonNull
    public final Button btnTabMission;

    @NonNull
    public final Button btnTabObserv;

    @NonNull
    public final Button btnTabScrap;

    @NonNull
    public final Button btnTabStatistics;

    @NonNull
    public final Button btnTabSuggest;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView imgDimLeft;

    @NonNull
    public final ImageView imgDimRight;

    @NonNull
    public final CircleImageView imgMypageRound;

    @NonNull
    public final LinearLayout layoutMypageTab;

    @NonNull
    public final LinearLayout layoutMypageTabArrow;

    @NonNull
    public final LinearLayout stickyView;

    /**
     * Not looked up by ID: bind casts the root view itself, so this is the same instance getRoot
     * returns, and calls on either reference act on one view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TabLayout tabMypageDefault;

    @NonNull
    public final TextView txtMypageDefaultName;

    @NonNull
    public final TextView txtMypageIntroduce;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor only stores the references and checks nothing itself.
     */
    private FragmentMypageDefaultBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull Button btnMypageDefaultFollow,
            @NonNull Button btnMypageDefaultSetting, @NonNull Button btnMypageTab,
            @NonNull Button btnTabComment, @NonNull Button btnTabFollow,
            @NonNull Button btnTabMission, @NonNull Button btnTabObserv, @NonNull Button btnTabScrap,
            @NonNull Button btnTabStatistics, @NonNull Button btnTabSuggest,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView imgDimLeft,
            @NonNull ImageView imgDimRight, @NonNull CircleImageView imgMypageRound,
            @NonNull LinearLayout layoutMypageTab, @NonNull LinearLayout layoutMypageTabArrow,
            @NonNull LinearLayout stickyView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TabLayout tabMypageDefault, @NonNull TextView txtMypageDefaultName,
            @NonNull TextView txtMypageIntroduce, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnMypageDefaultFollow = btnMypageDefaultFollow;
        this.btnMypageDefaultSetting = btnMypageDefaultSetting;
        this.btnMypageTab = btnMypageTab;
        this.btnTabComment = btnTabComment;
        this.btnTabFollow = btnTabFollow;
        this.btnTabMission = btnTabMission;
        this.btnTabObserv = btnTabObserv;
        this.btnTabScrap = btnTabScrap;
        this.btnTabStatistics = btnTabStatistics;
        this.btnTabSuggest = btnTabSuggest;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imgDimLeft = imgDimLeft;
        this.imgDimRight = imgDimRight;
        this.imgMypageRound = imgMypageRound;
        this.layoutMypageTab = layoutMypageTab;
        this.layoutMypageTabArrow = layoutMypageTabArrow;
        this.stickyView = stickyView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabMypageDefault = tabMypageDefault;
        this.txtMypageDefaultName = txtMypageDefaultName;
        this.txtMypageIntroduce = txtMypageIntroduce;
        this.viewPager = viewPager;
    }

    /**
     * Returns the layout's outermost view, typed as SwipeRefreshLayout; a caller such as a
     * fragment would return this from its view-creation step.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent, LayoutInflater ignores the
     * root's own layout_ attributes, so the root gets default layout parameters.
     */
    @NonNull
    public static FragmentMypageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets LayoutInflater build the root's layout parameters for that parent's
     * type even when the view is not attached.
     */
    @NonNull
    public static FragmentMypageDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false; with true, LayoutInflater would return the
        // parent instead of the layout root, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_mypage_default, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // here; attaching happens before bind, so a missing view throws after the root is already
        // in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path ends here, so inflated and externally supplied views go through the same
        // checks.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere, for example by a fragment's own inflater; findViewById
     * searches rootView and its descendants, and a view found under an ID but of another class
     * fails the typed assignment with a ClassCastException instead of reaching the null checks.
     */
    @NonNull
    public static FragmentMypageDefaultBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and is reported by its ID.
        int id;
        // id is set just before each lookup, so when a break leaves the block it still holds the
        // ID that failed: if btn_tab_mission is absent, the first six lookups succeed and id
        // equals R.id.btn_tab_mission at the throw.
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

            id = R.id.btn_mypage_default_setting;
            Button btnMypageDefaultSetting = rootView.findViewById(id);
            if (btnMypageDefaultSetting == null) {
                break missingId;
            }

            id = R.id.btn_mypage_tab;
            Button btnMypageTab = rootView.findViewById(id);
            if (btnMypageTab == null) {
                break missingId;
            }

            id = R.id.btn_tab_comment;
            Button btnTabComment = rootView.findViewById(id);
            if (btnTabComment == null) {
                break missingId;
            }

            id = R.id.btn_tab_follow;
            Button btnTabFollow = rootView.findViewById(id);
            if (btnTabFollow == null) {
                break missingId;
            }

            id = R.id.btn_tab_mission;
            Button btnTabMission = rootView.findViewById(id);
            if (btnTabMission == null) {
                break missingId;
            }

            id = R.id.btn_tab_observ;
            Button btnTabObserv = rootView.findViewById(id);
            if (btnTabObserv == null) {
                break missingId;
            }

            id = R.id.btn_tab_scrap;
            Button btnTabScrap = rootView.findViewById(id);
            if (btnTabScrap == null) {
                break missingId;
            }

            id = R.id.btn_tab_statistics;
            Button btnTabStatistics = rootView.findViewById(id);
            if (btnTabStatistics == null) {
                break missingId;
            }

            id = R.id.btn_tab_suggest;
            Button btnTabSuggest = rootView.findViewById(id);
            if (btnTabSuggest == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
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

            id = R.id.stickyView;
            LinearLayout stickyView = rootView.findViewById(id);
            if (stickyView == null) {
                break missingId;
            }

            // Taken from the root by cast with no null check, because rootView is non-null; a root
            // of another class throws ClassCastException here, after the earlier lookups have
            // already passed.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tab_mypage_default;
            TabLayout tabMypageDefault = rootView.findViewById(id);
            if (tabMypageDefault == null) {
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

            // Reached only when no break fired, so every reference passed here is non-null; the
            // root cast repeats the one made for swipeRefreshLayout.
            return new FragmentMypageDefaultBinding((SwipeRefreshLayout) rootView, appbar,
                    btnMypageDefaultFollow, btnMypageDefaultSetting, btnMypageTab, btnTabComment,
                    btnTabFollow, btnTabMission, btnTabObserv, btnTabScrap, btnTabStatistics,
                    btnTabSuggest, collapsingToolbarLayout, imgDimLeft, imgDimRight, imgMypageRound,
                    layoutMypageTab, layoutMypageTabArrow, stickyView, swipeRefreshLayout,
                    tabMypageDefault, txtMypageDefaultName, txtMypageIntroduce, viewPager);
        }
        // getResourceName gives the full name in package:type/entry form, for example
        // net.galrenix.www:id/btn_tab_mission, which makes the message readable in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so the method's NonNull promise holds and a layout
        // that lacks a view fails at bind time, not at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
