/*
 * Runnable that carries a mode, a boolean and an untyped target, and on run either moves the
 * launcher on to the main screen or to mobile verification, or shows or hides a messages screen's
 * call bar. Each branch casts the target without checking, so its class must match the mode or run
 * throws ClassCastException.
 */
package com.priridex.fabric;

import android.content.Intent;
import android.view.View;

import com.priridex.fabric.consult.connect.message.MessagesFragment;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.login.MobileVerificationActivity;

/**
 * Mode 0 continues the launcher flow; any other mode updates the call status view
 * of a messages screen.
 */
public final class LauncherTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;

    /**
     * Parameters arrive as mode, flag, target, which is not the order the fields are declared in.
     */
    public LauncherTaskRunnable(int mode, boolean flag, Object target) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                LauncherActivity activity = (LauncherActivity) this.target;
                // A true flag opens MainActivity in a new task and finishes the launcher; a false
                // flag leads to verification.
                if (this.flag) {
                    com.priridex.fabric.home.aurora.MainActivity.startInNewTask(activity);
                    activity.finish();
                } else if (!activity.mobileVerificationLaunched) {
                    // Opens mobile verification only once
                    activity.mobileVerificationLaunched = true;
                    // Both values default to an empty string when nothing is stored and reach the
                    // verification screen as extras; its result comes back to the launcher under
                    // LauncherActivity.MOBILE_VERIFICATION.
                    String mobile = activity.mPreferenceUtils.get().getStringPreference("login_user_mobile", "");
                    String profileToken = activity.mPreferenceUtils.get().getStringPreference("profile_token", "");
                    Intent intent = new Intent(activity, MobileVerificationActivity.class);
                    intent.putExtra("profile_token", profileToken);
                    intent.putExtra("current_user_mobile", mobile);
                    activity.startActivityForResult(intent, LauncherActivity.MOBILE_VERIFICATION);
                }
                return;
            }
            default: {
                View view = ((MessagesFragment) this.target).callBar;
                // A true flag shows the view, and false hides the view.
                view.setVisibility(this.flag ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
