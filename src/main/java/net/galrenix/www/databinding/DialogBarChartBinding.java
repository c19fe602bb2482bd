/*
 * Gives typed access to the four TextViews of the dialog_bar_chart layout, under a LinearLayout
 * root. inflate builds the tree and hands the root to bind. bind finds each view by id and builds
 * the holder only when all four are present; otherwise it throws with the missing id's name.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogBarChartBinding implements ViewBinding {
  /**
   * Returned unchanged by every getRoot call. bind casts its argument to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDialogBarChart1;

  @NonNull
  public final TextView txtDialogBarChart2;

  @NonNull
  public final TextView txtDialogBarChartCancel;

  @NonNull
  public final TextView txtMoreSettingDialogCameraTitle;

  private DialogBarChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDialogBarChart1, @NonNull TextView txtDialogBarChart2,
      @NonNull TextView txtDialogBarChartCancel,
      @NonNull TextView txtMoreSettingDialogCameraTitle) {
    this.rootView = rootView;
    this.txtDialogBarChart1 = txtDialogBarChart1;
    this.txtDialogBarChart2 = txtDialogBarChart2;
    this.txtDialogBarChartCancel = txtDialogBarChartCancel;
    this.txtMoreSettingDialogCameraTitle = txtMoreSettingDialogCameraTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's layout params, because the inflater is never
    // asked to attach.
    View root = inflater.inflate(R.layout.dialog_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids use underscores while fields are camelCase, so txt_dialog_bar_chart_1 fills
      // txtDialogBarChart1. If the first two are found and txt_dialog_bar_chart_cancel is missing,
      // the break leaves id on that cancel id and the last lookup is never tried.
      id = R.id.txt_dialog_bar_chart_1;
      TextView txtDialogBarChart1 = rootView.findViewById(id);
      if (txtDialogBarChart1 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_bar_chart_2;
      TextView txtDialogBarChart2 = rootView.findViewById(id);
      if (txtDialogBarChart2 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_bar_chart_cancel;
      TextView txtDialogBarChartCancel = rootView.findViewById(id);
      if (txtDialogBarChartCancel == null) {
        break missingId;
      }

      id = R.id.txt_more_setting_dialog_camera_title;
      TextView txtMoreSettingDialogCameraTitle = rootView.findViewById(id);
      if (txtMoreSettingDialogCameraTitle == null) {
        break missingId;
      }

      return new DialogBarChartBinding((LinearLayout) rootView, txtDialogBarChart1,
          txtDialogBarChart2, txtDialogBarChartCancel, txtMoreSettingDialogCameraTitle);
    }
    // Only the first missing id is named, so adding it back can expose the next missing one on a
    // later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
