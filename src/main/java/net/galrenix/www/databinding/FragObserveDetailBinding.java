/*
 * Holds typed references to the views of the frag_observe_detail layout so that callers read
 * fields instead of repeating id lookups. A caller either uses one of the two inflate methods,
 * which inflate the layout and pass the new root to bind, or passes an existing root straight to
 * bind. bind searches for every required id under that root in a fixed order. It builds an
 * instance only when all of them are present; otherwise it throws, naming the first id it could
 * not find. Once built, an instance never changes, because every field is final and is assigned
 * once in the private constructor.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;
import net.galrenix.www.etc.scrollview.ObservableScrollView;

/**
 * Implements ViewBinding and meets its getRoot contract by returning the outer RelativeLayout. The
 * class is final and its constructor is private, so instances come only from bind, whether called
 * directly or through inflate. As a result, each public field refers to a view that was found when
 * bind ran.
 */
public final class FragObserveDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, kept private and exposed only through
   * getRoot. The cast runs after every child lookup has succeeded, so a root of another type fails
   * with ClassCastException only once all child ids have been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnRecommand;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final FrameLayout frameLayoutSquareImageView;

  /**
   * Bound from R.id.imageView_cc. The field name drops the underscore and capitalises the next
   * letter. linearLayoutNewAddress, relativeLayoutWriter, textViewBeta, textViewCc and
   * textViewOnlyFounder follow the same mapping from their underscored ids.
   */
  @NonNull
  public final ImageView imageViewCc;

  @NonNull
  public final ImageView imgCenterPin;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final ImageView imgEcFaq;

  @NonNull
  public final ImageView imgElevationFaq;

  @NonNull
  public final ImageView imgGarakji;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgInterest;

  @NonNull
  public final ImageView imgLocationFaq;

  @NonNull
  public final ImageView imgMoabogi;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than plain ImageView. The layout
   * element carrying R.id.imgObserveType must therefore be that class or a subclass, because
   * findViewById's generic result is cast on assignment and throws ClassCastException otherwise.
   * imgWriterRoundImage follows the same rule.
   */
  @NonNull
  public final CircleImageView imgObserveType;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgWeatherFaq;

  @NonNull
  public final CircleImageView imgWriterRoundImage;

  /**
   * A CirclePageIndicator from the viewpagerindicator library. This class only stores it and never
   * links it to squareImageViewPager, so the two are connected, if at all, by whatever code holds
   * the binding.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout layBirdRing;

  @NonNull
  public final FrameLayout layGarakji;

  @NonNull
  public final LinearLayout layMbInfo;

  /**
   * Declared as RelativeLayout, so the view with id lenearTitle must be a RelativeLayout or a
   * subclass for the typed assignment in bind to succeed. The field's declared type, not its id,
   * decides what is accepted.
   */
  @NonNull
  public final RelativeLayout lenearTitle;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearEc;

  @NonNull
  public final LinearLayout linearElevation;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearGood;

  @NonNull
  public final LinearLayout linearGoodAnd;

  @NonNull
  public final LinearLayout linearLayoutNewAddress;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearMission;

  @NonNull
  public final LinearLayout linearMoabogi;

  @NonNull
  public final LinearLayout linearRecommand;

  @NonNull
  public final LinearLayout linearRecommandName;

  @NonNull
  public final LinearLayout linearReply;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout linearWeather;

  @NonNull
  public final LinearLayout linearWriter;

  /**
   * A ListView that bind only finds and stores. No adapter or listener is set in this class, so
   * filling it and reacting to it happen elsewhere. The same holds for listReply.
   */
  @NonNull
  public final ListView listRelativeMission;

  @NonNull
  public final ListView listReply;

  /**
   * A FrameLayout kept only as a reference. bind adds no child to it and changes none of its
   * properties.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout relativeCs;

  /**
   * Typed as LinearLayout, so the view carrying this id must be a LinearLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout relativeInterestInformation;

  @NonNull
  public final RelativeLayout relativeLayoutWriter;

  @NonNull
  public final RelativeLayout relativeMap;

  @NonNull
  public final RelativeLayout relativeReplyAndRecommand;

  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * The androidx ViewPager, so the element under this id must be
   * androidx.viewpager.widget.ViewPager or a subclass of it. This class sets no adapter on it.
   */
  @NonNull
  public final ViewPager squareImageViewPager;

  @NonNull
  public final LinearLayout stickyView;

  @NonNull
  public final LinearLayout subDivision;

  @NonNull
  public final LinearLayout subDivisionLine;

  @NonNull
  public final TextView textViewBeta;

  @NonNull
  public final TextView textViewCc;

  @NonNull
  public final TextView textViewOnlyFounder;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvBirdInfoGps, tvBirdInfoPopulation and tvBirdInfoSection each have a matching Title field.
   * tvBirdInfoRingTitle is bound on its own, and tvBirdRingTitle is a separate field with its own
   * id. Renaming any of these ids in the layout means changing the matching R.id constant in bind.
   */
  @NonNull
  public final TextView tvBirdInfoGps;

  @NonNull
  public final TextView tvBirdInfoGpsTitle;

  @NonNull
  public final TextView tvBirdInfoPopulation;

  @NonNull
  public final TextView tvBirdInfoPopulationTitle;

  @NonNull
  public final TextView tvBirdInfoRingTitle;

  @NonNull
  public final TextView tvBirdInfoSection;

  @NonNull
  public final TextView tvBirdInfoSectionTitle;

  /**
   * The first of four TextViews bound from R.id.tvBirdRing1 through R.id.tvBirdRing4, which are
   * looked up one after another. Each is required, so the layout must define all four.
   */
  @NonNull
  public final TextView tvBirdRing1;

  @NonNull
  public final TextView tvBirdRing2;

  @NonNull
  public final TextView tvBirdRing3;

  @NonNull
  public final TextView tvBirdRing4;

  @NonNull
  public final TextView tvBirdRingTitle;

  @NonNull
  public final TextView tvClassificationSystem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCsEmpty;

  @NonNull
  public final TextView tvCsOption;

  @NonNull
  public final TextView tvCstitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvElevationContent;

  @NonNull
  public final TextView tvGood;

  /**
   * The tvMbInfo fields come in nine value-and-Title pairs: Boundary, Component, Coverage, Depth,
   * Direction, Height, Salinity, Symmetry and Width. bind requires every one of the eighteen
   * views.
   */
  @NonNull
  public final TextView tvMbInfoBoundary;

  @NonNull
  public final TextView tvMbInfoBoundaryTitle;

  @NonNull
  public final TextView tvMbInfoComponent;

  @NonNull
  public final TextView tvMbInfoComponentTitle;

  @NonNull
  public final TextView tvMbInfoCoverage;

  @NonNull
  public final TextView tvMbInfoCoverageTitle;

  @NonNull
  public final TextView tvMbInfoDepth;

  @NonNull
  public final TextView tvMbInfoDepthTitle;

  @NonNull
  public final TextView tvMbInfoDirection;

  @NonNull
  public final TextView tvMbInfoDirectionTitle;

  @NonNull
  public final TextView tvMbInfoHeight;

  @NonNull
  public final TextView tvMbInfoHeightTitle;

  @NonNull
  public final TextView tvMbInfoSalinity;

  @NonNull
  public final TextView tvMbInfoSalinityTitle;

  @NonNull
  public final TextView tvMbInfoSymmetry;

  @NonNull
  public final TextView tvMbInfoSymmetryTitle;

  @NonNull
  public final TextView tvMbInfoWidth;

  @NonNull
  public final TextView tvMbInfoWidthTitle;

  @NonNull
  public final TextView tvMissionEmpty;

  @NonNull
  public final TextView tvMoabogi;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvPhotoComment;

  @NonNull
  public final TextView tvRecommandName;

  @NonNull
  public final TextView tvRelativeMission;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyEmpty;

  @NonNull
  public final TextView tvScientificName;

  @NonNull
  public final TextView tvSubInterest;

  @NonNull
  public final TextView tvSubReply;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTitleMb;

  @NonNull
  public final TextView tvWeatherContent;

  @NonNull
  public final TextView tvWriterName;

  /**
   * Typed only as View, so a widget of any class under R.id.viewLine2 is accepted. The same holds
   * for the other four viewLine fields.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  /**
   * Private so that only bind can create instances, and only after it has checked every view. The
   * parameter order must match the argument list of the single call in bind exactly. Many
   * parameters share a type, so two swapped arguments would still compile but would bind the wrong
   * view to a field.
   */
  private FragObserveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout btnRecommand,
      @NonNull ImageView emptyImageView, @NonNull FrameLayout frameLayoutSquareImageView,
      @NonNull ImageView imageViewCc, @NonNull ImageView imgCenterPin,
      @NonNull ImageView imgDropdown, @NonNull ImageView imgEcFaq, @NonNull ImageView imgElevationFaq,
      @NonNull ImageView imgGarakji, @NonNull ImageView imgGood, @NonNull ImageView imgInterest,
      @NonNull ImageView imgLocationFaq, @NonNull ImageView imgMoabogi,
      @NonNull CircleImageView imgObserveType, @NonNull ImageView imgReply,
      @NonNull ImageView imgWeatherFaq, @NonNull CircleImageView imgWriterRoundImage,
      @NonNull CirclePageIndicator indicator, @NonNull LinearLayout layBirdRing,
      @NonNull FrameLayout layGarakji, @NonNull LinearLayout layMbInfo,
      @NonNull RelativeLayout lenearTitle, @NonNull LinearLayout linearAddress,
      @NonNull LinearLayout linearEc, @NonNull LinearLayout linearElevation,
      @NonNull LinearLayout linearFooter, @NonNull LinearLayout linearGood,
      @NonNull LinearLayout linearGoodAnd, @NonNull LinearLayout linearLayoutNewAddress,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout linearMission,
      @NonNull LinearLayout linearMoabogi, @NonNull LinearLayout linearRecommand,
      @NonNull LinearLayout linearRecommandName, @NonNull LinearLayout linearReply,
      @NonNull LinearLayout linearTime, @NonNull LinearLayout linearWeather,
      @NonNull LinearLayout linearWriter, @NonNull ListView listRelativeMission,
      @NonNull ListView listReply, @NonNull FrameLayout mapContainer,
      @NonNull RelativeLayout relativeCs, @NonNull LinearLayout relativeInterestInformation,
      @NonNull RelativeLayout relativeLayoutWriter, @NonNull RelativeLayout relativeMap,
      @NonNull RelativeLayout relativeReplyAndRecommand,
      @NonNull ObservableScrollView scrollView, @NonNull ViewPager squareImageViewPager,
      @NonNull LinearLayout stickyView, @NonNull LinearLayout subDivision,
      @NonNull LinearLayout subDivisionLine, @NonNull TextView textViewBeta,
      @NonNull TextView textViewCc, @NonNull TextView textViewOnlyFounder,
      @NonNull TextView tvAddress, @NonNull TextView tvBirdInfoGps,
      @NonNull TextView tvBirdInfoGpsTitle, @NonNull TextView tvBirdInfoPopulation,
      @NonNull TextView tvBirdInfoPopulationTitle, @NonNull TextView tvBirdInfoRingTitle,
      @NonNull TextView tvBirdInfoSection, @NonNull TextView tvBirdInfoSectionTitle,
      @NonNull TextView tvBirdRing1, @NonNull TextView tvBirdRing2, @NonNull TextView tvBirdRing3,
      @NonNull TextView tvBirdRing4, @NonNull TextView tvBirdRingTitle,
      @NonNull TextView tvClassificationSystem, @NonNull TextView tvContent,
      @NonNull TextView tvCsEmpty, @NonNull TextView tvCsOption, @NonNull TextView tvCstitle,
      @NonNull TextView tvDate, @NonNull TextView tvElevationContent, @NonNull TextView tvGood,
      @NonNull TextView tvMbInfoBoundary, @NonNull TextView tvMbInfoBoundaryTitle,
      @NonNull TextView tvMbInfoComponent, @NonNull TextView tvMbInfoComponentTitle,
      @NonNull TextView tvMbInfoCoverage, @NonNull TextView tvMbInfoCoverageTitle,
      @NonNull TextView tvMbInfoDepth, @NonNull TextView tvMbInfoDepthTitle,
      @NonNull TextView tvMbInfoDirection, @NonNull TextView tvMbInfoDirectionTitle,
      @NonNull TextView tvMbInfoHeight, @NonNull TextView tvMbInfoHeightTitle,
      @NonNull TextView tvMbInfoSalinity, @NonNull TextView tvMbInfoSalinityTitle,
      @NonNull TextView tvMbInfoSymmetry, @NonNull TextView tvMbInfoSymmetryTitle,
      @NonNull TextView tvMbInfoWidth, @NonNull TextView tvMbInfoWidthTitle,
      @NonNull TextView tvMissionEmpty, @NonNull TextView tvMoabogi, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvNewAddress, @NonNull TextView tvPhotoComment,
      @NonNull TextView tvRecommandName, @NonNull TextView tvRelativeMission,
      @NonNull TextView tvReply, @NonNull TextView tvReplyEmpty, @NonNull TextView tvScientificName,
      @NonNull TextView tvSubInterest, @NonNull TextView tvSubReply, @NonNull TextView tvTimeContent,
      @NonNull TextView tvTitleMb, @NonNull TextView tvWeatherContent,
      @NonNull TextView tvWriterName, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine5, @NonNull View viewLine8, @NonNull View viewLine9) {
    // Each argument is stored as a reference, not copied, and no view is configured. The fields
    // point at the same objects as the inflated hierarchy and keep them reachable for as long as
    // the binding itself is reachable.
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnRecommand = btnRecommand;
    this.emptyImageView = emptyImageView;
    this.frameLayoutSquareImageView = frameLayoutSquareImageView;
    this.imageViewCc = imageViewCc;
    this.imgCenterPin = imgCenterPin;
    this.imgDropdown = imgDropdown;
    this.imgEcFaq = imgEcFaq;
    this.imgElevationFaq = imgElevationFaq;
    this.imgGarakji = imgGarakji;
    this.imgGood = imgGood;
    this.imgInterest = imgInterest;
    this.imgLocationFaq = imgLocationFaq;
    this.imgMoabogi = imgMoabogi;
    this.imgObserveType = imgObserveType;
    this.imgReply = imgReply;
    this.imgWeatherFaq = imgWeatherFaq;
    this.imgWriterRoundImage = imgWriterRoundImage;
    this.indicator = indicator;
    this.layBirdRing = layBirdRing;
    this.layGarakji = layGarakji;
    this.layMbInfo = layMbInfo;
    this.lenearTitle = lenearTitle;
    this.linearAddress = linearAddress;
    this.linearEc = linearEc;
    this.linearElevation = linearElevation;
    this.linearFooter = linearFooter;
    this.linearGood = linearGood;
    this.linearGoodAnd = linearGoodAnd;
    this.linearLayoutNewAddress = linearLayoutNewAddress;
    this.linearLocation = linearLocation;
    this.linearMission = linearMission;
    this.linearMoabogi = linearMoabogi;
    this.linearRecommand = linearRecommand;
    this.linearRecommandName = linearRecommandName;
    this.linearReply = linearReply;
    this.linearTime = linearTime;
    this.linearWeather = linearWeather;
    this.linearWriter = linearWriter;
    this.listRelativeMission = listRelativeMission;
    this.listReply = listReply;
    this.mapContainer = mapContainer;
    this.relativeCs = relativeCs;
    this.relativeInterestInformation = relativeInterestInformation;
    this.relativeLayoutWriter = relativeLayoutWriter;
    this.relativeMap = relativeMap;
    this.relativeReplyAndRecommand = relativeReplyAndRecommand;
    this.scrollView = scrollView;
    this.squareImageViewPager = squareImageViewPager;
    this.stickyView = stickyView;
    this.subDivision = subDivision;
    this.subDivisionLine = subDivisionLine;
    this.textViewBeta = textViewBeta;
    this.textViewCc = textViewCc;
    this.textViewOnlyFounder = textViewOnlyFounder;
    this.tvAddress = tvAddress;
    this.tvBirdInfoGps = tvBirdInfoGps;
    this.tvBirdInfoGpsTitle = tvBirdInfoGpsTitle;
    this.tvBirdInfoPopulation = tvBirdInfoPopulation;
    this.tvBirdInfoPopulationTitle = tvBirdInfoPopulationTitle;
    this.tvBirdInfoRingTitle = tvBirdInfoRingTitle;
    this.tvBirdInfoSection = tvBirdInfoSection;
    this.tvBirdInfoSectionTitle = tvBirdInfoSectionTitle;
    this.tvBirdRing1 = tvBirdRing1;
    this.tvBirdRing2 = tvBirdRing2;
    this.tvBirdRing3 = tvBirdRing3;
    this.tvBirdRing4 = tvBirdRing4;
    this.tvBirdRingTitle = tvBirdRingTitle;
    this.tvClassificationSystem = tvClassificationSystem;
    this.tvContent = tvContent;
    this.tvCsEmpty = tvCsEmpty;
    this.tvCsOption = tvCsOption;
    this.tvCstitle = tvCstitle;
    this.tvDate = tvDate;
    this.tvElevationContent = tvElevationContent;
    this.tvGood = tvGood;
    this.tvMbInfoBoundary = tvMbInfoBoundary;
    this.tvMbInfoBoundaryTitle = tvMbInfoBoundaryTitle;
    this.tvMbInfoComponent = tvMbInfoComponent;
    this.tvMbInfoComponentTitle = tvMbInfoComponentTitle;
    this.tvMbInfoCoverage = tvMbInfoCoverage;
    this.tvMbInfoCoverageTitle = tvMbInfoCoverageTitle;
    this.tvMbInfoDepth = tvMbInfoDepth;
    this.tvMbInfoDepthTitle = tvMbInfoDepthTitle;
    this.tvMbInfoDirection = tvMbInfoDirection;
    this.tvMbInfoDirectionTitle = tvMbInfoDirectionTitle;
    this.tvMbInfoHeight = tvMbInfoHeight;
    this.tvMbInfoHeightTitle = tvMbInfoHeightTitle;
    this.tvMbInfoSalinity = tvMbInfoSalinity;
    this.tvMbInfoSalinityTitle = tvMbInfoSalinityTitle;
    this.tvMbInfoSymmetry = tvMbInfoSymmetry;
    this.tvMbInfoSymmetryTitle = tvMbInfoSymmetryTitle;
    this.tvMbInfoWidth = tvMbInfoWidth;
    this.tvMbInfoWidthTitle = tvMbInfoWidthTitle;
    this.tvMissionEmpty = tvMissionEmpty;
    this.tvMoabogi = tvMoabogi;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNewAddress = tvNewAddress;
    this.tvPhotoComment = tvPhotoComment;
    this.tvRecommandName = tvRecommandName;
    this.tvRelativeMission = tvRelativeMission;
    this.tvReply = tvReply;
    this.tvReplyEmpty = tvReplyEmpty;
    this.tvScientificName = tvScientificName;
    this.tvSubInterest = tvSubInterest;
    this.tvSubReply = tvSubReply;
    this.tvTimeContent = tvTimeContent;
    this.tvTitleMb = tvTitleMb;
    this.tvWeatherContent = tvWeatherContent;
    this.tvWriterName = tvWriterName;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine5 = viewLine5;
    this.viewLine8 = viewLine8;
    // Assignment order carries no meaning here, because nothing reads the fields while the
    // constructor runs.
    this.viewLine9 = viewLine9;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. Callers can use RelativeLayout
   * methods on the root without a cast. The value is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, LayoutInflater has nothing to
   * build layout params from, so the root element's layout attributes are not turned into layout
   * params. Attaching and sizing the root are left to the caller.
   */
  @NonNull
  public static FragObserveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. The view is optionally added to parent first. Any
   * failure in bind is passed through as an exception, not reported as a null result.
   */
  @NonNull
  public static FragObserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given. Passing parent still lets
    // LayoutInflater build layout params that suit it, while the attach step stays under this
    // method's control.
    View root = inflater.inflate(R.layout.frag_observe_detail, parent, false);
    // With attachToParent true, parent must be non-null; otherwise parent.addView throws
    // NullPointerException before any binding is made. Attaching happens before bind, and bind
    // does not depend on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks a required id throws here even though inflation succeeded. When
    // attachToParent was true, the root has already been added to parent by that point and stays
    // there.
    return bind(root);
  }

  /**
   * Binds an existing hierarchy whose root must be a RelativeLayout holding every required id.
   * Each lookup uses findViewById on rootView, which checks the root itself as well as all its
   * descendants. Lookups run in a fixed order and stop at the first missing id. The exception
   * therefore names only that id, even when later ones are missing as well.
   */
  @NonNull
  public static FragObserveDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block is used instead of a loop. break missingId jumps to the throw below with id
    // still set, while the success path returns from inside the block, so the code after the block
    // runs only on failure.
    missingId: {
      // id is updated before each lookup, so at any break it equals the id that was just searched
      // for and not found. Example: if btnComment and btnRecommand are found but emptyImageView is
      // not, id is R.id.emptyImageView when the block is left. The message then ends with a name
      // of the form package:id/emptyImageView.
      id = R.id.btnComment;
      // findViewById is generic, so its result is cast to LinearLayout on assignment. A view of an
      // unrelated class under this id throws ClassCastException at this point instead of leaving
      // the block through the null check.
      LinearLayout btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnRecommand;
      LinearLayout btnRecommand = rootView.findViewById(id);
      if (btnRecommand == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.frameLayoutSquareImageView;
      FrameLayout frameLayoutSquareImageView = rootView.findViewById(id);
      if (frameLayoutSquareImageView == null) {
        break missingId;
      }

      // The lookup depends only on the constant R.id.imageView_cc. Renaming the local or the field
      // does not affect binding, but renaming the id in the layout requires changing this
      // constant.
      id = R.id.imageView_cc;
      ImageView imageViewCc = rootView.findViewById(id);
      if (imageViewCc == null) {
        break missingId;
      }

      id = R.id.imgCenterPin;
      ImageView imgCenterPin = rootView.findViewById(id);
      if (imgCenterPin == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      ImageView imgDropdown = rootView.findViewById(id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.imgEcFaq;
      ImageView imgEcFaq = rootView.findViewById(id);
      if (imgEcFaq == null) {
        break missingId;
      }

      id = R.id.imgElevationFaq;
      ImageView imgElevationFaq = rootView.findViewById(id);
      if (imgElevationFaq == null) {
        break missingId;
      }

      id = R.id.imgGarakji;
      ImageView imgGarakji = rootView.findViewById(id);
      if (imgGarakji == null) {
        break missingId;
      }

      id = R.id.imgGood;
      ImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.imgInterest;
      ImageView imgInterest = rootView.findViewById(id);
      if (imgInterest == null) {
        break missingId;
      }

      id = R.id.imgLocationFaq;
      ImageView imgLocationFaq = rootView.findViewById(id);
      if (imgLocationFaq == null) {
        break missingId;
      }

      id = R.id.imgMoabogi;
      ImageView imgMoabogi = rootView.findViewById(id);
      if (imgMoabogi == null) {
        break missingId;
      }

      id = R.id.imgObserveType;
      CircleImageView imgObserveType = rootView.findViewById(id);
      if (imgObserveType == null) {
        break missingId;
      }

      id = R.id.imgReply;
      ImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.imgWeatherFaq;
      ImageView imgWeatherFaq = rootView.findViewById(id);
      if (imgWeatherFaq == null) {
        break missingId;
      }

      id = R.id.imgWriterRoundImage;
      CircleImageView imgWriterRoundImage = rootView.findViewById(id);
      if (imgWriterRoundImage == null) {
        break missingId;
      }

      // This lookup is independent of the ViewPager found later. The order of lookups decides only
      // which missing id is reported first, not whether bind succeeds.
      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layBirdRing;
      LinearLayout layBirdRing = rootView.findViewById(id);
      if (layBirdRing == null) {
        break missingId;
      }

      id = R.id.layGarakji;
      FrameLayout layGarakji = rootView.findViewById(id);
      if (layGarakji == null) {
        break missingId;
      }

      id = R.id.layMbInfo;
      LinearLayout layMbInfo = rootView.findViewById(id);
      if (layMbInfo == null) {
        break missingId;
      }

      id = R.id.lenearTitle;
      RelativeLayout lenearTitle = rootView.findViewById(id);
      if (lenearTitle == null) {
        break missingId;
      }

      id = R.id.linearAddress;
      LinearLayout linearAddress = rootView.findViewById(id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linearEc;
      LinearLayout linearEc = rootView.findViewById(id);
      if (linearEc == null) {
        break missingId;
      }

      id = R.id.linearElevation;
      LinearLayout linearElevation = rootView.findViewById(id);
      if (linearElevation == null) {
        break missingId;
      }

      id = R.id.linearFooter;
      LinearLayout linearFooter = rootView.findViewById(id);
      if (linearFooter == null) {
        break missingId;
      }

      id = R.id.linearGood;
      LinearLayout linearGood = rootView.findViewById(id);
      if (linearGood == null) {
        break missingId;
      }

      id = R.id.linearGoodAnd;
      LinearLayout linearGoodAnd = rootView.findViewById(id);
      if (linearGoodAnd == null) {
        break missingId;
      }

      id = R.id.linearLayout_newAddress;
      LinearLayout linearLayoutNewAddress = rootView.findViewById(id);
      if (linearLayoutNewAddress == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = rootView.findViewById(id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linearMission;
      LinearLayout linearMission = rootView.findViewById(id);
      if (linearMission == null) {
        break missingId;
      }

      id = R.id.linearMoabogi;
      LinearLayout linearMoabogi = rootView.findViewById(id);
      if (linearMoabogi == null) {
        break missingId;
      }

      id = R.id.linearRecommand;
      LinearLayout linearRecommand = rootView.findViewById(id);
      if (linearRecommand == null) {
        break missingId;
      }

      id = R.id.linearRecommandName;
      LinearLayout linearRecommandName = rootView.findViewById(id);
      if (linearRecommandName == null) {
        break missingId;
      }

      id = R.id.linearReply;
      LinearLayout linearReply = rootView.findViewById(id);
      if (linearReply == null) {
        break missingId;
      }

      id = R.id.linearTime;
      LinearLayout linearTime = rootView.findViewById(id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.linearWeather;
      LinearLayout linearWeather = rootView.findViewById(id);
      if (linearWeather == null) {
        break missingId;
      }

      id = R.id.linearWriter;
      LinearLayout linearWriter = rootView.findViewById(id);
      if (linearWriter == null) {
        break missingId;
      }

      id = R.id.listRelativeMission;
      ListView listRelativeMission = rootView.findViewById(id);
      if (listRelativeMission == null) {
        break missingId;
      }

      id = R.id.listReply;
      ListView listReply = rootView.findViewById(id);
      if (listReply == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.relativeCs;
      RelativeLayout relativeCs = rootView.findViewById(id);
      if (relativeCs == null) {
        break missingId;
      }

      id = R.id.relativeInterestInformation;
      LinearLayout relativeInterestInformation = rootView.findViewById(id);
      if (relativeInterestInformation == null) {
        break missingId;
      }

      id = R.id.relativeLayout_writer;
      RelativeLayout relativeLayoutWriter = rootView.findViewById(id);
      if (relativeLayoutWriter == null) {
        break missingId;
      }

      id = R.id.relativeMap;
      RelativeLayout relativeMap = rootView.findViewById(id);
      if (relativeMap == null) {
        break missingId;
      }

      id = R.id.relativeReplyAndRecommand;
      RelativeLayout relativeReplyAndRecommand = rootView.findViewById(id);
      if (relativeReplyAndRecommand == null) {
        break missingId;
      }

      // Found like any other view. No scroll listener is attached here, so anything that reacts to
      // scrolling must be registered by the code holding the binding.
      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.squareImageViewPager;
      ViewPager squareImageViewPager = rootView.findViewById(id);
      if (squareImageViewPager == null) {
        break missingId;
      }

      id = R.id.stickyView;
      LinearLayout stickyView = rootView.findViewById(id);
      if (stickyView == null) {
        break missingId;
      }

      id = R.id.subDivision;
      LinearLayout subDivision = rootView.findViewById(id);
      if (subDivision == null) {
        break missingId;
      }

      id = R.id.subDivisionLine;
      LinearLayout subDivisionLine = rootView.findViewById(id);
      if (subDivisionLine == null) {
        break missingId;
      }

      id = R.id.textView_beta;
      TextView textViewBeta = rootView.findViewById(id);
      if (textViewBeta == null) {
        break missingId;
      }

      id = R.id.textView_cc;
      TextView textViewCc = rootView.findViewById(id);
      if (textViewCc == null) {
        break missingId;
      }

      id = R.id.textView_onlyFounder;
      TextView textViewOnlyFounder = rootView.findViewById(id);
      if (textViewOnlyFounder == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirdInfoGps;
      TextView tvBirdInfoGps = rootView.findViewById(id);
      if (tvBirdInfoGps == null) {
        break missingId;
      }

      id = R.id.tvBirdInfoGpsTitle;
      TextView tvBirdInfoGpsTitle = rootView.findViewById(id);
      if (tvBirdInfoGpsTitle == null) {
        break missingId;
      }

      id = R.id.tvBirdInfoPopulation;
      TextView tvBirdInfoPopulation = rootView.findViewById(id);
      if (tvBirdInfoPopulation == null) {
        break missingId;
      }

      id = R.id.tvBirdInfoPopulationTitle;
      TextView tvBirdInfoPopulationTitle = rootView.findViewById(id);
      if (tvBirdInfoPopulationTitle == null) {
        break missingId;
      }

      id = R.id.tvBirdInfoRingTitle;
      TextView tvBirdInfoRingTitle = rootView.findViewById(id);
      if (tvBirdInfoRingTitle == null) {
        break missingId;
      }

      id = R.id.tvBirdInfoSection;
      TextView tvBirdInfoSection = rootView.findViewById(id);
      if (tvBirdInfoSection == null) {
        break missingId;
      }

      id = R.id.tvBirdInfoSectionTitle;
      TextView tvBirdInfoSectionTitle = rootView.findViewById(id);
      if (tvBirdInfoSectionTitle == null) {
        break missingId;
      }

      // If the layout repeats an id, findViewById returns the first matching view it reaches and
      // never binds the later one. The four ring ids must be distinct for the four fields to refer
      // to four different views.
      id = R.id.tvBirdRing1;
      TextView tvBirdRing1 = rootView.findViewById(id);
      if (tvBirdRing1 == null) {
        break missingId;
      }

      id = R.id.tvBirdRing2;
      TextView tvBirdRing2 = rootView.findViewById(id);
      if (tvBirdRing2 == null) {
        break missingId;
      }

      id = R.id.tvBirdRing3;
      TextView tvBirdRing3 = rootView.findViewById(id);
      if (tvBirdRing3 == null) {
        break missingId;
      }

      id = R.id.tvBirdRing4;
      TextView tvBirdRing4 = rootView.findViewById(id);
      if (tvBirdRing4 == null) {
        break missingId;
      }

      id = R.id.tvBirdRingTitle;
      TextView tvBirdRingTitle = rootView.findViewById(id);
      if (tvBirdRingTitle == null) {
        break missingId;
      }

      id = R.id.tvClassificationSystem;
      TextView tvClassificationSystem = rootView.findViewById(id);
      if (tvClassificationSystem == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCsEmpty;
      TextView tvCsEmpty = rootView.findViewById(id);
      if (tvCsEmpty == null) {
        break missingId;
      }

      id = R.id.tvCsOption;
      TextView tvCsOption = rootView.findViewById(id);
      if (tvCsOption == null) {
        break missingId;
      }

      // The constant is spelled tvCstitle with a lowercase t, unlike tvCsEmpty and tvCsOption. It
      // must match the layout's spelling exactly, or this lookup returns null and bind throws.
      id = R.id.tvCstitle;
      TextView tvCstitle = rootView.findViewById(id);
      if (tvCstitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvElevationContent;
      TextView tvElevationContent = rootView.findViewById(id);
      if (tvElevationContent == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      // Each of the nine tvMbInfo pairs is looked up value first, then Title. If both views of a
      // pair are missing, the value id is the one reported.
      id = R.id.tvMbInfoBoundary;
      TextView tvMbInfoBoundary = rootView.findViewById(id);
      if (tvMbInfoBoundary == null) {
        break missingId;
      }

      id = R.id.tvMbInfoBoundaryTitle;
      TextView tvMbInfoBoundaryTitle = rootView.findViewById(id);
      if (tvMbInfoBoundaryTitle == null) {
        break missingId;
      }

      id = R.id.tvMbInfoComponent;
      TextView tvMbInfoComponent = rootView.findViewById(id);
      if (tvMbInfoComponent == null) {
        break missingId;
      }

      id = R.id.tvMbInfoComponentTitle;
      TextView tvMbInfoComponentTitle = rootView.findViewById(id);
      if (tvMbInfoComponentTitle == null) {
        break missingId;
      }

      id = R.id.tvMbInfoCoverage;
      TextView tvMbInfoCoverage = rootView.findViewById(id);
      if (tvMbInfoCoverage == null) {
        break missingId;
      }

      id = R.id.tvMbInfoCoverageTitle;
      TextView tvMbInfoCoverageTitle = rootView.findViewById(id);
      if (tvMbInfoCoverageTitle == null) {
        break missingId;
      }

      id = R.id.tvMbInfoDepth;
      TextView tvMbInfoDepth = rootView.findViewById(id);
      if (tvMbInfoDepth == null) {
        break missingId;
      }

      id = R.id.tvMbInfoDepthTitle;
      TextView tvMbInfoDepthTitle = rootView.findViewById(id);
      if (tvMbInfoDepthTitle == null) {
        break missingId;
      }

      id = R.id.tvMbInfoDirection;
      TextView tvMbInfoDirection = rootView.findViewById(id);
      if (tvMbInfoDirection == null) {
        break missingId;
      }

      id = R.id.tvMbInfoDirectionTitle;
      TextView tvMbInfoDirectionTitle = rootView.findViewById(id);
      if (tvMbInfoDirectionTitle == null) {
        break missingId;
      }

      id = R.id.tvMbInfoHeight;
      TextView tvMbInfoHeight = rootView.findViewById(id);
      if (tvMbInfoHeight == null) {
        break missingId;
      }

      id = R.id.tvMbInfoHeightTitle;
      TextView tvMbInfoHeightTitle = rootView.findViewById(id);
      if (tvMbInfoHeightTitle == null) {
        break missingId;
      }

      id = R.id.tvMbInfoSalinity;
      TextView tvMbInfoSalinity = rootView.findViewById(id);
      if (tvMbInfoSalinity == null) {
        break missingId;
      }

      id = R.id.tvMbInfoSalinityTitle;
      TextView tvMbInfoSalinityTitle = rootView.findViewById(id);
      if (tvMbInfoSalinityTitle == null) {
        break missingId;
      }

      id = R.id.tvMbInfoSymmetry;
      TextView tvMbInfoSymmetry = rootView.findViewById(id);
      if (tvMbInfoSymmetry == null) {
        break missingId;
      }

      id = R.id.tvMbInfoSymmetryTitle;
      TextView tvMbInfoSymmetryTitle = rootView.findViewById(id);
      if (tvMbInfoSymmetryTitle == null) {
        break missingId;
      }

      id = R.id.tvMbInfoWidth;
      TextView tvMbInfoWidth = rootView.findViewById(id);
      if (tvMbInfoWidth == null) {
        break missingId;
      }

      id = R.id.tvMbInfoWidthTitle;
      TextView tvMbInfoWidthTitle = rootView.findViewById(id);
      if (tvMbInfoWidthTitle == null) {
        break missingId;
      }

      id = R.id.tvMissionEmpty;
      TextView tvMissionEmpty = rootView.findViewById(id);
      if (tvMissionEmpty == null) {
        break missingId;
      }

      id = R.id.tvMoabogi;
      TextView tvMoabogi = rootView.findViewById(id);
      if (tvMoabogi == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewAddress;
      TextView tvNewAddress = rootView.findViewById(id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tvPhotoComment;
      TextView tvPhotoComment = rootView.findViewById(id);
      if (tvPhotoComment == null) {
        break missingId;
      }

      id = R.id.tvRecommandName;
      TextView tvRecommandName = rootView.findViewById(id);
      if (tvRecommandName == null) {
        break missingId;
      }

      id = R.id.tvRelativeMission;
      TextView tvRelativeMission = rootView.findViewById(id);
      if (tvRelativeMission == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyEmpty;
      TextView tvReplyEmpty = rootView.findViewById(id);
      if (tvReplyEmpty == null) {
        break missingId;
      }

      id = R.id.tvScientificName;
      TextView tvScientificName = rootView.findViewById(id);
      if (tvScientificName == null) {
        break missingId;
      }

      id = R.id.tvSubInterest;
      TextView tvSubInterest = rootView.findViewById(id);
      if (tvSubInterest == null) {
        break missingId;
      }

      id = R.id.tvSubReply;
      TextView tvSubReply = rootView.findViewById(id);
      if (tvSubReply == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      TextView tvTimeContent = rootView.findViewById(id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tvTitleMb;
      TextView tvTitleMb = rootView.findViewById(id);
      if (tvTitleMb == null) {
        break missingId;
      }

      id = R.id.tvWeatherContent;
      TextView tvWeatherContent = rootView.findViewById(id);
      if (tvWeatherContent == null) {
        break missingId;
      }

      id = R.id.tvWriterName;
      TextView tvWriterName = rootView.findViewById(id);
      if (tvWriterName == null) {
        break missingId;
      }

      // The target type is View itself, so no narrowing cast can fail. The five viewLine lookups
      // can fail only when the id is absent.
      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine5;
      View viewLine5 = rootView.findViewById(id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.viewLine8;
      View viewLine8 = rootView.findViewById(id);
      if (viewLine8 == null) {
        break missingId;
      }

      // The last lookup. Reaching the next statement means every required id was found and every
      // typed cast succeeded.
      id = R.id.viewLine9;
      View viewLine9 = rootView.findViewById(id);
      if (viewLine9 == null) {
        break missingId;
      }

      // Every local is non-null here. The one remaining check is the cast of rootView to
      // RelativeLayout, which throws ClassCastException for any other root class before the
      // constructor runs. The arguments follow the constructor's parameter order one for one.
      return new FragObserveDetailBinding((RelativeLayout) rootView, btnComment, btnRecommand,
          emptyImageView, frameLayoutSquareImageView, imageViewCc, imgCenterPin, imgDropdown,
          imgEcFaq, imgElevationFaq, imgGarakji, imgGood, imgInterest, imgLocationFaq, imgMoabogi,
          imgObserveType, imgReply, imgWeatherFaq, imgWriterRoundImage, indicator, layBirdRing,
          layGarakji, layMbInfo, lenearTitle, linearAddress, linearEc, linearElevation,
          linearFooter, linearGood, linearGoodAnd, linearLayoutNewAddress, linearLocation,
          linearMission, linearMoabogi, linearRecommand, linearRecommandName, linearReply,
          linearTime, linearWeather, linearWriter, listRelativeMission, listReply, mapContainer,
          relativeCs, relativeInterestInformation, relativeLayoutWriter, relativeMap,
          relativeReplyAndRecommand, scrollView, squareImageViewPager, stickyView, subDivision,
          subDivisionLine, textViewBeta, textViewCc, textViewOnlyFounder, tvAddress, tvBirdInfoGps,
          tvBirdInfoGpsTitle, tvBirdInfoPopulation, tvBirdInfoPopulationTitle,
          tvBirdInfoRingTitle, tvBirdInfoSection, tvBirdInfoSectionTitle, tvBirdRing1, tvBirdRing2,
          tvBirdRing3, tvBirdRing4, tvBirdRingTitle, tvClassificationSystem, tvContent, tvCsEmpty,
          tvCsOption, tvCstitle, tvDate, tvElevationContent, tvGood, tvMbInfoBoundary,
          tvMbInfoBoundaryTitle, tvMbInfoComponent, tvMbInfoComponentTitle, tvMbInfoCoverage,
          tvMbInfoCoverageTitle, tvMbInfoDepth, tvMbInfoDepthTitle, tvMbInfoDirection,
          tvMbInfoDirectionTitle, tvMbInfoHeight, tvMbInfoHeightTitle, tvMbInfoSalinity,
          tvMbInfoSalinityTitle, tvMbInfoSymmetry, tvMbInfoSymmetryTitle, tvMbInfoWidth,
          tvMbInfoWidthTitle, tvMissionEmpty, tvMoabogi, tvMore, tvName, tvNewAddress,
          tvPhotoComment, tvRecommandName, tvRelativeMission, tvReply, tvReplyEmpty,
          tvScientificName, tvSubInterest, tvSubReply, tvTimeContent, tvTitleMb, tvWeatherContent,
          tvWriterName, viewLine2, viewLine3, viewLine5, viewLine8, viewLine9);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns that
    // integer into a readable name of the form package:type/entry, which makes the message
    // identify the view. Every id here comes from R.id, so the name can be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods get
    // either a fully populated binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
