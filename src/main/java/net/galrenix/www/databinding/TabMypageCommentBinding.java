/*
 * Turns the tab_mypage_comment layout into an object whose final fields hold its RelativeLayout
 * root and four required child views. Both inflate overloads end in bind, which looks each view up
 * by ID once, so callers use the fields instead of searching the hierarchy again. bind either
 * returns an instance with every field set or throws.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class TabMypageCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMypageCommentEmpty;

  @NonNull
  public final RecyclerView listviewMypageComment;

  @NonNull
  public final ProgressBar mypageCommentProgressbar;

  @NonNull
  public final TextView txtMypageGbCommentCount;

  private TabMypageCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMypageCommentEmpty, @NonNull RecyclerView listviewMypageComment,
      @NonNull ProgressBar mypageCommentProgressbar, @NonNull TextView txtMypageGbCommentCount) {
    this.rootView = rootView;
    this.layoutMypageCommentEmpty = layoutMypageCommentEmpty;
    this.listviewMypageComment = listviewMypageComment;
    this.mypageCommentProgressbar = mypageCommentProgressbar;
    this.txtMypageGbCommentCount = txtMypageGbCommentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMypageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMypageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters, and attaching happens below, so
    // both paths reach bind the same way. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.tab_mypage_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMypageCommentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.layout_mypage_comment_empty;
      LinearLayout layoutMypageCommentEmpty = rootView.findViewById(id);
      if (layoutMypageCommentEmpty == null) {
        break missingId;
      }

      id = R.id.listview_mypage_comment;
      RecyclerView listviewMypageComment = rootView.findViewById(id);
      if (listviewMypageComment == null) {
        break missingId;
      }

      id = R.id.mypageCommentProgressbar;
      ProgressBar mypageCommentProgressbar = rootView.findViewById(id);
      if (mypageCommentProgressbar == null) {
        break missingId;
      }

      id = R.id.txt_mypage_gb_comment_count;
      TextView txtMypageGbCommentCount = rootView.findViewById(id);
      if (txtMypageGbCommentCount == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException, not the missing-ID error.
      return new TabMypageCommentBinding((RelativeLayout) rootView, layoutMypageCommentEmpty,
          listviewMypageComment, mypageCommentProgressbar, txtMypageGbCommentCount);
    }
    // id still holds the failed lookup's ID. For example, if only the ProgressBar is absent, the
    // first two lookups pass and the message names mypageCommentProgressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
