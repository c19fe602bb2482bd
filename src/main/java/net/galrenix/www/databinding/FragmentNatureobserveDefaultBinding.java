/*
 * Inflates the fragment_natureobserve_default layout and binds its progress bar,
 * ObservableRecyclerView, SwipeRefreshLayout and empty-state text view to final public fields.
 * Both inflate overloads call bind, which checks each view in order and constructs the binding
 * only when none is missing. The root must be a RelativeLayout, stored also as relativeContainer.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.adapter.base.scrollableview.ObservableRecyclerView;

public final class FragmentNatureobserveDefaultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar defaultProgressbar;

    @NonNull
    public final ObservableRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeContainer;

    /**
     * Unlike the root, this refresh layout is a descendant found by its swipe_container ID, so the
     * recycler view need not be directly under the root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView tvNoObserve;

    private FragmentNatureobserveDefaultBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar defaultProgressbar, @NonNull ObservableRecyclerView recyclerView,
            @NonNull RelativeLayout relativeContainer, @NonNull SwipeRefreshLayout swipeContainer,
            @NonNull TextView tvNoObserve) {
        this.rootView = rootView;
        this.defaultProgressbar = defaultProgressbar;
        this.recyclerView = recyclerView;
        this.relativeContainer = relativeContainer;
        this.swipeContainer = swipeContainer;
        this.tvNoObserve = tvNoObserve;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNatureobserveDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNatureobserveDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false during inflation so that the returned view is the layout root; when
        // attachToParent is true, parent must be non-null because it receives addView.
        View root = inflater.inflate(R.layout.fragment_natureobserve_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNatureobserveDefaultBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and is reported by its ID.
        int id;
        missingId: {
            id = R.id.defaultProgressbar;
            ProgressBar defaultProgressbar = rootView.findViewById(id);
            if (defaultProgressbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            ObservableRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Same object as getRoot's result; a root that is not a RelativeLayout throws
            // ClassCastException here instead of a missing-view error.
            RelativeLayout relativeContainer = (RelativeLayout) rootView;

            // Looked up after the root cast, so a wrong root class is reported before a missing
            // swipe_container.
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

            return new FragmentNatureobserveDefaultBinding((RelativeLayout) rootView,
                    defaultProgressbar, recyclerView, relativeContainer, swipeContainer,
                    tvNoObserve);
        }
        // id still holds the failing lookup's ID, and getResourceName turns it into a name such as
        // net.galrenix.www:id/tvNoObserve for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
