/*
 * OkHttp interceptor that stamps a fixed set of headers onto each outgoing request and watches for
 * 401 responses. The headers are copied once at construction; each call rebuilds the request with
 * them and proceeds. A 401 triggers the remote logout helper with the request URL, but only when
 * the logged_in preference is true; the response is returned unchanged either way.
 */
package com.priridex.fabric.network;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.priridex.fabric.core.interfaces.root.IRemoteLogoutHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Help us to keep track of response from network and take necessary actions based on the response
 * status
 */

public final class ResponseInterceptor implements Interceptor {
    public final IRemoteLogoutHelper remoteLogoutHelper;
    public final PreferenceUtils preferenceUtils;
    public final ArrayMap headers = new ArrayMap();

    public ResponseInterceptor(Map<String, String> headers,
                               IRemoteLogoutHelper remoteLogoutHelper,
                               PreferenceUtils preferenceUtils) {
        // Entries are copied into this instance's map, so later changes to the caller's map do not
        // affect sent headers.
        this.headers.putAll(headers);
        this.remoteLogoutHelper = remoteLogoutHelper;
        this.preferenceUtils = preferenceUtils;
    }

    @NonNull
    @Override
    public final Response intercept(@NonNull Chain chain) throws IOException {
        Request oldRequest = chain.request();

        // Build new request
        Request.Builder builder = oldRequest.newBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> entry : ((Set<Map.Entry<String, String>>)headers.entrySet())) {
                // header() replaces any existing value for that name, so a request already
                // carrying a configured header is sent with the configured value.
                builder.header(entry.getKey(), entry.getValue());
            }
        }

        // Proceed with new request
        Request newRequest = builder.build();
        Response response = chain.proceed(newRequest);

        if (response.code() == 401) {
            // If was logged in, remote logout
            if (preferenceUtils.getBooleanPreference("logged_in")) {
                String url = newRequest.url().toString();
                remoteLogoutHelper.handleUnauthorizedRequest(url);
            }
        }
        return response;
    }
}
