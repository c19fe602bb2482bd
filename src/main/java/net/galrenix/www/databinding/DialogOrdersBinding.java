/*
 * Gives typed access to the dialog_orders layout: a RelativeLayout root holding a GridView, a
 * title TextView and a plain View. inflate builds the tree and hands it to bind. bind finds the
 * three views by id and constructs the binding, or throws a NullPointerException that names the
 * first missing id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView ordersGridView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogOrdersBinding(@NonNull RelativeLayout rootView, @NonNull GridView ordersGridView,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ordersGridView = ordersGridView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view. When attachToParent is true, the root is added to parent
   * afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static DialogOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdersBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order ordersGridView, tvTitle, viewLine, and after a break id holds
    // the one that failed. So if tvTitle is missing, the message names tvTitle even when viewLine
    // is missing too.
    missingId: {
      id = R.id.ordersGridView;
      GridView ordersGridView = rootView.findViewById(id);
      if (ordersGridView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogOrdersBinding((RelativeLayout) rootView, ordersGridView, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
