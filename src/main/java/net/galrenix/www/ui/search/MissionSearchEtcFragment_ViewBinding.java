/*
 * ButterKnife-style binder: the constructor finds each required view by id in the inflated layout
 * and assigns it to the fragment's package-visible fields. unbind sets those same eight fields
 * back to null.
 */
package net.galrenix.www.ui.search;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class MissionSearchEtcFragment_ViewBinding implements Unbinder {
  private MissionSearchEtcFragment target;

  /**
   * Each lookup fails with an exception if the id is absent from source or the view is not of the
   * given class.
   */
  public MissionSearchEtcFragment_ViewBinding(MissionSearchEtcFragment target, View source) {
    this.target = target;

    target.missionLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_mission, "field 'missionLayout'", LinearLayout.class);
    target.rvMissionCenter = Utils.findRequiredViewAsType(source, R.id.rvMissionCenter, "field 'rvMissionCenter'", RecyclerView.class);
    target.myLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_m_y, "field 'myLayout'", LinearLayout.class);
    target.mmLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_m_m, "field 'mmLayout'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_search, "field 'searchBtn'", Button.class);
    target.mResetBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_m_t_r, "field 'mResetBtn'", Button.class);
    target.myTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_etc_m_y, "field 'myTxt'", TextView.class);
    target.mmTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_etc_m_m, "field 'mmTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MissionSearchEtcFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionLayout = null;
    target.rvMissionCenter = null;
    target.myLayout = null;
    target.mmLayout = null;
    target.searchBtn = null;
    target.mResetBtn = null;
    target.myTxt = null;
    target.mmTxt = null;
  }
}
