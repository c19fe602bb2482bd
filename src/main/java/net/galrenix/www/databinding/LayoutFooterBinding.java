/*
 * Wraps the layout_footer layout, whose RelativeLayout root must contain a ProgressBar with id
 * pb_lodaing. inflate builds the view tree and delegates to bind, which finds that one child,
 * casts the root and returns the binding. If the child is absent, bind throws a
 * NullPointerException carrying the id's resource name.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLodaing;

  private LayoutFooterBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLodaing) {
    this.rootView = rootView;
    this.pbLodaing = pbLodaing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned rather than the parent; addView
    // then attaches it only on request, and attachToParent true with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pb_lodaing;
      ProgressBar pbLodaing = rootView.findViewById(id);
      if (pbLodaing == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutFooterBinding((RelativeLayout) rootView, pbLodaing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
