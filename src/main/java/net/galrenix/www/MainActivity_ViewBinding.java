/*
 * Connects MainActivity's views and its logo click. The two-argument constructor looks up the
 * toolbar, pager and tab bar by id and stores them in the activity's fields, then gives the logo
 * frame a debounced click listener that calls onClickLogo. unbind undoes all of this and may run
 * only once per binding.
 */
package net.galrenix.www;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vk.dev.android.ExpandableBottomTabBar;

import net.galrenix.www.etc.LockableViewPager;

/**
 * Binds MainActivity's toolbar, pager and tab bar, and the logo click (@OnClick toolbar_logo, the
 * frame around imageView_logo in activity_main).
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets it to null, which is how a second unbind is
   * detected and rejected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the logo's click listener.
   */
  private View viewLogo;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks up views in the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
    target.expandableBottomTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'expandableBottomTabBar'", ExpandableBottomTabBar.class);

    viewLogo = Utils.findRequiredView(source, R.id.toolbar_logo, "method 'onClickLogo'");
    viewLogo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogo();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.expandableBottomTabBar = null;

    viewLogo.setOnClickListener(null);
    viewLogo = null;
  }
}
