/*
 * Gives typed access to the activity_mypage_observations layout, a LinearLayout root holding one
 * GridView. Either inflate overload builds the tree and passes its root to bind, which finds the
 * grid by id and either wraps root and grid in a new instance or throws an exception naming the
 * missing id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityMypageObservationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView mypageObservationsGridview;

  private ActivityMypageObservationsBinding(@NonNull LinearLayout rootView,
      @NonNull GridView mypageObservationsGridview) {
    this.rootView = rootView;
    this.mypageObservationsGridview = mypageObservationsGridview;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypageObservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypageObservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; attaching to parent, which must
    // then be non-null, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_mypage_observations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypageObservationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mypageObservationsGridview;
      GridView mypageObservationsGridview = rootView.findViewById(id);
      if (mypageObservationsGridview == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // with ClassCastException here even when the grid was found.
      return new ActivityMypageObservationsBinding((LinearLayout) rootView,
          mypageObservationsGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
