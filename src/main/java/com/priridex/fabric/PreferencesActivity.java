/*
 * Settings screen that keeps notification switches, snooze time and popup mode in step with stored
 * preferences, and routes taps to about, help, rating, sharing, privacy, account deletion and
 * logout. onCreate reads each stored value into its view and registers this activity as the click
 * and check listener. onCheckedChanged writes switch changes back under the same keys, and
 * onFinishEditDialog rereads the snooze and popup values. backPressEnabled and confirmationDialog
 * are shared between the logout flow, back handling and onPause.
 */
package com.priridex.fabric;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;
import com.priridex.fabric.controller.ratings.utils.RatingSource;
import com.priridex.fabric.controller.utils.SupportUtils;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.AppUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.logout.LogoutActivity;
import com.priridex.fabric.phr.views.NotificationPopupDialogFragment;
import com.priridex.fabric.phr.views.SnoozeDialogFragment;
import com.priridex.fabric.support.SupportSegmentsActivity;
import com.priridex.fabric.ui.Switch;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PreferencesActivity extends HiltPreferencesActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, SnoozeDialogFragment.SnoozeSettingDialogListener, NotificationPopupDialogFragment.NotificationSettingListner {
    /**
     * Filled by PreferencesActivity_MembersInjector; the two Lazy fields build their object only
     * on the first get() and return that same object afterwards.
     */
    @Inject
    public PreferenceUtils mPreferenceUtils;
    @Inject
    public RatingEventTracker ratingEventTracker;
    
    @Inject
    public Lazy<UserProfileHelper> userProfileHelper;

    @Inject
    public Lazy<SupportUtils> supportUtils;

    // Cleared once logout starts, so back presses are ignored from then on.
    public boolean backPressEnabled = true;

    /**
     * Set in onCreate and later refreshed by onFinishEditDialog; popupNotificationLayout also
     * anchors the snackbar in onActivityResult.
     */
    public TextView snoozeTimeView;
    public TextView popupSettingView;
    public RelativeLayout popupNotificationLayout;
    public ConfirmationDialogFragment confirmationDialog;

    /**
     * Maps a stored popup mode to its display string. The argument must equal one of the four
     * cases character for character, embedded quotes included, or text stays null and the view is
     * given null. A null argument throws NullPointerException from the string switch.
     */
    public final void updatePopupSettingText(String popupSetting) {
        String text = null;
        switch (popupSetting) {
            case "Always show popup":
                text = getString(R.string.always_allow);
                break;
            case "No popup notification":
                text = getString(R.string.no_notification);
                break;
            case "Only when screen is\"on\"":
                text = getString(R.string.notification_screen_on);
                break;
            case "Only when screen\"off\"":
                text = getString(R.string.notification_screen_off);
                break;
        }
        popupSettingView.setText(text);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 is handled: with RESULT_OK a snackbar confirming the posted issue
        // is shown, anchored to popupNotificationLayout; any other code or result only reaches the
        // superclass.
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    new SnackbarBuilder(getApplicationContext()).setMessageText(R.string.issue_post_successful).show(popupNotificationLayout);
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // The toolbar home button also comes through here, so once logout begins it stops
        // navigating back too.
        if (backPressEnabled)
            super.onBackPressed();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch writes to the key onCreate reads its initial state from; for example
        // led_light stores under "is led activated". Because onCreate registers the listener
        // before calling setChecked, a stored value that differs from the switch's current state
        // is written straight back here once during setup.
        switch (buttonView.getId()) {
            case R.id.setting_interactions_switch:
                mPreferenceUtils.set("user_interactions_messages", isChecked);
                break;

            case R.id.setting_vibrate:
                mPreferenceUtils.set("is vibrate activated", isChecked);
                break;

            case R.id.led_light:
                mPreferenceUtils.set("is led activated", isChecked);
                break;

            case R.id.setting_reminder_volume:
                mPreferenceUtils.set("reminder_volume_notifications", isChecked);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_are_you_a_doctor:
                AppUtils.startWebForProviderSide(this);
                break;
            case R.id.txt_about_priridex:
                startActivity(new Intent(this, AboutActivity.class));
                break;

            case R.id.txt_help_support:
                // Users for whom isIndianUser returns true get the support segments screen;
                // everyone else gets an email from SupportUtils.
                if (userProfileHelper.get().isIndianUser())
                    SupportSegmentsActivity.start(this);
                else
                    supportUtils.get().sendEmail(this);
                break;

            case R.id.txt_rate_priridex:
                AppUtils.openAppInPlayStore(this);
                // The tap is recorded with source SETTINGS and an empty string as the second
                // argument.
                ratingEventTracker.trackRateUsInteracted(RatingSource.SETTINGS, "");
                break;

            case R.id.txt_delete_account:
                DeleteAccountActivity.start(this);
                break;

            case R.id.txt_share:
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.refer_app_title));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.refer_app_content));
                startActivity(shareIntent);
                break;

            case R.id.txt_privacy_policy:
                try {
                    // If no installed app can view the page, the exception is logged and the same
                    // page opens in the in-app WebViewActivity instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.healthdesk.example/company/privacy")));
                } catch (ActivityNotFoundException ex) {
                    LogUtils.logException(ex);
                    WebViewActivity.start(this, "Healthdesk", "https://www.healthdesk.example/company/privacy");
                }
                break;

            case R.id.notification_settings_rl:
                // Opens the system notification settings for this app, identified by its own
                // package name.
                Intent intent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getPackageName());
                startActivity(intent);
                break;
            case R.id.setting_login_ll:
                ConfirmationDialogFragment.OnDialogActionButtonClickListener onDeleteListener =
                        (result, activity) -> {
                            if (result == 663) {
                                backPressEnabled = false;
                                LogoutActivity.start(this);
                            }
                            activity.dismiss();
                        };

                // Kept in confirmationDialog so onPause can close it.
                confirmationDialog = DialogUtils.showAlertDialog(this, getResources().getString(R.string.logout_from_fabric), getResources().getString(R.string.logout_cap),
                        getResources().getString(R.string.txt_cancel_cap), getResources().getString(R.string.logout_alert_message), onDeleteListener,
                        false, null);
                break;
            case R.id.snooze_duration_rl:
                FragmentManager fm = getSupportFragmentManager();
                SnoozeDialogFragment snoozeDialogFragment = new SnoozeDialogFragment();
                snoozeDialogFragment.show(fm, "snooze dialog");
                break;

            case R.id.popup_notification_rl:
                FragmentManager fragmentManager = getSupportFragmentManager();
                NotificationPopupDialogFragment notificationPopupDialogFragment = new NotificationPopupDialogFragment();
                notificationPopupDialogFragment.show(fragmentManager, getResources().getString(R.string.notification_preference));
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_preferences);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Shows a white vector back arrow as the up indicator while hiding the home icon; a tap on
        // it reaches onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable backArrowIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null);
        getSupportActionBar().setHomeAsUpIndicator(backArrowIcon);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        findViewById(R.id.txt_are_you_a_doctor).setOnClickListener(this);

        Switch ledLightSwitchButton = (Switch) findViewById(R.id.led_light);
        Switch vibrationSwitchButton = findViewById(R.id.setting_vibrate);

        // LED and vibration default to enabled when nothing is stored, as does the reminder volume
        // switch below.
        boolean isLedLightPreferred = mPreferenceUtils.getBooleanPreference(
                "is led activated", true);
        boolean isVibrationPreferred = mPreferenceUtils.getBooleanPreference(
                "is vibrate activated", true);

        ledLightSwitchButton.setOnCheckedChangeListener(this);
        vibrationSwitchButton.setOnCheckedChangeListener(this);

        ledLightSwitchButton.setChecked(isLedLightPreferred);
        vibrationSwitchButton.setChecked(isVibrationPreferred);

        Switch reminderVolumeNotification = findViewById(R.id.setting_reminder_volume);
        reminderVolumeNotification.setOnCheckedChangeListener(this);
        boolean reminderNotifications = mPreferenceUtils.getBooleanPreference(
                "reminder_volume_notifications", true);
        reminderVolumeNotification.setChecked(reminderNotifications);

        RelativeLayout loginView = findViewById(R.id.setting_login_ll);
        TextView aboutView = findViewById(R.id.txt_about_priridex);
        TextView helpView = findViewById(R.id.txt_help_support);
        TextView shareView = findViewById(R.id.txt_share);
        TextView rateView = findViewById(R.id.txt_rate_priridex);
        TextView privacy = findViewById(R.id.txt_privacy_policy);
        TextView deleteAccount = findViewById(R.id.txt_delete_account);
        snoozeTimeView = findViewById(R.id.snooze_time);
        popupSettingView = findViewById(R.id.popup_setting);
        RelativeLayout snoozeDurationLayout = findViewById(R.id.snooze_duration_rl);
        popupNotificationLayout = findViewById(R.id.popup_notification_rl);
        RelativeLayout notificationSettingsRelativeLayout = findViewById(R.id.notification_settings_rl);
        // This row is set visible in code before being wired to onClick.
        notificationSettingsRelativeLayout.setVisibility(View.VISIBLE);
        notificationSettingsRelativeLayout.setOnClickListener(this);
        popupNotificationLayout.setOnClickListener(this);
        snoozeDurationLayout.setOnClickListener(this);
        loginView.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        helpView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        rateView.setOnClickListener(this);
        privacy.setOnClickListener(this);
        deleteAccount.setOnClickListener(this);

        // The stored snooze count, 5 when unset, is used twice: once to choose the plural form of
        // R.plurals.minutes and once as its format argument, so 5 picks the form for 5 and fills
        // in 5.
        snoozeTimeView.setText(getResources().getQuantityString(R.plurals.minutes,
                mPreferenceUtils.getIntegerPreference("snooze timing", 5),
                mPreferenceUtils.getIntegerPreference("snooze timing", 5)));
        // Falls back to "Always show popup" when nothing is stored, which maps to
        // R.string.always_allow.
        updatePopupSettingText(mPreferenceUtils.getStringPreference(
                "pop up notification setting", "Always show popup"));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        // A home press is forwarded to onBackPressed, and the item still goes to the superclass,
        // whose return value is passed on.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A logout confirmation still visible at pause is dismissed, so logout needs a fresh tap
        // after the user comes back.
        if (confirmationDialog != null && confirmationDialog.isVisible()) {
            confirmationDialog.dismiss();
        }
    }

    @Override
    public final void onFinishEditDialog() {
        // Called through a dialog listener interface this activity implements; it rereads snooze
        // timing and popup mode with the same defaults as onCreate, so both rows show whatever is
        // now stored.
        snoozeTimeView.setText(getResources().getQuantityString(R.plurals.minutes,
                mPreferenceUtils.getIntegerPreference("snooze timing", 5),
                mPreferenceUtils.getIntegerPreference("snooze timing", 5)));
        updatePopupSettingText(mPreferenceUtils.getStringPreference(
                "pop up notification setting", "Always show popup"));
    }
}
