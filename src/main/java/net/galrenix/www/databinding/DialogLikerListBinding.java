/*
 * Binds the dialog_liker_list layout, a RelativeLayout root with a RecyclerView, a title TextView
 * and a divider view, to typed fields. inflate creates the tree, attaches it only on request and
 * delegates to bind. bind looks up the three ids in order and stops at the first one missing,
 * reporting its resource name in a NullPointerException.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogLikerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list itself; its adapter and layout manager are set by whoever holds the binding, since
   * none is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewLikerList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget type carrying the viewLine id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private DialogLikerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewLikerList, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.recyclerViewLikerList = recyclerViewLikerList;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself; the optional
    // addView below does that.
    View root = inflater.inflate(R.layout.dialog_liker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order is list, title, line. A layout lacking only viewLine passes the first two
    // checks and then reports viewLine.
    missingId: {
      id = R.id.recyclerViewLikerList;
      RecyclerView recyclerViewLikerList = rootView.findViewById(id);
      if (recyclerViewLikerList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new DialogLikerListBinding((RelativeLayout) rootView, recyclerViewLikerList, tvTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
