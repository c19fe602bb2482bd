/*
 * Connects an ActUploadObserve activity's fields to the widgets of its upload form, using the
 * ButterKnife library: toolbar actions, the media grid, name and time and location rows, the bird
 * info and bird ring fields, and the Mb fields with their spinners. The constructor finds each
 * widget by its resource id under a root view, stores it on the activity, and sets a debouncing
 * click listener on fourteen views that calls the matching handler on the activity. Views that
 * have a listener are also kept in private fields, and unbind uses them to detach the listeners
 * after it has nulled every activity field set here. Construct this only after the layout is set,
 * and call unbind no more than once.
 */
package net.galrenix.www.ui.upload_observe;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;
import net.galrenix.www.common.ExpandableHeightGridView;

public class ActUploadObserve_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which both marks the binding as cleared and stops this object from
   * keeping the activity alive.
   */
  private ActUploadObserve target;

  /**
   * One field for each view with a click listener, whether or not the activity also stores that
   * view. The last four (imgUploadQuestion, btnAutoLocation, btnMap and tvToolbarCancel) exist
   * only here.
   */
  private View tvToolbarSaveTempView;
  private View tvToolbarOkView;
  private View linearNameOfCreatureView;
  private View layLmTypeView;
  private View tvTimeContentView;
  private View linearCheckPrivateLocationView;
  private View tvBirdRingLtView;
  private View tvBirdRingRtView;
  private View tvBirdRingLbView;
  private View tvBirdRingRbView;
  private View imgUploadQuestionView;
  private View btnAutoLocationView;
  private View btnMapView;
  private View tvToolbarCancelView;

  public ActUploadObserve_ViewBinding(ActUploadObserve target) {
    // The window's decor view is the root searched for every id. This requires setContentView to
    // have run already; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in source order, and the first missing or wrongly typed view throws
   * IllegalStateException with its quoted description. Fields set before the failure keep their
   * values, so a failed bind can leave the activity partly filled.
   */
  public ActUploadObserve_ViewBinding(final ActUploadObserve target, View source) {
    this.target = target;

    View view;
    target.tvUploadType = Utils.findRequiredViewAsType(source, R.id.tvUploadType, "field 'tvUploadType'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // The description names both the field and the method, so that an error message shows which
    // binding needs this id.
    view = Utils.findRequiredView(source, R.id.tvToolbarSaveTemp, "field 'tvToolbarSaveTemp' and method 'onClickSaveTemp'");
    target.tvToolbarSaveTemp = Utils.castView(view, R.id.tvToolbarSaveTemp, "field 'tvToolbarSaveTemp'", TextView.class);
    tvToolbarSaveTempView = view;
    // Each listener calls a fixed handler on the captured activity. The debounce means a rapid
    // second tap is ignored until the main thread has processed the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveTemp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToolbarOk, "field 'tvToolbarOk' and method 'onClickOk'");
    target.tvToolbarOk = Utils.castView(view, R.id.tvToolbarOk, "field 'tvToolbarOk'", TextView.class);
    tvToolbarOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    // ExpandableHeightGridView is a class in this app's common package; only its type is checked
    // here, so whatever it does itself is decided in that class.
    target.mediaGridView = Utils.findRequiredViewAsType(source, R.id.mediaGridView, "field 'mediaGridView'", ExpandableHeightGridView.class);
    // The field name is used exactly as it stands, so the layout id, the activity field and this
    // string must all match for the binding to succeed.
    target.tvFixtedPointOrNameOfCreatureOrLmType = Utils.findRequiredViewAsType(source, R.id.tvFixtedPointOrNameOfCreatureOrLmType, "field 'tvFixtedPointOrNameOfCreatureOrLmType'", TextView.class);
    target.layFixedPointNo = Utils.findRequiredViewAsType(source, R.id.layFixedPointNo, "field 'layFixedPointNo'", LinearLayout.class);
    // This row is both a stored field and a click target. It is cast to LinearLayout, so changing
    // its tag in the layout to another view class would make binding throw.
    view = Utils.findRequiredView(source, R.id.linearNameOfCreature, "field 'linearNameOfCreature' and method 'onClickGroupName'");
    target.linearNameOfCreature = Utils.castView(view, R.id.linearNameOfCreature, "field 'linearNameOfCreature'", LinearLayout.class);
    linearNameOfCreatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGroupName();
      }
    });
    view = Utils.findRequiredView(source, R.id.layLmType, "field 'layLmType' and method 'onClickSelectLmType'");
    target.layLmType = Utils.castView(view, R.id.layLmType, "field 'layLmType'", LinearLayout.class);
    layLmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectLmType();
      }
    });
    target.etFixedPointNo = Utils.findRequiredViewAsType(source, R.id.etFixedPointNo, "field 'etFixedPointNo'", EditText.class);
    // The handler name is spelled onCLickTimeContent, and this call must match that name on the
    // activity exactly.
    view = Utils.findRequiredView(source, R.id.tvTimeContent, "field 'tvTimeContent' and method 'onCLickTimeContent'");
    target.tvTimeContent = Utils.castView(view, R.id.tvTimeContent, "field 'tvTimeContent'", TextView.class);
    tvTimeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickTimeContent();
      }
    });
    target.tvLocationContent = Utils.findRequiredViewAsType(source, R.id.tvLocationContent, "field 'tvLocationContent'", TextView.class);
    // The check box itself has no listener here; clicks are bound to the surrounding
    // linearCheckPrivateLocation row below, and onClickCheckPrivateLocation receives no view.
    target.cbPrivateLocation = Utils.findRequiredViewAsType(source, R.id.cbPrivateLocation, "field 'cbPrivateLocation'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.linearCheckPrivateLocation, "field 'linearCheckPrivateLocation' and method 'onClickCheckPrivateLocation'");
    target.linearCheckPrivateLocation = Utils.castView(view, R.id.linearCheckPrivateLocation, "field 'linearCheckPrivateLocation'", LinearLayout.class);
    linearCheckPrivateLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckPrivateLocation();
      }
    });
    target.listView_mission = Utils.findRequiredViewAsType(source, R.id.listView_mission, "field 'listView_mission'", ListView.class);
    target.etObservationNote = Utils.findRequiredViewAsType(source, R.id.etObservationNote, "field 'etObservationNote'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The resource id, imgOrderAndName, differs from the field name, imageView_orderAndName; the
    // same is true of the next two lines. Renaming one side does not rename the other.
    target.imageView_orderAndName = Utils.findRequiredViewAsType(source, R.id.imgOrderAndName, "field 'imageView_orderAndName'", ImageView.class);
    target.textView_orderAndName = Utils.findRequiredViewAsType(source, R.id.tvOrderAndName, "field 'textView_orderAndName'", TextView.class);
    target.imageView_order = Utils.findRequiredViewAsType(source, R.id.imgOrder, "field 'imageView_order'", ImageView.class);
    target.layBirdRing = Utils.findRequiredViewAsType(source, R.id.layBirdRing, "field 'layBirdRing'", LinearLayout.class);
    // The two radio buttons are bound only as fields; no listener is set on them here.
    target.rbBirdInfoGpsY = Utils.findRequiredViewAsType(source, R.id.rbBirdInfoGpsY, "field 'rbBirdInfoGpsY'", RadioButton.class);
    target.rbBirdInfoGpsN = Utils.findRequiredViewAsType(source, R.id.rbBirdInfoGpsN, "field 'rbBirdInfoGpsN'", RadioButton.class);
    target.etBirdInfoSection = Utils.findRequiredViewAsType(source, R.id.etBirdInfoSection, "field 'etBirdInfoSection'", EditText.class);
    target.etBirdInfoPopulation = Utils.findRequiredViewAsType(source, R.id.etBirdInfoPopulation, "field 'etBirdInfoPopulation'", EditText.class);
    // This view and the three after it share the handler onClickBirdRing. Each one passes the
    // clicked view, so the handler can tell which of the four was tapped.
    view = Utils.findRequiredView(source, R.id.tvBirdRingLt, "field 'tvBirdRingLt' and method 'onClickBirdRing'");
    target.tvBirdRingLt = Utils.castView(view, R.id.tvBirdRingLt, "field 'tvBirdRingLt'", TextView.class);
    tvBirdRingLtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view the listener is attached to, which is tvBirdRingLt here, so
        // onClickBirdRing receives that same view.
        target.onClickBirdRing(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBirdRingRt, "field 'tvBirdRingRt' and method 'onClickBirdRing'");
    target.tvBirdRingRt = Utils.castView(view, R.id.tvBirdRingRt, "field 'tvBirdRingRt'", TextView.class);
    tvBirdRingRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirdRing(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBirdRingLb, "field 'tvBirdRingLb' and method 'onClickBirdRing'");
    target.tvBirdRingLb = Utils.castView(view, R.id.tvBirdRingLb, "field 'tvBirdRingLb'", TextView.class);
    tvBirdRingLbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirdRing(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBirdRingRb, "field 'tvBirdRingRb' and method 'onClickBirdRing'");
    target.tvBirdRingRb = Utils.castView(view, R.id.tvBirdRingRb, "field 'tvBirdRingRb'", TextView.class);
    tvBirdRingRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirdRing(p0);
      }
    });
    // The Mb group: a ConstraintLayout root, five EditTexts and four Spinners, all bound as fields
    // only, with no listeners set on them.
    target.layMbInfoRoot = Utils.findRequiredViewAsType(source, R.id.layMbInfoRoot, "field 'layMbInfoRoot'", ConstraintLayout.class);
    target.etMbSalinity = Utils.findRequiredViewAsType(source, R.id.etMbSalinity, "field 'etMbSalinity'", EditText.class);
    target.etMbDepth = Utils.findRequiredViewAsType(source, R.id.etMbDepth, "field 'etMbDepth'", EditText.class);
    target.etMbDirection = Utils.findRequiredViewAsType(source, R.id.etMbDirection, "field 'etMbDirection'", EditText.class);
    target.etMbHeight = Utils.findRequiredViewAsType(source, R.id.etMbHeight, "field 'etMbHeight'", EditText.class);
    target.etMbWidth = Utils.findRequiredViewAsType(source, R.id.etMbWidth, "field 'etMbWidth'", EditText.class);
    target.spinnerMbComponent = Utils.findRequiredViewAsType(source, R.id.spinnerMbComponent, "field 'spinnerMbComponent'", Spinner.class);
    target.spinnerMbCoverage = Utils.findRequiredViewAsType(source, R.id.spinnerMbCoverage, "field 'spinnerMbCoverage'", Spinner.class);
    target.spinnerMbSymmetry = Utils.findRequiredViewAsType(source, R.id.spinnerMbSymmetry, "field 'spinnerMbSymmetry'", Spinner.class);
    target.spinnerMbBoundary = Utils.findRequiredViewAsType(source, R.id.spinnerMbBoundary, "field 'spinnerMbBoundary'", Spinner.class);
    target.tvLmType = Utils.findRequiredViewAsType(source, R.id.tvLmType, "field 'tvLmType'", TextView.class);
    // This view and the three after it are bound only for their clicks; the activity has no field
    // for them, and each handler takes no arguments.
    view = Utils.findRequiredView(source, R.id.imgUploadQuestion, "method 'onClickImageQuestion'");
    imgUploadQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAutoLocation, "method 'onClickAutoLocationDescription'");
    btnAutoLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAutoLocationDescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMap, "method 'onClickMap'");
    btnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMap();
      }
    });
    // The cancel action is bound last. A layout without tvToolbarCancel still fails the whole
    // bind, even though all the other views were found first.
    view = Utils.findRequiredView(source, R.id.tvToolbarCancel, "method 'onClickCancel'");
    tvToolbarCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  /**
   * Undoes the constructor: the activity's fields first, then the listeners, so that after it
   * returns neither this object nor the views' listeners refer to the activity.
   */
  @Override
  public void unbind() {
    ActUploadObserve target = this.target;
    // A repeated call throws here and changes nothing. Callers that might unbind twice must keep
    // track of that themselves.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including the views that also appear below as
    // listener fields, so the activity ends with no view references from this binding.
    target.tvUploadType = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSaveTemp = null;
    target.tvToolbarOk = null;
    target.mediaGridView = null;
    target.tvFixtedPointOrNameOfCreatureOrLmType = null;
    target.layFixedPointNo = null;
    target.linearNameOfCreature = null;
    target.layLmType = null;
    target.etFixedPointNo = null;
    target.tvTimeContent = null;
    target.tvLocationContent = null;
    target.cbPrivateLocation = null;
    target.linearCheckPrivateLocation = null;
    target.listView_mission = null;
    target.etObservationNote = null;
    target.scrollView = null;
    target.imageView_orderAndName = null;
    target.textView_orderAndName = null;
    target.imageView_order = null;
    target.layBirdRing = null;
    target.rbBirdInfoGpsY = null;
    target.rbBirdInfoGpsN = null;
    target.etBirdInfoSection = null;
    target.etBirdInfoPopulation = null;
    target.tvBirdRingLt = null;
    target.tvBirdRingRt = null;
    target.tvBirdRingLb = null;
    target.tvBirdRingRb = null;
    target.layMbInfoRoot = null;
    target.etMbSalinity = null;
    target.etMbDepth = null;
    target.etMbDirection = null;
    target.etMbHeight = null;
    target.etMbWidth = null;
    target.spinnerMbComponent = null;
    target.spinnerMbCoverage = null;
    target.spinnerMbSymmetry = null;
    target.spinnerMbBoundary = null;
    target.tvLmType = null;

    // The listener views are read directly, with no null check. This works because the constructor
    // set all of them, and because the guard above stops a second pass.
    tvToolbarSaveTempView.setOnClickListener(null);
    tvToolbarSaveTempView = null;
    tvToolbarOkView.setOnClickListener(null);
    tvToolbarOkView = null;
    linearNameOfCreatureView.setOnClickListener(null);
    linearNameOfCreatureView = null;
    layLmTypeView.setOnClickListener(null);
    layLmTypeView = null;
    tvTimeContentView.setOnClickListener(null);
    tvTimeContentView = null;
    linearCheckPrivateLocationView.setOnClickListener(null);
    linearCheckPrivateLocationView = null;
    tvBirdRingLtView.setOnClickListener(null);
    tvBirdRingLtView = null;
    tvBirdRingRtView.setOnClickListener(null);
    tvBirdRingRtView = null;
    tvBirdRingLbView.setOnClickListener(null);
    tvBirdRingLbView = null;
    tvBirdRingRbView.setOnClickListener(null);
    tvBirdRingRbView = null;
    imgUploadQuestionView.setOnClickListener(null);
    imgUploadQuestionView = null;
    btnAutoLocationView.setOnClickListener(null);
    btnAutoLocationView = null;
    btnMapView.setOnClickListener(null);
    btnMapView = null;
    tvToolbarCancelView.setOnClickListener(null);
    tvToolbarCancelView = null;
  }
}
