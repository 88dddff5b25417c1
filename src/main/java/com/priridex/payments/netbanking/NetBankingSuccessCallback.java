/*
 * Kotlin two-argument callback that reports a success as an OK activity result. The JSON response
 * is serialized to a string under "response" in an Intent and delivered with RESULT_OK and the
 * given request code. It goes to the host NetBankingActivity when present, otherwise to the
 * fragment's onActivityResult.
 */
package com.priridex.payments.netbanking;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class NetBankingSuccessCallback implements Function2 {
    public final NetBankingOptionsFragment fragment;

    public NetBankingSuccessCallback(NetBankingOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object requestCode, final Object response) {
        final int code = (int) requestCode;
        final JSONObject jsonObject = (JSONObject) response;
        final Fragment host = this.fragment;
        final Intent intent = new Intent();
        // A null response throws NullPointerException here before anything is delivered.
        intent.putExtra("response", jsonObject.toString());
        if (host.getActivity() instanceof NetBankingActivity) {
            ((NetBankingActivity) host.getActivity()).onActivityResult(code, Activity.RESULT_OK, intent);
        } else {
            host.onActivityResult(code, Activity.RESULT_OK, intent);
        }
        return Unit.INSTANCE;
    }
}
