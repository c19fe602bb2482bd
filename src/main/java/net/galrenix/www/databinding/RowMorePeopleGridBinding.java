/*
 * Binds the row_more_people_grid layout: a LinearLayout root that holds a Button, a
 * CircleImageView and three TextViews. inflate builds the tree and delegates to bind. bind checks
 * the five ids in field order and constructs the binding only when every one resolves. One absent
 * view ends the whole bind with a NullPointerException naming that id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class RowMorePeopleGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMorePeopleAdd;

  @NonNull
  public final CircleImageView imgMorePeopleRound;

  @NonNull
  public final TextView txtMorePeopleCat;

  @NonNull
  public final TextView txtMorePeopleContent;

  @NonNull
  public final TextView txtMorePeopleName;

  private RowMorePeopleGridBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMorePeopleAdd, @NonNull CircleImageView imgMorePeopleRound,
      @NonNull TextView txtMorePeopleCat, @NonNull TextView txtMorePeopleContent,
      @NonNull TextView txtMorePeopleName) {
    this.rootView = rootView;
    this.btnMorePeopleAdd = btnMorePeopleAdd;
    this.imgMorePeopleRound = imgMorePeopleRound;
    this.txtMorePeopleCat = txtMorePeopleCat;
    this.txtMorePeopleContent = txtMorePeopleContent;
    this.txtMorePeopleName = txtMorePeopleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMorePeopleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMorePeopleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive layout params without attaching
    // the root. Attachment is left to the addView below.
    View root = inflater.inflate(R.layout.row_more_people_grid, parent, false);
    // attachToParent true with a null parent makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMorePeopleGridBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_more_people_add;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type. A view under this id that is not a Button therefore throws a ClassCastException
      // instead of reaching the null check.
      Button btnMorePeopleAdd = rootView.findViewById(id);
      if (btnMorePeopleAdd == null) {
        break missingId;
      }

      id = R.id.img_more_people_round;
      CircleImageView imgMorePeopleRound = rootView.findViewById(id);
      if (imgMorePeopleRound == null) {
        break missingId;
      }

      id = R.id.txt_more_people_cat;
      TextView txtMorePeopleCat = rootView.findViewById(id);
      if (txtMorePeopleCat == null) {
        break missingId;
      }

      id = R.id.txt_more_people_content;
      TextView txtMorePeopleContent = rootView.findViewById(id);
      if (txtMorePeopleContent == null) {
        break missingId;
      }

      id = R.id.txt_more_people_name;
      TextView txtMorePeopleName = rootView.findViewById(id);
      if (txtMorePeopleName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new RowMorePeopleGridBinding((LinearLayout) rootView, btnMorePeopleAdd,
          imgMorePeopleRound, txtMorePeopleCat, txtMorePeopleContent, txtMorePeopleName);
    }
    // For example, if only txt_more_people_content is missing, the first three lookups pass and id
    // holds R.id.txt_more_people_content when this line runs. txt_more_people_name is never looked
    // up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
