/*
 * Gives typed access to three text views of the dialog_default_scroll layout, whose root bind
 * treats as a LinearLayout. Inflating and binding an existing tree both end in bind, which builds
 * the object only after every lookup succeeds.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogDefaultScrollBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted bindings in this package, the root here is cast to
   * LinearLayout, so getRoot returns that type.
   */
  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvOk;

  /**
   * 标题
   */
  public final TextView tvTitle;

  /**
   * No cancel view is bound here: the constructor takes only tvContent, tvOk and tvTitle, all
   * checked non-null by bind.
   */
  private DialogDefaultScrollBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attachToRoot false leaves attaching to the
    // addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_default_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run tvContent, tvOk, tvTitle; the first one missing breaks out, and its id, turned
    // into a resource name, goes into the exception message.
    missingId: {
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

      return new DialogDefaultScrollBinding((LinearLayout) rootView, tvContent, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
