/*
 * Binds the dialog_detail_imageview layout, exposing its close button and a TedSquareImageView
 * from the tedbottompicker library, with getRoot returning the top RelativeLayout. inflate builds
 * the tree and calls bind, which looks up the two children in order and throws naming the first
 * missing one.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;

public final class DialogDetailImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TedSquareImageView imgDetail;

  private DialogDetailImageviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull TedSquareImageView imgDetail) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgDetail = imgDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view for bind; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_detail_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      // The generic lookup casts on assignment, so a view with this ID but another type throws
      // ClassCastException instead of returning null.
      TedSquareImageView imgDetail = rootView.findViewById(id);
      if (imgDetail == null) {
        break missingId;
      }

      return new DialogDetailImageviewBinding((RelativeLayout) rootView, btnClose, imgDetail);
    }
    // id still holds the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
