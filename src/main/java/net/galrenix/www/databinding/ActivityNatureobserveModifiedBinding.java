/*
 * Binds the activity_natureobserve_modified layout: a RelativeLayout root with a RelativeLayout
 * container, an androidx Toolbar and a title TextView, each found by id. inflate turns the layout
 * into views and calls bind. bind checks the three ids in order and either builds the instance or
 * throws a NullPointerException carrying the first missing id's resource name.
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

public final class ActivityNatureobserveModifiedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerNatureobserveModified;

  @NonNull
  public final Toolbar toolbarNatureobserveModified;

  /**
   * Found by searching the whole tree rather than the toolbar alone, so if several views share
   * toolbar_title, the first match findViewById meets is the one stored.
   */
  @NonNull
  public final TextView toolbarTitle;

  private ActivityNatureobserveModifiedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerNatureobserveModified,
      @NonNull Toolbar toolbarNatureobserveModified, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainerNatureobserveModified = fragmentContainerNatureobserveModified;
    this.toolbarNatureobserveModified = toolbarNatureobserveModified;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNatureobserveModifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNatureobserveModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; parent, if given, still supplies
    // its layout params, and the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_natureobserve_modified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNatureobserveModifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_container_natureobserve_modified;
      RelativeLayout fragmentContainerNatureobserveModified = rootView.findViewById(id);
      if (fragmentContainerNatureobserveModified == null) {
        break missingId;
      }

      id = R.id.toolbar_natureobserve_modified;
      Toolbar toolbarNatureobserveModified = rootView.findViewById(id);
      if (toolbarNatureobserveModified == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the root cast assumes the layout's top view
      // is a RelativeLayout and otherwise throws ClassCastException.
      return new ActivityNatureobserveModifiedBinding((RelativeLayout) rootView,
          fragmentContainerNatureobserveModified, toolbarNatureobserveModified, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
