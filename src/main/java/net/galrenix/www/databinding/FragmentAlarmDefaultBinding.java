/*
 * Binds the fragment_alarm_default layout: a ProgressBar, a RecyclerView and a TextView under a
 * RelativeLayout root. inflate builds the view tree and passes its root to bind, which looks up
 * the three views in order and either returns the binding or throws naming the first missing ID.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentAlarmDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar alarmProgressbar;

  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final TextView txtAlarmEmpty;

  private FragmentAlarmDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar alarmProgressbar, @NonNull RecyclerView rvAlarm,
      @NonNull TextView txtAlarmEmpty) {
    this.rootView = rootView;
    this.alarmProgressbar = alarmProgressbar;
    this.rvAlarm = rvAlarm;
    this.txtAlarmEmpty = txtAlarmEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. attachToRoot stays false so the
    // returned view is this layout's root, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_alarm_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmDefaultBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can name whichever ID came back null.
    int id;
    missingId: {
      id = R.id.alarmProgressbar;
      ProgressBar alarmProgressbar = rootView.findViewById(id);
      if (alarmProgressbar == null) {
        break missingId;
      }

      id = R.id.rvAlarm;
      RecyclerView rvAlarm = rootView.findViewById(id);
      if (rvAlarm == null) {
        break missingId;
      }

      // Unlike the other two IDs, this one is in snake case (txt_alarm_empty), so renaming it in
      // the layout changes the name of this constant.
      id = R.id.txt_alarm_empty;
      TextView txtAlarmEmpty = rootView.findViewById(id);
      if (txtAlarmEmpty == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view other than a
      // RelativeLayout.
      return new FragmentAlarmDefaultBinding((RelativeLayout) rootView, alarmProgressbar, rvAlarm,
          txtAlarmEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
