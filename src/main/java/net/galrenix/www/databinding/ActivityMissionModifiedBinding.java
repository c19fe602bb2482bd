/*
 * Binds the mission modification layout: a RelativeLayout root holding a fragment container, a
 * toolbar and a title text view. Both inflate overloads lead to bind, which finds the three views
 * by ID and throws a NullPointerException naming the first missing one. Only bind calls the
 * private constructor, so every field is non-null once an instance exists.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityMissionModifiedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerMissionModified;

  @NonNull
  public final Toolbar toolbarMissionModified;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMissionModifiedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerMissionModified,
      @NonNull Toolbar toolbarMissionModified, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainerMissionModified = fragmentContainerMissionModified;
    this.toolbarMissionModified = toolbarMissionModified;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionModifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and attached separately, so bind gets the same view whether or
    // not attachToParent is set; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_mission_modified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionModifiedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fragment container is checked first, so a layout lacking all three views reports
      // fragment_container_mission_modified.
      id = R.id.fragment_container_mission_modified;
      RelativeLayout fragmentContainerMissionModified = rootView.findViewById(id);
      if (fragmentContainerMissionModified == null) {
        break missingId;
      }

      id = R.id.toolbar_mission_modified;
      Toolbar toolbarMissionModified = rootView.findViewById(id);
      if (toolbarMissionModified == null) {
        break missingId;
      }

      // toolbarTitle is searched from the root rather than from the toolbar, so it may sit
      // anywhere in the tree as long as the ID is present.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityMissionModifiedBinding((RelativeLayout) rootView,
          fragmentContainerMissionModified, toolbarMissionModified, toolbarTitle);
    }
    // Resolves the failing ID held in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
