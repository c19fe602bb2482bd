/*
 * Binds the image-viewer layout: a close ImageView and a PhotoView from the PhotoView library,
 * both inside a root RelativeLayout. inflate creates the layout and calls bind, which checks the
 * two children and fails with a NullPointerException naming the first one it cannot find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import net.galrenix.www.R;

public final class ActivityImageViewerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final PhotoView photoView;

    /**
     * Refers to the same object as rootView, so getRoot() and this field can be used
     * interchangeably.
     */
    @NonNull
    public final RelativeLayout relativeContainer;

    private ActivityImageViewerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewClose, @NonNull PhotoView photoView,
            @NonNull RelativeLayout relativeContainer) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.photoView = photoView;
        this.relativeContainer = relativeContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand only when asked. Passing true with a null parent ends in a
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageViewerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView_close;
            ImageView imageViewClose = rootView.findViewById(id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.photoView;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // No lookup here: the container is the root itself, so it can never be missing and
            // needs no id check.
            RelativeLayout relativeContainer = (RelativeLayout) rootView;

            return new ActivityImageViewerBinding((RelativeLayout) rootView, imageViewClose,
                    photoView, relativeContainer);
        }
        // Reached only by a break, when id is either imageView_close or photoView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
