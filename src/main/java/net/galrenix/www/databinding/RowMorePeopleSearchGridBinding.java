/*
 * Binds the row_more_people_search_grid layout: a LinearLayout root holding a CircleImageView and
 * a TextView. Either inflate overload builds the view tree and passes it to bind. bind finds both
 * children by id and returns the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first id it failed to find.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class RowMorePeopleSearchGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgMorePeopleSearchRound;

  @NonNull
  public final TextView txtMorePeopleSearchName;

  private RowMorePeopleSearchGridBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgMorePeopleSearchRound,
      @NonNull TextView txtMorePeopleSearchName) {
    this.rootView = rootView;
    this.imgMorePeopleSearchRound = imgMorePeopleSearchRound;
    this.txtMorePeopleSearchName = txtMorePeopleSearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMorePeopleSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMorePeopleSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here, since false stops the inflater from
    // attaching. addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_more_people_search_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMorePeopleSearchGridBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The result of findViewById is cast to CircleImageView, so a different view type under this
      // id throws a ClassCastException before the null check.
      id = R.id.img_more_people_search_round;
      CircleImageView imgMorePeopleSearchRound = rootView.findViewById(id);
      if (imgMorePeopleSearchRound == null) {
        break missingId;
      }

      id = R.id.txt_more_people_search_name;
      TextView txtMorePeopleSearchName = rootView.findViewById(id);
      if (txtMorePeopleSearchName == null) {
        break missingId;
      }

      // The unchecked cast of the root throws a ClassCastException if the root is not a
      // LinearLayout.
      return new RowMorePeopleSearchGridBinding((LinearLayout) rootView, imgMorePeopleSearchRound,
          txtMorePeopleSearchName);
    }
    // For example, if the round image is found but txt_more_people_search_name is not, id holds
    // that TextView's id and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
