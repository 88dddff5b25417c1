/*
 * Runs after a reCAPTCHA check returns a token and then sends the OTP login request through
 * AccountHelper.sendOTPLogin, with the stored parameters and listeners. VerifyOtpHelper.sendOtp
 * builds a new instance for each call, so the map and listeners held here belong to a single
 * request.
 */
package com.priridex.fabric.login;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpLoginRecaptchaCallback implements Function1<String, Unit> {

    public final VerifyOtpHelper otpHelper;

    public final ArrayMap<String, String> requestParams;

    public final Response.Listener listener;

    public final Response.ErrorListener errorListener;

    public OtpLoginRecaptchaCallback(VerifyOtpHelper otpHelper,
                              ArrayMap<String, String> requestParams,
                              Response.Listener listener,
                              Response.ErrorListener errorListener) {
        this.otpHelper = otpHelper;
        this.requestParams = requestParams;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public Unit invoke(String token) {
        // A null token skips the g-recaptcha-response field, but sendOTPLogin is still called with
        // the rest of the map.
        if (token != null) {
            requestParams.put("g-recaptcha-response", token);
        }
        otpHelper.accountHelper.sendOTPLogin(requestParams, listener, errorListener);

        return null;
    }
}
