/*
 * Gives typed, final references to the views of the act_observe_upload layout, so callers use
 * fields instead of repeated findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks each id up under that root in a fixed order, stops at the first one
 * it cannot find and throws a NullPointerException naming that id. Otherwise it hands the root and
 * every found view to the private constructor. Because every field is final, a binding describes
 * one inflated view tree and never changes afterwards.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.ExpandableHeightGridView;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. Instances come only
 * from bind, since the constructor is private. bind returns nothing until each lookup has
 * succeeded, so every public field of a returned instance is non-null.
 */
public final class ActObserveUploadBinding implements ViewBinding {
    /**
     * First view bind looks up. If the layout lacks it, the exception names btnAutoLocation and no
     * other id is searched. Like every public field here it is final and, once bind returns,
     * non-null.
     */
    public final Button btnAutoLocation;
    /**
     * Typed as Button, so the layout element with id btnMap must be a Button or a subclass. If it
     * is not, the assignment in bind fails with ClassCastException rather than the missing-view
     * exception.
     */
    public final Button btnMap;
    /**
     * A CheckBox, so callers read or change its checked state through the CompoundButton methods.
     * bind leaves that state as the layout defines it.
     */
    public final CheckBox cbPrivateLocation;
    /**
     * bind attaches no watcher or input filter to this or any other EditText, so any limit on what
     * the user types has to come from the layout or the caller.
     */
    public final EditText etBirdInfoPopulation;
    /**
     * Looked up right after etBirdInfoPopulation, so a missing etBirdInfoPopulation is reported
     * before this id is even searched.
     */
    public final EditText etBirdInfoSection;
    /**
     * bind treats this field and layFixedPointNo as two independent lookups and checks no parent
     * and child link between them.
     */
    public final EditText etFixedPointNo;
    /**
     * This and the next four EditText fields, etMbDepth through etMbWidth, are searched one after
     * another in bind, in the same order they are declared here.
     */
    public final EditText etMbDepth;
    /**
     * getText returns an Editable, so a caller that needs a number must parse the text itself and
     * handle the empty case, which bind does not prevent.
     */
    public final EditText etMbDirection;
    /**
     * The EditText type rule applies here too: if the layout turns etMbHeight into a plain
     * TextView, bind throws ClassCastException at this lookup.
     */
    public final EditText etMbHeight;
    /**
     * Searched after etMbHeight and before etMbWidth; a failure here means every earlier field was
     * found.
     */
    public final EditText etMbSalinity;
    /**
     * Last of the etMb group in bind's order. After it, bind moves on to etObservationNote.
     */
    public final EditText etMbWidth;
    /**
     * Last EditText in bind's order; the lookups that follow switch to the ImageView fields.
     */
    public final EditText etObservationNote;
    /**
     * bind finds this ImageView and the FrameLayout layGarakji separately, with layGarakji
     * searched several steps later.
     */
    public final ImageView imgGarakji;
    /**
     * Found by its own id, so imgOrderAndName, whose id begins the same way, never matches the
     * same view.
     */
    public final ImageView imgOrder;
    /**
     * A distinct id from imgOrder. findViewById matches whole ids, not prefixes, so each field
     * gets its own view.
     */
    public final ImageView imgOrderAndName;
    /**
     * Last ImageView in bind's order. If the exception names this id, every EditText and the other
     * three ImageView fields were found.
     */
    public final ImageView imgUploadQuestion;
    /**
     * The local in bind is typed LinearLayout, so changing this element to another ViewGroup such
     * as FrameLayout makes bind throw ClassCastException.
     */
    public final LinearLayout layBirdRing;
    /**
     * bind never checks that etFixedPointNo sits inside this container; the two are searched by id
     * on their own.
     */
    public final LinearLayout layFixedPointNo;
    /**
     * Unlike its lay neighbours this field is a FrameLayout, so the layout element must be a
     * FrameLayout or a subclass.
     */
    public final FrameLayout layGarakji;
    /**
     * tvLmType is a separate TextView lookup made much later in bind. Nothing ties the two
     * together beyond their ids.
     */
    public final LinearLayout layLmType;
    /**
     * Searched just before layMbInfoRoot; a missing layMbInfo is reported without layMbInfoRoot
     * ever being searched.
     */
    public final LinearLayout layMbInfo;
    /**
     * The only ConstraintLayout field, which ties this binding to the androidx constraintlayout
     * library on the class path.
     */
    public final ConstraintLayout layMbInfoRoot;
    /**
     * btnAutoLocation and btnMap are bound by their own ids, so moving them out of this container
     * in the layout does not change what bind returns.
     */
    public final LinearLayout linearBtnLocation;
    /**
     * Calling setVisibility on this container also hides or shows any children the layout places
     * inside it, whatever the separate child fields are set to.
     */
    public final LinearLayout linearCheckPrivateLocation;
    /**
     * Searched before linearMissionContenet. bind does not check whether one contains the other.
     */
    public final LinearLayout linearMission;
    /**
     * The field, the constructor parameter and the R.id constant all use this exact spelling, so
     * renaming any one of them means renaming the others too.
     */
    public final LinearLayout linearMissionContenet;
    /**
     * Bound from id linearNameOfCreature. It is the second-to-last LinearLayout lookup before
     * linearRegisterMedia and the list.
     */
    public final LinearLayout linearNameOfCreature;
    /**
     * Last of the linear containers in bind's order; listViewMission is searched next.
     */
    public final LinearLayout linearRegisterMedia;
    /**
     * Bound from R.id.listView_mission, the only id whose spelling differs from its field name
     * here. The list shows nothing until the caller gives it an adapter, since bind sets none.
     */
    public final ListView listViewMission;
    /**
     * Typed as the project's ExpandableHeightGridView, so the layout element must be that class or
     * a subclass, not a plain GridView.
     */
    public final ExpandableHeightGridView mediaGridView;
    /**
     * bind leaves its visibility and progress values as the layout defines them. Showing upload
     * progress is up to the caller.
     */
    public final ProgressBar progressUpload;
    /**
     * Found by its own id, before rbBirdInfoGpsY and before the RadioGroup. bind does not check
     * that either button is a child of rgBirdInfoGps.
     */
    public final RadioButton rbBirdInfoGpsN;
    /**
     * Searched right after rbBirdInfoGpsN. Its checked state, like that of rbBirdInfoGpsN, is
     * whatever the layout sets.
     */
    public final RadioButton rbBirdInfoGpsY;
    /**
     * The framework RadioGroup makes its RadioButton children mutually exclusive only when they
     * sit directly inside it. bind neither checks nor enforces that for the two buttons above.
     */
    public final RadioGroup rgBirdInfoGps;
    /**
     * Bound from id scrollView. Scroll position is not touched by bind, so it starts at the top
     * unless the caller moves it.
     */
    public final ScrollView scrollView;
    /**
     * A Spinner shows no entries until the caller sets an adapter. bind sets none on any of the
     * four Spinner fields.
     */
    public final Spinner spinnerMbBoundary;
    /**
     * Searched after spinnerMbBoundary. The four spinners are found in alphabetical order of their
     * ids, not in any order the layout places them.
     */
    public final Spinner spinnerMbComponent;
    /**
     * Selection listeners must be added by the caller. A Spinner may report an initial selection
     * once an adapter is set, which callers should allow for.
     */
    public final Spinner spinnerMbCoverage;
    /**
     * Last Spinner lookup; toolbar is searched next.
     */
    public final Spinner spinnerMbSymmetry;
    /**
     * Root of the bound tree: the same object that was passed to bind, cast to LinearLayout. It is
     * private, so callers reach it only through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Typed as LinearLayout rather than as a Toolbar class, so it is a plain container found by
     * the id toolbar.
     */
    public final LinearLayout toolbar;
    /**
     * First of the TextView lookups in bind, which begin right after toolbar.
     */
    public final TextView tvBirdInfoGpsTitle;
    /**
     * bind links no TextView to any EditText, so this view and etBirdInfoPopulation must each be
     * shown, hidden or changed on their own.
     */
    public final TextView tvBirdInfoPopulationTitle;
    /**
     * Has a different id from tvBirdRingTitle below, so each binds its own view and neither stands
     * in for the other.
     */
    public final TextView tvBirdInfoRingTitle;
    /**
     * Searched right after tvBirdInfoRingTitle and before the four tvBirdRing fields.
     */
    public final TextView tvBirdInfoSectionTitle;
    /**
     * This and tvBirdRingLt, tvBirdRingRb and tvBirdRingRt are four separate TextView lookups.
     * They are made in the alphabetical order Lb, Lt, Rb, Rt, not in the order the layout places
     * them.
     */
    public final TextView tvBirdRingLb;
    /**
     * Second of the four tvBirdRing lookups. A failure here means tvBirdRingLb was found.
     */
    public final TextView tvBirdRingLt;
    /**
     * Third of the four tvBirdRing lookups.
     */
    public final TextView tvBirdRingRb;
    /**
     * Last of the four tvBirdRing lookups; tvBirdRingTitle follows.
     */
    public final TextView tvBirdRingRt;
    /**
     * Distinct from tvBirdInfoRingTitle above. Setting text on one has no effect on the other.
     */
    public final TextView tvBirdRingTitle;
    /**
     * The field, the parameter and the R.id constant share this spelling. A rename has to touch
     * all three, plus the matching i assignment in bind.
     */
    public final TextView tvFixtedPointOrNameOfCreatureOrLmType;
    /**
     * A TextView separate from the container layLmType. bind searches layLmType much earlier in
     * its order.
     */
    public final TextView tvLmType;
    /**
     * Searched before tvLocationContent. Both are plain TextView fields whose text bind leaves as
     * the layout sets it.
     */
    public final TextView tvLocation;
    /**
     * bind fills in no text, so this view shows only the layout's own text until the caller calls
     * setText.
     */
    public final TextView tvLocationContent;
    /**
     * First of the tvMb title lookups, which run in alphabetical order of their ids.
     */
    public final TextView tvMbBoundaryTitle;
    /**
     * Searched after tvMbBoundaryTitle. Like the other tvMb titles, it is independent of the
     * matching spinner or EditText.
     */
    public final TextView tvMbCoverageTitle;
    /**
     * bind does not tie this view to etMbDepth. Hiding one leaves the other as it was.
     */
    public final TextView tvMbDepthTitle;
    /**
     * Searched after tvMbDepthTitle and before tvMbHeightTitle.
     */
    public final TextView tvMbDirectionTitle;
    /**
     * Bound from id tvMbHeightTitle, and independent of etMbHeight.
     */
    public final TextView tvMbHeightTitle;
    /**
     * Its id uses the word Info where its neighbours do not. The R.id constant must keep exactly
     * this form for the lookup to succeed.
     */
    public final TextView tvMbInfoComponentTitle;
    /**
     * Searched after tvMbInfoComponentTitle and before tvMbSymmetryTitle.
     */
    public final TextView tvMbSalinityTitle;
    /**
     * Searched just before tvMbWidthTitle, the last of the tvMb titles.
     */
    public final TextView tvMbSymmetryTitle;
    /**
     * Last of the tvMb title lookups; tvObservationNote follows.
     */
    public final TextView tvMbWidthTitle;
    /**
     * A TextView distinct from the EditText etObservationNote. If the layout swapped their ids,
     * the earlier etObservationNote lookup would throw ClassCastException, since a TextView is not
     * an EditText. The other half of the swap alone would pass, because EditText extends TextView.
     */
    public final TextView tvObservationNote;
    /**
     * Separate from the ImageView imgOrderAndName; the two share a name stem but are found by
     * different ids.
     */
    public final TextView tvOrderAndName;
    /**
     * Searched after tvOrderAndName and before the tvTime pair.
     */
    public final TextView tvRegisterMedia;
    /**
     * Searched before tvTimeContent. For example, a layout missing only this id leaves i at
     * R.id.tvTime and skips every lookup after it.
     */
    public final TextView tvTime;
    /**
     * bind fills in no text, so any shown value must come from the caller.
     */
    public final TextView tvTimeContent;
    /**
     * Found by its own id; bind links it to no other view.
     */
    public final TextView tvTitleMb;
    /**
     * Clickable only if the layout or the caller makes it so. bind sets no click listener on this
     * or on the other toolbar TextViews.
     */
    public final TextView tvToolbarCancel;
    /**
     * Searched after tvToolbarCancel and before tvToolbarSaveTemp.
     */
    public final TextView tvToolbarOk;
    /**
     * Third of the four tvToolbar lookups, in alphabetical order of their ids.
     */
    public final TextView tvToolbarSaveTemp;
    /**
     * Last of the tvToolbar lookups. Its text is whatever the layout supplies until the caller
     * changes it.
     */
    public final TextView tvToolbarTitle;
    /**
     * Last TextView lookup. After it only the four plain View fields remain.
     */
    public final TextView tvUploadType;
    /**
     * Typed as plain View, so any view class in the layout satisfies this lookup; only a missing
     * id makes bind fail here.
     */
    public final View viewLine;
    /**
     * Plain View like viewLine. It is searched right after viewLine and before viewLine3.
     */
    public final View viewLine2;
    /**
     * Plain View, searched just before viewLine4.
     */
    public final View viewLine3;
    /**
     * Last lookup in bind. If it succeeds, the root is cast and the constructor runs.
     */
    public final View viewLine4;

