/*
 * Binds three views of PeopleProfileActivity into its fields and clears them again. The
 * one-argument constructor searches the activity window's decor view; each lookup fails at once
 * when the id is missing or of another type.
 */
package net.galrenix.www;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class PeopleProfileActivity_ViewBinding implements Unbinder {
  private PeopleProfileActivity target;

  public PeopleProfileActivity_ViewBinding(PeopleProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleProfileActivity_ViewBinding(PeopleProfileActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.imgToolbarSearch = Utils.findRequiredViewAsType(source, R.id.imgToolbarSearch, "field 'imgToolbarSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    PeopleProfileActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder no longer refers to the activity.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.appbar = null;
    target.imgToolbarSearch = null;
  }
}
