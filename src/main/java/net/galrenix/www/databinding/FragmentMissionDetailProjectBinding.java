/*
 * Gathers the views of the fragment_mission_detail_project layout, rooted at a CoordinatorLayout,
 * into final fields that the private constructor sets once. The inflate overloads inflate that
 * layout and pass the root to bind. bind can also take a root that was inflated elsewhere. bind
 * finds twenty-three child views by id, one after another in the order the fields are declared. It
 * either returns the filled binding or throws a NullPointerException naming the first id it could
 * not find. No child is taken from the root itself, so every field except rootView comes from a
 * lookup.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.galrenix.www.R;

public final class FragmentMissionDetailProjectBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its CoordinatorLayout type comes from the cast in bind,
   * which requires the layout's root element to be of that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgProjectLogo;

  @NonNull
  public final ImageView imgRepresentation;

  /**
   * The field's declared type decides the cast in bind. The element under this id must be a
   * RelativeLayout, or that assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearGalleryItem;

  @NonNull
  public final LinearLayout linearMission;

  @NonNull
  public final LinearLayout linearNatureObserve;

  @NonNull
  public final LinearLayout linearParticipants;

  @NonNull
  public final RecyclerView projectGridview;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final TextView tvMissionCount;

  @NonNull
  public final TextView tvNatureObserve;

  @NonNull
  public final TextView tvNatureObserveCount;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvParticipantsCount;

  @NonNull
  public final TextView tvProjectContent;

  @NonNull
  public final TextView tvProjectFounder;

  @NonNull
  public final TextView tvProjectFounderContent;

  @NonNull
  public final TextView tvProjectMissionTitle;

  @NonNull
  public final TextView tvProjectOpen;

  @NonNull
  public final TextView tvProjectOpenContent;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all twenty-three lookups have returned
   * non-null views.
   */
  private FragmentMissionDetailProjectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView imgProjectLogo, @NonNull ImageView imgRepresentation,
      @NonNull RelativeLayout linearGalleryItem, @NonNull LinearLayout linearMission,
      @NonNull LinearLayout linearNatureObserve, @NonNull LinearLayout linearParticipants,
      @NonNull RecyclerView projectGridview, @NonNull TextView tvMission,
      @NonNull TextView tvMissionCount, @NonNull TextView tvNatureObserve,
      @NonNull TextView tvNatureObserveCount, @NonNull TextView tvParticipants,
      @NonNull TextView tvParticipantsCount, @NonNull TextView tvProjectContent,
      @NonNull TextView tvProjectFounder, @NonNull TextView tvProjectFounderContent,
      @NonNull TextView tvProjectMissionTitle, @NonNull TextView tvProjectOpen,
      @NonNull TextView tvProjectOpenContent, @NonNull TextView tvProjectTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgProjectLogo = imgProjectLogo;
    this.imgRepresentation = imgRepresentation;
    this.linearGalleryItem = linearGalleryItem;
    this.linearMission = linearMission;
    this.linearNatureObserve = linearNatureObserve;
    this.linearParticipants = linearParticipants;
    this.projectGridview = projectGridview;
    this.tvMission = tvMission;
    this.tvMissionCount = tvMissionCount;
    this.tvNatureObserve = tvNatureObserve;
    this.tvNatureObserveCount = tvNatureObserveCount;
    this.tvParticipants = tvParticipants;
    this.tvParticipantsCount = tvParticipantsCount;
    this.tvProjectContent = tvProjectContent;
    this.tvProjectFounder = tvProjectFounder;
    this.tvProjectFounderContent = tvProjectFounderContent;
    this.tvProjectMissionTitle = tvProjectMissionTitle;
    this.tvProjectOpen = tvProjectOpen;
    this.tvProjectOpenContent = tvProjectOpenContent;
    this.tvProjectTitle = tvProjectTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view that bind received, not a copy. Views added to or removed from it show
   * up in the binding's fields only if they are the same objects bind found.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to build params
   * from, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMissionDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for building the root's layout params. Attaching
    // is done by the next step, which needs a non-null parent when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mission_detail_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionDetailProjectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the block. For example, if both
      // appbar and tvTitle are missing, the break at appbar fires, tvTitle is never searched, and
      // the message names appbar.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imgProjectLogo;
      ImageView imgProjectLogo = rootView.findViewById(id);
      if (imgProjectLogo == null) {
        break missingId;
      }

      id = R.id.imgRepresentation;
      ImageView imgRepresentation = rootView.findViewById(id);
      if (imgRepresentation == null) {
        break missingId;
      }

      id = R.id.linearGalleryItem;
      RelativeLayout linearGalleryItem = rootView.findViewById(id);
      if (linearGalleryItem == null) {
        break missingId;
      }

      id = R.id.linearMission;
      LinearLayout linearMission = rootView.findViewById(id);
      if (linearMission == null) {
        break missingId;
      }

      id = R.id.linearNatureObserve;
      LinearLayout linearNatureObserve = rootView.findViewById(id);
      if (linearNatureObserve == null) {
        break missingId;
      }

      id = R.id.linearParticipants;
      LinearLayout linearParticipants = rootView.findViewById(id);
      if (linearParticipants == null) {
        break missingId;
      }

      id = R.id.projectGridview;
      // The element under projectGridview must be a RecyclerView or a subclass. Any other widget
      // there throws ClassCastException at this assignment instead of the missing-view exception.
      RecyclerView projectGridview = rootView.findViewById(id);
      if (projectGridview == null) {
        break missingId;
      }

      id = R.id.tvMission;
      TextView tvMission = rootView.findViewById(id);
      if (tvMission == null) {
        break missingId;
      }

      id = R.id.tvMissionCount;
      TextView tvMissionCount = rootView.findViewById(id);
      if (tvMissionCount == null) {
        break missingId;
      }

      id = R.id.tvNatureObserve;
      TextView tvNatureObserve = rootView.findViewById(id);
      if (tvNatureObserve == null) {
        break missingId;
      }

      id = R.id.tvNatureObserveCount;
      TextView tvNatureObserveCount = rootView.findViewById(id);
      if (tvNatureObserveCount == null) {
        break missingId;
      }

      id = R.id.tvParticipants;
      TextView tvParticipants = rootView.findViewById(id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tvParticipantsCount;
      TextView tvParticipantsCount = rootView.findViewById(id);
      if (tvParticipantsCount == null) {
        break missingId;
      }

      id = R.id.tvProjectContent;
      TextView tvProjectContent = rootView.findViewById(id);
      if (tvProjectContent == null) {
        break missingId;
      }

      id = R.id.tvProjectFounder;
      TextView tvProjectFounder = rootView.findViewById(id);
      if (tvProjectFounder == null) {
        break missingId;
      }

      id = R.id.tvProjectFounderContent;
      TextView tvProjectFounderContent = rootView.findViewById(id);
      if (tvProjectFounderContent == null) {
        break missingId;
      }

      id = R.id.tvProjectMissionTitle;
      TextView tvProjectMissionTitle = rootView.findViewById(id);
      if (tvProjectMissionTitle == null) {
        break missingId;
      }

      id = R.id.tvProjectOpen;
      TextView tvProjectOpen = rootView.findViewById(id);
      if (tvProjectOpen == null) {
        break missingId;
      }

      id = R.id.tvProjectOpenContent;
      TextView tvProjectOpenContent = rootView.findViewById(id);
      if (tvProjectOpenContent == null) {
        break missingId;
      }

      id = R.id.tvProjectTitle;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout. It runs only after
      // every lookup has succeeded, so a wrong root type shows up only when all twenty-three
      // children are present.
      return new FragmentMissionDetailProjectBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbarLayout, imgProjectLogo, imgRepresentation, linearGalleryItem,
          linearMission, linearNatureObserve, linearParticipants, projectGridview, tvMission,
          tvMissionCount, tvNatureObserve, tvNatureObserveCount, tvParticipants, tvParticipantsCount,
          tvProjectContent, tvProjectFounder, tvProjectFounderContent, tvProjectMissionTitle,
          tvProjectOpen, tvProjectOpenContent, tvProjectTitle, tvTitle);
    }
    // This line is reached only through a break, so id still holds the failed lookup.
    // getResourceName gives its package:type/name form, for instance a name ending in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Callers can only tell which
    // view was absent by reading this text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
