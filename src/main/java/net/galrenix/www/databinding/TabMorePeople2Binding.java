/*
 * Binds the tab_more_people_2 layout, a RelativeLayout root with a HeaderGridView and a
 * ProgressBar. The inflate overloads create the views and pass the root to bind. bind finds the
 * grid and then the progress bar by ID, and throws a NullPointerException naming the first one
 * absent.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.HeaderGridView;

public final class TabMorePeople2Binding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final HeaderGridView gridMorePeople;

@NonNull
public final ProgressBar morePeopleTab2Progressbar;

private TabMorePeople2Binding(@NonNull RelativeLayout rootView,
    @NonNull HeaderGridView gridMorePeople, @NonNull ProgressBar morePeopleTab2Progressbar) {
  this.rootView = rootView;
  this.gridMorePeople = gridMorePeople;
  this.morePeopleTab2Progressbar = morePeopleTab2Progressbar;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static TabMorePeople2Binding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the returned root is detached and must be added to a container by the caller.
  return inflate(inflater, null, false);
}

@NonNull
public static TabMorePeople2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot false keeps the returned view the layout root; a true attachToParent then needs a
  // non-null parent.
  View root = inflater.inflate(R.layout.tab_more_people_2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TabMorePeople2Binding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  missingId: {
    id = R.id.grid_more_people;
    // The view under grid_more_people must be a HeaderGridView; a plain GridView there would throw
    // ClassCastException at this assignment.
    HeaderGridView gridMorePeople = rootView.findViewById(id);
    if (gridMorePeople == null) {
      break missingId;
    }

    id = R.id.morePeopleTab2Progressbar;
    ProgressBar morePeopleTab2Progressbar = rootView.findViewById(id);
    if (morePeopleTab2Progressbar == null) {
      break missingId;
    }

    // Both children are non-null here; the cast requires a RelativeLayout root.
    return new TabMorePeople2Binding((RelativeLayout) rootView, gridMorePeople,
        morePeopleTab2Progressbar);
  }
  // If the grid is missing, the progress bar is never looked up, so only the grid's ID is
  // reported.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
