/*
 * Binds the tab_mypage_suggest layout: it finds a linear layout, a RecyclerView, a progress bar
 * and two text views under a RelativeLayout root. It exposes them as final fields. The inflate
 * overloads create the view tree and then delegate to bind, which resolves all five ids in a fixed
 * order. It fails on the first one that is absent by throwing a NullPointerException that carries
 * the resource name.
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

public final class TabMypageSuggestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming view to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMypageSuggestEmpty;

  /**
   * Typed as RecyclerView, so the view under this id must be a RecyclerView (or subclass); another
   * widget type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final RecyclerView listviewMypageSuggest;

  @NonNull
  public final ProgressBar mypageSuggestProgressbar;

  @NonNull
  public final TextView txtMypageSuggestFix;

  @NonNull
  public final TextView txtMypageSuggestSuggest;

  /**
   * Only bind calls this constructor, after confirming that each view reference is non-null.
   */
  private TabMypageSuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMypageSuggestEmpty,
      @NonNull RecyclerView listviewMypageSuggest, @NonNull ProgressBar mypageSuggestProgressbar,
      @NonNull TextView txtMypageSuggestFix, @NonNull TextView txtMypageSuggestSuggest) {
    this.rootView = rootView;
    this.layoutMypageSuggestEmpty = layoutMypageSuggestEmpty;
    this.listviewMypageSuggest = listviewMypageSuggest;
    this.mypageSuggestProgressbar = mypageSuggestProgressbar;
    this.txtMypageSuggestFix = txtMypageSuggestFix;
    this.txtMypageSuggestSuggest = txtMypageSuggestSuggest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMypageSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMypageSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params. With true, the parent must
    // be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.tab_mypage_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMypageSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup jumps past the return to the throw, with id left at the
    // failing lookup.
    missingId: {
      id = R.id.layout_mypage_suggest_empty;
      LinearLayout layoutMypageSuggestEmpty = rootView.findViewById(id);
      if (layoutMypageSuggestEmpty == null) {
        break missingId;
      }

      id = R.id.listview_mypage_suggest;
      RecyclerView listviewMypageSuggest = rootView.findViewById(id);
      if (listviewMypageSuggest == null) {
        break missingId;
      }

      // This id is camelCase unlike the other snake_case ids in this layout; the field name
      // mirrors it as written.
      id = R.id.mypageSuggestProgressbar;
      ProgressBar mypageSuggestProgressbar = rootView.findViewById(id);
      if (mypageSuggestProgressbar == null) {
        break missingId;
      }

      id = R.id.txt_mypage_suggest_fix;
      TextView txtMypageSuggestFix = rootView.findViewById(id);
      if (txtMypageSuggestFix == null) {
        break missingId;
      }

      id = R.id.txt_mypage_suggest_suggest;
      TextView txtMypageSuggestSuggest = rootView.findViewById(id);
      if (txtMypageSuggestSuggest == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new TabMypageSuggestBinding((RelativeLayout) rootView, layoutMypageSuggestEmpty,
          listviewMypageSuggest, mypageSuggestProgressbar, txtMypageSuggestFix,
          txtMypageSuggestSuggest);
    }
    // The resource name rather than the raw int is put in the message, so the failure names the id
    // entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
