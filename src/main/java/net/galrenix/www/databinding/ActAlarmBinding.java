/*
 * Binds the act_alarm layout: bind finds the layBody container and the toolbar view, wraps the
 * toolbar in its own ToolbarDefaultBinding, and returns one object holding both. The inflate
 * methods inflate the layout, attach it by hand if asked, and pass the root to bind.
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

public final class ActAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layBody;

  /**
   * Nested binding for the toolbar subtree, stored in place of the raw toolbar view.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbar;

  private ActAlarmBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layBody,
      @NonNull ToolbarDefaultBinding toolbar) {
    this.rootView = rootView;
    this.layBody = layBody;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.act_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAlarmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layBody;
      RelativeLayout layBody = rootView.findViewById(id);
      if (layBody == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, since it is only handed on to ToolbarDefaultBinding and never
      // stored itself.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view.
      ToolbarDefaultBinding binding_toolbar = ToolbarDefaultBinding.bind(toolbar);

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActAlarmBinding((RelativeLayout) rootView, layBody, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
