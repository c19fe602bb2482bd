/*
 * Binds the row_more_people_list_header layout, whose LinearLayout root holds a single required
 * TextView. inflate builds the tree and delegates to bind. bind either returns a binding around
 * that TextView or throws a NullPointerException with its resource name.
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

public final class RowMorePeopleListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMorePeopleListHeader;

  private RowMorePeopleListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMorePeopleListHeader) {
    this.rootView = rootView;
    this.txtMorePeopleListHeader = txtMorePeopleListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMorePeopleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMorePeopleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while parent still supplies layout params.
    // The addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_more_people_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMorePeopleListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_more_people_list_header;
      TextView txtMorePeopleListHeader = rootView.findViewById(id);
      if (txtMorePeopleListHeader == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException even though the
      // header TextView was found.
      return new RowMorePeopleListHeaderBinding((LinearLayout) rootView, txtMorePeopleListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
