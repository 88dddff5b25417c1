/*
 * Builds and sends HTTP requests over Volley, letting callers choose form, JSON, multipart upload
 * or download traffic through a constructor and then send it with dispatch. Each constructor
 * builds exactly one underlying request object, keeps it in its own field and records a
 * requestType string that names it. dispatch switches on that string, applies header and TTL
 * settings, and passes the request to execute. Asynchronous requests go onto one static queue and
 * report through the listener adapters, while synchronous ones block and come back as a
 * BaseResponse. settings must be assigned before dispatch, because every branch reads it.
 */
package com.priridex.fabric.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.android.volley.plus.DefaultRetryPolicy;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestQueue;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.Response;
import com.android.volley.plus.toolbox.Volley;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.network.BaseResponse;
import com.priridex.fabric.core.utils.network.BaseResponseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles async and synchronous http requests
 */
public final class BaseRequest<T> {

    /**
     * Shared by every asynchronous request in the process; execute creates it from the first async
     * request's context when it is still null.
     */
    public static RequestQueue requestQueue;
    /**
     * Added to every request that goes through mergeHeaders. The entries are copied when a request
     * is built, so later edits reach only requests constructed afterwards, and caller-supplied
     * headers still win over them.
     */
    public static Map<String, String> globalHeaders = new HashMap<>();
    public final Gson gson = new Gson();
    public final Context context;
    public final String requestType;
    /**
     * buildDefaultHeaders reads this to choose the Content-Type, so each constructor that merges
     * headers assigns it first; a call made before the assignment would see the default false.
     */
    public final boolean jsonBody;
    public NetworkSettings settings;
    public GsonMultiPartRequest<T> multipartRequest;
    public PriridexGsonRequest2<T> gsonRequest;
    public PriridexNetworkResponseRequest networkRequest;
    public PriridexDownloadRequest downloadRequest;
    public GsonJsonRequest<T> jsonRequest;
    public Class<T> responseClass;
    public boolean async;

    public BaseRequest(final int method,
                       final String url,
                       final ArrayMap<String, String> formData,
                       final ArrayMap<String, String> headers,
                       final Context context,
                       final Class<T> responseClass,
                       final boolean async,
                       final BaseResponseListener<T> listener) {
        jsonBody = false;
        this.context = context;
        this.async = async;
        final ArrayMap<String, String> contentHeaders = mergeHeaders(headers);

        this.responseClass = responseClass;
        // A response class makes this a gson request whose body is parsed into T. Without one it
        // is a flat request: for example, a synchronous call with a null responseClass gives
        // success true on 2xx but leaves result null.
        requestType = responseClass != null ? "gson" : "flat";

        if (async) {
            if (responseClass == null) {
                networkRequest = new PriridexNetworkResponseRequest(method, url, formData, contentHeaders,
                        new NetworkResponseAdapter(listener), new ErrorResponseAdapter(listener));
            } else {
                gsonRequest = new PriridexGsonRequest2<>(method, url, responseClass, contentHeaders, formData,
                        new ObjectResponseAdapter(listener), new ErrorResponseAdapter(listener));
            }
        } else {
            if (responseClass != null) {
                gsonRequest = new PriridexGsonRequest2<>(method, url, responseClass, contentHeaders, formData,
                        null, null);
            } else {
                networkRequest = new PriridexNetworkResponseRequest(method, url, formData, contentHeaders,
                        null, null);
            }
        }
    }

    /**
     * Method to merge custom headers with default headers
     */
    public final ArrayMap<String, String> mergeHeaders(final ArrayMap<String, String> headers) {
        ArrayMap<String, String> contentHeaders;
        // Defaults are built fresh for each request and the caller's entries are then copied over
        // them, so a caller key such as Content-Type replaces both the default and any global
        // value. An empty caller map returns the defaults unchanged.
        if (CollectionUtils.isEmptyArrayMap(headers)) {
            contentHeaders = buildDefaultHeaders();
        } else {
            contentHeaders = buildDefaultHeaders();
            for (int index = 0; index < headers.size(); index++) {
                contentHeaders.put(headers.keyAt(index), headers.valueAt(index));
            }
        }
        return contentHeaders;
    }

