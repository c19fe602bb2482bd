/*
 * Wraps the dialog_loading layout, a LinearLayout root with a single wait TextView, in a binding.
 * inflate creates and optionally attaches the tree, and bind resolves the one id or throws naming
 * it.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewWait;

  /**
   * Reached only from bind after textView_wait has been found.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewWait) {
    this.rootView = rootView;
    this.textViewWait = textViewWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used for layout params only; it is attached below when attachToParent is
    // true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With one lookup, the failure path can only ever report textView_wait.
    missingId: {
      id = R.id.textView_wait;
      TextView textViewWait = rootView.findViewById(id);
      if (textViewWait == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, textViewWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
