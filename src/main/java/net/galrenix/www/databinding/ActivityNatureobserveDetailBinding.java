/*
 * Binds the activity_natureobserve_detail layout: a RelativeLayout root, a RelativeLayout
 * container found by id, and a toolbar view wrapped in a ToolbarDefaultBinding. inflate builds the
 * tree and calls bind, which finds both views, binds the toolbar view through
 * ToolbarDefaultBinding.bind, and passes the results to the private constructor. If either id is
 * absent, bind throws a NullPointerException carrying that id's resource name.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityNatureobserveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerNatureobserveDetail;

  /**
   * Stored as the ToolbarDefaultBinding built from the view found under
   * toolbar_natureobserve_detail, not as the raw View.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarNatureobserveDetail;

  private ActivityNatureobserveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerNatureobserveDetail,
      @NonNull ToolbarDefaultBinding toolbarNatureobserveDetail) {
    this.rootView = rootView;
    this.fragmentContainerNatureobserveDetail = fragmentContainerNatureobserveDetail;
    this.toolbarNatureobserveDetail = toolbarNatureobserveDetail;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNatureobserveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNatureobserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_natureobserve_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNatureobserveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_container_natureobserve_detail;
      RelativeLayout fragmentContainerNatureobserveDetail = rootView.findViewById(id);
      if (fragmentContainerNatureobserveDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_natureobserve_detail;
      // Looked up as a plain View because only its presence is checked here; its type and contents
      // are left to ToolbarDefaultBinding.bind on the next step.
      View toolbarNatureobserveDetail = rootView.findViewById(id);
      if (toolbarNatureobserveDetail == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarDefaultBinding.bind always receives a real view;
      // anything it throws leaves this method unchanged, since nothing here catches it.
      ToolbarDefaultBinding binding_toolbarNatureobserveDetail = ToolbarDefaultBinding.bind(toolbarNatureobserveDetail);

      return new ActivityNatureobserveDetailBinding((RelativeLayout) rootView,
          fragmentContainerNatureobserveDetail, binding_toolbarNatureobserveDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
