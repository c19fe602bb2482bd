/*
 * Wraps an inflated row_mypage_mission layout and gives typed, non-null references to its
 * LinearLayout root and six child views. Callers can inflate through either inflate overload or
 * hand an already inflated view to bind. Both routes end in bind, which finds each view by ID once
 * and passes them all to the private constructor. A view tree that lacks any of the six IDs never
 * yields a binding, because bind throws instead.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

/**
 * A view binding for the layout file: res/layout/row_mypage_mission.xml
 */
public final class RowMypageMissionBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. bind fills it by casting the view it is given, so the layout
     * root must be a LinearLayout or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final ImageView imgMypageMissionDetail;

    @NonNull
    public final SquareImageView squareMypageMission;

    @NonNull
    public final TextView txtMypageMissionAddress;

    @NonNull
    public final TextView txtMypageMissionLink;

    @NonNull
    public final TextView txtMypageMissionTitle;

    /**
     * Called only from bind after all six lookups succeed, so every public field is set once and
     * is non-null.
     */
    private RowMypageMissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImageView,
            @NonNull ImageView imgMypageMissionDetail,
            @NonNull SquareImageView squareMypageMission,
            @NonNull TextView txtMypageMissionAddress, @NonNull TextView txtMypageMissionLink,
            @NonNull TextView txtMypageMissionTitle) {
        this.rootView = rootView;
        this.emptyImageView = emptyImageView;
        this.imgMypageMissionDetail = imgMypageMissionDetail;
        this.squareMypageMission = squareMypageMission;
        this.txtMypageMissionAddress = txtMypageMissionAddress;
        this.txtMypageMissionLink = txtMypageMissionLink;
        this.txtMypageMissionTitle = txtMypageMissionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMypageMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMypageMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because true would make the
        // inflater return the parent instead of the row. Passing parent still gives the row layout
        // params suited to that container. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.row_mypage_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMypageMissionBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the ID into id before the lookup, so a null result breaks out of this
        // labelled block with id naming the first missing view. Views are checked in field order,
        // and the later ones are not looked up.
        missingId: {
            id = R.id.emptyImageView;
            ImageView emptyImageView = rootView.findViewById(id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = R.id.img_mypage_mission_detail;
            ImageView imgMypageMissionDetail = rootView.findViewById(id);
            if (imgMypageMissionDetail == null) {
                break missingId;
            }

            id = R.id.square_mypage_mission;
            SquareImageView squareMypageMission = rootView.findViewById(id);
            if (squareMypageMission == null) {
                break missingId;
            }

            id = R.id.txt_mypage_mission_address;
            TextView txtMypageMissionAddress = rootView.findViewById(id);
            if (txtMypageMissionAddress == null) {
                break missingId;
            }

            id = R.id.txt_mypage_mission_link;
            TextView txtMypageMissionLink = rootView.findViewById(id);
            if (txtMypageMissionLink == null) {
                break missingId;
            }

            id = R.id.txt_mypage_mission_title;
            TextView txtMypageMissionTitle = rootView.findViewById(id);
            if (txtMypageMissionTitle == null) {
                break missingId;
            }

            return new RowMypageMissionBinding((LinearLayout) rootView, emptyImageView, imgMypageMissionDetail,
                    squareMypageMission, txtMypageMissionAddress, txtMypageMissionLink, txtMypageMissionTitle);
        }
        // Reached only by a break. getResourceName turns the numeric ID into its package:type/name
        // form, so a row lacking txt_mypage_mission_link fails with a NullPointerException whose
        // message ends in id/txt_mypage_mission_link.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
