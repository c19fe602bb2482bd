/*
 * Gives typed access to the views of the dialog_declaration_comment layout: one text input, six
 * radio buttons, their radio group and three text views. Callers either inflate the layout through
 * an inflate overload or hand bind a tree built elsewhere; both paths end in bind. bind checks all
 * eleven ids in declaration order and builds the object only when none is missing, so each public
 * field is non-null from construction on.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogDeclarationCommentBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so a layout whose root is another type passes
   * every child lookup and then fails at the cast.
   */
  private final RelativeLayout rootView;

  public final EditText etDeclaration5;

  public final RadioButton radioBtnDeclaration1;

  public final RadioButton radioBtnDeclaration2;

  public final RadioButton radioBtnDeclaration3;

  public final RadioButton radioBtnDeclaration4;

  public final RadioButton radioBtnDeclaration5;

  /**
   * Sixth button field, bound from R.id.radioBtn_declaration6 and checked seventh in bind, after
   * the text input and the five buttons before it.
   */
  public final RadioButton radioBtnDeclaration6;

  public final RadioGroup radioGroup;

  public final TextView tvDeclarationCancel;

  public final TextView tvDeclarationOk;

  /**
   * 标题
   */
  public final TextView tvDeclarationTitle;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private DialogDeclarationCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDeclaration5, @NonNull RadioButton radioBtnDeclaration1,
      @NonNull RadioButton radioBtnDeclaration2, @NonNull RadioButton radioBtnDeclaration3,
      @NonNull RadioButton radioBtnDeclaration4, @NonNull RadioButton radioBtnDeclaration5,
      @NonNull RadioButton radioBtnDeclaration6, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvDeclarationCancel, @NonNull TextView tvDeclarationOk,
      @NonNull TextView tvDeclarationTitle) {
    this.rootView = rootView;
    this.etDeclaration5 = etDeclaration5;
    this.radioBtnDeclaration1 = radioBtnDeclaration1;
    this.radioBtnDeclaration2 = radioBtnDeclaration2;
    this.radioBtnDeclaration3 = radioBtnDeclaration3;
    this.radioBtnDeclaration4 = radioBtnDeclaration4;
    this.radioBtnDeclaration5 = radioBtnDeclaration5;
    this.radioBtnDeclaration6 = radioBtnDeclaration6;
    this.radioGroup = radioGroup;
    this.tvDeclarationCancel = tvDeclarationCancel;
    this.tvDeclarationOk = tvDeclarationOk;
    this.tvDeclarationTitle = tvDeclarationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclarationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then gets no LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclarationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added at most once, by the explicit
    // addView below, while parent still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.dialog_declaration_comment, parent, false);
    // With attachToParent true the parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclarationCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block; success returns from inside it, so
    // the throw is reached only on a miss.
    missingId: {
      id = R.id.etDeclaration5;
      EditText etDeclaration5 = rootView.findViewById(id);
      if (etDeclaration5 == null) {
        break missingId;
      }

      id = R.id.radioBtn_declaration1;
      RadioButton radioBtnDeclaration1 = rootView.findViewById(id);
      if (radioBtnDeclaration1 == null) {
        break missingId;
      }

      id = R.id.radioBtn_declaration2;
      RadioButton radioBtnDeclaration2 = rootView.findViewById(id);
      if (radioBtnDeclaration2 == null) {
        break missingId;
      }

      id = R.id.radioBtn_declaration3;
      RadioButton radioBtnDeclaration3 = rootView.findViewById(id);
      if (radioBtnDeclaration3 == null) {
        break missingId;
      }

      id = R.id.radioBtn_declaration4;
      RadioButton radioBtnDeclaration4 = rootView.findViewById(id);
      if (radioBtnDeclaration4 == null) {
        break missingId;
      }

      id = R.id.radioBtn_declaration5;
      RadioButton radioBtnDeclaration5 = rootView.findViewById(id);
      if (radioBtnDeclaration5 == null) {
        break missingId;
      }

      // Checked after the first five buttons, so if both radioBtn_declaration2 and
      // radioBtn_declaration6 were missing, only radioBtn_declaration2 would be reported.
      id = R.id.radioBtn_declaration6;
      RadioButton radioBtnDeclaration6 = rootView.findViewById(id);
      if (radioBtnDeclaration6 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvDeclarationCancel;
      TextView tvDeclarationCancel = rootView.findViewById(id);
      if (tvDeclarationCancel == null) {
        break missingId;
      }

      id = R.id.tvDeclarationOk;
      TextView tvDeclarationOk = rootView.findViewById(id);
      if (tvDeclarationOk == null) {
        break missingId;
      }

      id = R.id.tvDeclarationTitle;
      TextView tvDeclarationTitle = rootView.findViewById(id);
      if (tvDeclarationTitle == null) {
        break missingId;
      }

      return new DialogDeclarationCommentBinding((RelativeLayout) rootView, etDeclaration5,
          radioBtnDeclaration1, radioBtnDeclaration2, radioBtnDeclaration3, radioBtnDeclaration4,
          radioBtnDeclaration5, radioBtnDeclaration6, radioGroup, tvDeclarationCancel,
          tvDeclarationOk, tvDeclarationTitle);
    }
    // id holds the last id tried, which is the one that came back null; getResourceName turns it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
