/*
 * Keeps final references to the views of the activity_search layout: three buttons, a check box, a
 * text field, two containers, a scroll view, a tab strip and the included toolbar. inflate builds
 * the hierarchy from the layout, may add it to a parent, and passes it to bind; bind can also be
 * called on a hierarchy inflated elsewhere. bind resolves ten ids in a fixed order and throws on
 * the first one it cannot find, so a returned binding has every field set.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import net.galrenix.www.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type. The field is private and
   * exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivitySearch;

  @NonNull
  public final Button btnActivitySearchCancel;

  @NonNull
  public final Button btnSearchBottom;

  @NonNull
  public final CheckBox checkActivitySearch;

  @NonNull
  public final EditText editActivitySearch;

  @NonNull
  public final LinearLayout layoutActivitySearch;

  @NonNull
  public final RelativeLayout layoutActivitySearchContainer;

  @NonNull
  public final ScrollView scrollActivitySearch;

  @NonNull
  public final TabLayout tabActivitySearch;

  /**
   * Holds the binding built from the included toolbar view rather than the view itself, so callers
   * reach the toolbar through that object.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarActivitySearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnActivitySearch,
      @NonNull Button btnActivitySearchCancel, @NonNull Button btnSearchBottom,
      @NonNull CheckBox checkActivitySearch, @NonNull EditText editActivitySearch,
      @NonNull LinearLayout layoutActivitySearch,
      @NonNull RelativeLayout layoutActivitySearchContainer,
      @NonNull ScrollView scrollActivitySearch, @NonNull TabLayout tabActivitySearch,
      @NonNull ToolbarDefaultBinding toolbarActivitySearch) {
    this.rootView = rootView;
    this.btnActivitySearch = btnActivitySearch;
    this.btnActivitySearchCancel = btnActivitySearchCancel;
    this.btnSearchBottom = btnSearchBottom;
    this.checkActivitySearch = checkActivitySearch;
    this.editActivitySearch = editActivitySearch;
    this.layoutActivitySearch = layoutActivitySearch;
    this.layoutActivitySearchContainer = layoutActivitySearchContainer;
    this.scrollActivitySearch = scrollActivitySearch;
    this.tabActivitySearch = tabActivitySearch;
    this.toolbarActivitySearch = toolbarActivitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters.
    // Attaching, if asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated hierarchy goes through bind, so a layout change that drops one of these ids
    // fails at inflation time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    // Lookups use findViewById on the root, which searches the root and all its descendants, so
    // how deeply a view is nested in the layout does not matter.
    missingId: {
      id = R.id.btn_activity_search;
      Button btnActivitySearch = rootView.findViewById(id);
      if (btnActivitySearch == null) {
        break missingId;
      }

      id = R.id.btn_activity_search_cancel;
      Button btnActivitySearchCancel = rootView.findViewById(id);
      if (btnActivitySearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_search_bottom;
      Button btnSearchBottom = rootView.findViewById(id);
      if (btnSearchBottom == null) {
        break missingId;
      }

      id = R.id.check_activity_search;
      CheckBox checkActivitySearch = rootView.findViewById(id);
      if (checkActivitySearch == null) {
        break missingId;
      }

      id = R.id.edit_activity_search;
      EditText editActivitySearch = rootView.findViewById(id);
      if (editActivitySearch == null) {
        break missingId;
      }

      id = R.id.layout_activity_search;
      LinearLayout layoutActivitySearch = rootView.findViewById(id);
      if (layoutActivitySearch == null) {
        break missingId;
      }

      id = R.id.layout_activity_search_container;
      RelativeLayout layoutActivitySearchContainer = rootView.findViewById(id);
      if (layoutActivitySearchContainer == null) {
        break missingId;
      }

      id = R.id.scroll_activity_search;
      ScrollView scrollActivitySearch = rootView.findViewById(id);
      if (scrollActivitySearch == null) {
        break missingId;
      }

      id = R.id.tab_activity_search;
      TabLayout tabActivitySearch = rootView.findViewById(id);
      if (tabActivitySearch == null) {
        break missingId;
      }

      id = R.id.toolbar_activity_search;
      // Fetched as a plain View, since only the ToolbarDefaultBinding made from it is kept.
      View toolbarActivitySearch = rootView.findViewById(id);
      if (toolbarActivitySearch == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbarActivitySearch = ToolbarDefaultBinding.bind(toolbarActivitySearch);

      // The root cast runs only after all ten views were found. A layout whose root is not a
      // LinearLayout fails here with a ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, btnActivitySearch,
          btnActivitySearchCancel, btnSearchBottom, checkActivitySearch, editActivitySearch,
          layoutActivitySearch, layoutActivitySearchContainer, scrollActivitySearch,
          tabActivitySearch, binding_toolbarActivitySearch);
    }
    // For example, if tab_activity_search were absent, the message would end with the full
    // resource name that getResourceName gives for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
