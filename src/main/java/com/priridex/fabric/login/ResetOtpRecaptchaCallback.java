/*
 * Reset callback that sendOtp passes to ReCaptchaHelper.check. When invoked, it sets false on
 * reCaptchaResultSource, and LiveData.setValue requires the main thread.
 */
package com.priridex.fabric.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetOtpRecaptchaCallback implements Function0<Unit> {

    public final VerifyOtpHelper otpHelper;

    public ResetOtpRecaptchaCallback(VerifyOtpHelper otpHelper) {
        this.otpHelper = otpHelper;
    }

    @Override
    public Unit invoke() {
        otpHelper.reCaptchaResultSource.setValue(false);

        return null;
    }
}
