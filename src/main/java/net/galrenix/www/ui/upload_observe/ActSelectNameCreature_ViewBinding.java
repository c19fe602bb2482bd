/*
 * Connects the fields of an ActSelectNameCreature activity to the views in its layout with the
 * ButterKnife library, and sends clicks on six views to handler methods on that activity. The
 * constructor looks up each view by its resource id under the given root and writes it into the
 * activity's fields. Every view that gets a listener is also kept in a private field here, so that
 * unbind can later remove that listener. The constructor must run after the layout is in place,
 * and unbind may run only once for each binding; a second call throws.
 */
package net.galrenix.www.ui.upload_observe;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class ActSelectNameCreature_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Each click listener captures it through the constructor's final
   * parameter, and unbind sets this field to null to mark the binding as cleared.
   */
  private ActSelectNameCreature target;

  /**
   * Views that carry a click listener, kept here only so unbind can detach them. The last three
   * are not stored on the activity at all, because only their clicks are bound.
   */
  private View tvToolbarOkView;
  private View btnSearchCancelView;
  private View btnInputSearchView;
  private View tvSelectTypeOkView;
  private View linearNatureTypeView;
  private View cbDoNotKnowView;

  public ActSelectNameCreature_ViewBinding(ActSelectNameCreature target) {
    // Uses the window's decor view as the search root. This assumes the content view is already
    // set; if it is not, every required lookup below fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id, or any view of the wrong class, throws IllegalStateException at once, with the
   * quoted description in the message, so a layout that lacks one of these ids cannot be bound
   * partly.
   */
  public ActSelectNameCreature_ViewBinding(final ActSelectNameCreature target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The same view is both stored as a field and given a listener. It is found once as a plain
    // View and then cast, so the listener and the field refer to one object.
    view = Utils.findRequiredView(source, R.id.tvToolbarOk, "field 'tvToolbarOk' and method 'onCompleteForRecommendMode'");
    target.tvToolbarOk = Utils.castView(view, R.id.tvToolbarOk, "field 'tvToolbarOk'", TextView.class);
    tvToolbarOkView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onCompleteForRecommendMode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteForRecommendMode();
      }
    });
    target.relativeLayout_container = Utils.findRequiredViewAsType(source, R.id.relativeLayout_container, "field 'relativeLayout_container'", RelativeLayout.class);
    target.tvSelectTypeHint = Utils.findRequiredViewAsType(source, R.id.tvSelectTypeHint, "field 'tvSelectTypeHint'", TextView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.imgDropdown = Utils.findRequiredViewAsType(source, R.id.imgDropdown, "field 'imgDropdown'", ImageView.class);
    target.tvSelectedType = Utils.findRequiredViewAsType(source, R.id.tvSelectedType, "field 'tvSelectedType'", TextView.class);
    target.imgCircleType = Utils.findRequiredViewAsType(source, R.id.imgCircleType, "field 'imgCircleType'", ImageView.class);
    target.linearSelect = Utils.findRequiredViewAsType(source, R.id.linearSelect, "field 'linearSelect'", LinearLayout.class);
    target.etObservationName = Utils.findRequiredViewAsType(source, R.id.etObservationName, "field 'etObservationName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSearchCancel, "field 'btnSearchCancel' and method 'onClickClearSearch'");
    target.btnSearchCancel = Utils.castView(view, R.id.btnSearchCancel, "field 'btnSearchCancel'", Button.class);
    btnSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputSearch, "field 'btnInputSearch' and method 'onClickSearch'");
    target.btnInputSearch = Utils.castView(view, R.id.btnInputSearch, "field 'btnInputSearch'", Button.class);
    btnInputSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.tvNameComment = Utils.findRequiredViewAsType(source, R.id.tvNameComment, "field 'tvNameComment'", TextView.class);
    target.linaerDoNotKnow = Utils.findRequiredViewAsType(source, R.id.linaerDoNotKnow, "field 'linaerDoNotKnow'", LinearLayout.class);
    target.listCreatureName = Utils.findRequiredViewAsType(source, R.id.listCreatureName, "field 'listCreatureName'", ListView.class);
    target.linearSelectButton = Utils.findRequiredViewAsType(source, R.id.linearSelectButton, "field 'linearSelectButton'", LinearLayout.class);
    target.defaultProgressbar = Utils.findRequiredViewAsType(source, R.id.defaultProgressbar, "field 'defaultProgressbar'", ProgressBar.class);
    // The activity keeps no field for this view; only the listener is set, so code in the activity
    // cannot reach it through this binding.
    view = Utils.findRequiredView(source, R.id.tvSelectTypeOk, "method 'onClickOk'");
    tvSelectTypeOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearNatureType, "method 'onClickOrder'");
    linearNatureTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrder();
      }
    });
    // The click goes to onClickDontKnowName, which is a no-argument method, so the handler does
    // not receive the clicked view.
    view = Utils.findRequiredView(source, R.id.cbDoNotKnow, "method 'onClickDontKnowName'");
    cbDoNotKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDontKnowName();
      }
    });
  }

  @Override
  public void unbind() {
    ActSelectNameCreature target = this.target;
    // Reading the field into a local and then clearing it makes a second call fail here, before
    // any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected. After this point, any activity
    // code that still reads these fields will get null.
    target.toolbar = null;
    target.tvToolbarOk = null;
    target.relativeLayout_container = null;
    target.tvSelectTypeHint = null;
    target.viewEmpty = null;
    target.imgDropdown = null;
    target.tvSelectedType = null;
    target.imgCircleType = null;
    target.linearSelect = null;
    target.etObservationName = null;
    target.btnSearchCancel = null;
    target.btnInputSearch = null;
    target.tvNameComment = null;
    target.linaerDoNotKnow = null;
    target.listCreatureName = null;
    target.linearSelectButton = null;
    target.defaultProgressbar = null;

    // Removing each listener also drops the reference its closure holds to the activity. The views
    // are then cleared so that this binding holds none of them.
    tvToolbarOkView.setOnClickListener(null);
    tvToolbarOkView = null;
    btnSearchCancelView.setOnClickListener(null);
    btnSearchCancelView = null;
    btnInputSearchView.setOnClickListener(null);
    btnInputSearchView = null;
    tvSelectTypeOkView.setOnClickListener(null);
    tvSelectTypeOkView = null;
    linearNatureTypeView.setOnClickListener(null);
    linearNatureTypeView = null;
    cbDoNotKnowView.setOnClickListener(null);
    cbDoNotKnowView = null;
  }
}
