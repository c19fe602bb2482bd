/*
 * Gives typed access to the dialog_participation_mission layout: a RelativeLayout root with
 * content, cancel, ok and title TextViews and a plain View. Either inflate overload builds the
 * view tree and returns what bind gives back. bind resolves the five views by id in declaration
 * order and constructs the binding only once all are found; otherwise it throws a
 * NullPointerException naming the first absent id. The binding holds the same ids as
 * DialogParticipationMission2Binding, and only the inflated layout differs.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogParticipationMissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvParticipationMissionCancel;

  @NonNull
  public final TextView tvParticipationMissionOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so a binding exists only after bind has confirmed each view, which keeps every field
   * non-null.
   */
  private DialogParticipationMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvParticipationMissionCancel,
      @NonNull TextView tvParticipationMissionOk, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvParticipationMissionCancel = tvParticipationMissionCancel;
    this.tvParticipationMissionOk = tvParticipationMissionOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for a detached root: parent is null and nothing is attached.
   */
  @NonNull
  public static DialogParticipationMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParticipationMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_participation_mission, parent, false);
    // With attachToParent true and parent null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParticipationMissionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break carries id out of the block unchanged. For instance, with tvContent absent, id is
    // R.id.tvContent and no other lookup runs.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvParticipationMissionCancel;
      TextView tvParticipationMissionCancel = rootView.findViewById(id);
      if (tvParticipationMissionCancel == null) {
        break missingId;
      }

      id = R.id.tvParticipationMissionOk;
      TextView tvParticipationMissionOk = rootView.findViewById(id);
      if (tvParticipationMissionOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other type throws ClassCastException.
      return new DialogParticipationMissionBinding((RelativeLayout) rootView, tvContent,
          tvParticipationMissionCancel, tvParticipationMissionOk, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
