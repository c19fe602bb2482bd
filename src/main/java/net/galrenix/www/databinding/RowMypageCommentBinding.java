/*
 * Binds the row_mypage_comment layout: a LinearLayout root with an ImageView, a SquareImageView
 * and four TextViews. inflate builds the tree and delegates to bind. bind checks the six ids in
 * field order and constructs the binding only when every lookup succeeds. The private constructor
 * means a binding always holds all six views. A failed lookup instead ends bind with a
 * NullPointerException naming the first id that returned null.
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
import net.galrenix.www.common.SquareImageView;

public final class RowMypageCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final SquareImageView squareMypageComment;

  @NonNull
  public final TextView txtMypageCommentContent;

  @NonNull
  public final TextView txtMypageCommentTime;

  @NonNull
  public final TextView txtMypageCommentTitle;

  @NonNull
  public final TextView txtMypageGbCommentCount;

  private RowMypageCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull SquareImageView squareMypageComment,
      @NonNull TextView txtMypageCommentContent, @NonNull TextView txtMypageCommentTime,
      @NonNull TextView txtMypageCommentTitle, @NonNull TextView txtMypageGbCommentCount) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.squareMypageComment = squareMypageComment;
    this.txtMypageCommentContent = txtMypageCommentContent;
    this.txtMypageCommentTime = txtMypageCommentTime;
    this.txtMypageCommentTitle = txtMypageCommentTitle;
    this.txtMypageGbCommentCount = txtMypageGbCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMypageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMypageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params without attaching the
    // root. The explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.row_mypage_comment, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMypageCommentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the first of six sequential lookups. Because bind stops at the first null, a
      // missing emptyImageView hides any later missing ids from the message.
      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.square_mypage_comment;
      // The found view is cast to the project's SquareImageView, so a different view type under
      // this id throws a ClassCastException instead of reaching the null check.
      SquareImageView squareMypageComment = rootView.findViewById(id);
      if (squareMypageComment == null) {
        break missingId;
      }

      id = R.id.txt_mypage_comment_content;
      TextView txtMypageCommentContent = rootView.findViewById(id);
      if (txtMypageCommentContent == null) {
        break missingId;
      }

      id = R.id.txt_mypage_comment_time;
      TextView txtMypageCommentTime = rootView.findViewById(id);
      if (txtMypageCommentTime == null) {
        break missingId;
      }

      id = R.id.txt_mypage_comment_title;
      TextView txtMypageCommentTitle = rootView.findViewById(id);
      if (txtMypageCommentTitle == null) {
        break missingId;
      }

      id = R.id.txt_mypage_gb_comment_count;
      TextView txtMypageGbCommentCount = rootView.findViewById(id);
      if (txtMypageGbCommentCount == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws a ClassCastException after
      // all six children were found.
      return new RowMypageCommentBinding((LinearLayout) rootView, emptyImageView,
          squareMypageComment, txtMypageCommentContent, txtMypageCommentTime, txtMypageCommentTitle,
          txtMypageGbCommentCount);
    }
    // For example, if the first four lookups succeed and txt_mypage_comment_title is null, id
    // holds that id here. Its resource name is appended to the message, and
    // txt_mypage_gb_comment_count is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
