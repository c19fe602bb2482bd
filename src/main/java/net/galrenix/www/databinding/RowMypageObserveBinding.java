/*
 * Wraps an inflated row_mypage_observe layout and gives typed, non-null references to its
 * LinearLayout root and the views a row uses. Seven children are found by ID, while
 * frameLayoutContainer is not looked up at all and refers to the root itself. Both inflate
 * overloads end in bind. bind checks each ID in turn and either builds the binding through the
 * private constructor or throws, naming the first absent view.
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

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;

/**
 * A view binding for the layout file: res/layout/row_mypage_observe.xml
 */
public final class RowMypageObserveBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyImageView;

    /**
     * Holds the same instance that getRoot returns, so padding, visibility or listeners set
     * through either reference act on the whole row.
     */
    @NonNull
    public final LinearLayout frameLayoutContainer;

    @NonNull
    public final ImageView imageViewDelete;

    @NonNull
    public final CircleImageView imgObserveType;

    /**
     * Declared as TedSquareImageView, so the view with ID squareImageView must be that class or a
     * subclass, or assigning the lookup result throws ClassCastException.
     */
    @NonNull
    public final TedSquareImageView squareImageView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWriterName;

    private RowMypageObserveBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImageView,
            @NonNull LinearLayout frameLayoutContainer,
            @NonNull ImageView imageViewDelete, @NonNull CircleImageView imgObserveType,
            @NonNull TedSquareImageView squareImageView, @NonNull TextView tvAddress,
            @NonNull TextView tvTitle, @NonNull TextView tvWriterName) {
        this.rootView = rootView;
        this.emptyImageView = emptyImageView;
        this.frameLayoutContainer = frameLayoutContainer;
        this.imageViewDelete = imageViewDelete;
        this.imgObserveType = imgObserveType;
        this.squareImageView = squareImageView;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
        this.tvWriterName = tvWriterName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMypageObserveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row root's layout_ attributes are not turned into layout
        // params until a container supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMypageObserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the row, not the parent. Attaching,
        // when asked for, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_mypage_observe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMypageObserveBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it holding the ID of the first view
        // found missing, and the checks stop there.
        missingId: {
            id = R.id.emptyImageView;
            ImageView emptyImageView = rootView.findViewById(id);
            if (emptyImageView == null) {
                break missingId;
            }

            // The container is the root layout itself
            LinearLayout frameLayoutContainer = (LinearLayout) rootView;

            // Taking the container from the root needs no ID, so id still holds emptyImageView's
            // ID until this line replaces it before the next lookup.
            id = R.id.imageView_delete;
            ImageView imageViewDelete = rootView.findViewById(id);
            if (imageViewDelete == null) {
                break missingId;
            }

            id = R.id.imgObserveType;
            CircleImageView imgObserveType = rootView.findViewById(id);
            if (imgObserveType == null) {
                break missingId;
            }

            id = R.id.squareImageView;
            TedSquareImageView squareImageView = rootView.findViewById(id);
            if (squareImageView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWriterName;
            TextView tvWriterName = rootView.findViewById(id);
            if (tvWriterName == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held in frameLayoutContainer,
            // so two constructor arguments point at one view.
            return new RowMypageObserveBinding((LinearLayout) rootView, emptyImageView, frameLayoutContainer,
                    imageViewDelete, imgObserveType, squareImageView, tvAddress, tvTitle,
                    tvWriterName);
        }
        // getResourceName gives the package:type/name form. For example, a row without
        // imgObserveType fails with a message ending in id/imgObserveType, thrown as
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
