/*
 * Wraps an inflated row_mypage_suggest layout and gives typed, non-null references to its
 * LinearLayout root and seven child views: two images, a SquareImageView and four text views. The
 * inflate overloads create the view tree and pass it to bind; callers that already hold a view
 * call bind directly. bind looks up each ID once, and either builds the binding or throws with the
 * first ID it could not find.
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
 * A view binding for the layout file: res/layout/row_mypage_suggest.xml
 */
public final class RowMypageSuggestBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind gets it by casting the passed view, so the layout's root element
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final ImageView imgMypageSuggestCheck;

    @NonNull
    public final SquareImageView squareMypageSuggest;

    @NonNull
    public final TextView txtMypageGbSuggestCount;

    @NonNull
    public final TextView txtMypageSuggestContent;

    @NonNull
    public final TextView txtMypageSuggestName;

    @NonNull
    public final TextView txtMypageSuggestTime;

    /**
     * Private so that only bind, after every lookup has returned non-null, can create an instance.
     */
    private RowMypageSuggestBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImageView,
            @NonNull ImageView imgMypageSuggestCheck,
            @NonNull SquareImageView squareMypageSuggest, @NonNull TextView txtMypageGbSuggestCount,
            @NonNull TextView txtMypageSuggestContent, @NonNull TextView txtMypageSuggestName,
            @NonNull TextView txtMypageSuggestTime) {
        this.rootView = rootView;
        this.emptyImageView = emptyImageView;
        this.imgMypageSuggestCheck = imgMypageSuggestCheck;
        this.squareMypageSuggest = squareMypageSuggest;
        this.txtMypageGbSuggestCount = txtMypageGbSuggestCount;
        this.txtMypageSuggestContent = txtMypageSuggestContent;
        this.txtMypageSuggestName = txtMypageSuggestName;
        this.txtMypageSuggestTime = txtMypageSuggestTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMypageSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the row's root layout_ attributes are dropped until
        // some container assigns layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMypageSuggestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true the inflater would return parent, so the row is inflated detached
        // and added by addView instead. That call needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.row_mypage_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMypageSuggestBinding bind(@NonNull View rootView) {
        int id;
        // Before each findViewById the ID goes into id, and a null result breaks out here. Checks
        // run in field order from emptyImageView to txt_mypage_suggest_time, and stop at the first
        // view that is absent.
        missingId: {
            id = R.id.emptyImageView;
            ImageView emptyImageView = rootView.findViewById(id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = R.id.img_mypage_suggest_check;
            ImageView imgMypageSuggestCheck = rootView.findViewById(id);
            if (imgMypageSuggestCheck == null) {
                break missingId;
            }

            id = R.id.square_mypage_suggest;
            SquareImageView squareMypageSuggest = rootView.findViewById(id);
            if (squareMypageSuggest == null) {
                break missingId;
            }

            // The Gb segment of this ID is used as it stands. The field name follows it as
            // txtMypageGbSuggestCount.
            id = R.id.txt_mypage_gb_suggest_count;
            TextView txtMypageGbSuggestCount = rootView.findViewById(id);
            if (txtMypageGbSuggestCount == null) {
                break missingId;
            }

            id = R.id.txt_mypage_suggest_content;
            TextView txtMypageSuggestContent = rootView.findViewById(id);
            if (txtMypageSuggestContent == null) {
                break missingId;
            }

            id = R.id.txt_mypage_suggest_name;
            TextView txtMypageSuggestName = rootView.findViewById(id);
            if (txtMypageSuggestName == null) {
                break missingId;
            }

            id = R.id.txt_mypage_suggest_time;
            TextView txtMypageSuggestTime = rootView.findViewById(id);
            if (txtMypageSuggestTime == null) {
                break missingId;
            }

            // All seven children are known to be non-null here. The root cast is the only check
            // left, and it throws ClassCastException for a non-LinearLayout root.
            return new RowMypageSuggestBinding((LinearLayout) rootView, emptyImageView, imgMypageSuggestCheck,
                    squareMypageSuggest, txtMypageGbSuggestCount, txtMypageSuggestContent,
                    txtMypageSuggestName, txtMypageSuggestTime);
        }
        // Reached only through a break. A row missing txt_mypage_suggest_name, for example,
        // produces a message ending in id/txt_mypage_suggest_name, thrown as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
