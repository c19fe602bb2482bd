/*
 * Gives typed access to the views of one gallery item: a FrameLayout, two ImageViews, a
 * TedSquareImageView from the tedbottompicker library, a LinearLayout, a TextView and a plain
 * View. inflate builds the tree from R.layout.item_gallery, optionally adds it to a parent, and
 * hands the root to bind. bind resolves each child by id in a fixed order and returns a complete
 * instance or throws, naming the first missing id. Each inflate call produces a separate tree,
 * with its own binding wired to that tree's views.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;

public final class ItemGalleryBinding implements ViewBinding {
    /**
     * Unlike in the fragment bindings, the root here has no public field of its own. It is
     * reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageViewNoImage;

    @NonNull
    public final ImageView imageViewVideo;

    /**
     * This field is typed as TedSquareImageView, so a view with this id but of another class fails
     * in bind with ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public final TedSquareImageView imgGalleryItem;

    @NonNull
    public final LinearLayout linearGalleryItem;

    @NonNull
    public final TextView tvGalleryItem;

    /**
     * This field is a plain View, so any view class carrying this id satisfies bind; only a
     * missing id fails.
     */
    @NonNull
    public final View viewSpace;

    private ItemGalleryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageViewNoImage, @NonNull ImageView imageViewVideo,
            @NonNull TedSquareImageView imgGalleryItem, @NonNull LinearLayout linearGalleryItem,
            @NonNull TextView tvGalleryItem, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageViewNoImage = imageViewNoImage;
        this.imageViewVideo = imageViewVideo;
        this.imgGalleryItem = imgGalleryItem;
        this.linearGalleryItem = linearGalleryItem;
        this.tvGalleryItem = tvGalleryItem;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout parameters from the root's layout attributes.
        // Attaching is done by addView below, so the returned view is the item's own root.
        View root = inflater.inflate(R.layout.item_gallery, parent, false);
        // When attachToParent is true, parent must be non-null. The one-argument overload passes
        // false and never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id set to the id it searched for. For
        // example, if tvGalleryItem is absent, the five lookups before it have succeeded, id
        // equals R.id.tvGalleryItem, and the throw below names that resource.
        missingId: {
                    id = R.id.frameLayout;
                    FrameLayout frameLayout = rootView.findViewById(id);
                    if (frameLayout == null) {
                        break missingId;
                    }
                    // The resource ids imageView_noImage and imageView_video contain underscores
                    // that the field names drop. Searching the layout for the field name will not
                    // find these two views.
                    id = R.id.imageView_noImage;
                    ImageView imageViewNoImage = rootView.findViewById(id);
                    if (imageViewNoImage == null) {
                        break missingId;
                    }
                    id = R.id.imageView_video;
                    ImageView imageViewVideo = rootView.findViewById(id);
                    if (imageViewVideo == null) {
                        break missingId;
                    }
                    id = R.id.imgGalleryItem;
                    TedSquareImageView imgGalleryItem = rootView.findViewById(id);
                    if (imgGalleryItem == null) {
                        break missingId;
                    }
                    id = R.id.linearGalleryItem;
                    LinearLayout linearGalleryItem = rootView.findViewById(id);
                    if (linearGalleryItem == null) {
                        break missingId;
                    }
                    id = R.id.tvGalleryItem;
                    TextView tvGalleryItem = rootView.findViewById(id);
                    if (tvGalleryItem == null) {
                        break missingId;
                    }
                    id = R.id.viewSpace;
                    View viewSpace = rootView.findViewById(id);
                    if (viewSpace == null) {
                        break missingId;
                    }

            // The root must be a RelativeLayout. This cast checks that only after all seven
            // lookups have succeeded, and it throws ClassCastException otherwise.
            return new ItemGalleryBinding((RelativeLayout) rootView, frameLayout, imageViewNoImage, imageViewVideo,
                    imgGalleryItem, linearGalleryItem, tvGalleryItem, viewSpace);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException, and no partially filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
