/*
 * Unbinder for LoadingDialog that keeps only the target reference so that unbind has something to
 * clear.
 */
package net.galrenix.www.etc;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * LoadingDialog binds no views or clicks; this only answers its ButterKnife.bind call.
 */
public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
