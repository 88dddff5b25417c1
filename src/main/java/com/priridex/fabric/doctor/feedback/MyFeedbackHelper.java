/*
 * Holds one RestApi and one header map that sends the token under X-FABRIC-API-TOKEN; both are
 * reused for every request. The token is fixed at construction, so a new token needs a new helper.
 * Both calls run asynchronously and report to the listener passed in.
 */
package com.priridex.fabric.doctor.feedback;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.priridex.fabric.core.utils.network.BaseResponseListener;
import com.priridex.fabric.entity.MyFeedback;
import com.priridex.fabric.network.RestApi;

/**
 * A wrapper class for the network call for handling
 * my feedback data fetching
 */

public final class MyFeedbackHelper {
    public final ArrayMap<String, String> headers;
    public final RestApi api;

    public MyFeedbackHelper(Context context, String token) {
        api = new RestApi(null, context);
        headers = new ArrayMap<>();
        headers.put("X-FABRIC-API-TOKEN", token);
    }

    /**
     * The response is parsed as a MyFeedback[] for the listener.
     */
    public final void getFeedback(BaseResponseListener<MyFeedback[]> baseResponseListener) {
        api.getAsync("https://www.health-app.example/health/patient/feedback", null, headers, MyFeedback[].class, baseResponseListener);
    }

    /**
     * The survey id becomes the last path segment, so id 42 gives the path /wave/surveys/42; the
     * reply is read as a String, which MyFeedbackActivity.onResponse takes as a successful delete.
     */
    public final void deleteFeedback(int surveyId, BaseResponseListener<String> listener){
        String URL = "/wave/surveys/" + surveyId;
        api.deleteAsync("https://www.health-app.example" + URL,null,headers,String.class,listener);
    }

}
