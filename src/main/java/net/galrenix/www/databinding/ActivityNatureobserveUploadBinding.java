/*
 * Binds the activity_natureobserve_upload layout, whose RelativeLayout root holds a RelativeLayout
 * container, an androidx Toolbar and a title TextView. The inflate overloads produce the view tree
 * and delegate to bind, which resolves the three ids in a fixed order. The first id that is absent
 * ends the search with a NullPointerException naming it; otherwise the views go into a new
 * instance whose fields are final.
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

public final class ActivityNatureobserveUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerNatureobserveUpload;

  @NonNull
  public final Toolbar toolbarNatureobserveUpload;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityNatureobserveUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerNatureobserveUpload,
      @NonNull Toolbar toolbarNatureobserveUpload, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainerNatureobserveUpload = fragmentContainerNatureobserveUpload;
    this.toolbarNatureobserveUpload = toolbarNatureobserveUpload;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNatureobserveUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNatureobserveUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, which bind needs; attaching happens
    // afterwards only when asked, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_natureobserve_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNatureobserveUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_container_natureobserve_upload;
      RelativeLayout fragmentContainerNatureobserveUpload = rootView.findViewById(id);
      if (fragmentContainerNatureobserveUpload == null) {
        break missingId;
      }

      id = R.id.toolbar_natureobserve_upload;
      Toolbar toolbarNatureobserveUpload = rootView.findViewById(id);
      if (toolbarNatureobserveUpload == null) {
        break missingId;
      }

      // The same toolbar_title id is used by the modified-observation layout; R.id holds one value
      // per name app-wide, so which view is found depends only on the tree being searched.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityNatureobserveUploadBinding((RelativeLayout) rootView,
          fragmentContainerNatureobserveUpload, toolbarNatureobserveUpload, toolbarTitle);
    }
    // Reached only through a break, with id still holding the failed lookup, e.g.
    // toolbar_natureobserve_upload if the container was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
