/*
 * Volley success callback for a med search. It parses the response body as JSON and pulls one
 * string field from each object in a named array. It appends those strings to the fragment's
 * searchResults and hands the key back to updateResults, even when parsing fails.
 */
package com.priridex.fabric.phr.profile.questions;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MedSearchResponseListener implements Response.Listener<String> {
    public final MedSearchFragment fragment;
    /**
     * Passed through unchanged to updateResults on both the success and the failure path.
     */
    public final String key;

    public MedSearchResponseListener(MedSearchFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void onResponse(String response) {
        MedSearchFragment fragment = this.fragment;
        try {
            JSONObject json = new JSONObject(response);
            // attributeJsonKey must hold a dot. For "items.name", the array is read from "items"
            // and each entry's "name" is taken, and segments past the second are ignored. With no
            // dot, index 1 throws ArrayIndexOutOfBoundsException, which the JSONException catch
            // does not handle.
            String[] attributeJsonkeyValue = fragment.attributeJsonKey.split("\\.");
            String attribute = attributeJsonkeyValue[0];
            String jsonKey = attributeJsonkeyValue[1];

            JSONArray jsonArray = json.getJSONArray(attribute);
            List<String> parsed = new ArrayList<>();
            // collect the value under jsonKey from each entry of the array
            for (int i = 0; i < jsonArray.length(); i++) {
                json = jsonArray.getJSONObject(i);
                parsed.add(json.getString(jsonKey));
            }
            // Results are appended to searchResults only if every entry parsed; updateResults
            // runs either way.
            fragment.searchResults.addAll(parsed);
            fragment.updateResults(key);
        } catch (JSONException e) {
            LogUtils.logException(e);
            fragment.updateResults(key);
        }
    }
}
