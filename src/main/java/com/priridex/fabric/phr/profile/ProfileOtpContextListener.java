/*
 * Injects the OTP verify screen once its context becomes available. The base activity registers
 * this listener in its constructor; the first callback sets the injected flag, then casts the
 * activity's component to the injector and injects the activity as a ProfileOTPVerifyActivity.
 */
package com.priridex.fabric.phr.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProfileOtpContextListener implements OnContextAvailableListener {
  public final ProfileOtpBaseActivity profileActivity;

  public ProfileOtpContextListener(ProfileOtpBaseActivity profileActivity) {
    this.profileActivity = profileActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    ProfileOtpBaseActivity activity = profileActivity;
    // Inject only once
    if (!activity.injected) {
      activity.injected = true;
      ((ProfileOTPVerifyActivity_GeneratedInjector) activity.generatedComponent())
          .injectProfileOTPVerifyActivity((ProfileOTPVerifyActivity) activity);
    }
  }
}
