/*
 * Builds typed references to a screen with a tab bar, a content container and an included toolbar,
 * inflated from activity_more_people. inflate creates the tree and hands the root to bind. bind
 * finds the container, the TabLayout and the toolbar include by ID, and wraps the toolbar in a
 * ToolbarDefaultBinding. The object exists only once all three are found. Otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import net.galrenix.www.R;

public final class ActivityMorePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RelativeLayout is exposed so callers can place content into it. bind guarantees it is
   * non-null once the object exists.
   */
  @NonNull
  public final RelativeLayout layoutMorePeopleContainer;

  @NonNull
  public final TabLayout tabMorePeople;

  @NonNull
  public final ToolbarDefaultBinding toolbarMorePeople;

  private ActivityMorePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutMorePeopleContainer, @NonNull TabLayout tabMorePeople,
      @NonNull ToolbarDefaultBinding toolbarMorePeople) {
    this.rootView = rootView;
    this.layoutMorePeopleContainer = layoutMorePeopleContainer;
    this.tabMorePeople = tabMorePeople;
    this.toolbarMorePeople = toolbarMorePeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves the root's layout attributes. Attaching waits for the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorePeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order container, tabs, toolbar. The first null breaks out here, and
    // id keeps that view's ID.
    missingId: {
      id = R.id.layout_more_people_container;
      RelativeLayout layoutMorePeopleContainer = rootView.findViewById(id);
      if (layoutMorePeopleContainer == null) {
        break missingId;
      }

      id = R.id.tab_more_people;
      TabLayout tabMorePeople = rootView.findViewById(id);
      if (tabMorePeople == null) {
        break missingId;
      }

      id = R.id.toolbar_more_people;
      View toolbarMorePeople = rootView.findViewById(id);
      if (toolbarMorePeople == null) {
        break missingId;
      }
      // The toolbar is wrapped last, so its nested binding is created only after the container and
      // the tabs have both been found.
      ToolbarDefaultBinding binding_toolbarMorePeople = ToolbarDefaultBinding.bind(toolbarMorePeople);

      return new ActivityMorePeopleBinding((LinearLayout) rootView, layoutMorePeopleContainer,
          tabMorePeople, binding_toolbarMorePeople);
    }
    // For example, if tab_more_people is absent, the container lookup has already succeeded and id
    // is R.id.tab_more_people, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