    /**
     * Private so that bind, which first proves every view exists, is the only path to an instance.
     * Parameters come in the same order bind passes them. Many share the type TextView, so
     * swapping two compiles but silently binds the wrong views.
     */
    private ActObserveUploadBinding(LinearLayout rootView, Button btnAutoLocation, Button btnMap, CheckBox cbPrivateLocation, EditText etBirdInfoPopulation, EditText etBirdInfoSection, EditText etFixedPointNo, EditText etMbDepth, EditText etMbDirection, EditText etMbHeight, EditText etMbSalinity, EditText etMbWidth, EditText etObservationNote, ImageView imgGarakji, ImageView imgOrder, ImageView imgOrderAndName, ImageView imgUploadQuestion, LinearLayout layBirdRing, LinearLayout layFixedPointNo, FrameLayout layGarakji, LinearLayout layLmType, LinearLayout layMbInfo, ConstraintLayout layMbInfoRoot, LinearLayout linearBtnLocation, LinearLayout linearCheckPrivateLocation, LinearLayout linearMission, LinearLayout linearMissionContenet, LinearLayout linearNameOfCreature, LinearLayout linearRegisterMedia, ListView listViewMission, ExpandableHeightGridView mediaGridView, ProgressBar progressUpload, RadioButton rbBirdInfoGpsN, RadioButton rbBirdInfoGpsY, RadioGroup rgBirdInfoGps, ScrollView scrollView, Spinner spinnerMbBoundary, Spinner spinnerMbComponent, Spinner spinnerMbCoverage, Spinner spinnerMbSymmetry, LinearLayout toolbar, TextView tvBirdInfoGpsTitle, TextView tvBirdInfoPopulationTitle, TextView tvBirdInfoRingTitle, TextView tvBirdInfoSectionTitle, TextView tvBirdRingLb, TextView tvBirdRingLt, TextView tvBirdRingRb, TextView tvBirdRingRt, TextView tvBirdRingTitle, TextView tvFixtedPointOrNameOfCreatureOrLmType, TextView tvLmType, TextView tvLocation, TextView tvLocationContent, TextView tvMbBoundaryTitle, TextView tvMbCoverageTitle, TextView tvMbDepthTitle, TextView tvMbDirectionTitle, TextView tvMbHeightTitle, TextView tvMbInfoComponentTitle, TextView tvMbSalinityTitle, TextView tvMbSymmetryTitle, TextView tvMbWidthTitle, TextView tvObservationNote, TextView tvOrderAndName, TextView tvRegisterMedia, TextView tvTime, TextView tvTimeContent, TextView tvTitleMb, TextView tvToolbarCancel, TextView tvToolbarOk, TextView tvToolbarSaveTemp, TextView tvToolbarTitle, TextView tvUploadType, View viewLine, View viewLine2, View viewLine3, View viewLine4) {
        // The root is stored apart from the public fields; getRoot returns exactly this reference.
        this.rootView = rootView;
        // Each following line copies one argument into its matching final field. None is checked
        // for null here, because bind already did that.
        this.btnAutoLocation = btnAutoLocation;
        this.btnMap = btnMap;
        this.cbPrivateLocation = cbPrivateLocation;
        this.etBirdInfoPopulation = etBirdInfoPopulation;
        this.etBirdInfoSection = etBirdInfoSection;
        this.etFixedPointNo = etFixedPointNo;
        this.etMbDepth = etMbDepth;
        this.etMbDirection = etMbDirection;
        this.etMbHeight = etMbHeight;
        this.etMbSalinity = etMbSalinity;
        this.etMbWidth = etMbWidth;
        this.etObservationNote = etObservationNote;
        this.imgGarakji = imgGarakji;
        this.imgOrder = imgOrder;
        this.imgOrderAndName = imgOrderAndName;
        this.imgUploadQuestion = imgUploadQuestion;
        this.layBirdRing = layBirdRing;
        this.layFixedPointNo = layFixedPointNo;
        this.layGarakji = layGarakji;
        this.layLmType = layLmType;
        this.layMbInfo = layMbInfo;
        this.layMbInfoRoot = layMbInfoRoot;
        this.linearBtnLocation = linearBtnLocation;
        this.linearCheckPrivateLocation = linearCheckPrivateLocation;
        this.linearMission = linearMission;
        this.linearMissionContenet = linearMissionContenet;
        this.linearNameOfCreature = linearNameOfCreature;
        this.linearRegisterMedia = linearRegisterMedia;
        this.listViewMission = listViewMission;
        this.mediaGridView = mediaGridView;
        this.progressUpload = progressUpload;
        this.rbBirdInfoGpsN = rbBirdInfoGpsN;
        this.rbBirdInfoGpsY = rbBirdInfoGpsY;
        this.rgBirdInfoGps = rgBirdInfoGps;
        this.scrollView = scrollView;
        this.spinnerMbBoundary = spinnerMbBoundary;
        this.spinnerMbComponent = spinnerMbComponent;
        this.spinnerMbCoverage = spinnerMbCoverage;
        this.spinnerMbSymmetry = spinnerMbSymmetry;
        this.toolbar = toolbar;
        this.tvBirdInfoGpsTitle = tvBirdInfoGpsTitle;
        this.tvBirdInfoPopulationTitle = tvBirdInfoPopulationTitle;
        this.tvBirdInfoRingTitle = tvBirdInfoRingTitle;
        this.tvBirdInfoSectionTitle = tvBirdInfoSectionTitle;
        this.tvBirdRingLb = tvBirdRingLb;
        this.tvBirdRingLt = tvBirdRingLt;
        this.tvBirdRingRb = tvBirdRingRb;
        this.tvBirdRingRt = tvBirdRingRt;
        this.tvBirdRingTitle = tvBirdRingTitle;
        this.tvFixtedPointOrNameOfCreatureOrLmType = tvFixtedPointOrNameOfCreatureOrLmType;
        this.tvLmType = tvLmType;
        this.tvLocation = tvLocation;
        this.tvLocationContent = tvLocationContent;
        this.tvMbBoundaryTitle = tvMbBoundaryTitle;
        this.tvMbCoverageTitle = tvMbCoverageTitle;
        this.tvMbDepthTitle = tvMbDepthTitle;
        this.tvMbDirectionTitle = tvMbDirectionTitle;
        this.tvMbHeightTitle = tvMbHeightTitle;
        this.tvMbInfoComponentTitle = tvMbInfoComponentTitle;
        this.tvMbSalinityTitle = tvMbSalinityTitle;
        this.tvMbSymmetryTitle = tvMbSymmetryTitle;
        this.tvMbWidthTitle = tvMbWidthTitle;
        this.tvObservationNote = tvObservationNote;
        this.tvOrderAndName = tvOrderAndName;
        this.tvRegisterMedia = tvRegisterMedia;
        this.tvTime = tvTime;
        this.tvTimeContent = tvTimeContent;
        this.tvTitleMb = tvTitleMb;
        this.tvToolbarCancel = tvToolbarCancel;
        this.tvToolbarOk = tvToolbarOk;
        this.tvToolbarSaveTemp = tvToolbarSaveTemp;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvUploadType = tvUploadType;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        // Last assignment. From here on the instance never changes, because every field is final.
        this.viewLine4 = viewLine4;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no
     * cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // Returns the same object that was passed to bind, not a copy or a new view.
        return this.rootView;
    }

