/*
 * Binds the row_more_people_list layout: a LinearLayout root with an ImageView, a CircleImageView
 * and two TextViews. inflate creates the view tree and passes it to bind. bind checks the four ids
 * in order and constructs the binding only if all resolve; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class RowMorePeopleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMorePeopleAdd;

  @NonNull
  public final CircleImageView imgMorePeopleListRound;

  @NonNull
  public final TextView txtMorePeopleListCount;

  @NonNull
  public final TextView txtMorePeopleListName;

  private RowMorePeopleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMorePeopleAdd, @NonNull CircleImageView imgMorePeopleListRound,
      @NonNull TextView txtMorePeopleListCount, @NonNull TextView txtMorePeopleListName) {
    this.rootView = rootView;
    this.imgMorePeopleAdd = imgMorePeopleAdd;
    this.imgMorePeopleListRound = imgMorePeopleListRound;
    this.txtMorePeopleListCount = txtMorePeopleListCount;
    this.txtMorePeopleListName = txtMorePeopleListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMorePeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMorePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because false keeps it from attaching the
    // root. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_more_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMorePeopleListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id is checked first, so when several children are absent, img_more_people_add is the
      // one reported if it is among them.
      id = R.id.img_more_people_add;
      ImageView imgMorePeopleAdd = rootView.findViewById(id);
      if (imgMorePeopleAdd == null) {
        break missingId;
      }

      id = R.id.img_more_people_list_round;
      CircleImageView imgMorePeopleListRound = rootView.findViewById(id);
      if (imgMorePeopleListRound == null) {
        break missingId;
      }

      id = R.id.txt_more_people_list_count;
      TextView txtMorePeopleListCount = rootView.findViewById(id);
      if (txtMorePeopleListCount == null) {
        break missingId;
      }

      id = R.id.txt_more_people_list_name;
      TextView txtMorePeopleListName = rootView.findViewById(id);
      if (txtMorePeopleListName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked. Any other root type throws a
      // ClassCastException after all four lookups have passed.
      return new RowMorePeopleListBinding((LinearLayout) rootView, imgMorePeopleAdd,
          imgMorePeopleListRound, txtMorePeopleListCount, txtMorePeopleListName);
    }
    // For example, if the first two lookups succeed and txt_more_people_list_count returns null,
    // id holds that id here. The message then carries its resource name, and
    // txt_more_people_list_name is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
