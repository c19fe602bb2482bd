/*
 * Builds typed references to a list screen, inflated from activity_more_manual_list. It holds a
 * ListView and an included toolbar that is wrapped in a ToolbarDefaultBinding. bind looks up the
 * list first and then the toolbar. It builds the object only when both are found. Otherwise it
 * throws a NullPointerException with the missing resource name.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityMoreManualListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under R.id.manualListview must be a ListView, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ListView manualListview;

  @NonNull
  public final ToolbarDefaultBinding toolbarMoreManual;

  private ActivityMoreManualListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView manualListview, @NonNull ToolbarDefaultBinding toolbarMoreManual) {
    this.rootView = rootView;
    this.manualListview = manualListview;
    this.toolbarMoreManual = toolbarMoreManual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreManualListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreManualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true, the following addView call
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_manual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreManualListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from either lookup breaks to the error path, and id names the view that was not
    // found.
    missingId: {
      id = R.id.manualListview;
      ListView manualListview = rootView.findViewById(id);
      if (manualListview == null) {
        break missingId;
      }

      id = R.id.toolbar_more_manual;
      View toolbarMoreManual = rootView.findViewById(id);
      if (toolbarMoreManual == null) {
        break missingId;
      }
      // This is the last step before construction, so any exception from
      // ToolbarDefaultBinding.bind propagates from bind.
      ToolbarDefaultBinding binding_toolbarMoreManual = ToolbarDefaultBinding.bind(toolbarMoreManual);

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new ActivityMoreManualListBinding((LinearLayout) rootView, manualListview,
          binding_toolbarMoreManual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
