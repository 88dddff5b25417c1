/*
 * Screen that logs the user out by showing a progress dialog, asking LogoutHelper to clear data,
 * and then reopening the launcher and finishing on either success or failure. When started through
 * startForeRemoteLogout, the intent carries a remote-logout action, and onCreate first shows a
 * session-expired dialog whose button starts the same clearing.
 */
package com.priridex.fabric.logout;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.priridex.fabric.LauncherActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.CentralUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Empty screen
 */
@AndroidEntryPoint
public class LogoutActivity extends BaseLogoutActivity {

    @Inject
    public LogoutHelper mLogoutHelper;

    @Inject
    public IPlusRepository mPlusRepository;

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutActivity.class);
        // NEW_TASK lets a non-activity context start this screen. SINGLE_TOP reuses an instance
        // already on top instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startForeRemoteLogout(Context context) {
        Intent intent = new Intent(context, LogoutActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // onCreate compares against this same action string, so the two must stay identical or the
        // session-expired dialog will never appear.
        intent.setAction("com.priridex.fabric.action.REMOTE_LOGOUT");
        context.startActivity(intent);
    }

    public final void clearUserData() {
        // Progress spinner
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.user_logging_out));
        // Both cancel paths are blocked, so the dialog stays up until a LogoutHelper callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        mLogoutHelper.clearData(new LogoutHelper.OnLogoutListener() {
            @Override
            public void onLoggedOut() {
                // The callback may arrive after the activity is gone. In that case this check
                // skips dismissing the dialog and starting the launcher.
                if (CentralUtils.isActivityAlive(LogoutActivity.this)) {
                    progressDialog.dismiss();
                    // Launch launcher to redirect to the desired page
                    LauncherActivity.start(LogoutActivity.this);
                    LogoutActivity.this.finish(); // close logout screen
                }
            }

            @Override
            public void onFailed() {
                if (CentralUtils.isActivityAlive(LogoutActivity.this)) {
                    progressDialog.dismiss();
                    // Launch launcher to redirect to the desired page
                    LauncherActivity.start(LogoutActivity.this);
                    LogoutActivity.this.finish(); // close logout screen
                }
            }
        }, mPlusRepository);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String action = getIntent().getAction();
        // The match ignores case. A null action, as sent by start, makes equalsIgnoreCase return
        // false and clears data at once.
        if ("com.priridex.fabric.action.REMOTE_LOGOUT".equalsIgnoreCase(action)) {
            showSessionExpiredDialog(LogoutActivity.this);
        } else {
            clearUserData();
        }
    }

    public final void showSessionExpiredDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog is not cancellable, so only its OK button closes it, and that button starts
        // the logout.
        builder.setCancelable(false);
        builder.setTitle(R.string.dialog_title_remote_logout)
            .setMessage(R.string.dialog_message_remote_logout)
            .setPositiveButton(R.string.okay_caps, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    clearUserData();
                }
            })
            .create()
            .show();
    }

    @Override
    public final void onBackPressed() {
        // Do nothing; back press is ignored on this screen.
    }
}
