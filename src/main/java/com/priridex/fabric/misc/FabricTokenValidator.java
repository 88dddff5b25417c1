/*
 * Makes sure an API session token exists before requests are sent, and fetches one when needed.
 * The constructor reads the cached token and a profile token from shared preferences.
 * checkFabricToken reports success at once if the cached token is non-empty. Otherwise it posts
 * the profile token to the session endpoint, either on the application request queue or
 * synchronously on a RequestTickle. Both validateToken overloads wrap the request in a
 * StatusListener and call checkFabricToken: the first asynchronously, the second synchronously,
 * then sending the request itself when it carries the API token header.
 */
package com.priridex.fabric.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.core.utils.LogUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public final class FabricTokenValidator implements IFabricTokenValidator {

    public final Context context;

    public final RequestTickle requestTickle;

    public final String grantApiSessionPath;

    public final String profileToken;

    /**
     * The only non-final field: it starts as the stored value, or "" when none is stored, and is
     * replaced after a successful synchronous fetch.
     */
    public String fabricToken;

    /**
     * Persists each fetched token under "fabric_token", the same key the constructor reads back.
     */
    public final SharedPreferences.Editor editor;

    @Inject
    public FabricTokenValidator(Context context) {

        this.context = context;
        SharedPreferences sPref = FabricApplication.getSharedPreference(this.context);
        editor = sPref.edit();
        editor.apply();

        // Used only for the synchronous token fetch; the second validateToken overload sends its
        // request on the tickle passed in, not on this one.
        requestTickle = VolleyTickle.newRequestTickle(context, null);

        grantApiSessionPath = "/grant_api_session";

        // Both default to "" when absent, so with no stored session the first check always makes a
        // network request.
        profileToken = sPref.getString("profile_token", "");
        fabricToken = sPref.getString("fabric_token", "");
    }

    @Override
    public final void checkFabricToken(final boolean async, final StatusListener statusListener) {

        // A cached token short-circuits the call: no request is made and the listener, if any,
        // gets true at once.
        if (!TextUtils.isEmpty(fabricToken)) {
            if (statusListener != null) {
                statusListener.onStatus(true);
            }
            return;
        }

        ArrayMap<String, String> tokenParams = new ArrayMap<>();

        tokenParams.put("profile_token", profileToken);

        String hostname = "https://www.health-portal.example" + grantApiSessionPath;

        // The async branch hands over listeners to handle the reply. The sync branch passes null
        // listeners because it reads the outcome from the returned response right here.
        if (async) {

            PriridexStringRequest stringRequest = new PriridexStringRequest(Request.Method.POST,
                    hostname, GCMUtils.getAuthToken(context), tokenParams,
                    new TokenResponseListener(this, statusListener),
                    new TokenErrorListener(statusListener));

            FabricApplication.getInstance().addToRequestQueue(stringRequest);

        } else {

            PriridexStringRequest stringRequest = new PriridexStringRequest(Request.Method.POST,
                    hostname, GCMUtils.getAuthToken(context), tokenParams,
                    null, null);

            requestTickle.add(stringRequest);

            // start() returns the response within this call, so this branch blocks the calling
            // thread until the POST completes.
            NetworkResponse response = requestTickle.start();

            // Any status other than 200 reports false and logs the code, and the cached token
            // stays as it was.
            if (200 == response.statusCode) {

                try {
                    JSONObject jsonObject = new JSONObject(VolleyTickle.parseResponse(response));
                    // getString throws if the key is absent, so nothing is stored and the listener
                    // reports a failed status.
                    fabricToken = jsonObject.getString("api_user_token");
                    // Kept in the field, so later checks short-circuit, and in preferences, so a
                    // new instance starts with it.
                    editor.putString("fabric_token", fabricToken);
                    editor.apply();

                    if (statusListener != null) {
                        statusListener.onStatus(true);
                    }

                } catch (JSONException ex) {
                    // On a parse error the listener reports a failed status and fabricToken keeps
                    // its old value.
                    LogUtils.logException(ex);
                    if (statusListener != null) {
                        statusListener.onStatus(false);
                    }
                }

            } else {
                if (statusListener != null) {
                    statusListener.onStatus(false);
                }

                LogUtils.logException(new Exception("Failed to retrieve fabric token with status code: "
                        + response.statusCode));
            }
        }
    }

    @Override
    public final void validateToken(PriridexFabricGsonRequest request, String tag) {

        // The dispatcher, built from this validator, the request and its tag, is the listener told
        // when the async check ends; this overload returns nothing.
        StatusListener requestDispatcher = new FabricRequestDispatcher(this, request, tag);
        checkFabricToken(true, requestDispatcher);
    }

    @Override
    public final NetworkResponse validateToken(PriridexFabricGsonRequest request, RequestTickle requestTickle) {

        StatusListener statusListener = new FabricTokenHeaderListener(this, request);
        // The check runs synchronously, so any needed token fetch has already finished before the
        // header test below.
        checkFabricToken(false, statusListener);

        try {

            // The request is sent only when its headers hold X-FABRIC-API-TOKEN. Otherwise, or
            // when reading the headers throws AuthFailureError, the method returns null and sends
            // nothing.
            if (request.getHeaders().containsKey("X-FABRIC-API-TOKEN")) {
                requestTickle.add(request);
                return requestTickle.start();
            }

        } catch (AuthFailureError error) {
            LogUtils.logException(error);
        }

        return null;
    }
}
