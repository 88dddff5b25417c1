/*
 * Reads the token request's String response as JSON and stores its api_user_token in two places:
 * on the shared validator, where header listeners read fabricToken, and in preferences under
 * fabric_token. It then reports success to the StatusListener.
 */
package com.priridex.fabric.misc;

import android.content.SharedPreferences;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator;
import com.priridex.fabric.core.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener to handle validation of fabric access token
 * */
public final class TokenResponseListener implements Response.Listener {

    public final IFabricTokenValidator.StatusListener statusListener;
    public final FabricTokenValidator tokenValidator;

    public TokenResponseListener(FabricTokenValidator tokenValidator, IFabricTokenValidator.StatusListener statusListener) {
        this.tokenValidator = tokenValidator;
        this.statusListener = statusListener;
    }

    @Override
    public final void onResponse(Object response) {
        // A response that is not a String fails here with a ClassCastException rather than a false
        // status.
        String responseString = (String) response;
        SharedPreferences.Editor editor = tokenValidator.editor;
        // A null response leaves the status listener uncalled; a missing "api_user_token" key or
        // malformed JSON reports a failed status.
        if (responseString != null) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                // getString throws before the assignment when the key is missing, so the previous
                // fabricToken is kept.
                tokenValidator.fabricToken = jsonObject.getString("api_user_token");
                editor.putString("fabric_token", tokenValidator.fabricToken);
                // commit writes synchronously, so the token is saved before success is reported.
                editor.commit();
                if (statusListener != null) {
                    this.statusListener.onStatus(true);
                }
            } catch (JSONException e) {
                LogUtils.logException(e);
                if (statusListener != null) {
                    this.statusListener.onStatus(false);
                }
            }
        }
    }
}
