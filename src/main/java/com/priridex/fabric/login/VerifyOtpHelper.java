/*
 * Wraps OTP requests in a reCAPTCHA check. sendOtp and sendVoiceOtp each build two callbacks and
 * hand both to ReCaptchaHelper.check. The token callback adds the token to the parameter map and
 * calls AccountHelper. The reset callback sets false on reCaptchaResultSource. Callers observe
 * reCaptchaResult to learn of a failed check, while responses and errors go straight to the
 * listeners they passed in.
 */
package com.priridex.fabric.login;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.plus.Response;
import com.priridex.accounts.utils.ReCaptchaHelper;
import com.priridex.fabric.entity.accounts.RequestOtpEntity;

import javax.inject.Inject;

public final class VerifyOtpHelper {

    public final AccountHelper accountHelper;

    @NonNull
    public final ReCaptchaHelper reCaptchaHelper;

    /**
     * The reset callbacks write false here. reCaptchaResult is this same instance typed as
     * LiveData, so observers see every value but cannot set one.
     */
    public final MutableLiveData<Boolean> reCaptchaResultSource = new MutableLiveData<>();
    
    @NonNull
    public LiveData<Boolean> reCaptchaResult = reCaptchaResultSource;

    @Inject
    public VerifyOtpHelper(AccountHelper accountHelper) {
        this.accountHelper = accountHelper;
        reCaptchaHelper = ReCaptchaHelper.newInstance();
    }

    /**
     * Builds its own AccountHelper from the context instead of receiving one. VerifyMobileFragment
     * uses this constructor.
     */
    @Deprecated
    public VerifyOtpHelper(Context context) {
        accountHelper = new AccountHelper(context);
        reCaptchaHelper = ReCaptchaHelper.newInstance();
    }

    public void sendOtp(Activity activity,
                        ArrayMap<String, String> requestParams,
                        com.android.volley.plus.Response.Listener<RequestOtpEntity> responseListener,
                        com.android.volley.plus.Response.ErrorListener errorListener) {
        // Each call gets a new callback pair bound to this request's map and listeners. The token
        // callback writes into requestParams when it runs, so the caller's map changes.
        OtpLoginRecaptchaCallback reCaptchaCallback = new OtpLoginRecaptchaCallback(this, requestParams, responseListener, errorListener);
        ResetOtpRecaptchaCallback resetReCaptchaCallback = new ResetOtpRecaptchaCallback(this);
        reCaptchaHelper.check(activity, reCaptchaCallback, resetReCaptchaCallback);
    }

    public void sendVoiceOtp(Activity activity,
                             ArrayMap<String, String> requestParams,
                             Response.Listener<RequestOtpEntity> responseListener,
                             Response.ErrorListener errorListener) {
        CallUserRecaptchaCallback reCaptchaCallback = new CallUserRecaptchaCallback(this, requestParams, responseListener, errorListener);
        ResetVoiceOtpRecaptchaCallback resetReCaptchaCallback = new ResetVoiceOtpRecaptchaCallback(this);
        reCaptchaHelper.check(activity, reCaptchaCallback, resetReCaptchaCallback);
    }

    /**
     * Both methods pass straight through to ReCaptchaHelper's flag, which VerifyMobileFragment
     * sets to true when it has arguments.
     */
    public boolean shouldRequestReCaptcha() {
        return reCaptchaHelper.getShouldRequestReCaptcha();
    }

    public void setRequestReCaptcha(boolean requestReCaptcha) {
        reCaptchaHelper.setShouldRequestReCaptcha(requestReCaptcha);
    }
}
