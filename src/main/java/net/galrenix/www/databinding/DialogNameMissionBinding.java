/*
 * Holds typed references to the views of the dialog_name_mission layout, so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds each of the thirteen child views by id in a fixed order and only then calls the
 * private constructor. A missing view stops the lookup and throws, so a partly filled binding is
 * never returned. Every public field is final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.ClearEditText;

public final class DialogNameMissionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etMissionName;

  @NonNull
  public final ImageView imgCircleType;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final LinearLayout linearMissionNameHint;

  @NonNull
  public final LinearLayout linearNatureType;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final TextView tvSelectTypeCancel;

  @NonNull
  public final TextView tvSelectTypeHint;

  @NonNull
  public final TextView tvSelectTypeOk;

  @NonNull
  public final TextView tvSelectedType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed its null
   * check.
   */
  private DialogNameMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etMissionName, @NonNull ImageView imgCircleType,
      @NonNull ImageView imgDropdown, @NonNull LinearLayout linearMissionNameHint,
      @NonNull LinearLayout linearNatureType, @NonNull LinearLayout linearSelect,
      @NonNull TextView tvSelectTypeCancel, @NonNull TextView tvSelectTypeHint,
      @NonNull TextView tvSelectTypeOk, @NonNull TextView tvSelectedType, @NonNull TextView tvTitle,
      @NonNull View viewEmpty, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etMissionName = etMissionName;
    this.imgCircleType = imgCircleType;
    this.imgDropdown = imgDropdown;
    this.linearMissionNameHint = linearMissionNameHint;
    this.linearNatureType = linearNatureType;
    this.linearSelect = linearSelect;
    this.tvSelectTypeCancel = tvSelectTypeCancel;
    this.tvSelectTypeHint = tvSelectTypeHint;
    this.tvSelectTypeOk = tvSelectTypeOk;
    this.tvSelectedType = tvSelectedType;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no container to
   * build the root's layout params from, so the caller gets a detached root.
   */
  @NonNull
  public static DialogNameMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout params that fit it. The inflater is
   * always told not to attach, and any attaching is done below with addView, so the method returns
   * the layout's own root rather than parent.
   */
  @NonNull
  public static DialogNameMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_name_mission, parent, false);
    // Passing true for attachToParent needs a non-null parent; with a null parent, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, whether it was inflated here or elsewhere.
   * findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static DialogNameMissionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if imgCircleType is absent, id is
    // R.id.imgCircleType at the break, none of the later lookups run, and the message ends with
    // that id's resource name.
    missingId: {
      id = R.id.etMissionName;
      ClearEditText etMissionName = rootView.findViewById(id);
      if (etMissionName == null) {
        break missingId;
      }

      id = R.id.imgCircleType;
      ImageView imgCircleType = rootView.findViewById(id);
      if (imgCircleType == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      ImageView imgDropdown = rootView.findViewById(id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.linearMissionNameHint;
      LinearLayout linearMissionNameHint = rootView.findViewById(id);
      if (linearMissionNameHint == null) {
        break missingId;
      }

      id = R.id.linearNatureType;
      LinearLayout linearNatureType = rootView.findViewById(id);
      if (linearNatureType == null) {
        break missingId;
      }

      id = R.id.linearSelect;
      LinearLayout linearSelect = rootView.findViewById(id);
      if (linearSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectTypeCancel;
      TextView tvSelectTypeCancel = rootView.findViewById(id);
      if (tvSelectTypeCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectTypeHint;
      TextView tvSelectTypeHint = rootView.findViewById(id);
      if (tvSelectTypeHint == null) {
        break missingId;
      }

      id = R.id.tvSelectTypeOk;
      TextView tvSelectTypeOk = rootView.findViewById(id);
      if (tvSelectTypeOk == null) {
        break missingId;
      }

      id = R.id.tvSelectedType;
      TextView tvSelectedType = rootView.findViewById(id);
      if (tvSelectedType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException, even when every child was found.
      return new DialogNameMissionBinding((RelativeLayout) rootView, etMissionName, imgCircleType,
          imgDropdown, linearMissionNameHint, linearNatureType, linearSelect, tvSelectTypeCancel,
          tvSelectTypeHint, tvSelectTypeOk, tvSelectedType, tvTitle, viewEmpty, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
