/*
 * Inflates the fragment_natureobserve_map layout and binds its image views, text views, layouts,
 * progress bar and NonLeakingWebView to final public fields. The inflate overloads pass the new
 * view to bind, which looks up each view in a fixed order and creates an instance only once all
 * are found, throwing for the first one missing. Unlike the other bindings, no field besides the
 * private root refers to the root view itself. The root still has to be a RelativeLayout, since
 * bind casts it when building the instance. Instances only hold references and never change them.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.etc.NonLeakingWebView;

public final class FragmentNatureobserveMapBinding implements ViewBinding {
    /**
     * The bound tree's outermost view; getRoot returns it, and the other fields all refer to views
     * found under it by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDefault;

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final ImageView imgThumbnail;

    @NonNull
    public final LinearLayout linearDescription;

    @NonNull
    public final ProgressBar progressObserveMap;

    @NonNull
    public final LinearLayout subDivision;

    @NonNull
    public final LinearLayout subDivisionLine;

    @NonNull
    public final LinearLayout topDivision;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvSearchInMapBounds;

    @NonNull
    public final TextView tvSubDefault;

    @NonNull
    public final TextView tvSubMap;

    @NonNull
    public final TextView tvSubThumbnail;

    /**
     * Declared as NonLeakingWebView, so the view under the webView ID must be that class or a
     * subclass, or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final NonLeakingWebView webView;

    /**
     * Private, so the only route to an instance is bind, which has already confirmed every
     * argument is non-null.
     */
    private FragmentNatureobserveMapBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgDefault, @NonNull ImageView imgMap, @NonNull ImageView imgThumbnail,
            @NonNull LinearLayout linearDescription, @NonNull ProgressBar progressObserveMap,
            @NonNull LinearLayout subDivision, @NonNull LinearLayout subDivisionLine,
            @NonNull LinearLayout topDivision, @NonNull TextView tvAll,
            @NonNull TextView tvAttention, @NonNull TextView tvSearchInMapBounds,
            @NonNull TextView tvSubDefault, @NonNull TextView tvSubMap,
            @NonNull TextView tvSubThumbnail, @NonNull NonLeakingWebView webView) {
        this.rootView = rootView;
        this.imgDefault = imgDefault;
        this.imgMap = imgMap;
        this.imgThumbnail = imgThumbnail;
        this.linearDescription = linearDescription;
        this.progressObserveMap = progressObserveMap;
        this.subDivision = subDivision;
        this.subDivisionLine = subDivisionLine;
        this.topDivision = topDivision;
        this.tvAll = tvAll;
        this.tvAttention = tvAttention;
        this.tvSearchInMapBounds = tvSearchInMapBounds;
        this.tvSubDefault = tvSubDefault;
        this.tvSubMap = tvSubMap;
        this.tvSubThumbnail = tvSubThumbnail;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNatureobserveMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNatureobserveMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root; the parent, if
        // given, still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_natureobserve_map, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it before
        // any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that contains these IDs, whether inflated by this class or elsewhere;
     * the lookups include rootView itself as well as its descendants.
     */
    @NonNull
    public static FragmentNatureobserveMapBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and is reported by its ID.
        int id;
        // Lookups run in the order below, and the first null ends the block with id still set to
        // that view's ID: a tree lacking tvSubMap passes thirteen checks and then reports
        // tvSubMap.
        missingId: {
            id = R.id.imgDefault;
            ImageView imgDefault = rootView.findViewById(id);
            if (imgDefault == null) {
                break missingId;
            }

            id = R.id.imgMap;
            ImageView imgMap = rootView.findViewById(id);
            if (imgMap == null) {
                break missingId;
            }

            id = R.id.imgThumbnail;
            ImageView imgThumbnail = rootView.findViewById(id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = R.id.linearDescription;
            LinearLayout linearDescription = rootView.findViewById(id);
            if (linearDescription == null) {
                break missingId;
            }

            id = R.id.progressObserveMap;
            ProgressBar progressObserveMap = rootView.findViewById(id);
            if (progressObserveMap == null) {
                break missingId;
            }

            id = R.id.subDivision;
            LinearLayout subDivision = rootView.findViewById(id);
            if (subDivision == null) {
                break missingId;
            }

            id = R.id.subDivisionLine;
            LinearLayout subDivisionLine = rootView.findViewById(id);
            if (subDivisionLine == null) {
                break missingId;
            }

            id = R.id.topDivision;
            LinearLayout topDivision = rootView.findViewById(id);
            if (topDivision == null) {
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

            id = R.id.tvSearchInMapBounds;
            TextView tvSearchInMapBounds = rootView.findViewById(id);
            if (tvSearchInMapBounds == null) {
                break missingId;
            }

            id = R.id.tvSubDefault;
            TextView tvSubDefault = rootView.findViewById(id);
            if (tvSubDefault == null) {
                break missingId;
            }

            id = R.id.tvSubMap;
            TextView tvSubMap = rootView.findViewById(id);
            if (tvSubMap == null) {
                break missingId;
            }

            id = R.id.tvSubThumbnail;
            TextView tvSubThumbnail = rootView.findViewById(id);
            if (tvSubThumbnail == null) {
                break missingId;
            }

            // The last lookup; a missing web view is caught only after every other view has been
            // found.
            id = R.id.webView;
            NonLeakingWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded; the root is cast here for the first time,
            // so a root that is not a RelativeLayout throws ClassCastException at this point even
            // though all views were found.
            return new FragmentNatureobserveMapBinding((RelativeLayout) rootView, imgDefault, imgMap,
                    imgThumbnail, linearDescription, progressObserveMap, subDivision,
                    subDivisionLine, topDivision, tvAll, tvAttention, tvSearchInMapBounds,
                    tvSubDefault, tvSubMap, tvSubThumbnail, webView);
        }
        // getResourceName expands the failing ID to a full name such as
        // net.galrenix.www:id/webView, giving the exception a readable view name instead of a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's NonNull return promise: a caller never receives a binding
        // with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
