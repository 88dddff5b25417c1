/*
 * Hosts the reminder list and, when DeviceUtils.hasS() holds, puts it behind the exact-alarm
 * permission checked with AlarmManager.canScheduleExactAlarms. onCreate records an app-shortcut
 * launch and sets up the toolbar. Each onResume then shows a fresh MyReminderFragment built from
 * the launch extras, or, when exact alarms are not allowed, a non-cancellable dialog offering to
 * open settings. The open dialog is kept in confirmationDialog so a later resume can dismiss it
 * first. onNewIntent starts an app-rating prompt after a reminder was added manually.
 */
package com.priridex.fabric.phr.reminder;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.ratings.ui.AppRatingTask;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.utils.AppShortcutHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hosts the list of the user's reminders.
 */
@AndroidEntryPoint
public class MyReminderActivity extends MyReminderBaseActivity {
    /**
     * The alarm-permission dialog from the latest resume, kept so the next resume can dismiss it
     * before showing the list or a replacement.
     */
    public ConfirmationDialogFragment confirmationDialog = null;

    @Inject
    public AppShortcutHelper mAppShortcutUtils;

    /**
     * The intent carries no extras, so showReminderFragment passes null arguments to the fragment.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyReminderActivity.class);

        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reminder);

        mAppShortcutUtils.trackIfAppShortcutSourcePresent(getIntent().getExtras());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.reminders);

        setSupportActionBar(toolbar);

        Drawable backButton = VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null);
        toolbar.setNavigationIcon(backButton);
        toolbar.setNavigationOnClickListener(new MyReminderCloseClickListener(this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle args = intent.getExtras();

        // Missing extras count as mode 0, and getInt also returns 0 when the key is absent, so no
        // rating prompt starts.
        int reminderMode = args != null ? args.getInt("com.priridex.fabric.phr.reminder.EXTRA_REMINDER_MODE") : 0;

        // mode 1: reminder was added manually
        if (reminderMode == 1) {
            AppRatingTask appRatingTask = new AppRatingTask(this, "addReminder");
            // delayMillis is static, so this 2500 ms value stays set for later AppRatingTask uses
            // as well.
            AppRatingTask.delayMillis = 2500;
            appRatingTask.execute();

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without the hasS() condition no permission check is made and the list is shown at once.
        if (!DeviceUtils.hasS()) {
            showReminderFragment();
            return;
        }
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Permission granted: close any dialog still open from an earlier resume, such as when
            // the user comes back, then show the list.
            if (am != null && am.canScheduleExactAlarms()) {
                if (confirmationDialog != null)
                    confirmationDialog.dismissAllowingStateLoss();

                showReminderFragment();

            } else {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    // Dismissed first so repeated resumes without the permission replace the
                    // dialog instead of stacking copies.
                    if (confirmationDialog != null)
                        confirmationDialog.dismissAllowingStateLoss();

                    ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
                    // Not cancellable, so the user must choose a button; that choice is handled by
                    // MyReminderDialogActionListener.
                    builder.setTitle(getString(R.string.enable_alarm_reminders))
                            .setPositiveButtonText(getString(R.string.go_to_settings))
                            .setNegativeButtonText(getString(R.string.cancel))
                            .setListener(new MyReminderDialogActionListener(this))
                            .setCancelable(false);
                    confirmationDialog = builder.create();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(confirmationDialog, "ConfirmationDialogFragment");
                    // commitAllowingStateLoss lets the commit go through even after state was
                    // saved, at the cost of the dialog not being restored.
                    transaction.commitAllowingStateLoss();
                }
            }
    }


    /**
     * replace swaps out whatever is in fragment_container, so each qualifying resume rebuilds the
     * list with a new fragment that gets the launch intent's extras as arguments.
     */
    public void showReminderFragment() {
        Fragment fragment = new MyReminderFragment();
        if (getIntent() != null) {
            fragment.setArguments(getIntent().getExtras());
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commitAllowingStateLoss();
    }

}