    public BaseRequest(final int method,
                       final String url,
                       final String payload,
                       final ArrayMap<String, String> headers,
                       final Context context,
                       final Class<T> responseClass,
                       final boolean async,
                       final BaseResponseListener<T> listener) {
        // Assigned before mergeHeaders so the Content-Type becomes application/json. The payload
        // string is the body, and requestType is gson whether or not responseClass is null.
        jsonBody = true;
        this.responseClass = responseClass;
        this.async = async;
        this.context = context;
        final ArrayMap<String, String> contentHeaders = mergeHeaders(headers);

        if (async) {
            gsonRequest = new PriridexGsonRequest2<>(method, url, responseClass, contentHeaders, payload,
                    new ObjectResponseAdapter(listener), new ErrorResponseAdapter(listener));
        } else {
            gsonRequest = new PriridexGsonRequest2<>(method, url, responseClass, contentHeaders, payload,
                    null, null);
        }
        requestType = "gson";
    }


    /**
     * Synchronous request with a JSON payload
     */
    public BaseRequest(final Context context, final String url, final Class responseClass, String payload, String headers) {
        jsonBody = true;
        this.context = context;
        this.responseClass = responseClass;
        // The headers arrive as one string and bypass mergeHeaders, so no default, Content-Type or
        // global headers are added. async stays false, so execute always runs this request
        // synchronously.
        jsonRequest = new GsonJsonRequest<>(url, responseClass, headers, payload);
        requestType = "json";
    }

    public BaseRequest(final String url,
                       final String[] path,
                       final String formDataKey,
                       final ArrayMap contentBody,
                       final ArrayMap headers,
                       final Context context,
                       final String contentKey,
                       final Class responseClass,
                       final boolean async,
                       final BaseResponseListener listener) {
        jsonBody = false;
        this.async = async;
        this.context = context;
        ArrayMap<String, String> contentHeaders = mergeHeaders(headers);

        if (async) {
            multipartRequest = new GsonMultiPartRequest(url,
                    responseClass,
                    contentHeaders,
                    contentBody,
                    new ObjectResponseAdapter(listener),
                    new ErrorResponseAdapter(listener));
        } else {
            multipartRequest = new GsonMultiPartRequest(url, responseClass, contentHeaders, contentBody, null, null);
        }

        // A single file is sent under formDataKey itself, while several are numbered from zero:
        // key photo with two paths sends photo0 and photo1, and an empty array adds no file.
        if (path.length == 1) {
            multipartRequest.addFile(formDataKey, path[0]);
        } else {
            for (int i = 0; i < path.length; i++) {
                multipartRequest.addFile(formDataKey + i, path[i]);
            }
        }
        multipartRequest.setFixedStreamingMode(true);
        // Extra form fields are attached only when both the body map and contentKey are non-empty.
        // Each key and value is cast to String, so an entry of another type throws
        // ClassCastException.
        if (!CollectionUtils.isEmptyArrayMap(contentBody) && !TextUtils.isEmpty(contentKey)) {
            for (int i = 0; i < contentBody.size(); i++) {
                final String key = (String) contentBody.keyAt(i);
                final String value = (String) contentBody.valueAt(i);
                multipartRequest.addMultipartParam(key, contentKey, value);
            }
        }

        this.responseClass = responseClass;
        requestType = "upload";
    }

    public BaseRequest(final String url,
                       final String path,
                       final String formDataKey,
                       final ArrayMap<String, String> contentBody,
                       final Context context,
                       final BaseResponseListener<T> listener,
                       final boolean async) {
        jsonBody = false;
        this.context = context;
        this.async = async;
        // Download requests skip mergeHeaders and always get listener adapters, even when async is
        // false. responseClass stays null, and on the synchronous path execute returns the body
        // text itself as the result.
        downloadRequest = new PriridexDownloadRequest(url,
                path,
                formDataKey,
                contentBody,
                (Response.Listener) new ObjectResponseAdapter(listener),
                new ErrorResponseAdapter(listener));
        requestType = "download";
    }

    public final BaseResponse<T> execute(final Request request) {
        // Settings apply per request: first the cache flag, then a retry policy built from the
        // timeout in milliseconds, the retry count and a backoff multiplier of 0, so each retry
        // waits the same timeout instead of a growing one.
        if (settings != null) {
            request.setShouldCache(settings.cacheEnabled);
            request.setRetryPolicy(new DefaultRetryPolicy(settings.timeout, settings.retries, 0.0f));
        }
        // The asynchronous path returns null at once, and the outcome reaches the listener
        // adapters later.
        if (async) {
            if (requestQueue == null && requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context, null);
            }
            requestQueue.add(request);
            return null;
        }

