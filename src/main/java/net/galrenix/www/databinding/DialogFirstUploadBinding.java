/*
 * Collects the views of the dialog_first_upload layout (a checkbox, title and content text, and an
 * OK label) into one object whose getRoot is the top RelativeLayout. inflate creates the tree and
 * passes it to bind. bind finds the four children in order and throws a NullPointerException
 * naming the first absent one. Only then does it cast the top view and call the private
 * constructor.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogFirstUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxNever;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogFirstUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxNever, @NonNull TextView tvContent, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBoxNever = checkBoxNever;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's top view; the parent, if any, only lends
    // layout params, and attachToParent true with no parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_first_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is checked first, so if several views are missing it is the one reported.
      id = R.id.checkBox_never;
      CheckBox checkBoxNever = rootView.findViewById(id);
      if (checkBoxNever == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Any root other than a RelativeLayout throws ClassCastException here.
      return new DialogFirstUploadBinding((RelativeLayout) rootView, checkBoxNever, tvContent, tvOk,
          tvTitle);
    }
    // e.g. a missing checkbox yields "net.galrenix.www:id/checkBox_never".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