    /**
     * The one-argument form inflates with no parent and no attachment. By LayoutInflater rules the
     * root's layout_ attributes then get no LayoutParams, so the caller must supply them when
     * adding the root somewhere.
     */
    public static ActObserveUploadBinding inflate(LayoutInflater layoutInflater) {
        // Passing null with false is required here, because the three-argument form calls addView
        // on the parent whenever attachToParent is true.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates act_observe_upload and, when attachToParent is true, adds it to viewGroup.
     * viewGroup must be non-null in that case, since addView is called on it; with false it may be
     * null.
     */
    public static ActObserveUploadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false even when the caller asks to attach, so inflate returns the
        // layout's own root instead of the parent, and bind needs that root. A non-null viewGroup
        // still lets LayoutInflater build LayoutParams for the root from its layout_ attributes.
        View view = layoutInflater.inflate(R.layout.act_observe_upload, viewGroup, false);
        // Attaching after inflation adds the root as the parent's last child while keeping a
        // reference to the root itself for bind.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after the addView. If it throws, the inflated tree stays attached to
        // viewGroup.
        return bind(view);
    }

    /**
     * The given view must be the layout's root and a LinearLayout. Each lookup nests inside the
     * previous non-null check, so control reaches the constructor only when all succeed. The first
     * null drops out of the nest to the exception below, and bind reports at most one missing id
     * per call.
     */
    public static ActObserveUploadBinding bind(View view) {
        // i starts at the first id and is overwritten before every later lookup, so whenever a
        // null check fails it holds the id just searched. getResourceName turns it into the
        // package:type/entry form, for example ending in id/btnAutoLocation when this first lookup
        // fails.
        int i = R.id.btnAutoLocation;
        // findViewById checks the view itself and then its descendants, returning the first match
        // or null. The result is cast to Button by the assignment, so a view of another class
        // throws ClassCastException here, not the missing-view exception.
        Button btnAutoLocation = view.findViewById(R.id.btnAutoLocation);
        if (btnAutoLocation != null) {
            // Reached only when btnAutoLocation was found. If the layout has btnAutoLocation but
            // lacks btnMap, i ends as R.id.btnMap and no later id is searched.
            i = R.id.btnMap;
            Button btnMap = view.findViewById(R.id.btnMap);
            if (btnMap != null) {
                // The CheckBox local means a layout element of another CompoundButton class, such
                // as a RadioButton, fails the cast here.
                i = R.id.cbPrivateLocation;
                CheckBox cbPrivateLocation = view.findViewById(R.id.cbPrivateLocation);
                if (cbPrivateLocation != null) {
                    // From this step through etObservationNote, every local is an EditText, so
                    // each layout element must be an EditText or a subclass.
                    i = R.id.etBirdInfoPopulation;
                    EditText etBirdInfoPopulation = view.findViewById(R.id.etBirdInfoPopulation);
                    if (etBirdInfoPopulation != null) {
                        i = R.id.etBirdInfoSection;
                        EditText etBirdInfoSection = view.findViewById(R.id.etBirdInfoSection);
                        if (etBirdInfoSection != null) {
                            // If two views in the tree share the id etFixedPointNo, only the first
                            // one findViewById meets is bound; the other stays unreachable through
                            // this binding.
                            i = R.id.etFixedPointNo;
                            EditText etFixedPointNo = view.findViewById(R.id.etFixedPointNo);
                            if (etFixedPointNo != null) {
                                // The etMb lookups start here. A layout that omits only etMbDepth
                                // leaves i at R.id.etMbDepth, so the message names it and the
                                // other four etMb fields are never searched.
                                i = R.id.etMbDepth;
                                EditText etMbDepth = view.findViewById(R.id.etMbDepth);
                                if (etMbDepth != null) {
                                    i = R.id.etMbDirection;
                                    EditText etMbDirection = view.findViewById(R.id.etMbDirection);
                                    if (etMbDirection != null) {
                                        i = R.id.etMbHeight;
                                        EditText etMbHeight = view.findViewById(R.id.etMbHeight);
                                        if (etMbHeight != null) {
                                            i = R.id.etMbSalinity;
                                            EditText etMbSalinity = view.findViewById(R.id.etMbSalinity);
                                            if (etMbSalinity != null) {
                                                i = R.id.etMbWidth;
                                                EditText etMbWidth = view.findViewById(R.id.etMbWidth);
                                                if (etMbWidth != null) {
                                                    // Last EditText lookup. A failure past this point
                                                    // concerns an ImageView or a later field.
                                                    i = R.id.etObservationNote;
                                                    EditText etObservationNote = view.findViewById(R.id.etObservationNote);
                                                    if (etObservationNote != null) {
                                                        // The ImageView lookups start here and run in
                                                        // alphabetical order of their ids: imgGarakji,
                                                        // imgOrder, imgOrderAndName, imgUploadQuestion.
                                                        i = R.id.imgGarakji;
                                                        ImageView imgGarakji = view.findViewById(R.id.imgGarakji);
                                                        if (imgGarakji != null) {
                                                            i = R.id.imgOrder;
                                                            ImageView imgOrder = view.findViewById(R.id.imgOrder);
                                                            if (imgOrder != null) {
                                                                i = R.id.imgOrderAndName;
                                                                ImageView imgOrderAndName = view.findViewById(R.id.imgOrderAndName);
                                                                if (imgOrderAndName != null) {
                                                                    i = R.id.imgUploadQuestion;
                                                                    ImageView imgUploadQuestion = view.findViewById(R.id.imgUploadQuestion);
                                                                    if (imgUploadQuestion != null) {
                                                                        // The container lookups start here. Each local's
                                                                        // declared type, LinearLayout, FrameLayout or
                                                                        // ConstraintLayout, must match the class the layout
                                                                        // uses.
                                                                        i = R.id.layBirdRing;
                                                                        LinearLayout layBirdRing = view.findViewById(R.id.layBirdRing);
                                                                        if (layBirdRing != null) {
                                                                            i = R.id.layFixedPointNo;
                                                                            LinearLayout layFixedPointNo = view.findViewById(R.id.layFixedPointNo);
                                                                            if (layFixedPointNo != null) {
                                                                                // The only FrameLayout local. If the layout changes
                                                                                // layGarakji to a LinearLayout, this assignment
                                                                                // throws ClassCastException.
                                                                                i = R.id.layGarakji;
                                                                                FrameLayout layGarakji = view.findViewById(R.id.layGarakji);
                                                                                if (layGarakji != null) {
                                                                                    i = R.id.layLmType;
                                                                                    LinearLayout layLmType = view.findViewById(R.id.layLmType);
                                                                                    if (layLmType != null) {
                                                                                        i = R.id.layMbInfo;
                                                                                        LinearLayout layMbInfo = view.findViewById(R.id.layMbInfo);
                                                                                        if (layMbInfo != null) {
                                                                                            // Needs the layout element to be an androidx
                                                                                            // ConstraintLayout; a different constraint class
                                                                                            // with the same simple name would fail the cast.
                                                                                            i = R.id.layMbInfoRoot;
                                                                                            ConstraintLayout layMbInfoRoot = view.findViewById(R.id.layMbInfoRoot);
                                                                                            if (layMbInfoRoot != null) {
                                                                                                i = R.id.linearBtnLocation;
                                                                                                LinearLayout linearBtnLocation = view.findViewById(R.id.linearBtnLocation);
                                                                                                if (linearBtnLocation != null) {
                                                                                                    i = R.id.linearCheckPrivateLocation;
                                                                                                    LinearLayout linearCheckPrivateLocation = view.findViewById(R.id.linearCheckPrivateLocation);
                                                                                                    if (linearCheckPrivateLocation != null) {
                                                                                                        i = R.id.linearMission;
                                                                                                        LinearLayout linearMission = view.findViewById(R.id.linearMission);
                                                                                                        if (linearMission != null) {
                                                                                                            i = R.id.linearMissionContenet;
                                                                                                            LinearLayout linearMissionContenet = view.findViewById(R.id.linearMissionContenet);
                                                                                                            if (linearMissionContenet != null) {
                                                                                                                i = R.id.linearNameOfCreature;
                                                                                                                LinearLayout linearNameOfCreature = view.findViewById(R.id.linearNameOfCreature);
                                                                                                                if (linearNameOfCreature != null) {
                                                                                                                    i = R.id.linearRegisterMedia;
                                                                                                                    LinearLayout linearRegisterMedia = view.findViewById(R.id.linearRegisterMedia);
                                                                                                                    if (linearRegisterMedia != null) {
                                                                                                                        // The id here is listView_mission while the field is
                                                                                                                        // listViewMission. A rename in the layout must
                                                                                                                        // change this R.id reference and the one on the next
                                                                                                                        // line together, so that i and the lookup keep
                                                                                                                        // naming the same id.
                                                                                                                        i = R.id.listView_mission;
                                                                                                                        ListView listViewMission = view.findViewById(R.id.listView_mission);
                                                                                                                        if (listViewMission != null) {
                                                                                                                            // The assignment casts to the project's
                                                                                                                            // ExpandableHeightGridView, so a plain GridView in
                                                                                                                            // the layout throws ClassCastException here.
                                                                                                                            i = R.id.mediaGridView;
                                                                                                                            ExpandableHeightGridView mediaGridView = view.findViewById(R.id.mediaGridView);
                                                                                                                            if (mediaGridView != null) {
                                                                                                                                i = R.id.progressUpload;
                                                                                                                                ProgressBar progressUpload = view.findViewById(R.id.progressUpload);
                                                                                                                                if (progressUpload != null) {
                                                                                                                                    // The two RadioButton lookups are made before the
                                                                                                                                    // RadioGroup lookup, so a layout missing both the
                                                                                                                                    // buttons and the group reports rbBirdInfoGpsN.
                                                                                                                                    i = R.id.rbBirdInfoGpsN;
                                                                                                                                    RadioButton rbBirdInfoGpsN = view.findViewById(R.id.rbBirdInfoGpsN);
                                                                                                                                    if (rbBirdInfoGpsN != null) {
                                                                                                                                        i = R.id.rbBirdInfoGpsY;
                                                                                                                                        RadioButton rbBirdInfoGpsY = view.findViewById(R.id.rbBirdInfoGpsY);
                                                                                                                                        if (rbBirdInfoGpsY != null) {
                                                                                                                                            // Found after both buttons, by its own id, with no
                                                                                                                                            // check that the buttons are its children.
                                                                                                                                            i = R.id.rgBirdInfoGps;
                                                                                                                                            RadioGroup rgBirdInfoGps = view.findViewById(R.id.rgBirdInfoGps);
                                                                                                                                            if (rgBirdInfoGps != null) {
                                                                                                                                                i = R.id.scrollView;
                                                                                                                                                ScrollView scrollView = view.findViewById(R.id.scrollView);
                                                                                                                                                if (scrollView != null) {
                                                                                                                                                    // The four Spinner lookups run in alphabetical
                                                                                                                                                    // order: Boundary, Component, Coverage, Symmetry.
                                                                                                                                                    i = R.id.spinnerMbBoundary;
                                                                                                                                                    Spinner spinnerMbBoundary = view.findViewById(R.id.spinnerMbBoundary);
                                                                                                                                                    if (spinnerMbBoundary != null) {
                                                                                                                                                        i = R.id.spinnerMbComponent;
                                                                                                                                                        Spinner spinnerMbComponent = view.findViewById(R.id.spinnerMbComponent);
                                                                                                                                                        if (spinnerMbComponent != null) {
                                                                                                                                                            i = R.id.spinnerMbCoverage;
                                                                                                                                                            Spinner spinnerMbCoverage = view.findViewById(R.id.spinnerMbCoverage);
                                                                                                                                                            if (spinnerMbCoverage != null) {
                                                                                                                                                                i = R.id.spinnerMbSymmetry;
                                                                                                                                                                Spinner spinnerMbSymmetry = view.findViewById(R.id.spinnerMbSymmetry);
                                                                                                                                                                if (spinnerMbSymmetry != null) {
                                                                                                                                                                    // The local is typed LinearLayout, so if the layout
                                                                                                                                                                    // uses any Toolbar class for the id toolbar, bind
                                                                                                                                                                    // throws ClassCastException here.
                                                                                                                                                                    i = R.id.toolbar;
                                                                                                                                                                    LinearLayout toolbar = view.findViewById(R.id.toolbar);
                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                        // The TextView run starts here and lasts through
                                                                                                                                                                        // tvUploadType. EditText and Button both extend
                                                                                                                                                                        // TextView, so either would also pass these casts.
                                                                                                                                                                        i = R.id.tvBirdInfoGpsTitle;
                                                                                                                                                                        TextView tvBirdInfoGpsTitle = view.findViewById(R.id.tvBirdInfoGpsTitle);
                                                                                                                                                                        if (tvBirdInfoGpsTitle != null) {
                                                                                                                                                                            i = R.id.tvBirdInfoPopulationTitle;
                                                                                                                                                                            TextView tvBirdInfoPopulationTitle = view.findViewById(R.id.tvBirdInfoPopulationTitle);
                                                                                                                                                                            if (tvBirdInfoPopulationTitle != null) {
                                                                                                                                                                                i = R.id.tvBirdInfoRingTitle;
                                                                                                                                                                                TextView tvBirdInfoRingTitle = view.findViewById(R.id.tvBirdInfoRingTitle);
                                                                                                                                                                                if (tvBirdInfoRingTitle != null) {
                                                                                                                                                                                    i = R.id.tvBirdInfoSectionTitle;
                                                                                                                                                                                    TextView tvBirdInfoSectionTitle = view.findViewById(R.id.tvBirdInfoSectionTitle);
                                                                                                                                                                                    if (tvBirdInfoSectionTitle != null) {
                                                                                                                                                                                        // The four tvBirdRing lookups follow. A failure at
                                                                                                                                                                                        // any of them stops the chain before tvBirdRingTitle
                                                                                                                                                                                        // is searched.
                                                                                                                                                                                        i = R.id.tvBirdRingLb;
                                                                                                                                                                                        TextView tvBirdRingLb = view.findViewById(R.id.tvBirdRingLb);
                                                                                                                                                                                        if (tvBirdRingLb != null) {
                                                                                                                                                                                            i = R.id.tvBirdRingLt;
                                                                                                                                                                                            TextView tvBirdRingLt = view.findViewById(R.id.tvBirdRingLt);
                                                                                                                                                                                            if (tvBirdRingLt != null) {
                                                                                                                                                                                                i = R.id.tvBirdRingRb;
                                                                                                                                                                                                TextView tvBirdRingRb = view.findViewById(R.id.tvBirdRingRb);
                                                                                                                                                                                                if (tvBirdRingRb != null) {
                                                                                                                                                                                                    i = R.id.tvBirdRingRt;
                                                                                                                                                                                                    TextView tvBirdRingRt = view.findViewById(R.id.tvBirdRingRt);
                                                                                                                                                                                                    if (tvBirdRingRt != null) {
                                                                                                                                                                                                        i = R.id.tvBirdRingTitle;
                                                                                                                                                                                                        TextView tvBirdRingTitle = view.findViewById(R.id.tvBirdRingTitle);
                                                                                                                                                                                                        if (tvBirdRingTitle != null) {
                                                                                                                                                                                                            // The i assignment and the lookup must use the same
                                                                                                                                                                                                            // constant. If only one were renamed, the message
                                                                                                                                                                                                            // would name a different id from the one actually
                                                                                                                                                                                                            // searched.
                                                                                                                                                                                                            i = R.id.tvFixtedPointOrNameOfCreatureOrLmType;
                                                                                                                                                                                                            TextView tvFixtedPointOrNameOfCreatureOrLmType = view.findViewById(R.id.tvFixtedPointOrNameOfCreatureOrLmType);
                                                                                                                                                                                                            if (tvFixtedPointOrNameOfCreatureOrLmType != null) {
                                                                                                                                                                                                                i = R.id.tvLmType;
                                                                                                                                                                                                                TextView tvLmType = view.findViewById(R.id.tvLmType);
                                                                                                                                                                                                                if (tvLmType != null) {
                                                                                                                                                                                                                    i = R.id.tvLocation;
                                                                                                                                                                                                                    TextView tvLocation = view.findViewById(R.id.tvLocation);
                                                                                                                                                                                                                    if (tvLocation != null) {
                                                                                                                                                                                                                        i = R.id.tvLocationContent;
                                                                                                                                                                                                                        TextView tvLocationContent = view.findViewById(R.id.tvLocationContent);
                                                                                                                                                                                                                        if (tvLocationContent != null) {
                                                                                                                                                                                                                            // The nine tvMb title lookups run in alphabetical
                                                                                                                                                                                                                            // order of their ids, from tvMbBoundaryTitle to
                                                                                                                                                                                                                            // tvMbWidthTitle.
                                                                                                                                                                                                                            i = R.id.tvMbBoundaryTitle;
                                                                                                                                                                                                                            TextView tvMbBoundaryTitle = view.findViewById(R.id.tvMbBoundaryTitle);
                                                                                                                                                                                                                            if (tvMbBoundaryTitle != null) {
                                                                                                                                                                                                                                i = R.id.tvMbCoverageTitle;
                                                                                                                                                                                                                                TextView tvMbCoverageTitle = view.findViewById(R.id.tvMbCoverageTitle);
                                                                                                                                                                                                                                if (tvMbCoverageTitle != null) {
                                                                                                                                                                                                                                    i = R.id.tvMbDepthTitle;
                                                                                                                                                                                                                                    TextView tvMbDepthTitle = view.findViewById(R.id.tvMbDepthTitle);
                                                                                                                                                                                                                                    if (tvMbDepthTitle != null) {
                                                                                                                                                                                                                                        i = R.id.tvMbDirectionTitle;
                                                                                                                                                                                                                                        TextView tvMbDirectionTitle = view.findViewById(R.id.tvMbDirectionTitle);
                                                                                                                                                                                                                                        if (tvMbDirectionTitle != null) {
                                                                                                                                                                                                                                            i = R.id.tvMbHeightTitle;
                                                                                                                                                                                                                                            TextView tvMbHeightTitle = view.findViewById(R.id.tvMbHeightTitle);
                                                                                                                                                                                                                                            if (tvMbHeightTitle != null) {
                                                                                                                                                                                                                                                i = R.id.tvMbInfoComponentTitle;
                                                                                                                                                                                                                                                TextView tvMbInfoComponentTitle = view.findViewById(R.id.tvMbInfoComponentTitle);
                                                                                                                                                                                                                                                if (tvMbInfoComponentTitle != null) {
                                                                                                                                                                                                                                                    i = R.id.tvMbSalinityTitle;
                                                                                                                                                                                                                                                    TextView tvMbSalinityTitle = view.findViewById(R.id.tvMbSalinityTitle);
                                                                                                                                                                                                                                                    if (tvMbSalinityTitle != null) {
                                                                                                                                                                                                                                                        i = R.id.tvMbSymmetryTitle;
                                                                                                                                                                                                                                                        TextView tvMbSymmetryTitle = view.findViewById(R.id.tvMbSymmetryTitle);
                                                                                                                                                                                                                                                        if (tvMbSymmetryTitle != null) {
                                                                                                                                                                                                                                                            i = R.id.tvMbWidthTitle;
                                                                                                                                                                                                                                                            TextView tvMbWidthTitle = view.findViewById(R.id.tvMbWidthTitle);
                                                                                                                                                                                                                                                            if (tvMbWidthTitle != null) {
                                                                                                                                                                                                                                                                i = R.id.tvObservationNote;
                                                                                                                                                                                                                                                                TextView tvObservationNote = view.findViewById(R.id.tvObservationNote);
                                                                                                                                                                                                                                                                if (tvObservationNote != null) {
                                                                                                                                                                                                                                                                    i = R.id.tvOrderAndName;
                                                                                                                                                                                                                                                                    TextView tvOrderAndName = view.findViewById(R.id.tvOrderAndName);
                                                                                                                                                                                                                                                                    if (tvOrderAndName != null) {
                                                                                                                                                                                                                                                                        i = R.id.tvRegisterMedia;
                                                                                                                                                                                                                                                                        TextView tvRegisterMedia = view.findViewById(R.id.tvRegisterMedia);
                                                                                                                                                                                                                                                                        if (tvRegisterMedia != null) {
                                                                                                                                                                                                                                                                            // A layout missing only tvTime stops here with i at
                                                                                                                                                                                                                                                                            // R.id.tvTime. tvTimeContent and every lookup after
                                                                                                                                                                                                                                                                            // it never run.
                                                                                                                                                                                                                                                                            i = R.id.tvTime;
                                                                                                                                                                                                                                                                            TextView tvTime = view.findViewById(R.id.tvTime);
                                                                                                                                                                                                                                                                            if (tvTime != null) {
                                                                                                                                                                                                                                                                                i = R.id.tvTimeContent;
                                                                                                                                                                                                                                                                                TextView tvTimeContent = view.findViewById(R.id.tvTimeContent);
                                                                                                                                                                                                                                                                                if (tvTimeContent != null) {
                                                                                                                                                                                                                                                                                    i = R.id.tvTitleMb;
                                                                                                                                                                                                                                                                                    TextView tvTitleMb = view.findViewById(R.id.tvTitleMb);
                                                                                                                                                                                                                                                                                    if (tvTitleMb != null) {
                                                                                                                                                                                                                                                                                        // The four tvToolbar lookups follow in alphabetical
                                                                                                                                                                                                                                                                                        // order: Cancel, Ok, SaveTemp, Title.
                                                                                                                                                                                                                                                                                        i = R.id.tvToolbarCancel;
                                                                                                                                                                                                                                                                                        TextView tvToolbarCancel = view.findViewById(R.id.tvToolbarCancel);
                                                                                                                                                                                                                                                                                        if (tvToolbarCancel != null) {
                                                                                                                                                                                                                                                                                            i = R.id.tvToolbarOk;
                                                                                                                                                                                                                                                                                            TextView tvToolbarOk = view.findViewById(R.id.tvToolbarOk);
                                                                                                                                                                                                                                                                                            if (tvToolbarOk != null) {
                                                                                                                                                                                                                                                                                                i = R.id.tvToolbarSaveTemp;
                                                                                                                                                                                                                                                                                                TextView tvToolbarSaveTemp = view.findViewById(R.id.tvToolbarSaveTemp);
                                                                                                                                                                                                                                                                                                if (tvToolbarSaveTemp != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.tvToolbarTitle;
                                                                                                                                                                                                                                                                                                    TextView tvToolbarTitle = view.findViewById(R.id.tvToolbarTitle);
                                                                                                                                                                                                                                                                                                    if (tvToolbarTitle != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.tvUploadType;
                                                                                                                                                                                                                                                                                                        TextView tvUploadType = view.findViewById(R.id.tvUploadType);
                                                                                                                                                                                                                                                                                                        if (tvUploadType != null) {
                                                                                                                                                                                                                                                                                                            // The plain View lookups start here. They need no
                                                                                                                                                                                                                                                                                                            // cast beyond View, so only a missing id can fail
                                                                                                                                                                                                                                                                                                            // them.
                                                                                                                                                                                                                                                                                                            i = R.id.viewLine;
                                                                                                                                                                                                                                                                                                            View viewLine = view.findViewById(R.id.viewLine);
                                                                                                                                                                                                                                                                                                            if (viewLine != null) {
                                                                                                                                                                                                                                                                                                                i = R.id.viewLine2;
                                                                                                                                                                                                                                                                                                                View viewLine2 = view.findViewById(R.id.viewLine2);
                                                                                                                                                                                                                                                                                                                if (viewLine2 != null) {
                                                                                                                                                                                                                                                                                                                    i = R.id.viewLine3;
                                                                                                                                                                                                                                                                                                                    View viewLine3 = view.findViewById(R.id.viewLine3);
                                                                                                                                                                                                                                                                                                                    if (viewLine3 != null) {
                                                                                                                                                                                                                                                                                                                        // Final lookup. If it fails, the message names
                                                                                                                                                                                                                                                                                                                        // viewLine4, which means every other id in the
                                                                                                                                                                                                                                                                                                                        // layout was found.
                                                                                                                                                                                                                                                                                                                        i = R.id.viewLine4;
                                                                                                                                                                                                                                                                                                                        View viewLine4 = view.findViewById(R.id.viewLine4);
                                                                                                                                                                                                                                                                                                                        if (viewLine4 != null) {
                                                                                                                                                                                                                                                                                                                            // The root is cast to LinearLayout only here, after
                                                                                                                                                                                                                                                                                                                            // all lookups. If the root is another class, bind
                                                                                                                                                                                                                                                                                                                            // throws ClassCastException even though every child
                                                                                                                                                                                                                                                                                                                            // was found. The arguments must follow the
                                                                                                                                                                                                                                                                                                                            // constructor's parameter order exactly, since
                                                                                                                                                                                                                                                                                                                            // same-typed arguments in the wrong place still
                                                                                                                                                                                                                                                                                                                            // compile.
                                                                                                                                                                                                                                                                                                                            return new ActObserveUploadBinding((LinearLayout) view, btnAutoLocation, btnMap, cbPrivateLocation, etBirdInfoPopulation, etBirdInfoSection, etFixedPointNo, etMbDepth, etMbDirection, etMbHeight, etMbSalinity, etMbWidth, etObservationNote, imgGarakji, imgOrder, imgOrderAndName, imgUploadQuestion, layBirdRing, layFixedPointNo, layGarakji, layLmType, layMbInfo, layMbInfoRoot, linearBtnLocation, linearCheckPrivateLocation, linearMission, linearMissionContenet, linearNameOfCreature, linearRegisterMedia, listViewMission, mediaGridView, progressUpload, rbBirdInfoGpsN, rbBirdInfoGpsY, rgBirdInfoGps, scrollView, spinnerMbBoundary, spinnerMbComponent, spinnerMbCoverage, spinnerMbSymmetry, toolbar, tvBirdInfoGpsTitle, tvBirdInfoPopulationTitle, tvBirdInfoRingTitle, tvBirdInfoSectionTitle, tvBirdRingLb, tvBirdRingLt, tvBirdRingRb, tvBirdRingRt, tvBirdRingTitle, tvFixtedPointOrNameOfCreatureOrLmType, tvLmType, tvLocation, tvLocationContent, tvMbBoundaryTitle, tvMbCoverageTitle, tvMbDepthTitle, tvMbDirectionTitle, tvMbHeightTitle, tvMbInfoComponentTitle, tvMbSalinityTitle, tvMbSymmetryTitle, tvMbWidthTitle, tvObservationNote, tvOrderAndName, tvRegisterMedia, tvTime, tvTimeContent, tvTitleMb, tvToolbarCancel, tvToolbarOk, tvToolbarSaveTemp, tvToolbarTitle, tvUploadType, viewLine, viewLine2, viewLine3, viewLine4);
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; i holds the id of the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
