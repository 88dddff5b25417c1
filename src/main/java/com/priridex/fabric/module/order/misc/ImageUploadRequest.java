/*
 * A Volley multipart upload that gathers form parts and file paths, sends them with fixed timeout
 * and retry settings, and parses the JSON reply into responseClass with Gson. The constructor
 * resolves the URL through BackendHost, copies the caller's headers, then lays the default network
 * headers and an Accept of application/json over them. addMultipartParam and addFile fill the maps
 * returned by getMultipartParams and getFilesToUpload, and both return this so calls can be
 * chained. Upload progress and the parsed result go to the optional listeners, and each forward is
 * skipped when its listener is null.
 */
package com.priridex.fabric.module.order.misc;

import com.android.volley.plus.DefaultRetryPolicy;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.request.MultiPartRequest;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.network.BackendHost;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class ImageUploadRequest<T> extends MultiPartRequest<T> implements Response.ProgressListener{

    public static final int TIMEOUT_MS = 30000;
    public static final int MAX_RETRIES = 3;

    public final Gson gson = new Gson();
    public final Class<T> responseClass;
    public final Response.Listener<T> responseListener;
    public final Response.ProgressListener progressListener;
    public final HashMap<String, String> headers;
    /**
     * Raw maps that only the add methods fill; the getters return them as typed maps.
     */
    public HashMap multipartParams = null;
    public HashMap filesToUpload = null;
    public boolean fixedStreamingMode = false;


    public ImageUploadRequest(int method, String url, Response.Listener<T> listener,
                              Response.ErrorListener errorListener,
                              Response.ProgressListener progressListener, Class<T> responseClass,
                              Map<String, String> headers) {

        // A backoff multiplier of 1 keeps the timeout at 30000 ms for the first attempt and each
        // of the 3 retries, four attempts in all.
        super(method, BackendHost.url(url), Priority.NORMAL, errorListener, new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, 1f));
        responseListener = listener;
        multipartParams = new HashMap<>();
        filesToUpload = new HashMap<>();
        this.responseClass = responseClass;
        this.progressListener = progressListener;
        // The caller's headers are copied first and the defaults laid over them, so a default with
        // the same name wins: a caller Accept of text/plain ends up as application/json. A null
        // headers argument throws here.
        this.headers = new HashMap<>(headers);
        this.headers.putAll(NetworkUtils.getDefaultHeaders());
        this.headers.put("Accept", "application/json");
    }

    public final ImageUploadRequest<T> addMultipartParam(String name, String contentType, String value) {
        // Parts are keyed by name, so a second call with the same name replaces the earlier part.
        multipartParams.put(name, new MultiPartRequest.MultiPartParam(contentType, value));
        return this;
    }

    public final ImageUploadRequest<T> addFile(String param, String filePath) {
        // Files are keyed by parameter name, so adding another path under the same name replaces
        // the first.
        filesToUpload.put(param, filePath);
        return this;
    }

    public final Map<String, String> getFilesToUpload() {
        return filesToUpload;
    }

    public final boolean isFixedStreamingMode() {
        return fixedStreamingMode;
    }

    public final void setFixedStreamingMode(boolean fixedStreamingMod) {
        fixedStreamingMode = fixedStreamingMod;
    }

    @Override
    public final void onProgress(long transferredBytes, long totalSize) {
        if (progressListener != null) {
            progressListener.onProgress(transferredBytes, totalSize);
        }
    }

    public static final class MultiPartParam {

        public String contentType;
        public String value;

        public MultiPartParam(String contentType, String value) {
            this.contentType = contentType;
            this.value = value;
        }
    }

    public final Map<String, MultiPartRequest.MultiPartParam> getMultipartParams() {
        return multipartParams;
    }

    @Override
    public final Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            return Response.success(
                    gson.fromJson(json, responseClass),
                    HttpHeaderParser.parseCacheHeaders(response));
        }

        catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException jse) {
            return Response.error(new ParseError(jse));
        }
    }

    @Override
    public final void deliverResponse(T response) {
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        if(headers == null){
            return super.getHeaders();
        }

        return headers;
    }

    /**
     * Fixed at utf-8, apart from the response charset that parseNetworkResponse uses for decoding.
     */
    public final String getProtocolCharset() {
        return "utf-8";
    }
}
