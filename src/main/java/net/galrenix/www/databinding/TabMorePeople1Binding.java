/*
 * Binds the tab_more_people_1 layout, giving typed fields for eleven views under its
 * RelativeLayout root: two Buttons, an EditText, a GridView, a ScrollView, two LinearLayouts, two
 * ListViews, a ProgressBar and a TextView. inflate turns the XML into views and passes the root to
 * bind. bind looks up all eleven IDs in a fixed order and stops at the first null with a
 * NullPointerException that names the resource. Every check runs before the private constructor,
 * so a returned binding never holds a null field, and callers can use any field without a null
 * check.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class TabMorePeople1Binding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button btnMorePeopleSearch;

@NonNull
public final Button btnMorePeopleSearchCancel;

@NonNull
public final EditText editMorePeopleSearch;

@NonNull
public final GridView gridMorePeopleSearch;

/**
 * Found by ID as a ScrollView; if the layout holds another view class under this ID, bind throws
 * ClassCastException rather than the missing-view error.
 */
@NonNull
public final ScrollView layoutMorePeopleSearchDefault;

@NonNull
public final LinearLayout layoutMorePeopleSearchGrid;

@NonNull
public final LinearLayout layoutMypagePeopleTop;

@NonNull
public final ListView listviewMorePeopleTopWeek;

@NonNull
public final ListView listviewMorePeopleTopYear;

@NonNull
public final ProgressBar morePeopleTab1Progressbar;

@NonNull
public final TextView txtMorePeopleSearchEmpty;

/**
 * Takes the root and all eleven views by position. Several parameters share a type (two Buttons,
 * two LinearLayouts, two ListViews), so swapped arguments would still compile and silently wire
 * the wrong views.
 */
private TabMorePeople1Binding(@NonNull RelativeLayout rootView,
    @NonNull Button btnMorePeopleSearch, @NonNull Button btnMorePeopleSearchCancel,
    @NonNull EditText editMorePeopleSearch, @NonNull GridView gridMorePeopleSearch,
    @NonNull ScrollView layoutMorePeopleSearchDefault,
    @NonNull LinearLayout layoutMorePeopleSearchGrid,
    @NonNull LinearLayout layoutMypagePeopleTop, @NonNull ListView listviewMorePeopleTopWeek,
    @NonNull ListView listviewMorePeopleTopYear, @NonNull ProgressBar morePeopleTab1Progressbar,
    @NonNull TextView txtMorePeopleSearchEmpty) {
  this.rootView = rootView;
  this.btnMorePeopleSearch = btnMorePeopleSearch;
  this.btnMorePeopleSearchCancel = btnMorePeopleSearchCancel;
  this.editMorePeopleSearch = editMorePeopleSearch;
  this.gridMorePeopleSearch = gridMorePeopleSearch;
  this.layoutMorePeopleSearchDefault = layoutMorePeopleSearchDefault;
  this.layoutMorePeopleSearchGrid = layoutMorePeopleSearchGrid;
  this.layoutMypagePeopleTop = layoutMypagePeopleTop;
  this.listviewMorePeopleTopWeek = listviewMorePeopleTopWeek;
  this.listviewMorePeopleTopYear = listviewMorePeopleTopYear;
  this.morePeopleTab1Progressbar = morePeopleTab1Progressbar;
  this.txtMorePeopleSearchEmpty = txtMorePeopleSearchEmpty;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static TabMorePeople1Binding inflate(@NonNull LayoutInflater inflater) {
  // Returns a detached tree; the caller adds getRoot() to its own container.
  return inflate(inflater, null, false);
}

@NonNull
public static TabMorePeople1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot false keeps the return value the layout root; attaching is done by hand below,
  // which requires a non-null parent.
  View root = inflater.inflate(R.layout.tab_more_people_1, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TabMorePeople1Binding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  // Each step sets id before its lookup, so when a break leaves the block, id still names the view
  // that failed.
  missingId: {
    id = R.id.btn_more_people_search;
    Button btnMorePeopleSearch = rootView.findViewById(id);
    if (btnMorePeopleSearch == null) {
      break missingId;
    }

    id = R.id.btn_more_people_search_cancel;
    Button btnMorePeopleSearchCancel = rootView.findViewById(id);
    if (btnMorePeopleSearchCancel == null) {
      break missingId;
    }

    id = R.id.edit_more_people_search;
    EditText editMorePeopleSearch = rootView.findViewById(id);
    if (editMorePeopleSearch == null) {
      break missingId;
    }

    id = R.id.grid_more_people_search;
    GridView gridMorePeopleSearch = rootView.findViewById(id);
    if (gridMorePeopleSearch == null) {
      break missingId;
    }

    id = R.id.layout_more_people_search_default;
    ScrollView layoutMorePeopleSearchDefault = rootView.findViewById(id);
    if (layoutMorePeopleSearchDefault == null) {
      break missingId;
    }

    id = R.id.layout_more_people_search_grid;
    LinearLayout layoutMorePeopleSearchGrid = rootView.findViewById(id);
    if (layoutMorePeopleSearchGrid == null) {
      break missingId;
    }

    id = R.id.layout_mypage_people_top;
    LinearLayout layoutMypagePeopleTop = rootView.findViewById(id);
    if (layoutMypagePeopleTop == null) {
      break missingId;
    }

    // The week and year ListViews share a type, so their order here and in the constructor call
    // decides which field gets which view.
    id = R.id.listview_more_people_top_week;
    ListView listviewMorePeopleTopWeek = rootView.findViewById(id);
    if (listviewMorePeopleTopWeek == null) {
      break missingId;
    }

    id = R.id.listview_more_people_top_year;
    ListView listviewMorePeopleTopYear = rootView.findViewById(id);
    if (listviewMorePeopleTopYear == null) {
      break missingId;
    }

    // This ID is camel case, unlike the underscored IDs around it; the lookup uses it exactly as
    // written.
    id = R.id.morePeopleTab1Progressbar;
    ProgressBar morePeopleTab1Progressbar = rootView.findViewById(id);
    if (morePeopleTab1Progressbar == null) {
      break missingId;
    }

    id = R.id.txt_more_people_search_empty;
    TextView txtMorePeopleSearchEmpty = rootView.findViewById(id);
    if (txtMorePeopleSearchEmpty == null) {
      break missingId;
    }

    // Every local here is non-null; the only failure left is the cast, which requires the root to
    // be a RelativeLayout.
    return new TabMorePeople1Binding((RelativeLayout) rootView, btnMorePeopleSearch,
        btnMorePeopleSearchCancel, editMorePeopleSearch, gridMorePeopleSearch,
        layoutMorePeopleSearchDefault, layoutMorePeopleSearchGrid, layoutMypagePeopleTop,
        listviewMorePeopleTopWeek, listviewMorePeopleTopYear, morePeopleTab1Progressbar,
        txtMorePeopleSearchEmpty);
  }
  // Example: if only txt_more_people_search_empty is absent, ten lookups succeed, id holds that
  // last ID, and the exception message ends with its resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
