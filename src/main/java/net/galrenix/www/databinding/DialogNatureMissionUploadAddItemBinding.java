/*
 * Wraps the dialog_nature_mission_upload_add_item layout in typed, final references to its
 * LinearLayout root and five child views. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each view by id and either builds the binding
 * or throws a NullPointerException that names the first id it could not find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogNatureMissionUploadAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after checking every view, so none of the fields is ever null.
   */
  private DialogNatureMissionUploadAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutContainer, @NonNull ScrollView scrollViewContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.scrollViewContainer = scrollViewContainer;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflated root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogNatureMissionUploadAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent only supplies layout params. addView
   * below does any attaching, so the method still returns the layout's own root.
   */
  @NonNull
  public static DialogNatureMissionUploadAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nature_mission_upload_add_item, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNatureMissionUploadAddItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the lookup that failed. If scrollView_container is missing, the last id
    // assigned is R.id.scrollView_container, that name is reported, and the tvCancel, tvOk and
    // tvTitle lookups never run.
    missingId: {
      id = R.id.linearLayout_container;
      LinearLayout linearLayoutContainer = rootView.findViewById(id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.scrollView_container;
      ScrollView scrollViewContainer = rootView.findViewById(id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNatureMissionUploadAddItemBinding((LinearLayout) rootView,
          linearLayoutContainer, scrollViewContainer, tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
