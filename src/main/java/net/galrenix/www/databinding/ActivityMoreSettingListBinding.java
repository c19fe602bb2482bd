/*
 * Gives typed access to the views of the activity_more_setting_list layout: a RelativeLayout root,
 * one Button, four ImageViews, a CircleImageView, seven LinearLayouts, one nested RelativeLayout,
 * a ProgressBar, five TextViews, a plain View and a toolbar wrapped in a ToolbarDefaultBinding.
 * Both inflate overloads inflate the layout without attaching and pass its root to bind. bind
 * resolves all twenty-two views in a fixed order and builds the instance only if every lookup
 * succeeds; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing view.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class ActivityMoreSettingListBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSettingAddRound;

  @NonNull
  public final ImageView imgMoreSettingAlarm;

  @NonNull
  public final ImageView imgMoreSettingEditName;

  @NonNull
  public final ImageView imgMoreSettingLeave;

  @NonNull
  public final ImageView imgMoreSettingMarketting;

  /**
   * Typed as CircleImageView from the de.hdodenhof.circleimageview library, so the view under
   * img_setting_round must be of that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgSettingRound;

  @NonNull
  public final LinearLayout layoutMoreSettingAlarm;

  @NonNull
  public final LinearLayout layoutMoreSettingEmail;

  @NonNull
  public final LinearLayout layoutMoreSettingMarketting;

  /**
   * Unlike the other layout_more_setting_* fields, this one is a RelativeLayout, and bind's typed
   * lookup requires that class for this ID.
   */
  @NonNull
  public final RelativeLayout layoutMoreSettingOut;

  @NonNull
  public final LinearLayout layoutMoreSettingPw;

  @NonNull
  public final LinearLayout layoutMoreSettingUserIntro;

  @NonNull
  public final LinearLayout layoutMoreSettingUserName;

  @NonNull
  public final LinearLayout moreSettingLayProgressbar;

  @NonNull
  public final ProgressBar moreSettingProgressbar;

  /**
   * Wraps the toolbar in its own binding, so callers reach the toolbar's inner views through
   * ToolbarDefaultBinding.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarMoreSetting;

  @NonNull
  public final TextView txtMoreSettingIntroduce;

  @NonNull
  public final TextView txtMoreSettingLoginType;

  @NonNull
  public final TextView txtMoreSettingUserEmail;

  @NonNull
  public final TextView txtMoreSettingUserEmailTitle;

  @NonNull
  public final TextView txtMoreSettingUserName;

  /**
   * Declared as plain View, so any view class placed under view_more_setting_pw_line satisfies the
   * lookup.
   */
  @NonNull
  public final View viewMoreSettingPwLine;

  /**
   * Private, so every instance comes from bind with all references already checked against null;
   * the constructor itself only assigns them.
   */
  private ActivityMoreSettingListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSettingAddRound, @NonNull ImageView imgMoreSettingAlarm,
      @NonNull ImageView imgMoreSettingEditName, @NonNull ImageView imgMoreSettingLeave,
      @NonNull ImageView imgMoreSettingMarketting, @NonNull CircleImageView imgSettingRound,
      @NonNull LinearLayout layoutMoreSettingAlarm, @NonNull LinearLayout layoutMoreSettingEmail,
      @NonNull LinearLayout layoutMoreSettingMarketting, @NonNull RelativeLayout layoutMoreSettingOut,
      @NonNull LinearLayout layoutMoreSettingPw, @NonNull LinearLayout layoutMoreSettingUserIntro,
      @NonNull LinearLayout layoutMoreSettingUserName,
      @NonNull LinearLayout moreSettingLayProgressbar,
      @NonNull ProgressBar moreSettingProgressbar,
      @NonNull ToolbarDefaultBinding toolbarMoreSetting,
      @NonNull TextView txtMoreSettingIntroduce, @NonNull TextView txtMoreSettingLoginType,
      @NonNull TextView txtMoreSettingUserEmail, @NonNull TextView txtMoreSettingUserEmailTitle,
      @NonNull TextView txtMoreSettingUserName, @NonNull View viewMoreSettingPwLine) {
    this.rootView = rootView;
    this.btnSettingAddRound = btnSettingAddRound;
    this.imgMoreSettingAlarm = imgMoreSettingAlarm;
    this.imgMoreSettingEditName = imgMoreSettingEditName;
    this.imgMoreSettingLeave = imgMoreSettingLeave;
    this.imgMoreSettingMarketting = imgMoreSettingMarketting;
    this.imgSettingRound = imgSettingRound;
    this.layoutMoreSettingAlarm = layoutMoreSettingAlarm;
    this.layoutMoreSettingEmail = layoutMoreSettingEmail;
    this.layoutMoreSettingMarketting = layoutMoreSettingMarketting;
    this.layoutMoreSettingOut = layoutMoreSettingOut;
    this.layoutMoreSettingPw = layoutMoreSettingPw;
    this.layoutMoreSettingUserIntro = layoutMoreSettingUserIntro;
    this.layoutMoreSettingUserName = layoutMoreSettingUserName;
    this.moreSettingLayProgressbar = moreSettingLayProgressbar;
    this.moreSettingProgressbar = moreSettingProgressbar;
    this.toolbarMoreSetting = toolbarMoreSetting;
    this.txtMoreSettingIntroduce = txtMoreSettingIntroduce;
    this.txtMoreSettingLoginType = txtMoreSettingLoginType;
    this.txtMoreSettingUserEmail = txtMoreSettingUserEmail;
    this.txtMoreSettingUserEmailTitle = txtMoreSettingUserEmailTitle;
    this.txtMoreSettingUserName = txtMoreSettingUserName;
    this.viewMoreSettingPwLine = viewMoreSettingPwLine;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the RelativeLayout type instead of
   * View.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach; the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static ActivityMoreSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it receives addView.
   */
  @NonNull
  public static ActivityMoreSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root LayoutParams from that
    // parent yet returns the root itself; attaching here would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_more_setting_list, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation keeps root referring to the layout's own top view,
      // which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so each assignment also casts the found view to the field's type; a
   * view of another class under one of these IDs raises ClassCastException instead of reaching the
   * missing-view path. Lookups run in the lexicographic order of the field names, and before each
   * one id is set, so a break leaves id naming the first absent view.
   */
  @NonNull
  public static ActivityMoreSettingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_setting_add_round;
      Button btnSettingAddRound = rootView.findViewById(R.id.btn_setting_add_round);
      if (btnSettingAddRound == null) {
        break missingId;
      }

      id = R.id.img_more_setting_alarm;
      ImageView imgMoreSettingAlarm = rootView.findViewById(R.id.img_more_setting_alarm);
      if (imgMoreSettingAlarm == null) {
        break missingId;
      }

      id = R.id.img_more_setting_edit_name;
      ImageView imgMoreSettingEditName = rootView.findViewById(R.id.img_more_setting_edit_name);
      if (imgMoreSettingEditName == null) {
        break missingId;
      }

      id = R.id.img_more_setting_leave;
      ImageView imgMoreSettingLeave = rootView.findViewById(R.id.img_more_setting_leave);
      if (imgMoreSettingLeave == null) {
        break missingId;
      }

      id = R.id.img_more_setting_marketting;
      ImageView imgMoreSettingMarketting = rootView.findViewById(R.id.img_more_setting_marketting);
      if (imgMoreSettingMarketting == null) {
        break missingId;
      }

      id = R.id.img_setting_round;
      CircleImageView imgSettingRound = rootView.findViewById(R.id.img_setting_round);
      if (imgSettingRound == null) {
        break missingId;
      }

      id = R.id.layout_more_setting_alarm;
      LinearLayout layoutMoreSettingAlarm = rootView.findViewById(R.id.layout_more_setting_alarm);
      if (layoutMoreSettingAlarm == null) {
        break missingId;
      }

      id = R.id.layout_more_setting_email;
      LinearLayout layoutMoreSettingEmail = rootView.findViewById(R.id.layout_more_setting_email);
      if (layoutMoreSettingEmail == null) {
        break missingId;
      }

      id = R.id.layout_more_setting_marketting;
      LinearLayout layoutMoreSettingMarketting = rootView.findViewById(R.id.layout_more_setting_marketting);
      if (layoutMoreSettingMarketting == null) {
        break missingId;
      }

      id = R.id.layout_more_setting_out;
      RelativeLayout layoutMoreSettingOut = rootView.findViewById(R.id.layout_more_setting_out);
      if (layoutMoreSettingOut == null) {
        break missingId;
      }

      id = R.id.layout_more_setting_pw;
      LinearLayout layoutMoreSettingPw = rootView.findViewById(R.id.layout_more_setting_pw);
      if (layoutMoreSettingPw == null) {
        break missingId;
      }

      id = R.id.layout_more_setting_user_intro;
      LinearLayout layoutMoreSettingUserIntro = rootView.findViewById(R.id.layout_more_setting_user_intro);
      if (layoutMoreSettingUserIntro == null) {
        break missingId;
      }

      id = R.id.layout_more_setting_user_name;
      LinearLayout layoutMoreSettingUserName = rootView.findViewById(R.id.layout_more_setting_user_name);
      if (layoutMoreSettingUserName == null) {
        break missingId;
      }

      // This ID is spelled in camelCase, unlike its neighbours, and the exception text reproduces
      // the spelling exactly, for example package:id/moreSettingLayProgressbar.
      id = R.id.moreSettingLayProgressbar;
      LinearLayout moreSettingLayProgressbar = rootView.findViewById(R.id.moreSettingLayProgressbar);
      if (moreSettingLayProgressbar == null) {
        break missingId;
      }

      id = R.id.moreSettingProgressbar;
      ProgressBar moreSettingProgressbar = rootView.findViewById(R.id.moreSettingProgressbar);
      if (moreSettingProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar_more_setting;
      View toolbarMoreSetting = rootView.findViewById(R.id.toolbar_more_setting);
      if (toolbarMoreSetting == null) {
        break missingId;
      }
      // The toolbar binding is built midway through the sequence, so if the toolbar exists but a
      // later TextView is missing, ToolbarDefaultBinding.bind has already run before the exception
      // is thrown.
      ToolbarDefaultBinding binding_toolbarMoreSetting = ToolbarDefaultBinding.bind(toolbarMoreSetting);

      id = R.id.txt_more_setting_introduce;
      TextView txtMoreSettingIntroduce = rootView.findViewById(R.id.txt_more_setting_introduce);
      if (txtMoreSettingIntroduce == null) {
        break missingId;
      }

      id = R.id.txt_more_setting_login_type;
      TextView txtMoreSettingLoginType = rootView.findViewById(R.id.txt_more_setting_login_type);
      if (txtMoreSettingLoginType == null) {
        break missingId;
      }

      id = R.id.txt_more_setting_user_email;
      TextView txtMoreSettingUserEmail = rootView.findViewById(R.id.txt_more_setting_user_email);
      if (txtMoreSettingUserEmail == null) {
        break missingId;
      }

      id = R.id.txt_more_setting_user_email_title;
      TextView txtMoreSettingUserEmailTitle = rootView.findViewById(R.id.txt_more_setting_user_email_title);
      if (txtMoreSettingUserEmailTitle == null) {
        break missingId;
      }

      id = R.id.txt_more_setting_user_name;
      TextView txtMoreSettingUserName = rootView.findViewById(R.id.txt_more_setting_user_name);
      if (txtMoreSettingUserName == null) {
        break missingId;
      }

      id = R.id.view_more_setting_pw_line;
      View viewMoreSettingPwLine = rootView.findViewById(R.id.view_more_setting_pw_line);
      if (viewMoreSettingPwLine == null) {
        break missingId;
      }

      // Runs only once all twenty-two lookups have succeeded; the cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMoreSettingListBinding((RelativeLayout) rootView, btnSettingAddRound,
          imgMoreSettingAlarm, imgMoreSettingEditName, imgMoreSettingLeave, imgMoreSettingMarketting,
          imgSettingRound, layoutMoreSettingAlarm, layoutMoreSettingEmail,
          layoutMoreSettingMarketting, layoutMoreSettingOut, layoutMoreSettingPw,
          layoutMoreSettingUserIntro, layoutMoreSettingUserName, moreSettingLayProgressbar,
          moreSettingProgressbar, binding_toolbarMoreSetting, txtMoreSettingIntroduce,
          txtMoreSettingLoginType, txtMoreSettingUserEmail, txtMoreSettingUserEmailTitle,
          txtMoreSettingUserName, viewMoreSettingPwLine);
    }
    // Converts the ID recorded at the failed lookup into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and uncaught here, so both inflate overloads propagate it to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
