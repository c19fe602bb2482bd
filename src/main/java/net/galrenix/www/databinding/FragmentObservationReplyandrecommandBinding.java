/*
 * Gives typed access to the views of the reply-and-recommend layout: two RelativeLayout controls,
 * a LinearLayout, a ListView and a divider view, with a ScrollView as the root. inflate builds the
 * tree from R.layout.fragment_observation_replyandrecommand, optionally adds it to a parent, and
 * passes it to bind. bind resolves each child by id in a fixed order and either returns a complete
 * instance or throws, naming the first id it could not find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentObservationReplyandrecommandBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * btnComment and btnRecommand are typed as RelativeLayout, not Button, so any click handling
     * is attached to each container as a whole.
     */
    @NonNull
    public final RelativeLayout btnComment;

    @NonNull
    public final RelativeLayout btnRecommand;

    @NonNull
    public final LinearLayout linearRecommand;

    @NonNull
    public final ListView listReply;

    /**
     * This is the same object as the root. bind fills it by casting the root rather than by
     * lookup.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View viewLine9;

    private FragmentObservationReplyandrecommandBinding(@NonNull ScrollView rootView,
            @NonNull RelativeLayout btnComment, @NonNull RelativeLayout btnRecommand,
            @NonNull LinearLayout linearRecommand, @NonNull ListView listReply, @NonNull ScrollView scrollView,
            @NonNull View viewLine9) {
        this.rootView = rootView;
        this.btnComment = btnComment;
        this.btnRecommand = btnRecommand;
        this.linearRecommand = linearRecommand;
        this.listReply = listReply;
        this.scrollView = scrollView;
        this.viewLine9 = viewLine9;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObservationReplyandrecommandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObservationReplyandrecommandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is left to the explicit
        // addView below, so the value returned is the layout's own root.
        View root = inflater.inflate(R.layout.fragment_observation_replyandrecommand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObservationReplyandrecommandBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id it searched for.
        // For example, if listReply is absent, id is R.id.listReply and the throw below names that
        // resource.
        missingId: {
                    id = R.id.btnComment;
                    RelativeLayout btnComment = rootView.findViewById(id);
                    if (btnComment == null) {
                        break missingId;
                    }
                    id = R.id.btnRecommand;
                    RelativeLayout btnRecommand = rootView.findViewById(id);
                    if (btnRecommand == null) {
                        break missingId;
                    }
                    id = R.id.linearRecommand;
                    LinearLayout linearRecommand = rootView.findViewById(id);
                    if (linearRecommand == null) {
                        break missingId;
                    }
                    id = R.id.listReply;
                    ListView listReply = rootView.findViewById(id);
                    if (listReply == null) {
                        break missingId;
                    }
                    // The root is cast instead of looked up. A root that is not a ScrollView
                    // throws ClassCastException here, after the four earlier lookups have
                    // succeeded, instead of the missing-view error.
                    ScrollView scrollView = (ScrollView) rootView;
                    id = R.id.viewLine9;
                    View viewLine9 = rootView.findViewById(id);
                    if (viewLine9 == null) {
                        break missingId;
                    }

            return new FragmentObservationReplyandrecommandBinding((ScrollView) rootView, btnComment, btnRecommand,
                    linearRecommand, listReply, scrollView, viewLine9);
        }
        // Reached only through a break. The numeric id is turned into its resource name, and the
        // failure is raised as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
