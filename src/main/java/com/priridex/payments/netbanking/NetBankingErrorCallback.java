/*
 * Kotlin two-argument callback that reports an error as a cancelled activity result. The message
 * goes into an Intent under "dortarix_error" and is delivered with RESULT_CANCELED and the given
 * request code. It goes to the host NetBankingActivity when the fragment sits in one, otherwise to
 * the fragment's own onActivityResult.
 */
package com.priridex.payments.netbanking;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NetBankingErrorCallback implements Function2 {
    public final NetBankingOptionsFragment fragment;
    
    public NetBankingErrorCallback(final NetBankingOptionsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object requestCode, final Object error) {
        // The casts throw if the arguments are not an Integer and a String, and a null request
        // code fails on unboxing.
        final int code = (int)requestCode;
        final String message = (String)error;
        final Fragment host = this.fragment;
        final Intent intent = new Intent();
        intent.putExtra("dortarix_error", message);
        if (host.getActivity() instanceof NetBankingActivity) {
            ((NetBankingActivity) host.getActivity()).onActivityResult(code, Activity.RESULT_CANCELED, intent);
        } else {
            host.onActivityResult(code, Activity.RESULT_CANCELED, intent);
        }
        return Unit.INSTANCE;
    }
}
