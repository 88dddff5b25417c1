/*
 * Fetches drug data from the network. getDrugs runs a search and reports through the caller's
 * Volley listeners. A remote-config flag decides whether it uses the DRUGS_MDS search, parsed as
 * PediaItem arrays, or the older DRUGS endpoint, parsed as Drugs. getSuggestedDrugs instead blocks
 * while it fetches suggestions, then swaps them into the local drug table through DrugDbWriter and
 * announces the change with a local broadcast.
 */
package com.priridex.fabric.module.order.data;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.Response;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.PediaItem;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class DrugRequestHelper {
    /**
     * Sent through LocalBroadcastManager only after new suggestions have been stored, so receivers
     * can reload them.
     */
    public static final String ACTION_SUGGESTED_DRUGS_SYNC = "com.priridex.fabric.action.ACTION_SUGGESTED_DRUGS_SYNC";
    public final Context context;
    public final PreferenceUtils preferenceUtils;
    public final IPlusRepository repository;

    @Inject
    public DrugRequestHelper(@ApplicationContext Context context, PreferenceUtils preferenceUtils, IPlusRepository iPlusRepository) {
        this.context = context;
        this.preferenceUtils = preferenceUtils;
        this.repository = iPlusRepository;
    }

    public final void getDrugs(@NonNull String query, @NonNull Response.Listener<Drugs> listener, @NonNull Response.ErrorListener errorListener) {
        // When the flag is off or remote config has no value for it, getBoolean gives false and
        // the older path below runs.
        if (FirebaseRemoteConfig.getInstance().getBoolean("enable_practopedia_v2")) {
            // The pincode defaults to an empty string when no preference is stored, and only this
            // path sends it.
            String pincode = this.preferenceUtils.getStringPreference("pref_last_pincode", "");
            String latitude = this.preferenceUtils.getStringPreference("pref_last_latitude");
            String longitude = this.preferenceUtils.getStringPreference("pref_last_longitude");
            ArrayMap params = new ArrayMap();
            params.put("query", query);
            params.put(NetworkConstants.Param.PINCODE, pincode);
            params.put("ppEnabled", "false");
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            // The response is parsed as PediaItem[] and handed to PediaItemsResponseListener,
            // which receives both of the caller's listeners. No profile token is passed on this
            // path.
            PriridexGsonRequest priridexGsonRequest = new PriridexGsonRequest(Request.Method.GET, NetworkConstants.Endpoint.DRUGS_MDS, PediaItem[].class, null, params, new PediaItemsResponseListener(errorListener, listener), errorListener);
            ArrayMap<String, String> defaultHeaders = NetworkUtils.getDefaultHeaders();
            // Both paths add the selected UHID as the subscription_uhid header on top of the
            // default headers.
            defaultHeaders.put("subscription_uhid", this.repository.getSelectedUhid());
            priridexGsonRequest.setHeaders(defaultHeaders);
            priridexGsonRequest.setShouldCache(true);
            OrderApplication orderApplication = OrderApplication.instance;
            // Pending requests under the "drugs" tag are cancelled before this one is added with
            // that tag, so a newer search takes the place of one still pending.
            orderApplication.cancelPendingRequests("drugs");
            orderApplication.addToRequestQueue(priridexGsonRequest, "drugs");
            return;
        }
        String profileToken = this.preferenceUtils.getStringPreference("profile_token");
        ArrayMap extraHeaders = new ArrayMap();
        // The profile token is both passed to the request and sent as the X-PROFILE-TOKEN extra
        // header.
        extraHeaders.put("X-PROFILE-TOKEN", profileToken);
        String latitude = this.preferenceUtils.getStringPreference("pref_last_latitude");
        String longitude = this.preferenceUtils.getStringPreference("pref_last_longitude");
        ArrayMap params = new ArrayMap();
        params.put(NetworkConstants.Param.FILTER, query);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // On this older endpoint, the search text goes in the filter parameter with query_type set
        // to "combined".
        params.put(NetworkConstants.Param.QUERY_TYPE, "combined");
        PriridexGsonRequest priridexGsonRequest = new PriridexGsonRequest(Request.Method.GET, NetworkConstants.Endpoint.DRUGS, Drugs.class, profileToken, params, listener, errorListener);
        ArrayMap<String, String> defaultHeaders = NetworkUtils.getDefaultHeaders();
        defaultHeaders.put("subscription_uhid", this.repository.getSelectedUhid());
        priridexGsonRequest.setHeaders(defaultHeaders);
        priridexGsonRequest.setShouldCache(true);
        priridexGsonRequest.setExtraHeaders(extraHeaders);
        OrderApplication orderApplication = OrderApplication.instance;
        orderApplication.cancelPendingRequests("drugs");
        orderApplication.addToRequestQueue(priridexGsonRequest, "drugs");
    }

    public final void getSuggestedDrugs() {
        String profileToken = this.preferenceUtils.getStringPreference("profile_token");
        String latitude = this.preferenceUtils.getStringPreference("pref_last_latitude");
        String longitude = this.preferenceUtils.getStringPreference("pref_last_longitude");
        ArrayMap params = new ArrayMap();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // The listeners are null because the response is read directly from the tickle below
        // rather than delivered by callback.
        PriridexGsonRequest priridexGsonRequest = new PriridexGsonRequest(Request.Method.GET, NetworkConstants.Endpoint.SUGGESTED_DRUGS, Drugs.class, profileToken, params, null, null);
        priridexGsonRequest.setExtraHeaders(this.repository.getOrderHeaders());
        NetworkResponse response = null;
        // Runs the request synchronously on the calling thread
        RequestTickle requestTickle = VolleyTickle.newRequestTickle(this.context, null);
        requestTickle.add(priridexGsonRequest);
        try {
            // A NullPointerException from start() is logged and treated the same as no response.
            response = requestTickle.start();
        } catch (NullPointerException e) {
            LogUtils.logException(e);
        }
        // Without a 200 response, nothing changes locally and no broadcast is sent.
        if (response == null || response.statusCode != 200) {
            return;
        }
        String parseResponse = VolleyTickle.parseResponse(response);
        try {
            // Parsing comes before any delete, so malformed JSON is logged and the stored
            // suggestions stay in place.
            Drugs drugs = (Drugs) new Gson().fromJson(parseResponse, Drugs.class);
            // No write handler is needed, since only the synchronous removeSuggestedDrugs and
            // insertDrugs are used.
            DrugDbWriter drugDbWriter = new DrugDbWriter(this.context, false);
            drugDbWriter.removeSuggestedDrugs();
            // Old suggestions are removed even when the new list is empty. In that case
            // insertDrugs returns false, so the table loses its suggestions and no broadcast is
            // sent.
            if (drugDbWriter.insertDrugs(drugs)) {
                Intent intent = new Intent(ACTION_SUGGESTED_DRUGS_SYNC);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            }
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
        }
    }
}
