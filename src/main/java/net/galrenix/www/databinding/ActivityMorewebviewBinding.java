/*
 * Binds three views of the activity_morewebview layout to typed, non-null fields: a RelativeLayout
 * container, an AppCompat Toolbar and a TextView. The inflate overloads create the layout and pass
 * its root to bind, which finds each view by ID and builds the binding or throws, naming the first
 * missing ID.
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

/**
 * The toolbar is kept as the Toolbar view itself, with no nested binding.
 */
public final class ActivityMorewebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerMoreWebview;

  @NonNull
  public final Toolbar toolbarMoreWebview;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMorewebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerMoreWebview, @NonNull Toolbar toolbarMoreWebview,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainerMoreWebview = fragmentContainerMoreWebview;
    this.toolbarMoreWebview = toolbarMoreWebview;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_morewebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorewebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Checks run in the order fragment_container_more_webview, toolbar_more_webview,
    // toolbar_title, so the earliest missing one is the ID reported.
    missingId: {
      id = R.id.fragment_container_more_webview;
      RelativeLayout fragmentContainerMoreWebview = rootView.findViewById(id);
      if (fragmentContainerMoreWebview == null) {
        break missingId;
      }

      id = R.id.toolbar_more_webview;
      Toolbar toolbarMoreWebview = rootView.findViewById(id);
      if (toolbarMoreWebview == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMorewebviewBinding((RelativeLayout) rootView,
          fragmentContainerMoreWebview, toolbarMoreWebview, toolbarTitle);
    }
    // id still holds the ID whose lookup returned null when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
