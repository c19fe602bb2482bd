/*
 * Binds the row_alarm_default layout, a LinearLayout row with an ImageView and two TextViews.
 * inflate creates the row and passes its root to bind, which resolves children by id in the order
 * img_alarm_round, txt_alarm_time, txt_alarm_title and builds the binding. layRoot is not looked
 * up: it is the root view itself, so layRoot and getRoot() return the same LinearLayout. Any
 * missing child makes bind throw a NullPointerException naming the first absent id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class RowAlarmDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAlarmRound;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final TextView txtAlarmTime;

  @NonNull
  public final TextView txtAlarmTitle;

  private RowAlarmDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAlarmRound,
      @NonNull LinearLayout layRoot, @NonNull TextView txtAlarmTime,
      @NonNull TextView txtAlarmTitle) {
    this.rootView = rootView;
    this.imgAlarmRound = imgAlarmRound;
    this.layRoot = layRoot;
    this.txtAlarmTime = txtAlarmTime;
    this.txtAlarmTitle = txtAlarmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlarmDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlarmDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_alarm_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlarmDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_alarm_round;
      ImageView imgAlarmRound = rootView.findViewById(id);
      if (imgAlarmRound == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a wrong root type throws ClassCastException only
      // after img_alarm_round has been found.
      LinearLayout layRoot = (LinearLayout) rootView;

      id = R.id.txt_alarm_time;
      TextView txtAlarmTime = rootView.findViewById(id);
      if (txtAlarmTime == null) {
        break missingId;
      }

      // id is overwritten before each lookup; if txt_alarm_title is missing, the message reports
      // that id even though the earlier two lookups succeeded.
      id = R.id.txt_alarm_title;
      TextView txtAlarmTitle = rootView.findViewById(id);
      if (txtAlarmTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layRoot.
      return new RowAlarmDefaultBinding((LinearLayout) rootView, imgAlarmRound, layRoot,
          txtAlarmTime, txtAlarmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
