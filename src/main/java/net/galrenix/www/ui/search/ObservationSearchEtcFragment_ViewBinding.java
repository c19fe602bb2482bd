/*
 * Binds views for ObservationSearchEtcFragment in the same way as the mission binder. The
 * constructor looks up 31 views by id in the inflated layout and assigns them to the fragment's
 * fields: nine layouts, fifteen local buttons, the search and two reset buttons, and four text
 * views. unbind sets every one of these fields back to null, so the fragment must not touch them
 * after unbinding.
 */
package net.galrenix.www.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.galrenix.www.R;

/**
 * Keeps the fragment only between construction and unbind; the null target is the signal that
 * bindings were already cleared.
 */
public class ObservationSearchEtcFragment_ViewBinding implements Unbinder {
  private ObservationSearchEtcFragment target;

  /**
   * Every lookup is required, so the fragment's layout must contain all 31 ids with matching view
   * types, or construction throws.
   */
  public ObservationSearchEtcFragment_ViewBinding(ObservationSearchEtcFragment target,
      View source) {
    this.target = target;

    // The observe and registration containers are bound as plain ViewGroup, and the other layouts
    // as LinearLayout, so those ids must resolve to views of these classes.
    target.observeLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_observe, "field 'observeLayout'", ViewGroup.class);
    target.regLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_reg, "field 'regLayout'", ViewGroup.class);
    target.missionLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_mission, "field 'missionLayout'", LinearLayout.class);
    target.osyLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_o_s_y, "field 'osyLayout'", LinearLayout.class);
    target.oeyLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_o_e_y, "field 'oeyLayout'", LinearLayout.class);
    target.rsyLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_r_s_y, "field 'rsyLayout'", LinearLayout.class);
    target.reyLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_r_e_y, "field 'reyLayout'", LinearLayout.class);
    // Uses the same year and month layout ids as the mission fragment, so both fragments can share
    // that part of the layout.
    target.myLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_m_y, "field 'myLayout'", LinearLayout.class);
    target.mmLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_etc_m_m, "field 'mmLayout'", LinearLayout.class);
    // Fifteen separate button fields, one per local id from 1 to 15, each assigned on its own line
    // with no loop.
    target.local1Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_1, "field 'local1Btn'", Button.class);
    target.local2Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_2, "field 'local2Btn'", Button.class);
    target.local3Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_3, "field 'local3Btn'", Button.class);
    target.local4Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_4, "field 'local4Btn'", Button.class);
    target.local5Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_5, "field 'local5Btn'", Button.class);
    target.local6Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_6, "field 'local6Btn'", Button.class);
    target.local7Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_7, "field 'local7Btn'", Button.class);
    target.local8Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_8, "field 'local8Btn'", Button.class);
    target.local9Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_9, "field 'local9Btn'", Button.class);
    target.local10Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_10, "field 'local10Btn'", Button.class);
    target.local11Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_11, "field 'local11Btn'", Button.class);
    target.local12Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_12, "field 'local12Btn'", Button.class);
    target.local13Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_13, "field 'local13Btn'", Button.class);
    target.local14Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_14, "field 'local14Btn'", Button.class);
    target.local15Btn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_local_15, "field 'local15Btn'", Button.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_search, "field 'searchBtn'", Button.class);
    // Two reset buttons, bound to their own ids, sit next to the shared search button id.
    target.oResetBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_o_t_r, "field 'oResetBtn'", Button.class);
    target.rResetBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_etc_r_t_r, "field 'rResetBtn'", Button.class);
    // Text views for the four year rows, looked up as TextView.
    target.osyTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_etc_o_s_y, "field 'osyTxt'", TextView.class);
    target.oeyTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_etc_o_e_y, "field 'oeyTxt'", TextView.class);
    target.rsyTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_etc_r_s_y, "field 'rsyTxt'", TextView.class);
    target.reyTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_etc_r_e_y, "field 'reyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ObservationSearchEtcFragment target = this.target;
    // Calling unbind twice throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so an unbind that fails partway still counts as done.
    this.target = null;

    // Clears the same 31 fields the constructor set, so none of the fragment's views stays
    // referenced after unbind.
    target.observeLayout = null;
    target.regLayout = null;
    target.missionLayout = null;
    target.osyLayout = null;
    target.oeyLayout = null;
    target.rsyLayout = null;
    target.reyLayout = null;
    target.myLayout = null;
    target.mmLayout = null;
    target.local1Btn = null;
    target.local2Btn = null;
    target.local3Btn = null;
    target.local4Btn = null;
    target.local5Btn = null;
    target.local6Btn = null;
    target.local7Btn = null;
    target.local8Btn = null;
    target.local9Btn = null;
    target.local10Btn = null;
    target.local11Btn = null;
    target.local12Btn = null;
    target.local13Btn = null;
    target.local14Btn = null;
    target.local15Btn = null;
    target.searchBtn = null;
    target.oResetBtn = null;
    target.rResetBtn = null;
    target.osyTxt = null;
    target.oeyTxt = null;
    target.rsyTxt = null;
    target.reyTxt = null;
  }
}