        // A new RequestTickle is made for each synchronous call, and start blocks the calling
        // thread until a response arrives.
        RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
        requestTickle.add(request);
        final NetworkResponse response = requestTickle.start();

        BaseResponse<T> baseResponse = new BaseResponse<>();
        baseResponse.statusCode = response.statusCode;
        // Success covers statuses 200 through 298: for example, 201 passes, while 304 or 404 falls
        // through to the error branch.
        final boolean isSuccess = baseResponse.statusCode >= 200 && baseResponse.statusCode < 299;
        if (isSuccess) {
            baseResponse.success = true;
            // Download bodies become the result as text, and typed requests are parsed with Gson.
            // A parse failure turns the response into a failure with status -2, and the headers
            // are still copied afterwards.
            if ("download".equals(requestType)) {
                baseResponse.result = (T) VolleyTickle.parseResponse(response);
            } else if (responseClass != null) {
                try {
                    baseResponse.result = gson.fromJson(VolleyTickle.parseResponse(response), responseClass);
                } catch (JsonSyntaxException e) {
                    LogUtils.logException(e);
                    baseResponse.success = false;
                    baseResponse.errorMessage = "Could not parse response";
                    baseResponse.statusCode = -2;
                }
            }
        } else if (response.headers != null && response.headers.size() > 0) {
            baseResponse.errorMessage = VolleyTickle.parseResponse(response);
        }
        baseResponse.headers = response.headers;

        return baseResponse;
    }

    public final ArrayMap<String, String> buildDefaultHeaders() {
        // Starts from the NetworkUtils defaults, sets Content-Type from jsonBody, then puts
        // globalHeaders on top, so a global Content-Type would replace the one chosen here.
        ArrayMap<String, String> defaultHeaders = NetworkUtils.getDefaultHeaders();
        if (jsonBody) {
            defaultHeaders.put(Headers.CONTENT_TYPE, Headers.APPLICATION_JSON);
        } else {
            defaultHeaders.put(Headers.CONTENT_TYPE, Headers.FORM_URLENCODED);
        }
        if (globalHeaders != null) {
            defaultHeaders.putAll(globalHeaders);
        }
        return defaultHeaders;
    }

    public final BaseResponse<T> dispatch() {
        switch (requestType) {
            case "gson":
                // Only gson and flat requests receive the TTL from settings; json, upload and
                // download requests keep the TTL they already have.
                gsonRequest.ttl = settings.ttl;
                // With overrideHeaders set, Content-Type is removed from the request's header map
                // before sending; for the gson, json and upload kinds a null map is left as it is.
                if (settings.overrideHeaders) {
                    SimpleArrayMap gsonHeaders = gsonRequest.headers;
                    if (gsonHeaders != null) {
                        gsonHeaders.remove(Headers.CONTENT_TYPE);
                    }
                }
                return execute(gsonRequest);
            case "flat":
                if (settings.overrideHeaders) {
                    networkRequest.removeHeader(Headers.CONTENT_TYPE);
                }
                networkRequest.ttl = settings.ttl;
                return execute(networkRequest);
            case "json":
                if (settings.overrideHeaders) {
                    Map jsonHeaders = jsonRequest.headers;
                    if (jsonHeaders != null) {
                        jsonHeaders.remove(Headers.CONTENT_TYPE);
                    }
                }
                return execute(jsonRequest);
            case "upload":
                if (settings.overrideHeaders) {
                    Map multipartHeaders = multipartRequest.headers;
                    if (multipartHeaders != null) {
                        multipartHeaders.remove(Headers.CONTENT_TYPE);
                    }
                }
                return execute(multipartRequest);
            case "download":
                if (settings.overrideHeaders) {
                    downloadRequest.removeHeader(Headers.CONTENT_TYPE);
                }
                return execute(downloadRequest);
        }
        return null;
    }

    /**
     * These codes match Volley's Request.Method values, which is why the numbers skip 2 and 4 to
     * 6; pass them as the method argument.
     */
    public final class MethodType {
        public static final int GET = 0;
        public static final int POST = 1;
        public static final int DELETE = 3;
        public static final int PATCH = 7;
    }

    public final class Headers {
        public static final String CONTENT_TYPE = "Content-Type";
        public static final String APPLICATION_JSON = "application/json";
        public static final String FORM_URLENCODED = "application/x-www-form-urlencoded";
        public static final String AUTH_HEADER = "oneness-token";
    }
}
