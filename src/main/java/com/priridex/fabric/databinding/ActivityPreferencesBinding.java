/*
 * Binds the activity_preferences layout: inflate builds the view tree, bind finds twenty-two
 * children by id in a fixed order, and the constructor stores them with the root in final fields.
 * The children are ImageView icons, RelativeLayout rows, custom Switch toggles and custom TextView
 * labels, and the root FrameLayout is stored twice, as rootView and as mainLayout. A missing id
 * stops binding with a NullPointerException naming that id, so bind either returns a complete
 * binding or throws.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.Switch;

public final class ActivityPreferencesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up by ic_not_settings_arrow, the first id bind checks, so a layout lacking it fails
   * before any other lookup runs.
   */
  @NonNull
  public final ImageView icNotSettingsArrow;

  @NonNull
  public final ImageView icPopup;

  @NonNull
  public final ImageView icSnoozeDuration;

  /**
   * Switch is com.priridex.fabric.ui.Switch, not android.widget.Switch. The views with these ids
   * must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch ledLight;

  /**
   * mainLayout is the root cast to FrameLayout, the same object as rootView, and has no id lookup
   * of its own.
   */
  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Each RelativeLayout field must be a RelativeLayout or subclass in the layout;
   * findChildViewById returns the found view typed to the receiving variable, so another class
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout notificationSettingsRl;

  @NonNull
  public final RelativeLayout popupNotificationRl;

  /**
   * TextView fields use com.priridex.fabric.core.ui.widgets.TextView, and the layout must declare
   * that class for each of these ids.
   */
  @NonNull
  public final TextView popupSetting;

  /**
   * One of four custom Switch fields, with ledLight, settingReminderVolume and settingVibrate;
   * each is a required child, so none can leave the layout without bind failing.
   */
  @NonNull
  public final Switch settingInteractionsSwitch;

  @NonNull
  public final RelativeLayout settingLoginLl;

  @NonNull
  public final Switch settingReminderVolume;

  @NonNull
  public final Switch settingVibrate;

  @NonNull
  public final RelativeLayout settingsInteractionsLayout;

  @NonNull
  public final RelativeLayout snoozeDurationRl;

  @NonNull
  public final TextView snoozeTime;

  @NonNull
  public final TextView txtAboutPriridex;

  @NonNull
  public final TextView txtAreYouADoctor;

  @NonNull
  public final TextView txtDeleteAccount;

  @NonNull
  public final TextView txtHelpSupport;

  @NonNull
  public final TextView txtLoginLogout;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtRatePriridex;

  @NonNull
  public final TextView txtShare;

  /**
   * Stores each reference as passed without checks; only bind proves them non-null, so code
   * calling this directly must keep the NonNull contract itself. The order of the twenty-four
   * parameters is fixed by this signature and by the call in bind.
   */
  public ActivityPreferencesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icNotSettingsArrow, @NonNull ImageView icPopup,
      @NonNull ImageView icSnoozeDuration, @NonNull Switch ledLight, @NonNull FrameLayout mainLayout,
      @NonNull RelativeLayout notificationSettingsRl, @NonNull RelativeLayout popupNotificationRl,
      @NonNull TextView popupSetting, @NonNull Switch settingInteractionsSwitch,
      @NonNull RelativeLayout settingLoginLl, @NonNull Switch settingReminderVolume,
      @NonNull Switch settingVibrate, @NonNull RelativeLayout settingsInteractionsLayout,
      @NonNull RelativeLayout snoozeDurationRl, @NonNull TextView snoozeTime,
      @NonNull TextView txtAboutPriridex, @NonNull TextView txtAreYouADoctor,
      @NonNull TextView txtDeleteAccount, @NonNull TextView txtHelpSupport,
      @NonNull TextView txtLoginLogout, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtRatePriridex, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.icNotSettingsArrow = icNotSettingsArrow;
    this.icPopup = icPopup;
    this.icSnoozeDuration = icSnoozeDuration;
    this.ledLight = ledLight;
    this.mainLayout = mainLayout;
    this.notificationSettingsRl = notificationSettingsRl;
    this.popupNotificationRl = popupNotificationRl;
    this.popupSetting = popupSetting;
    this.settingInteractionsSwitch = settingInteractionsSwitch;
    this.settingLoginLl = settingLoginLl;
    this.settingReminderVolume = settingReminderVolume;
    this.settingVibrate = settingVibrate;
    this.settingsInteractionsLayout = settingsInteractionsLayout;
    this.snoozeDurationRl = snoozeDurationRl;
    this.snoozeTime = snoozeTime;
    this.txtAboutPriridex = txtAboutPriridex;
    this.txtAreYouADoctor = txtAreYouADoctor;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtHelpSupport = txtHelpSupport;
    this.txtLoginLogout = txtLoginLogout;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRatePriridex = txtRatePriridex;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no parent layout params and
    // must be added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that failed; e.g. with
    // ic_not_settings_arrow present and ic_popup absent, id is R.id.ic_popup at the break, the
    // message names it, and the remaining twenty lookups never run.
    missingId: {
      id = R.id.ic_not_settings_arrow;
      ImageView icNotSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (icNotSettingsArrow == null) {
        break missingId;
      }

      id = R.id.ic_popup;
      ImageView icPopup = ViewBindings.findChildViewById(rootView, id);
      if (icPopup == null) {
        break missingId;
      }

      id = R.id.ic_snooze_duration;
      ImageView icSnoozeDuration = ViewBindings.findChildViewById(rootView, id);
      if (icSnoozeDuration == null) {
        break missingId;
      }

      id = R.id.led_light;
      Switch ledLight = ViewBindings.findChildViewById(rootView, id);
      if (ledLight == null) {
        break missingId;
      }

      // The cast sits between lookups but cannot break the block; a root that is not a FrameLayout
      // throws ClassCastException here, after the four lookups above have succeeded.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.notification_settings_rl;
      RelativeLayout notificationSettingsRl = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsRl == null) {
        break missingId;
      }

      id = R.id.popup_notification_rl;
      RelativeLayout popupNotificationRl = ViewBindings.findChildViewById(rootView, id);
      if (popupNotificationRl == null) {
        break missingId;
      }

      id = R.id.popup_setting;
      TextView popupSetting = ViewBindings.findChildViewById(rootView, id);
      if (popupSetting == null) {
        break missingId;
      }

      id = R.id.setting_interactions_switch;
      Switch settingInteractionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingInteractionsSwitch == null) {
        break missingId;
      }

      id = R.id.setting_login_ll;
      RelativeLayout settingLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginLl == null) {
        break missingId;
      }

      id = R.id.setting_reminder_volume;
      Switch settingReminderVolume = ViewBindings.findChildViewById(rootView, id);
      if (settingReminderVolume == null) {
        break missingId;
      }

      id = R.id.setting_vibrate;
      Switch settingVibrate = ViewBindings.findChildViewById(rootView, id);
      if (settingVibrate == null) {
        break missingId;
      }

      id = R.id.settings_interactions_layout;
      RelativeLayout settingsInteractionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsInteractionsLayout == null) {
        break missingId;
      }

      id = R.id.snooze_duration_rl;
      RelativeLayout snoozeDurationRl = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationRl == null) {
        break missingId;
      }

      id = R.id.snooze_time;
      TextView snoozeTime = ViewBindings.findChildViewById(rootView, id);
      if (snoozeTime == null) {
        break missingId;
      }

      // The eight txt ids are checked last, in this order, so a missing label is reported only
      // when every icon, row and switch above it was found.
      id = R.id.txt_about_priridex;
      TextView txtAboutPriridex = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutPriridex == null) {
        break missingId;
      }

      id = R.id.txt_are_you_a_doctor;
      TextView txtAreYouADoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtAreYouADoctor == null) {
        break missingId;
      }

      id = R.id.txt_delete_account;
      TextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txt_help_support;
      TextView txtHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpSupport == null) {
        break missingId;
      }

      id = R.id.txt_login_logout;
      TextView txtLoginLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginLogout == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_rate_priridex;
      TextView txtRatePriridex = ViewBindings.findChildViewById(rootView, id);
      if (txtRatePriridex == null) {
        break missingId;
      }

      // txt_share is the last id checked, so the exception names it only when all twenty-one
      // earlier lookups succeeded.
      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Several arguments share a type, so a swap still compiles but binds the wrong view;
      // rootView and mainLayout receive the same root object.
      return new ActivityPreferencesBinding((FrameLayout) rootView, icNotSettingsArrow, icPopup,
          icSnoozeDuration, ledLight, mainLayout, notificationSettingsRl, popupNotificationRl,
          popupSetting, settingInteractionsSwitch, settingLoginLl, settingReminderVolume,
          settingVibrate, settingsInteractionsLayout, snoozeDurationRl, snoozeTime, txtAboutPriridex,
          txtAreYouADoctor, txtDeleteAccount, txtHelpSupport, txtLoginLogout, txtPrivacyPolicy,
          txtRatePriridex, txtShare);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
