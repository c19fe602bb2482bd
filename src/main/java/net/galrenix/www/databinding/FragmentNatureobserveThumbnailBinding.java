/*
 * Binds the fragment_natureobserve_thumbnail layout, whose root must be a RelativeLayout, to a set
 * of typed final view fields. Control follows the same route as the other binding: either inflate
 * overload creates the tree, and bind checks each required child by ID and passes them all to the
 * private constructor. The first child that cannot be found stops binding with a
 * NullPointerException that names its resource. The one-argument inflate overload builds a
 * detached tree. The three-argument overload adds the root to the parent itself, and only when
 * asked.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

/**
 * Each instance is tied to one view tree; fields never change after bind builds the object.
 */
public final class FragmentNatureobserveThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar defaultProgressbar;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RecyclerView mainGridRecyclerView;

  @NonNull
  public final GridView mainGridview;

  @NonNull
  public final LinearLayout subDivision;

  @NonNull
  public final LinearLayout subDivisionLine;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout topDivision;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvNoObserve;

  @NonNull
  public final TextView tvSubDefault;

  @NonNull
  public final TextView tvSubMap;

  @NonNull
  public final TextView tvSubThumbnail;

  /**
   * Called only from bind, after every argument has been checked for null, so no field of a
   * constructed binding is ever null.
   */
  private FragmentNatureobserveThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar defaultProgressbar, @NonNull ImageView imgDefault,
      @NonNull ImageView imgMap, @NonNull ImageView imgThumbnail,
      @NonNull RecyclerView mainGridRecyclerView, @NonNull GridView mainGridview,
      @NonNull LinearLayout subDivision, @NonNull LinearLayout subDivisionLine,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull LinearLayout topDivision,
      @NonNull TextView tvAll, @NonNull TextView tvAttention, @NonNull TextView tvNoObserve,
      @NonNull TextView tvSubDefault, @NonNull TextView tvSubMap,
      @NonNull TextView tvSubThumbnail) {
    this.rootView = rootView;
    this.defaultProgressbar = defaultProgressbar;
    this.imgDefault = imgDefault;
    this.imgMap = imgMap;
    this.imgThumbnail = imgThumbnail;
    this.mainGridRecyclerView = mainGridRecyclerView;
    this.mainGridview = mainGridview;
    this.subDivision = subDivision;
    this.subDivisionLine = subDivisionLine;
    this.swipeContainer = swipeContainer;
    this.topDivision = topDivision;
    this.tvAll = tvAll;
    this.tvAttention = tvAttention;
    this.tvNoObserve = tvNoObserve;
    this.tvSubDefault = tvSubDefault;
    this.tvSubMap = tvSubMap;
    this.tvSubThumbnail = tvSubThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNatureobserveThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatureobserveThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params here, and the addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_natureobserve_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNatureobserveThumbnailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call and keeps in id the ID whose lookup
    // returned null, which the error handling below reports.
    missingId: {
      id = R.id.defaultProgressbar;
      ProgressBar defaultProgressbar = rootView.findViewById(id);
      if (defaultProgressbar == null) {
        break missingId;
      }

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

      id = R.id.mainGridRecyclerView;
      RecyclerView mainGridRecyclerView = rootView.findViewById(id);
      if (mainGridRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainGridview;
      GridView mainGridview = rootView.findViewById(id);
      if (mainGridview == null) {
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

      // This layout ID uses an underscore form, unlike its camel-case field; renaming the ID in
      // the layout means changing this reference too.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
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

      id = R.id.tvNoObserve;
      TextView tvNoObserve = rootView.findViewById(id);
      if (tvNoObserve == null) {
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

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException, and only after all 16 child lookups have succeeded.
      return new FragmentNatureobserveThumbnailBinding((RelativeLayout) rootView, defaultProgressbar,
          imgDefault, imgMap, imgThumbnail, mainGridRecyclerView, mainGridview, subDivision,
          subDivisionLine, swipeContainer, topDivision, tvAll, tvAttention, tvNoObserve,
          tvSubDefault, tvSubMap, tvSubThumbnail);
    }
    // Resolves the failed ID to its resource name. For example, if tvAll cannot be found, id holds
    // R.id.tvAll and the message ends with package:id/tvAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
