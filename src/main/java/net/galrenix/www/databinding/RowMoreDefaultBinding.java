/*
 * Binds the row_more_default layout's LinearLayout root to two TextViews and an ImageView. Either
 * inflate overload builds the view tree and passes it to bind. bind finds the three children by id
 * and creates the binding only if every one exists. Otherwise it throws a NullPointerException
 * that names the first absent id.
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

import net.galrenix.www.R;

public final class RowMoreDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreListCntTxt;

  @NonNull
  public final ImageView moreListImg;

  @NonNull
  public final TextView moreListTxt;

  private RowMoreDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView moreListCntTxt,
      @NonNull ImageView moreListImg, @NonNull TextView moreListTxt) {
    this.rootView = rootView;
    this.moreListCntTxt = moreListCntTxt;
    this.moreListImg = moreListImg;
    this.moreListTxt = moreListTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoreDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since false stops the inflater from
    // attaching. Attaching is done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_more_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreDefaultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if moreListCntTxt and moreListImg are both
      // absent, only moreListCntTxt is named, because bind stops at the first miss.
      id = R.id.moreListCntTxt;
      TextView moreListCntTxt = rootView.findViewById(id);
      if (moreListCntTxt == null) {
        break missingId;
      }

      id = R.id.moreListImg;
      ImageView moreListImg = rootView.findViewById(id);
      if (moreListImg == null) {
        break missingId;
      }

      id = R.id.moreListTxt;
      TextView moreListTxt = rootView.findViewById(id);
      if (moreListTxt == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other type throws a ClassCastException here, even
      // though all three children were found.
      return new RowMoreDefaultBinding((LinearLayout) rootView, moreListCntTxt, moreListImg,
          moreListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
