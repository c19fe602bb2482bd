/*
 * Binds the fragment_mission layout: a Button, a FrameLayout, a LinearLayout and three TextViews
 * under a RelativeLayout root, which is also exposed as relativeContainer. inflate builds the tree
 * and passes its root to bind. bind checks the six child views by ID in a fixed order. It either
 * builds the binding or throws with the resource name of the first view missing.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentMissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddMission;

  @NonNull
  public final FrameLayout frameLayoutMissionContainer;

  /**
   * Refers to the same view as rootView and getRoot, so changes made through either name affect
   * one object.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final LinearLayout topDivisionMission;

  @NonNull
  public final TextView tvMissionAll;

  @NonNull
  public final TextView tvMissionDefault;

  @NonNull
  public final TextView tvMissionPart;

  private FragmentMissionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddMission,
      @NonNull FrameLayout frameLayoutMissionContainer, @NonNull RelativeLayout relativeContainer,
      @NonNull LinearLayout topDivisionMission, @NonNull TextView tvMissionAll,
      @NonNull TextView tvMissionDefault, @NonNull TextView tvMissionPart) {
    this.rootView = rootView;
    this.btnAddMission = btnAddMission;
    this.frameLayoutMissionContainer = frameLayoutMissionContainer;
    this.relativeContainer = relativeContainer;
    this.topDivisionMission = topDivisionMission;
    this.tvMissionAll = tvMissionAll;
    this.tvMissionDefault = tvMissionDefault;
    this.tvMissionPart = tvMissionPart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the layout's root, which bind searches. The
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_mission, parent, false);
    // Attaching by hand needs a non-null parent: passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionBinding bind(@NonNull View rootView) {
    int id;
    // The block ends normally only through the return inside it. Every break falls through to the
    // throw with id set to the failed lookup.
    missingId: {
      id = R.id.btnAddMission;
      Button btnAddMission = rootView.findViewById(id);
      if (btnAddMission == null) {
        break missingId;
      }

      id = R.id.frameLayout_mission_container;
      FrameLayout frameLayoutMissionContainer = rootView.findViewById(id);
      if (frameLayoutMissionContainer == null) {
        break missingId;
      }

      // The root itself, taken without a lookup and without changing id, so it can never be the
      // reported missing view. The cast fails with ClassCastException for a root that is not a
      // RelativeLayout.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.topDivisionMission;
      LinearLayout topDivisionMission = rootView.findViewById(id);
      if (topDivisionMission == null) {
        break missingId;
      }

      // The three TextViews are checked in the order All, Default, Part, which decides which one
      // is named if several are missing.
      id = R.id.tvMissionAll;
      TextView tvMissionAll = rootView.findViewById(id);
      if (tvMissionAll == null) {
        break missingId;
      }

      id = R.id.tvMissionDefault;
      TextView tvMissionDefault = rootView.findViewById(id);
      if (tvMissionDefault == null) {
        break missingId;
      }

      id = R.id.tvMissionPart;
      TextView tvMissionPart = rootView.findViewById(id);
      if (tvMissionPart == null) {
        break missingId;
      }

      return new FragmentMissionBinding((RelativeLayout) rootView, btnAddMission,
          frameLayoutMissionContainer, relativeContainer, topDivisionMission, tvMissionAll,
          tvMissionDefault, tvMissionPart);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
