/*
 * Holds typed references to the views of the item_simple_header layout: a LinearLayout root with
 * two TextViews and a plain View. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each child by id in the order tvHeader, tvTitle, viewHeaderLine and hands
 * them to the private constructor. A missing child stops bind with a NullPointerException naming
 * that id's resource name, so a caller never receives a binding with a null field.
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

public final class ItemSimpleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHeaderLine;

  private ItemSimpleHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeader,
      @NonNull TextView tvTitle, @NonNull View viewHeaderLine) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.viewHeaderLine = viewHeaderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the row's own root is returned; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeaderLine;
      View viewHeaderLine = rootView.findViewById(id);
      if (viewHeaderLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemSimpleHeaderBinding((LinearLayout) rootView, tvHeader, tvTitle,
          viewHeaderLine);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if tvTitle is
    // absent, tvHeader has already been found and the message names the tvTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
