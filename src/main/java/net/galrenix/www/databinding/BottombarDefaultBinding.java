/*
 * Gathers the five LinearLayout entries of the bottombar_default layout into final fields for
 * callers. inflate inflates that layout, may add it to a given parent, and hands the result to
 * bind; bind may also be used on an already inflated bar root. bind looks up each id in a fixed
 * order. It either returns a binding with all five set or throws a NullPointerException naming the
 * first absent id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class BottombarDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAlarm;

  @NonNull
  public final LinearLayout linearMission;

  @NonNull
  public final LinearLayout linearMore;

  @NonNull
  public final LinearLayout linearMyaccount;

  @NonNull
  public final LinearLayout linearNatureObserve;

  private BottombarDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAlarm, @NonNull LinearLayout linearMission,
      @NonNull LinearLayout linearMore, @NonNull LinearLayout linearMyaccount,
      @NonNull LinearLayout linearNatureObserve) {
    this.rootView = rootView;
    this.linearAlarm = linearAlarm;
    this.linearMission = linearMission;
    this.linearMore = linearMore;
    this.linearMyaccount = linearMyaccount;
    this.linearNatureObserve = linearNatureObserve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottombarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottombarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout parameters from it
    // without being attached. The addView below attaches it only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottombar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottombarDefaultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    // Lookup order is linearAlarm, linearMission, linearMore, linearMyaccount,
    // linearNatureObserve. If linearMore and linearMyaccount were both gone, only the linearMore
    // id would be reported.
    missingId: {
      id = R.id.linearAlarm;
      LinearLayout linearAlarm = rootView.findViewById(id);
      if (linearAlarm == null) {
        break missingId;
      }

      id = R.id.linearMission;
      LinearLayout linearMission = rootView.findViewById(id);
      if (linearMission == null) {
        break missingId;
      }

      id = R.id.linearMore;
      LinearLayout linearMore = rootView.findViewById(id);
      if (linearMore == null) {
        break missingId;
      }

      id = R.id.linearMyaccount;
      LinearLayout linearMyaccount = rootView.findViewById(id);
      if (linearMyaccount == null) {
        break missingId;
      }

      id = R.id.linearNatureObserve;
      LinearLayout linearNatureObserve = rootView.findViewById(id);
      if (linearNatureObserve == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A bar layout with a different root type fails
      // with a ClassCastException after all lookups pass.
      return new BottombarDefaultBinding((LinearLayout) rootView, linearAlarm, linearMission,
          linearMore, linearMyaccount, linearNatureObserve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
