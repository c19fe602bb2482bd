/*
 * Wraps only the root RelativeLayout of R.layout.fragment_secondintro; no child views are exposed.
 * inflate builds the layout, adds it to the parent when attachToParent is true, and then bind
 * checks the root and casts it.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentSecondintroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentSecondintroBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSecondintroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecondintroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_secondintro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecondintroBinding bind(@NonNull View rootView) {
        // Only null is checked here. There are no children to look up, so any non-null view passes
        // this step.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException at this cast. That is the
        // only other way binding can fail.
        return new FragmentSecondintroBinding((RelativeLayout) rootView);
    }
}
