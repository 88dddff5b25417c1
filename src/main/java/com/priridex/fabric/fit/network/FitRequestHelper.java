/*
 * Sends a PATCH with the given fields to the users endpoint for the signed-in user, handing the
 * caller's listener to the asynchronous call. The user id and the X-AUTH-TOKEN header are read
 * from storage once in the constructor, so a later login change needs a new instance.
 */
package com.priridex.fabric.fit.network;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.priridex.fabric.core.utils.network.BaseResponseListener;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.network.RestApi;

public final class FitRequestHelper {

    public final Context context;
    public final ArrayMap<String, String> headers;
    public final String userId;

    public FitRequestHelper(Context context) {
        this.context = context;
        userId = PreferenceUtils.getStringPrefs(context, "login_user_id");
        headers = new ArrayMap<>();
        headers.put("X-AUTH-TOKEN", GCMUtils.getAuthToken(context));
    }

    public final void patchEmail(BaseResponseListener responseListener, ArrayMap<String, String> data) {
        new RestApi<>(null, context).patchAsync("https://fit.clinicapp.example/api/users/" + userId, data, headers, null, responseListener);
    }

    public final class Url {
    }
}
