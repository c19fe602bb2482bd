/*
 * Binds the dialog_name_creature layout, a ScrollView root with twenty-three required children of
 * mixed widget types, to one typed final field per child. The two inflate overloads build the tree
 * and pass its root to bind, and bind may also be called on a tree inflated elsewhere. bind looks
 * up the children one by one in field order and keeps each in a local. It either passes all of
 * them to the private constructor or stops at the first missing id and throws, so no partly filled
 * instance ever exists.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogNameCreatureBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type; getRoot returns it with the same
   * narrow type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnInputSearch;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final TextView cbDoNotKnow;

  @NonNull
  public final ProgressBar defaultProgressbar;

  @NonNull
  public final EditText etObservationName;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgCircleType;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final LinearLayout linaerDoNotKnow;

  @NonNull
  public final LinearLayout linearNatureName;

  @NonNull
  public final LinearLayout linearNatureType;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final LinearLayout linearSelectButton;

  /**
   * A ListView reference only; this class sets no adapter or items on it.
   */
  @NonNull
  public final ListView listCreatureName;

  /**
   * This field reads R.id.relativeLayout_container, and imageViewClose reads R.id.imageView_close;
   * every other field shares its id's exact name.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView tvNameComment;

  @NonNull
  public final TextView tvSelectTypeHint;

  @NonNull
  public final TextView tvSelectTypeOk;

  @NonNull
  public final TextView tvSelectedType;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewEmpty, viewLine and viewLine2 are typed only as View, so the binding requires their ids
   * but places no constraint on their widget class.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Takes the root plus every child in the order bind found them. Argument order must match the
   * field list, because several parameters share a type and a swap would still compile.
   */
  private DialogNameCreatureBinding(@NonNull ScrollView rootView, @NonNull Button btnInputSearch,
      @NonNull Button btnSearchCancel, @NonNull TextView cbDoNotKnow,
      @NonNull ProgressBar defaultProgressbar, @NonNull EditText etObservationName,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgCircleType,
      @NonNull ImageView imgDropdown, @NonNull LinearLayout linaerDoNotKnow,
      @NonNull LinearLayout linearNatureName, @NonNull LinearLayout linearNatureType,
      @NonNull LinearLayout linearSelect, @NonNull LinearLayout linearSelectButton,
      @NonNull ListView listCreatureName, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull TextView tvNameComment, @NonNull TextView tvSelectTypeHint,
      @NonNull TextView tvSelectTypeOk, @NonNull TextView tvSelectedType, @NonNull TextView tvTitle,
      @NonNull View viewEmpty, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnInputSearch = btnInputSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.cbDoNotKnow = cbDoNotKnow;
    this.defaultProgressbar = defaultProgressbar;
    this.etObservationName = etObservationName;
    this.imageViewClose = imageViewClose;
    this.imgCircleType = imgCircleType;
    this.imgDropdown = imgDropdown;
    this.linaerDoNotKnow = linaerDoNotKnow;
    this.linearNatureName = linearNatureName;
    this.linearNatureType = linearNatureType;
    this.linearSelect = linearSelect;
    this.linearSelectButton = linearSelectButton;
    this.listCreatureName = listCreatureName;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.tvNameComment = tvNameComment;
    this.tvSelectTypeHint = tvSelectTypeHint;
    this.tvSelectTypeOk = tvSelectTypeOk;
    this.tvSelectedType = tvSelectedType;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    // Every field is final and public, so callers can read the views directly but cannot replace
    // one after construction.
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameCreatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameCreatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the ScrollView root itself. With true it
    // would return parent, and bind would search and cast parent instead.
    View root = inflater.inflate(R.layout.dialog_name_creature, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameCreatureBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each of the twenty-three lookups is checked in turn. A tree lacking both imgDropdown and
    // viewLine2 leaves here at the eighth lookup with id equal to R.id.imgDropdown, and viewLine2
    // is never looked up.
    missingId: {
      id = R.id.btnInputSearch;
      // findViewById is generic, so the result is cast to the local's declared type. A view with
      // this id but of an unrelated class fails here with ClassCastException rather than reaching
      // the null check.
      Button btnInputSearch = rootView.findViewById(id);
      if (btnInputSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchCancel;
      Button btnSearchCancel = rootView.findViewById(id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.cbDoNotKnow;
      TextView cbDoNotKnow = rootView.findViewById(id);
      if (cbDoNotKnow == null) {
        break missingId;
      }

      id = R.id.defaultProgressbar;
      ProgressBar defaultProgressbar = rootView.findViewById(id);
      if (defaultProgressbar == null) {
        break missingId;
      }

      id = R.id.etObservationName;
      EditText etObservationName = rootView.findViewById(id);
      if (etObservationName == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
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

      id = R.id.linaerDoNotKnow;
      LinearLayout linaerDoNotKnow = rootView.findViewById(id);
      if (linaerDoNotKnow == null) {
        break missingId;
      }

      id = R.id.linearNatureName;
      LinearLayout linearNatureName = rootView.findViewById(id);
      if (linearNatureName == null) {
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

      id = R.id.linearSelectButton;
      LinearLayout linearSelectButton = rootView.findViewById(id);
      if (linearSelectButton == null) {
        break missingId;
      }

      id = R.id.listCreatureName;
      ListView listCreatureName = rootView.findViewById(id);
      if (listCreatureName == null) {
        break missingId;
      }

      // The container is found anywhere below the ScrollView, not only as its direct child, since
      // findViewById searches descendants depth-first.
      id = R.id.relativeLayout_container;
      RelativeLayout relativeLayoutContainer = rootView.findViewById(id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tvNameComment;
      TextView tvNameComment = rootView.findViewById(id);
      if (tvNameComment == null) {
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

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every id is present; otherwise the missing id is reported
      // first.
      return new DialogNameCreatureBinding((ScrollView) rootView, btnInputSearch, btnSearchCancel,
          cbDoNotKnow, defaultProgressbar, etObservationName, imageViewClose, imgCircleType,
          imgDropdown, linaerDoNotKnow, linearNatureName, linearNatureType, linearSelect,
          linearSelectButton, listCreatureName, relativeLayoutContainer, tvNameComment,
          tvSelectTypeHint, tvSelectTypeOk, tvSelectedType, tvTitle, viewEmpty, viewLine, viewLine2);
    }
    // getResourceName gives the qualified name of the failed id, so the message for the
    // imgDropdown example ends with id/imgDropdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
