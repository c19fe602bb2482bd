/*
 * Binds the row_mypage_follow layout: a RelativeLayout root holding a Button, a CircleImageView
 * and a TextView. inflate builds the tree and passes it to bind. bind finds the three children by
 * id in a fixed order and returns the binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class RowMypageFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMypageFollow;

  @NonNull
  public final CircleImageView imgMypageFollowRound;

  @NonNull
  public final TextView txtMypageFollowName;

  private RowMypageFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMypageFollow, @NonNull CircleImageView imgMypageFollowRound,
      @NonNull TextView txtMypageFollowName) {
    this.rootView = rootView;
    this.btnMypageFollow = btnMypageFollow;
    this.imgMypageFollowRound = imgMypageFollowRound;
    this.txtMypageFollowName = txtMypageFollowName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMypageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMypageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because false keeps the inflater from attaching the
    // root. addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_mypage_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMypageFollowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The button is checked first, so it is the id reported whenever it is missing, regardless
      // of the other two children.
      id = R.id.btn_mypage_follow;
      Button btnMypageFollow = rootView.findViewById(id);
      if (btnMypageFollow == null) {
        break missingId;
      }

      id = R.id.img_mypage_follow_round;
      CircleImageView imgMypageFollowRound = rootView.findViewById(id);
      if (imgMypageFollowRound == null) {
        break missingId;
      }

      id = R.id.txt_mypage_follow_name;
      TextView txtMypageFollowName = rootView.findViewById(id);
      if (txtMypageFollowName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout unchecked. A root of another type throws a
      // ClassCastException here.
      return new RowMypageFollowBinding((RelativeLayout) rootView, btnMypageFollow,
          imgMypageFollowRound, txtMypageFollowName);
    }
    // For example, with the button and image found but txt_mypage_follow_name missing, id holds
    // that TextView's id, and its resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
