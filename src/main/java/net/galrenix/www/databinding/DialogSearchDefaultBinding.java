/*
 * Binds the dialog_search_default layout: a LinearLayout root holding three TextViews for content,
 * an ok control and a title. Either inflate overload creates the views and delegates to bind. bind
 * checks that every required child exists before constructing the immutable binding. After that,
 * callers read the fields directly, and the binding keeps no other state.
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

public final class DialogSearchDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSearchDefaultContent;

  @NonNull
  public final TextView txtSearchDefaultOk;

  @NonNull
  public final TextView txtSearchDefaultTitle;

  private DialogSearchDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSearchDefaultContent, @NonNull TextView txtSearchDefaultOk,
      @NonNull TextView txtSearchDefaultTitle) {
    this.rootView = rootView;
    this.txtSearchDefaultContent = txtSearchDefaultContent;
    this.txtSearchDefaultOk = txtSearchDefaultOk;
    this.txtSearchDefaultTitle = txtSearchDefaultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. Attaching is
    // done manually when requested. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchDefaultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in the order content, ok, title. If several views are missing, only the
      // first in this order appears in the error.
      id = R.id.txt_search_default_content;
      TextView txtSearchDefaultContent = rootView.findViewById(id);
      if (txtSearchDefaultContent == null) {
        break missingId;
      }

      id = R.id.txt_search_default_ok;
      TextView txtSearchDefaultOk = rootView.findViewById(id);
      if (txtSearchDefaultOk == null) {
        break missingId;
      }

      id = R.id.txt_search_default_title;
      TextView txtSearchDefaultTitle = rootView.findViewById(id);
      if (txtSearchDefaultTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast fails with
      // ClassCastException if the inflated root is not a LinearLayout.
      return new DialogSearchDefaultBinding((LinearLayout) rootView, txtSearchDefaultContent,
          txtSearchDefaultOk, txtSearchDefaultTitle);
    }
    // The id left in the variable is the one that failed. For example, if content and ok exist but
    // title does not, the message names <package>:id/txt_search_default_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
