/*
 * Downloads a URL with a GET request and writes the whole response body either to a file path or,
 * through a ContentResolver, to a content Uri, then hands a status string to the response
 * listener. Each constructor fills the header map from NetworkUtils defaults plus an optional
 * X-PROFILE-TOKEN, while the headers argument is merged into the request params instead. The
 * request pipeline calls parseNetworkResponse to write the bytes and deliverResponse to pass the
 * result on. Progress callbacks go to a listener set through setOnProgressListener.
 */
package com.priridex.fabric.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.priridex.fabric.core.network.PriridexBaseRequest;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class PriridexDownloadRequest extends PriridexBaseRequest implements Response.ProgressListener{
    public final Map<String, String> customHeaders;
    public ArrayMap headers;
    public Uri uri;
    public Context context;
    /**
     * Empty by default, so a request built with the Uri constructor takes the ContentResolver
     * branch in parseNetworkResponse and reports an empty status string.
     */
    public String filePath = "";
    public final Response.Listener<String> responseListener;
    public Response.ProgressListener progressListener;
    /**
     * Creates a GET request that writes the response body to the given file path.
     *
     * @param url              request url
     * @param filePath         destination file path
     * @param uuid             profile token sent as X-PROFILE-TOKEN, if not empty
     * @param headers          extra values merged into the request params
     * @param responseListener listener for the result
     * @param errorListener    listener for errors
     */
    public PriridexDownloadRequest(String url, String filePath, String uuid,
                                 Map<String, String> headers,
                                 Response.Listener<String> responseListener,
                                 Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.filePath = filePath;
        this.responseListener = responseListener;
        this.customHeaders = headers;
        if (this.headers == null) {
            // The header map starts from NetworkUtils defaults; getHeaders returns this same map,
            // so entries added here or removed with removeHeader change what is sent.
            this.headers = NetworkUtils.getDefaultHeaders();
        }
        // A null or empty uuid adds no profile token header.
        if (!TextUtils.isEmpty(uuid)) {
            this.headers.put("X-PROFILE-TOKEN", uuid);
        }
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        // Custom values are put after the base params, so on a duplicate key the custom value
        // wins; base {a=1} with custom {a=2, b=3} gives {a=2, b=3}.
        Map<String, String> baseParams = super.getParams();
        Map<String, String> finalParams = new HashMap<>();
        finalParams.putAll(baseParams);
        if (customHeaders != null) {
            finalParams.putAll(customHeaders);
        }
        return finalParams;
    }

    @Override
    public final void deliverResponse(Object o) {
        // The cast matches parseNetworkResponse, whose success results are Strings.
        String response = (String) o;
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        String fileSaveStatus = "";
        FileOutputStream fileOutputStream = null;
        try {
            byte[] fileBytes = response.data;
            // A non-empty filePath takes precedence over uri; the file is opened to overwrite, not
            // append.
            if (!TextUtils.isEmpty(filePath)) {
                fileOutputStream = new FileOutputStream(filePath);
            } else {
                // Reached only when filePath is empty, which relies on the context and uri set by
                // the Uri constructor.
                fileOutputStream = (FileOutputStream) context.getContentResolver().openOutputStream(uri);
            }
            // The whole body is written in one call, so it is held fully in memory in
            // response.data.
            fileOutputStream.write(fileBytes);
            if (!TextUtils.isEmpty(filePath)) {
                // For a path download the status is the destination path, for example
                // "/data/report.pdf"; for a Uri target it stays the empty string.
                fileSaveStatus = filePath;
            }
        } catch (UnsupportedEncodingException e) {
            fileSaveStatus = new String(response.data);
            LogUtils.logException(e);
        } catch (IOException e) {
            LogUtils.logException(e);
            // An open or write failure becomes an error response, so the error listener is
            // notified instead of the response listener.
            return Response.error(new VolleyError(e));
        } finally {
            // Release the context once the response has been handled
            context = null;
            // Closing sits in finally so the stream is released on success and failure alike; a
            // failed close is only logged and does not change the result.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                LogUtils.logException(e);
            }
        }
        Cache.Entry cacheHeaders = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(fileSaveStatus, cacheHeaders);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // Falls back to the base headers only when the map is null.
        return headers == null ? super.getHeaders() : headers;
    }

    public final void removeHeader(String key) {
        if(headers != null) {
            headers.remove(key);
        }
    }

    @Override
    public final void onProgress(long transferredBytes, long totalSize) {
        // Progress events are dropped until a listener is set.
        if (progressListener != null) {
            progressListener.onProgress(transferredBytes, totalSize);
        }
    }

    /**
     * Sets progress listener to notify the progress of the response.
     */
    public final void setOnProgressListener(Response.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }


    /**
     * Targets a content Uri; filePath stays empty so parseNetworkResponse writes through the
     * context's ContentResolver.
     */
    public PriridexDownloadRequest(Context context,
                                 String url,
                                 Uri uri,
                                 String uuid,
                                 Map<String, String> headers,
                                 Response.Listener<String> responseListener,
                                 Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.responseListener = responseListener;
        this.customHeaders = headers;
        this.context = context;
        this.uri = uri;
        if (this.headers == null) {
            this.headers = NetworkUtils.getDefaultHeaders();
        }

        if (!TextUtils.isEmpty(uuid)) {
            this.headers.put("X-PROFILE-TOKEN", uuid);
        }
    }
}
