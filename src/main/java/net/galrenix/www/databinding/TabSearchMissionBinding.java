/*
 * Wraps the views of the tab_search_mission layout, whose root is a LinearLayout, as typed final
 * fields: two buttons, three linear layouts, a recycler view and two text views. Both inflate
 * overloads hand the inflated root to bind. bind finds each child by id and either builds the
 * holder through the private constructor or throws naming the first id it could not find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class TabSearchMissionBinding implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearchEtcMTR;

  @NonNull
  public final Button btnSearchEtcSearch;

  @NonNull
  public final LinearLayout layoutSearchEtcMM;

  @NonNull
  public final LinearLayout layoutSearchEtcMY;

  @NonNull
  public final LinearLayout layoutSearchEtcMission;

  @NonNull
  public final RecyclerView rvMissionCenter;

  @NonNull
  public final TextView txtSearchEtcMM;

  @NonNull
  public final TextView txtSearchEtcMY;

  private TabSearchMissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearchEtcMTR,
      @NonNull Button btnSearchEtcSearch, @NonNull LinearLayout layoutSearchEtcMM,
      @NonNull LinearLayout layoutSearchEtcMY, @NonNull LinearLayout layoutSearchEtcMission,
      @NonNull RecyclerView rvMissionCenter, @NonNull TextView txtSearchEtcMM,
      @NonNull TextView txtSearchEtcMY) {
    this.rootView = rootView;
    this.btnSearchEtcMTR = btnSearchEtcMTR;
    this.btnSearchEtcSearch = btnSearchEtcSearch;
    this.layoutSearchEtcMM = layoutSearchEtcMM;
    this.layoutSearchEtcMY = layoutSearchEtcMY;
    this.layoutSearchEtcMission = layoutSearchEtcMission;
    this.rvMissionCenter = rvMissionCenter;
    this.txtSearchEtcMM = txtSearchEtcMM;
    this.txtSearchEtcMY = txtSearchEtcMY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSearchMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSearchMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so inflate returns the layout root rather than the
    // parent and bind casts the right view; the parent then only supplies layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.tab_search_mission, parent, false);
    // Asking to attach with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. Once all of them succeed, a root that
   * is not a LinearLayout fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static TabSearchMissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing view. If only
    // txt_search_etc_m_y is absent, seven lookups pass, id becomes R.id.txt_search_etc_m_y, and
    // that id reaches the message below.
    missingId: {
      id = R.id.btn_search_etc_m_t_r;
      Button btnSearchEtcMTR = rootView.findViewById(id);
      if (btnSearchEtcMTR == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_search;
      Button btnSearchEtcSearch = rootView.findViewById(id);
      if (btnSearchEtcSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_etc_m_m;
      LinearLayout layoutSearchEtcMM = rootView.findViewById(id);
      if (layoutSearchEtcMM == null) {
        break missingId;
      }

      id = R.id.layout_search_etc_m_y;
      LinearLayout layoutSearchEtcMY = rootView.findViewById(id);
      if (layoutSearchEtcMY == null) {
        break missingId;
      }

      id = R.id.layout_search_etc_mission;
      LinearLayout layoutSearchEtcMission = rootView.findViewById(id);
      if (layoutSearchEtcMission == null) {
        break missingId;
      }

      id = R.id.rvMissionCenter;
      RecyclerView rvMissionCenter = rootView.findViewById(id);
      if (rvMissionCenter == null) {
        break missingId;
      }

      id = R.id.txt_search_etc_m_m;
      TextView txtSearchEtcMM = rootView.findViewById(id);
      if (txtSearchEtcMM == null) {
        break missingId;
      }

      id = R.id.txt_search_etc_m_y;
      TextView txtSearchEtcMY = rootView.findViewById(id);
      if (txtSearchEtcMY == null) {
        break missingId;
      }

      return new TabSearchMissionBinding((LinearLayout) rootView, btnSearchEtcMTR, btnSearchEtcSearch,
          layoutSearchEtcMM, layoutSearchEtcMY, layoutSearchEtcMission, rvMissionCenter,
          txtSearchEtcMM, txtSearchEtcMY);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
