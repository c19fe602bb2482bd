/*
 * Binds BirdRingDialog's guide text, two spinners, number field and color row to the inflated
 * layout and sends clicks on the complete button to onComplete. The button is kept in a field here
 * only so unbind can remove its listener; unbind clears every field it set and throws on a second
 * call.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class BirdRingDialog_ViewBinding implements Unbinder {
  private BirdRingDialog target;

  private View view2131362996;

  @UiThread
  public BirdRingDialog_ViewBinding(final BirdRingDialog target, View source) {
    this.target = target;

    View view;
    target.tvInputGuide = Utils.findRequiredViewAsType(source, R.id.dialUploadBirdRingTvInputGuide, "field 'tvInputGuide'", TextView.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.dialUploadBirdRingSpinnerType, "field 'spinnerType'", Spinner.class);
    target.spinnerColor = Utils.findRequiredViewAsType(source, R.id.dialUploadBirdRingSpinnerColor, "field 'spinnerColor'", Spinner.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.dialUploadBirdRingEtNumber, "field 'etNumber'", EditText.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.dialUploadBirdRingLayColor, "field 'layColor'", LinearLayout.class);
    // The complete button has no field in the dialog, so only its presence is checked, and the
    // debouncing listener keeps a quick double tap from normally reporting the ring twice.
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onComplete'");
    view2131362996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BirdRingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputGuide = null;
    target.spinnerType = null;
    target.spinnerColor = null;
    target.etNumber = null;
    target.layColor = null;

    view2131362996.setOnClickListener(null);
    view2131362996 = null;
  }
}
