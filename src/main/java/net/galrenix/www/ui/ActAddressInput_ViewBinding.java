/*
 * Binds ActAddressInput's view fields and click handlers to the views in its layout, and undoes
 * both in unbind. The constructor looks up each required view by id and casts it to the field's
 * type. For the four clickable views it attaches a DebouncingOnClickListener that calls the
 * matching activity method. unbind works only once; a second call throws.
 */
package net.galrenix.www.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class ActAddressInput_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ActAddressInput target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View view7f0a0583;

  private View view7f0a0582;

  private View view7f0a0098;

  private View view7f0a0088;

  @UiThread
  public ActAddressInput_ViewBinding(ActAddressInput target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAddressInput_ViewBinding(final ActAddressInput target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at bind time; the quoted description names the field
    // and handler in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tvToolbarOk, "field 'tvToolbarOk' and method 'onClickOk'");
    target.tvToolbarOk = Utils.castView(view, R.id.tvToolbarOk, "field 'tvToolbarOk'", TextView.class);
    view7f0a0583 = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a double tap does not run onClickOk twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToolbarCancel, "field 'tvToolbarCancel' and method 'onClickCancel'");
    target.tvToolbarCancel = Utils.castView(view, R.id.tvToolbarCancel, "field 'tvToolbarCancel'", TextView.class);
    view7f0a0582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.etInputAddress, "field 'etInputAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSearchCancel, "field 'btnSearchCancel' and method 'onClickClearText'");
    target.btnSearchCancel = Utils.castView(view, R.id.btnSearchCancel, "field 'btnSearchCancel'", Button.class);
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputSearch, "field 'btnInputSearch' and method 'onClickSearch'");
    target.btnInputSearch = Utils.castView(view, R.id.btnInputSearch, "field 'btnInputSearch'", Button.class);
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.relativeInputAddress = Utils.findRequiredViewAsType(source, R.id.relativeInputAddress, "field 'relativeInputAddress'", RelativeLayout.class);
    target.relativeContainer = Utils.findRequiredViewAsType(source, R.id.relativeContainer, "field 'relativeContainer'", RelativeLayout.class);
    target.spinnerRadius = Utils.findRequiredViewAsType(source, R.id.spinnerRadius, "field 'spinnerRadius'", Spinner.class);
    target.imgCenterPin = Utils.findRequiredViewAsType(source, R.id.imgCenterPin, "field 'imgCenterPin'", ImageView.class);
    target.imgCenterPin2 = Utils.findRequiredViewAsType(source, R.id.imgCenterPin2, "field 'imgCenterPin2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActAddressInput target = this.target;
    // Guards against a second unbind, which would otherwise hit the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarOk = null;
    target.tvToolbarCancel = null;
    target.etInputAddress = null;
    target.btnSearchCancel = null;
    target.btnInputSearch = null;
    target.relativeInputAddress = null;
    target.relativeContainer = null;
    target.spinnerRadius = null;
    target.imgCenterPin = null;
    target.imgCenterPin2 = null;

    // Removing the listeners means the views no longer hold callbacks into the activity after
    // unbinding.
    view7f0a0583.setOnClickListener(null);
    view7f0a0583 = null;
    view7f0a0582.setOnClickListener(null);
    view7f0a0582 = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
  }
}
