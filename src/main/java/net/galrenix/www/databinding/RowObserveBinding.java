/*
 * Wraps the row_observe layout, giving typed access to its LinearLayout root, nine child views
 * found by ID (ImageView, SquareImageView, CircleImageView and TextView), and relativeContainer,
 * which is the root itself. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child in a fixed order and either constructs the binding or throws on the
 * first lookup that returns null. All fields are final, so a binding keeps the views it was built
 * with.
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

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

public final class RowObserveBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView imgDelete;

@NonNull
public final SquareImageView imgGboOrder;

@NonNull
public final CircleImageView imgObserveType;

@NonNull
public final SquareImageView imgPhoto;

@NonNull
public final CircleImageView imgWriterRoundImage;

/**
 * Same object as rootView: bind takes it from a cast of the root, not from a findViewById lookup,
 * so it can never be the view reported missing.
 */
@NonNull
public final LinearLayout relativeContainer;

@NonNull
public final TextView tvAddress;

@NonNull
public final TextView tvDate;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvWriterName;

/**
 * Private, so instances come only from bind, which has already checked that every argument is
 * non-null.
 */
private RowObserveBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
    @NonNull SquareImageView imgGboOrder, @NonNull CircleImageView imgObserveType,
    @NonNull SquareImageView imgPhoto, @NonNull CircleImageView imgWriterRoundImage,
    @NonNull LinearLayout relativeContainer, @NonNull TextView tvAddress, @NonNull TextView tvDate,
    @NonNull TextView tvName, @NonNull TextView tvWriterName) {
  this.rootView = rootView;
  this.imgDelete = imgDelete;
  this.imgGboOrder = imgGboOrder;
  this.imgObserveType = imgObserveType;
  this.imgPhoto = imgPhoto;
  this.imgWriterRoundImage = imgWriterRoundImage;
  this.relativeContainer = relativeContainer;
  this.tvAddress = tvAddress;
  this.tvDate = tvDate;
  this.tvName = tvName;
  this.tvWriterName = tvWriterName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static RowObserveBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the returned root is detached, and the caller must add getRoot() to a
  // container itself.
  return inflate(inflater, null, false);
}

@NonNull
public static RowObserveBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always passes false so inflate returns the layout's own root rather than parent; attaching is
  // done separately below, so bind always receives the row root.
  View root = inflater.inflate(R.layout.row_observe, parent, false);
  // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RowObserveBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  // The labeled block lets any failed lookup break out to the single error path below, with id
  // still holding the ID that failed; success returns from inside the block.
  missingId: {
    id = R.id.imgDelete;
    ImageView imgDelete = rootView.findViewById(id);
    if (imgDelete == null) {
      break missingId;
    }

    id = R.id.imgGboOrder;
    SquareImageView imgGboOrder = rootView.findViewById(id);
    if (imgGboOrder == null) {
      break missingId;
    }

    id = R.id.imgObserveType;
    CircleImageView imgObserveType = rootView.findViewById(id);
    if (imgObserveType == null) {
      break missingId;
    }

    id = R.id.imgPhoto;
    SquareImageView imgPhoto = rootView.findViewById(id);
    if (imgPhoto == null) {
      break missingId;
    }

    id = R.id.imgWriterRoundImage;
    CircleImageView imgWriterRoundImage = rootView.findViewById(id);
    if (imgWriterRoundImage == null) {
      break missingId;
    }

    // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException rather
    // than the missing-view exception.
    LinearLayout relativeContainer = (LinearLayout) rootView;

    id = R.id.tvAddress;
    TextView tvAddress = rootView.findViewById(id);
    if (tvAddress == null) {
      break missingId;
    }

    id = R.id.tvDate;
    TextView tvDate = rootView.findViewById(id);
    if (tvDate == null) {
      break missingId;
    }

    id = R.id.tvName;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      break missingId;
    }

    id = R.id.tvWriterName;
    TextView tvWriterName = rootView.findViewById(id);
    if (tvWriterName == null) {
      break missingId;
    }

    return new RowObserveBinding((LinearLayout) rootView, imgDelete, imgGboOrder, imgObserveType,
        imgPhoto, imgWriterRoundImage, relativeContainer, tvAddress, tvDate, tvName, tvWriterName);
  }
  // Example: if tvDate is absent, id is R.id.tvDate here, and the message becomes "Missing
  // required view with ID: " followed by that resource's full name, ending in id/tvDate.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
