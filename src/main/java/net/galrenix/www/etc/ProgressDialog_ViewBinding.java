/*
 * ButterKnife binding for ProgressDialog: the constructor looks up both views in the inflated
 * layout and stores them in the dialog's fields, and unbind clears them again.
 */
package net.galrenix.www.etc;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class ProgressDialog_ViewBinding implements Unbinder {
  private ProgressDialog target;

  @UiThread
  public ProgressDialog_ViewBinding(ProgressDialog target, View source) {
    this.target = target;

    // Fails, naming the field in the message, if the view is missing or of another type.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.textView_percent = Utils.findRequiredViewAsType(source, R.id.textView_percent, "field 'textView_percent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressDialog target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.textView_percent = null;
  }
}
