/*
 * Binds the tab_search_etc layout, whose root is a LinearLayout. It holds 19 buttons, nine linear
 * layouts, two relative layouts and six text views as final public fields. Either inflate overload
 * builds the tree and passes it to bind. bind looks up all 34 child ids one after another and
 * constructs the binding only when none is missing. Otherwise it throws a NullPointerException
 * naming the first id it could not find. Field order, constructor parameters and lookup order all
 * follow the sorted field names. That is why the numbered buttons run 1, 10 to 15, then 2 to 9.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class TabSearchEtcBinding implements ViewBinding {
  /**
   * Unlike the two other tab bindings, this root is a LinearLayout; getRoot returns it with that
   * type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fifteen numbered buttons, btnSearchEtcLocal1 through btnSearchEtcLocal15, share this form.
   * They are declared in string order, so 10 through 15 come directly after 1 and before 2.
   */
  @NonNull
  public final Button btnSearchEtcLocal1;

  @NonNull
  public final Button btnSearchEtcLocal10;

  @NonNull
  public final Button btnSearchEtcLocal11;

  @NonNull
  public final Button btnSearchEtcLocal12;

  @NonNull
  public final Button btnSearchEtcLocal13;

  @NonNull
  public final Button btnSearchEtcLocal14;

  @NonNull
  public final Button btnSearchEtcLocal15;

  @NonNull
  public final Button btnSearchEtcLocal2;

  @NonNull
  public final Button btnSearchEtcLocal3;

  @NonNull
  public final Button btnSearchEtcLocal4;

  @NonNull
  public final Button btnSearchEtcLocal5;

  @NonNull
  public final Button btnSearchEtcLocal6;

  @NonNull
  public final Button btnSearchEtcLocal7;

  @NonNull
  public final Button btnSearchEtcLocal8;

  @NonNull
  public final Button btnSearchEtcLocal9;

  /**
   * btnSearchEtcMTR, btnSearchEtcOTR and btnSearchEtcRTR are kept with their short names as they
   * appear in the ids btn_search_etc_m_t_r, o_t_r and r_t_r. Each capital letter in the field name
   * comes from one underscore-separated letter in the id.
   */
  @NonNull
  public final Button btnSearchEtcMTR;

  @NonNull
  public final Button btnSearchEtcOTR;

  @NonNull
  public final Button btnSearchEtcRTR;

  /**
   * A separate button from the numbered set, bound to btn_search_etc_search.
   */
  @NonNull
  public final Button btnSearchEtcSearch;

  /**
   * The layout fields are not all one type: most are LinearLayout, but layoutSearchEtcObserve and
   * layoutSearchEtcReg are RelativeLayout. Changing a container's class in the XML means changing
   * its field type here to match.
   */
  @NonNull
  public final LinearLayout layoutSearchEtcMM;

  @NonNull
  public final LinearLayout layoutSearchEtcMY;

  @NonNull
  public final LinearLayout layoutSearchEtcMission;

  @NonNull
  public final LinearLayout layoutSearchEtcOEY;

  @NonNull
  public final LinearLayout layoutSearchEtcOSY;

  /**
   * Declared as RelativeLayout, so the view found under layout_search_etc_observe must be a
   * RelativeLayout or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutSearchEtcObserve;

  @NonNull
  public final LinearLayout layoutSearchEtcREY;

  @NonNull
  public final LinearLayout layoutSearchEtcRSY;

  /**
   * Also a RelativeLayout, matching the type expected for the layout_search_etc_reg id.
   */
  @NonNull
  public final RelativeLayout layoutSearchEtcReg;

  /**
   * The six text views pair by suffix with six of the linear layouts (MM, MY, OEY, OSY, REY, RSY);
   * the two RelativeLayouts and layoutSearchEtcMission have no text view with the same suffix.
   */
  @NonNull
  public final TextView txtSearchEtcMM;

  @NonNull
  public final TextView txtSearchEtcMY;

  @NonNull
  public final TextView txtSearchEtcOEY;

  @NonNull
  public final TextView txtSearchEtcOSY;

  @NonNull
  public final TextView txtSearchEtcREY;

  @NonNull
  public final TextView txtSearchEtcRSY;

  /**
   * Takes all 34 child views plus the root in the same order as the fields. Because most arguments
   * share a type, swapping two Button or LinearLayout arguments still compiles and would silently
   * bind the wrong views. Keep this list and the call in bind aligned.
   */
  private TabSearchEtcBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearchEtcLocal1, @NonNull Button btnSearchEtcLocal10,
      @NonNull Button btnSearchEtcLocal11, @NonNull Button btnSearchEtcLocal12,
      @NonNull Button btnSearchEtcLocal13, @NonNull Button btnSearchEtcLocal14,
      @NonNull Button btnSearchEtcLocal15, @NonNull Button btnSearchEtcLocal2,
      @NonNull Button btnSearchEtcLocal3, @NonNull Button btnSearchEtcLocal4,
      @NonNull Button btnSearchEtcLocal5, @NonNull Button btnSearchEtcLocal6,
      @NonNull Button btnSearchEtcLocal7, @NonNull Button btnSearchEtcLocal8,
      @NonNull Button btnSearchEtcLocal9, @NonNull Button btnSearchEtcMTR,
      @NonNull Button btnSearchEtcOTR, @NonNull Button btnSearchEtcRTR,
      @NonNull Button btnSearchEtcSearch, @NonNull LinearLayout layoutSearchEtcMM,
      @NonNull LinearLayout layoutSearchEtcMY, @NonNull LinearLayout layoutSearchEtcMission,
      @NonNull LinearLayout layoutSearchEtcOEY, @NonNull LinearLayout layoutSearchEtcOSY,
      @NonNull RelativeLayout layoutSearchEtcObserve, @NonNull LinearLayout layoutSearchEtcREY,
      @NonNull LinearLayout layoutSearchEtcRSY, @NonNull RelativeLayout layoutSearchEtcReg,
      @NonNull TextView txtSearchEtcMM, @NonNull TextView txtSearchEtcMY,
      @NonNull TextView txtSearchEtcOEY, @NonNull TextView txtSearchEtcOSY,
      @NonNull TextView txtSearchEtcREY, @NonNull TextView txtSearchEtcRSY) {
    // Assignments only. The constructor adds no checks of its own because bind has already
    // rejected any null lookup.
    this.rootView = rootView;
    this.btnSearchEtcLocal1 = btnSearchEtcLocal1;
    this.btnSearchEtcLocal10 = btnSearchEtcLocal10;
    this.btnSearchEtcLocal11 = btnSearchEtcLocal11;
    this.btnSearchEtcLocal12 = btnSearchEtcLocal12;
    this.btnSearchEtcLocal13 = btnSearchEtcLocal13;
    this.btnSearchEtcLocal14 = btnSearchEtcLocal14;
    this.btnSearchEtcLocal15 = btnSearchEtcLocal15;
    this.btnSearchEtcLocal2 = btnSearchEtcLocal2;
    this.btnSearchEtcLocal3 = btnSearchEtcLocal3;
    this.btnSearchEtcLocal4 = btnSearchEtcLocal4;
    this.btnSearchEtcLocal5 = btnSearchEtcLocal5;
    this.btnSearchEtcLocal6 = btnSearchEtcLocal6;
    this.btnSearchEtcLocal7 = btnSearchEtcLocal7;
    this.btnSearchEtcLocal8 = btnSearchEtcLocal8;
    this.btnSearchEtcLocal9 = btnSearchEtcLocal9;
    this.btnSearchEtcMTR = btnSearchEtcMTR;
    this.btnSearchEtcOTR = btnSearchEtcOTR;
    this.btnSearchEtcRTR = btnSearchEtcRTR;
    this.btnSearchEtcSearch = btnSearchEtcSearch;
    this.layoutSearchEtcMM = layoutSearchEtcMM;
    this.layoutSearchEtcMY = layoutSearchEtcMY;
    this.layoutSearchEtcMission = layoutSearchEtcMission;
    this.layoutSearchEtcOEY = layoutSearchEtcOEY;
    this.layoutSearchEtcOSY = layoutSearchEtcOSY;
    this.layoutSearchEtcObserve = layoutSearchEtcObserve;
    this.layoutSearchEtcREY = layoutSearchEtcREY;
    this.layoutSearchEtcRSY = layoutSearchEtcRSY;
    this.layoutSearchEtcReg = layoutSearchEtcReg;
    this.txtSearchEtcMM = txtSearchEtcMM;
    this.txtSearchEtcMY = txtSearchEtcMY;
    this.txtSearchEtcOEY = txtSearchEtcOEY;
    this.txtSearchEtcOSY = txtSearchEtcOSY;
    this.txtSearchEtcREY = txtSearchEtcREY;
    this.txtSearchEtcRSY = txtSearchEtcRSY;
  }

  /**
   * The return type narrows the ViewBinding root to LinearLayout, so callers can use it as that
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSearchEtcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflated root gets no parent-derived layout params and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSearchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A non-null parent is still used to build the
    // root's layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.tab_search_etc, parent, false);
    // attachToParent true with a null parent fails at addView, so callers asking for attachment
    // must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether inflated here or supplied by a caller, the tree is validated by the same bind
    // lookups.
    return bind(root);
  }

  @NonNull
  public static TabSearchEtcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every one of the 34 lookups below follows the same pattern. Assign id, search the tree, and
    // on null break out of this block so that control falls to the throw with id still naming that
    // view.
    missingId: {
      // The lookup order is the field order, so if several ids are missing only the first in this
      // sequence is reported. For example, if both btn_search_etc_local_2 and
      // btn_search_etc_local_12 are absent, the message names local_12, because it is checked
      // earlier.
      id = R.id.btn_search_etc_local_1;
      Button btnSearchEtcLocal1 = rootView.findViewById(id);
      if (btnSearchEtcLocal1 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_10;
      Button btnSearchEtcLocal10 = rootView.findViewById(id);
      if (btnSearchEtcLocal10 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_11;
      Button btnSearchEtcLocal11 = rootView.findViewById(id);
      if (btnSearchEtcLocal11 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_12;
      Button btnSearchEtcLocal12 = rootView.findViewById(id);
      if (btnSearchEtcLocal12 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_13;
      Button btnSearchEtcLocal13 = rootView.findViewById(id);
      if (btnSearchEtcLocal13 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_14;
      Button btnSearchEtcLocal14 = rootView.findViewById(id);
      if (btnSearchEtcLocal14 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_15;
      Button btnSearchEtcLocal15 = rootView.findViewById(id);
      if (btnSearchEtcLocal15 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_2;
      Button btnSearchEtcLocal2 = rootView.findViewById(id);
      if (btnSearchEtcLocal2 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_3;
      Button btnSearchEtcLocal3 = rootView.findViewById(id);
      if (btnSearchEtcLocal3 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_4;
      Button btnSearchEtcLocal4 = rootView.findViewById(id);
      if (btnSearchEtcLocal4 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_5;
      Button btnSearchEtcLocal5 = rootView.findViewById(id);
      if (btnSearchEtcLocal5 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_6;
      Button btnSearchEtcLocal6 = rootView.findViewById(id);
      if (btnSearchEtcLocal6 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_7;
      Button btnSearchEtcLocal7 = rootView.findViewById(id);
      if (btnSearchEtcLocal7 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_8;
      Button btnSearchEtcLocal8 = rootView.findViewById(id);
      if (btnSearchEtcLocal8 == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_local_9;
      Button btnSearchEtcLocal9 = rootView.findViewById(id);
      if (btnSearchEtcLocal9 == null) {
        break missingId;
      }

      // These three ids use single letters between underscores. A typo in the layout XML for any
      // of them stops the whole binding here rather than leaving one field null.
      id = R.id.btn_search_etc_m_t_r;
      Button btnSearchEtcMTR = rootView.findViewById(id);
      if (btnSearchEtcMTR == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_o_t_r;
      Button btnSearchEtcOTR = rootView.findViewById(id);
      if (btnSearchEtcOTR == null) {
        break missingId;
      }

      id = R.id.btn_search_etc_r_t_r;
      Button btnSearchEtcRTR = rootView.findViewById(id);
      if (btnSearchEtcRTR == null) {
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

      id = R.id.layout_search_etc_o_e_y;
      LinearLayout layoutSearchEtcOEY = rootView.findViewById(id);
      if (layoutSearchEtcOEY == null) {
        break missingId;
      }

      id = R.id.layout_search_etc_o_s_y;
      LinearLayout layoutSearchEtcOSY = rootView.findViewById(id);
      if (layoutSearchEtcOSY == null) {
        break missingId;
      }

      // The result goes into a RelativeLayout variable, so a view of another class under this id
      // fails here with a ClassCastException rather than the missing-view exception below.
      id = R.id.layout_search_etc_observe;
      RelativeLayout layoutSearchEtcObserve = rootView.findViewById(id);
      if (layoutSearchEtcObserve == null) {
        break missingId;
      }

      id = R.id.layout_search_etc_r_e_y;
      LinearLayout layoutSearchEtcREY = rootView.findViewById(id);
      if (layoutSearchEtcREY == null) {
        break missingId;
      }

      id = R.id.layout_search_etc_r_s_y;
      LinearLayout layoutSearchEtcRSY = rootView.findViewById(id);
      if (layoutSearchEtcRSY == null) {
        break missingId;
      }

      id = R.id.layout_search_etc_reg;
      RelativeLayout layoutSearchEtcReg = rootView.findViewById(id);
      if (layoutSearchEtcReg == null) {
        break missingId;
      }

      // The text view lookups come last, so a missing text view is reported only if every button
      // and layout above was found.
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

      id = R.id.txt_search_etc_o_e_y;
      TextView txtSearchEtcOEY = rootView.findViewById(id);
      if (txtSearchEtcOEY == null) {
        break missingId;
      }

      id = R.id.txt_search_etc_o_s_y;
      TextView txtSearchEtcOSY = rootView.findViewById(id);
      if (txtSearchEtcOSY == null) {
        break missingId;
      }

      id = R.id.txt_search_etc_r_e_y;
      TextView txtSearchEtcREY = rootView.findViewById(id);
      if (txtSearchEtcREY == null) {
        break missingId;
      }

      id = R.id.txt_search_etc_r_s_y;
      TextView txtSearchEtcRSY = rootView.findViewById(id);
      if (txtSearchEtcRSY == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The cast of the root to LinearLayout
      // throws a ClassCastException if bind was given a view of another class that still contains
      // these ids.
      return new TabSearchEtcBinding((LinearLayout) rootView, btnSearchEtcLocal1,
          btnSearchEtcLocal10, btnSearchEtcLocal11, btnSearchEtcLocal12, btnSearchEtcLocal13,
          btnSearchEtcLocal14, btnSearchEtcLocal15, btnSearchEtcLocal2, btnSearchEtcLocal3,
          btnSearchEtcLocal4, btnSearchEtcLocal5, btnSearchEtcLocal6, btnSearchEtcLocal7,
          btnSearchEtcLocal8, btnSearchEtcLocal9, btnSearchEtcMTR, btnSearchEtcOTR,
          btnSearchEtcRTR, btnSearchEtcSearch, layoutSearchEtcMM, layoutSearchEtcMY,
          layoutSearchEtcMission, layoutSearchEtcOEY, layoutSearchEtcOSY, layoutSearchEtcObserve,
          layoutSearchEtcREY, layoutSearchEtcRSY, layoutSearchEtcReg, txtSearchEtcMM,
          txtSearchEtcMY, txtSearchEtcOEY, txtSearchEtcOSY, txtSearchEtcREY, txtSearchEtcRSY);
    }
    // getResourceName converts the stored int id into its package:type/entry name. So a missing
    // search button produces a message ending in id/btn_search_etc_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
