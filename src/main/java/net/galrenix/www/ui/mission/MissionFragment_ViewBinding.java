/*
 * Connects MissionFragment's layout to its fields and click handlers through ButterKnife's
 * Unbinder contract. The constructor looks up each required view in source and stores the three
 * tab labels in the fragment's fields. It also attaches debouncing click listeners that forward to
 * onClickDefault, onClickAll, onClickPart and onClickAddMission. A single call to unbind reverses
 * this, clearing the fields and listeners.
 */
package net.galrenix.www.ui.mission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class MissionFragment_ViewBinding implements Unbinder {
  private MissionFragment target;

  /**
   * Kept so unbind can detach the listeners; the add button has no field in the fragment, so
   * viewAddMission is the only reference to it here.
   */
  private View viewDefault;
  private View viewAll;
  private View viewPart;

  private View viewAddMission;

  public MissionFragment_ViewBinding(final MissionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, so a
    // layout missing any of these four ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.tvMissionDefault, "field 'tvMissionDefault' and method 'onClickDefault'");
    target.tvMissionDefault = Utils.castView(view, R.id.tvMissionDefault, "field 'tvMissionDefault'", TextView.class);
    viewDefault = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // triggers one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDefault();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMissionAll, "field 'tvMissionAll' and method 'onClickAll'");
    target.tvMissionAll = Utils.castView(view, R.id.tvMissionAll, "field 'tvMissionAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMissionPart, "field 'tvMissionPart' and method 'onClickPart'");
    target.tvMissionPart = Utils.castView(view, R.id.tvMissionPart, "field 'tvMissionPart'", TextView.class);
    viewPart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPart();
      }
    });

    viewAddMission = Utils.findRequiredView(source, R.id.btnAddMission, "method 'onClickAddMission'");
    viewAddMission.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddMission();
      }
    });
  }

  @Override
  public void unbind() {
    MissionFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMissionDefault = null;
    target.tvMissionAll = null;
    target.tvMissionPart = null;

    viewDefault.setOnClickListener(null);
    viewDefault = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewPart.setOnClickListener(null);
    viewPart = null;

    viewAddMission.setOnClickListener(null);
    viewAddMission = null;
  }
}
