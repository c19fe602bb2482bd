/*
 * Builds typed references to the views of the mission upload screen. inflate creates the view tree
 * from activity_mission_upload and passes its root to bind. bind looks up the container, the
 * toolbar and the title text by ID. It creates the object only after all three lookups succeed, so
 * every public field is non-null after construction. If any lookup fails, it throws instead and
 * names the first ID it could not find.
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

public final class ActivityMissionUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerMissionUpload;

  @NonNull
  public final Toolbar toolbarMissionUpload;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view.
   */
  private ActivityMissionUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerMissionUpload,
      @NonNull Toolbar toolbarMissionUpload, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainerMissionUpload = fragmentContainerMissionUpload;
    this.toolbarMissionUpload = toolbarMissionUpload;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML layout attributes of the root are not applied, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attaching is
    // always left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_mission_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, and id still holds
    // the ID that was just searched.
    missingId: {
      id = R.id.fragment_container_mission_upload;
      // findViewById searches rootView and all of its descendants. If the view found under this ID
      // is not a RelativeLayout, the assignment throws ClassCastException.
      RelativeLayout fragmentContainerMissionUpload = rootView.findViewById(id);
      if (fragmentContainerMissionUpload == null) {
        break missingId;
      }

      id = R.id.toolbar_mission_upload;
      Toolbar toolbarMissionUpload = rootView.findViewById(id);
      if (toolbarMissionUpload == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityMissionUploadBinding((RelativeLayout) rootView,
          fragmentContainerMissionUpload, toolbarMissionUpload, toolbarTitle);
    }
    // For example, if only the title view is absent, id is still R.id.toolbar_title here. The
    // message then ends with that view's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
