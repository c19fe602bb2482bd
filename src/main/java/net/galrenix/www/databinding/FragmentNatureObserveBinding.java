/*
 * Inflates the fragment_nature_observe layout and holds its app bar, tab row, two text views and a
 * LockableViewPager in final public fields. The inflate overloads pass through bind, which looks
 * the views up in order and builds the instance only when all are found. The root must be a
 * RelativeLayout, and it is stored both as the private root and as relativeContainer.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.galrenix.www.R;
import net.galrenix.www.etc.LockableViewPager;

public final class FragmentNatureObserveBinding implements ViewBinding {
    /**
     * The bound tree's top view, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Same object as the root, since bind casts rootView instead of looking it up.
     */
    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final LockableViewPager viewPager;

    private FragmentNatureObserveBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout relativeContainer,
            @NonNull TabLayout tabLayout, @NonNull TextView tvAll, @NonNull TextView tvAttention,
            @NonNull LockableViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.relativeContainer = relativeContainer;
        this.tabLayout = tabLayout;
        this.tvAll = tvAll;
        this.tvAttention = tvAttention;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNatureObserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; inflating with attach set to false and
     * adding the view here keeps the layout root, not the parent, as the value passed to bind.
     */
    @NonNull
    public static FragmentNatureObserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nature_observe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNatureObserveBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and is reported by its ID.
        int id;
        // Only the first missing ID is reported, because the first null leaves the whole block;
        // for example, a layout lacking tvAttention fails at that lookup, and viewPager is never
        // searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout; no null
            // check is needed because rootView is non-null.
            RelativeLayout relativeContainer = (RelativeLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvAll;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvAttention;
            TextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The view found under viewPager must be a LockableViewPager; a plain ViewPager under
            // that ID fails the assignment with ClassCastException.
            LockableViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentNatureObserveBinding((RelativeLayout) rootView, appBarLayout,
                    relativeContainer, tabLayout, tvAll, tvAttention, viewPager);
        }
        // Builds the error from the full resource name held in id, so the message names the exact
        // view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
