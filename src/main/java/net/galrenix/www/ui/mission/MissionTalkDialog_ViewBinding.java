/*
 * Binds the dialog's views and clicks in the ButterKnife style. The constructor looks up each
 * required view in the inflated layout, assigns it to the matching package-private field of
 * MissionTalkDialog, and attaches debouncing click listeners that forward to the dialog's
 * annotated methods. unbind undoes this: it clears the dialog's view fields, removes the four
 * click listeners and drops its own references. It can run only once, because the target field
 * doubles as the bound flag.
 */
package net.galrenix.www.ui.mission;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class MissionTalkDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null marks the bindings as already cleared.
   */
  private MissionTalkDialog target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners; the OK and Cancel
   * views have no field on the dialog.
   */
  private View imageViewImageView;

  private View imageViewXView;

  private View tvReplyOkView;

  private View tvReplyCancelView;

  public MissionTalkDialog_ViewBinding(final MissionTalkDialog target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes these calls throw, and the quoted
    // description names the field in the error message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageView_image, "field 'imageView_image' and method 'onClickImage'");
    target.imageView_image = Utils.castView(view, R.id.imageView_image, "field 'imageView_image'", ImageView.class);
    imageViewImageView = view;
    // DebouncingOnClickListener ignores clicks that arrive too quickly after the last one, so a
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_x, "field 'imageView_x' and method 'onClickImageX'");
    target.imageView_x = Utils.castView(view, R.id.imageView_x, "field 'imageView_x'", ImageView.class);
    imageViewXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageX();
      }
    });
    // The OK and Cancel views are looked up only to attach listeners; no dialog field receives
    // them.
    view = Utils.findRequiredView(source, R.id.tvReplyOk, "method 'onClickOk'");
    tvReplyOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReplyCancel, "method 'onClickCancel'");
    tvReplyCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    MissionTalkDialog target = this.target;
    // A second unbind throws rather than failing on the listener views, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.etComment = null;
    target.tvTitle = null;
    target.imageView_image = null;
    target.imageView_x = null;

    // Removing the listeners stops them from keeping the dialog reachable through the views once
    // it is unbound.
    imageViewImageView.setOnClickListener(null);
    imageViewImageView = null;
    imageViewXView.setOnClickListener(null);
    imageViewXView = null;
    tvReplyOkView.setOnClickListener(null);
    tvReplyOkView = null;
    tvReplyCancelView.setOnClickListener(null);
    tvReplyCancelView = null;
  }
}
