/*
 * Binds the views of the frag_observe_upload_selelct_type layout to typed final fields, so a
 * caller reaches five CardViews and six Guidelines without doing its own lookups. A caller either
 * inflates the layout through one of the inflate overloads, which pass the new root to bind, or
 * passes an existing root straight to bind. bind looks up each view by ID in a fixed order and
 * builds the object only when all eleven lookups succeed. Otherwise it throws with the resource
 * name of the first ID it could not find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

/**
 * The constructor is private, so instances come only from bind, and every public field below is
 * non-null once an instance exists.
 */
public final class FragObserveUploadSelelctTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fragUploadSelectTypeLayGbo;

  @NonNull
  public final CardView fragUploadSelectTypeLayLm;

  @NonNull
  public final CardView fragUploadSelectTypeLayMb;

  @NonNull
  public final CardView fragUploadSelectTypeLaySme;

  @NonNull
  public final CardView fragUploadSelectTypeLaySmp;

  @NonNull
  public final Guideline guidLineCenterVertical;

  @NonNull
  public final Guideline guidLineFirst;

  @NonNull
  public final Guideline guidLineHeader;

  @NonNull
  public final Guideline guidLineSecond;

  @NonNull
  public final Guideline guidLineStartBody;

  @NonNull
  public final Guideline guidLineThird;

  private FragObserveUploadSelelctTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fragUploadSelectTypeLayGbo, @NonNull CardView fragUploadSelectTypeLayLm,
      @NonNull CardView fragUploadSelectTypeLayMb, @NonNull CardView fragUploadSelectTypeLaySme,
      @NonNull CardView fragUploadSelectTypeLaySmp, @NonNull Guideline guidLineCenterVertical,
      @NonNull Guideline guidLineFirst, @NonNull Guideline guidLineHeader,
      @NonNull Guideline guidLineSecond, @NonNull Guideline guidLineStartBody,
      @NonNull Guideline guidLineThird) {
    this.rootView = rootView;
    this.fragUploadSelectTypeLayGbo = fragUploadSelectTypeLayGbo;
    this.fragUploadSelectTypeLayLm = fragUploadSelectTypeLayLm;
    this.fragUploadSelectTypeLayMb = fragUploadSelectTypeLayMb;
    this.fragUploadSelectTypeLaySme = fragUploadSelectTypeLaySme;
    this.fragUploadSelectTypeLaySmp = fragUploadSelectTypeLaySmp;
    this.guidLineCenterVertical = guidLineCenterVertical;
    this.guidLineFirst = guidLineFirst;
    this.guidLineHeader = guidLineHeader;
    this.guidLineSecond = guidLineSecond;
    this.guidLineStartBody = guidLineStartBody;
    this.guidLineThird = guidLineThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragObserveUploadSelelctTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragObserveUploadSelelctTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. That root is the view bind must search and cast, and the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.frag_observe_upload_selelct_type, parent, false);
    // Attaching is done by hand and needs a non-null parent: passing true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragObserveUploadSelelctTypeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If both
      // fragUploadSelectTypeLayLm and guidLineFirst are absent, only the Lm ID is reported.
      id = R.id.fragUploadSelectTypeLayGbo;
      CardView fragUploadSelectTypeLayGbo = rootView.findViewById(id);
      if (fragUploadSelectTypeLayGbo == null) {
        break missingId;
      }

      id = R.id.fragUploadSelectTypeLayLm;
      CardView fragUploadSelectTypeLayLm = rootView.findViewById(id);
      if (fragUploadSelectTypeLayLm == null) {
        break missingId;
      }

      id = R.id.fragUploadSelectTypeLayMb;
      CardView fragUploadSelectTypeLayMb = rootView.findViewById(id);
      if (fragUploadSelectTypeLayMb == null) {
        break missingId;
      }

      id = R.id.fragUploadSelectTypeLaySme;
      CardView fragUploadSelectTypeLaySme = rootView.findViewById(id);
      if (fragUploadSelectTypeLaySme == null) {
        break missingId;
      }

      id = R.id.fragUploadSelectTypeLaySmp;
      CardView fragUploadSelectTypeLaySmp = rootView.findViewById(id);
      if (fragUploadSelectTypeLaySmp == null) {
        break missingId;
      }

      id = R.id.guidLineCenterVertical;
      Guideline guidLineCenterVertical = rootView.findViewById(id);
      if (guidLineCenterVertical == null) {
        break missingId;
      }

      id = R.id.guidLineFirst;
      Guideline guidLineFirst = rootView.findViewById(id);
      if (guidLineFirst == null) {
        break missingId;
      }

      id = R.id.guidLineHeader;
      Guideline guidLineHeader = rootView.findViewById(id);
      if (guidLineHeader == null) {
        break missingId;
      }

      id = R.id.guidLineSecond;
      Guideline guidLineSecond = rootView.findViewById(id);
      if (guidLineSecond == null) {
        break missingId;
      }

      id = R.id.guidLineStartBody;
      Guideline guidLineStartBody = rootView.findViewById(id);
      if (guidLineStartBody == null) {
        break missingId;
      }

      id = R.id.guidLineThird;
      Guideline guidLineThird = rootView.findViewById(id);
      if (guidLineThird == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragObserveUploadSelelctTypeBinding((ConstraintLayout) rootView,
          fragUploadSelectTypeLayGbo, fragUploadSelectTypeLayLm, fragUploadSelectTypeLayMb,
          fragUploadSelectTypeLaySme, fragUploadSelectTypeLaySmp, guidLineCenterVertical,
          guidLineFirst, guidLineHeader, guidLineSecond, guidLineStartBody, guidLineThird);
    }
    // The only way to reach this line is a break out of the labelled block, so id is the failed
    // lookup. getResourceName turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
