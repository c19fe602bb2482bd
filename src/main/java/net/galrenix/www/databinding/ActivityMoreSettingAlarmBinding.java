/*
 * Holds typed references to the views of the activity_more_setting_alarm layout: a RelativeLayout
 * root, twenty-two CheckBoxes and a toolbar wrapped in a ToolbarDefaultBinding. Both inflate
 * overloads end in bind, which looks up each view by ID under the root and hands them all to the
 * private constructor, so an instance exists only when every view was found. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource, and getRoot
 * returns the root that bind received.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityMoreSettingAlarmBinding implements ViewBinding {
  /**
   * The layout's top-level view, private and reached through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CheckBox fields follow the lexicographic order of their ID names, so the _2_10 to _2_12
   * boxes come before _2_2; each is non-null because bind constructs only after finding all of
   * them.
   */
  @NonNull
  public final CheckBox ch2Added01;

  @NonNull
  public final CheckBox ch2Added02;

  @NonNull
  public final CheckBox ch2Added03;

  @NonNull
  public final CheckBox chMoreSettingAlarm1;

  @NonNull
  public final CheckBox chMoreSettingAlarm11;

  @NonNull
  public final CheckBox chMoreSettingAlarm12;

  @NonNull
  public final CheckBox chMoreSettingAlarm13;

  @NonNull
  public final CheckBox chMoreSettingAlarm14;

  @NonNull
  public final CheckBox chMoreSettingAlarm15;

  @NonNull
  public final CheckBox chMoreSettingAlarm2;

  @NonNull
  public final CheckBox chMoreSettingAlarm21;

  @NonNull
  public final CheckBox chMoreSettingAlarm210;

  @NonNull
  public final CheckBox chMoreSettingAlarm211;

  @NonNull
  public final CheckBox chMoreSettingAlarm212;

  @NonNull
  public final CheckBox chMoreSettingAlarm22;

  @NonNull
  public final CheckBox chMoreSettingAlarm23;

  @NonNull
  public final CheckBox chMoreSettingAlarm24;

  @NonNull
  public final CheckBox chMoreSettingAlarm25;

  @NonNull
  public final CheckBox chMoreSettingAlarm26;

  @NonNull
  public final CheckBox chMoreSettingAlarm27;

  @NonNull
  public final CheckBox chMoreSettingAlarm28;

  @NonNull
  public final CheckBox chMoreSettingAlarm29;

  /**
   * Kept as a binding object rather than a raw View, so the toolbar's children are reached through
   * ToolbarDefaultBinding's own members.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarMoreSettingAlarm;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor just stores references and performs no checks itself.
   */
  private ActivityMoreSettingAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ch2Added01, @NonNull CheckBox ch2Added02, @NonNull CheckBox ch2Added03,
      @NonNull CheckBox chMoreSettingAlarm1, @NonNull CheckBox chMoreSettingAlarm11,
      @NonNull CheckBox chMoreSettingAlarm12, @NonNull CheckBox chMoreSettingAlarm13,
      @NonNull CheckBox chMoreSettingAlarm14, @NonNull CheckBox chMoreSettingAlarm15,
      @NonNull CheckBox chMoreSettingAlarm2, @NonNull CheckBox chMoreSettingAlarm21,
      @NonNull CheckBox chMoreSettingAlarm210, @NonNull CheckBox chMoreSettingAlarm211,
      @NonNull CheckBox chMoreSettingAlarm212, @NonNull CheckBox chMoreSettingAlarm22,
      @NonNull CheckBox chMoreSettingAlarm23, @NonNull CheckBox chMoreSettingAlarm24,
      @NonNull CheckBox chMoreSettingAlarm25, @NonNull CheckBox chMoreSettingAlarm26,
      @NonNull CheckBox chMoreSettingAlarm27, @NonNull CheckBox chMoreSettingAlarm28,
      @NonNull CheckBox chMoreSettingAlarm29,
      @NonNull ToolbarDefaultBinding toolbarMoreSettingAlarm) {
    this.rootView = rootView;
    this.ch2Added01 = ch2Added01;
    this.ch2Added02 = ch2Added02;
    this.ch2Added03 = ch2Added03;
    this.chMoreSettingAlarm1 = chMoreSettingAlarm1;
    this.chMoreSettingAlarm11 = chMoreSettingAlarm11;
    this.chMoreSettingAlarm12 = chMoreSettingAlarm12;
    this.chMoreSettingAlarm13 = chMoreSettingAlarm13;
    this.chMoreSettingAlarm14 = chMoreSettingAlarm14;
    this.chMoreSettingAlarm15 = chMoreSettingAlarm15;
    this.chMoreSettingAlarm2 = chMoreSettingAlarm2;
    this.chMoreSettingAlarm21 = chMoreSettingAlarm21;
    this.chMoreSettingAlarm210 = chMoreSettingAlarm210;
    this.chMoreSettingAlarm211 = chMoreSettingAlarm211;
    this.chMoreSettingAlarm212 = chMoreSettingAlarm212;
    this.chMoreSettingAlarm22 = chMoreSettingAlarm22;
    this.chMoreSettingAlarm23 = chMoreSettingAlarm23;
    this.chMoreSettingAlarm24 = chMoreSettingAlarm24;
    this.chMoreSettingAlarm25 = chMoreSettingAlarm25;
    this.chMoreSettingAlarm26 = chMoreSettingAlarm26;
    this.chMoreSettingAlarm27 = chMoreSettingAlarm27;
    this.chMoreSettingAlarm28 = chMoreSettingAlarm28;
    this.chMoreSettingAlarm29 = chMoreSettingAlarm29;
    this.toolbarMoreSettingAlarm = toolbarMoreSettingAlarm;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same root that bind
   * was given.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no LayoutParams from a parent and the caller
   * must place the returned root itself.
   */
  @NonNull
  public static ActivityMoreSettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityMoreSettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply LayoutParams for
    // the root while returning the layout's own top view; passing true would return the parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_more_setting_alarm, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as attaching during inflation, but
      // keeps root pointing at the layout's top view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id and then searches the root's subtree with findViewById,
   * and a null result breaks out of the labeled block, so id always names the first view not
   * found. For example, if the first six views exist but ch_more_setting_alarm_1_3 does not, id is
   * left as R.id.ch_more_setting_alarm_1_3 and the message ends in a name of the form
   * package:id/ch_more_setting_alarm_1_3.
   */
  @NonNull
  public static ActivityMoreSettingAlarmBinding bind(@NonNull View rootView) {
    int id;
    // This block can only be left without returning through a break, so the code after it runs
    // solely when a view is missing.
    missingId: {
      id = R.id.ch_2_Added_01;
      CheckBox ch2Added01 = rootView.findViewById(R.id.ch_2_Added_01);
      if (ch2Added01 == null) {
        break missingId;
      }

      id = R.id.ch_2_Added_02;
      CheckBox ch2Added02 = rootView.findViewById(R.id.ch_2_Added_02);
      if (ch2Added02 == null) {
        break missingId;
      }

      id = R.id.ch_2_Added_03;
      CheckBox ch2Added03 = rootView.findViewById(R.id.ch_2_Added_03);
      if (ch2Added03 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_1;
      CheckBox chMoreSettingAlarm1 = rootView.findViewById(R.id.ch_more_setting_alarm_1);
      if (chMoreSettingAlarm1 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_1_1;
      CheckBox chMoreSettingAlarm11 = rootView.findViewById(R.id.ch_more_setting_alarm_1_1);
      if (chMoreSettingAlarm11 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_1_2;
      CheckBox chMoreSettingAlarm12 = rootView.findViewById(R.id.ch_more_setting_alarm_1_2);
      if (chMoreSettingAlarm12 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_1_3;
      CheckBox chMoreSettingAlarm13 = rootView.findViewById(R.id.ch_more_setting_alarm_1_3);
      if (chMoreSettingAlarm13 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_1_4;
      CheckBox chMoreSettingAlarm14 = rootView.findViewById(R.id.ch_more_setting_alarm_1_4);
      if (chMoreSettingAlarm14 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_1_5;
      CheckBox chMoreSettingAlarm15 = rootView.findViewById(R.id.ch_more_setting_alarm_1_5);
      if (chMoreSettingAlarm15 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2;
      CheckBox chMoreSettingAlarm2 = rootView.findViewById(R.id.ch_more_setting_alarm_2);
      if (chMoreSettingAlarm2 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_1;
      CheckBox chMoreSettingAlarm21 = rootView.findViewById(R.id.ch_more_setting_alarm_2_1);
      if (chMoreSettingAlarm21 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_10;
      CheckBox chMoreSettingAlarm210 = rootView.findViewById(R.id.ch_more_setting_alarm_2_10);
      if (chMoreSettingAlarm210 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_11;
      CheckBox chMoreSettingAlarm211 = rootView.findViewById(R.id.ch_more_setting_alarm_2_11);
      if (chMoreSettingAlarm211 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_12;
      CheckBox chMoreSettingAlarm212 = rootView.findViewById(R.id.ch_more_setting_alarm_2_12);
      if (chMoreSettingAlarm212 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_2;
      CheckBox chMoreSettingAlarm22 = rootView.findViewById(R.id.ch_more_setting_alarm_2_2);
      if (chMoreSettingAlarm22 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_3;
      CheckBox chMoreSettingAlarm23 = rootView.findViewById(R.id.ch_more_setting_alarm_2_3);
      if (chMoreSettingAlarm23 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_4;
      CheckBox chMoreSettingAlarm24 = rootView.findViewById(R.id.ch_more_setting_alarm_2_4);
      if (chMoreSettingAlarm24 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_5;
      CheckBox chMoreSettingAlarm25 = rootView.findViewById(R.id.ch_more_setting_alarm_2_5);
      if (chMoreSettingAlarm25 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_6;
      CheckBox chMoreSettingAlarm26 = rootView.findViewById(R.id.ch_more_setting_alarm_2_6);
      if (chMoreSettingAlarm26 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_7;
      CheckBox chMoreSettingAlarm27 = rootView.findViewById(R.id.ch_more_setting_alarm_2_7);
      if (chMoreSettingAlarm27 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_8;
      CheckBox chMoreSettingAlarm28 = rootView.findViewById(R.id.ch_more_setting_alarm_2_8);
      if (chMoreSettingAlarm28 == null) {
        break missingId;
      }

      id = R.id.ch_more_setting_alarm_2_9;
      CheckBox chMoreSettingAlarm29 = rootView.findViewById(R.id.ch_more_setting_alarm_2_9);
      if (chMoreSettingAlarm29 == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and only then wrapped, and
      // ToolbarDefaultBinding.bind resolves the toolbar's own children from that View.
      id = R.id.toolbar_more_setting_alarm;
      View toolbarMoreSettingAlarm = rootView.findViewById(R.id.toolbar_more_setting_alarm);
      if (toolbarMoreSettingAlarm == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbarMoreSettingAlarm = ToolbarDefaultBinding.bind(toolbarMoreSettingAlarm);

      // Reached only after all twenty-three lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityMoreSettingAlarmBinding((RelativeLayout) rootView, ch2Added01, ch2Added02,
          ch2Added03, chMoreSettingAlarm1, chMoreSettingAlarm11, chMoreSettingAlarm12,
          chMoreSettingAlarm13, chMoreSettingAlarm14, chMoreSettingAlarm15, chMoreSettingAlarm2,
          chMoreSettingAlarm21, chMoreSettingAlarm210, chMoreSettingAlarm211, chMoreSettingAlarm212,
          chMoreSettingAlarm22, chMoreSettingAlarm23, chMoreSettingAlarm24, chMoreSettingAlarm25,
          chMoreSettingAlarm26, chMoreSettingAlarm27, chMoreSettingAlarm28, chMoreSettingAlarm29,
          binding_toolbarMoreSettingAlarm);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and not caught here, so a layout without any one of these views
    // fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
