// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.request;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A multipart/form-data request: text parts and files. The queue writes the body
 * (see MultipartUtils); the subclass parses the reply.
 */
public abstract class MultiPartRequest<T> extends Request<T> {

    private static final String PROTOCOL_CHARSET = "utf-8";

    private final Response.Listener<T> listener;
    private final Map<String, MultiPartParam> multipartParams = new HashMap<>();
    private final Map<String, String> filesToUpload = new HashMap<>();
    private boolean fixedStreamingMode;

    public MultiPartRequest(int method, String url, Response.Listener<T> listener,
                            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** With its priority and retry policy; the subclass delivers the reply itself. */
    public MultiPartRequest(int method, String url, Priority priority, Response.ErrorListener errorListener,
                            com.android.volley.plus.RetryPolicy retryPolicy) {
        super(method, url, priority, errorListener, retryPolicy);
        this.listener = null;
    }

    /** A text part. A repeated name replaces the earlier part. */
    public MultiPartRequest<T> addMultipartParam(String name, String contentType, String value) {
        multipartParams.put(name, new MultiPartParam(contentType, value));
        return this;
    }

    /** A file part read from filePath. A repeated name replaces the earlier file. */
    public MultiPartRequest<T> addFile(String name, String filePath) {
        filesToUpload.put(name, filePath);
        return this;
    }

    public Map<String, MultiPartParam> getMultipartParams() {
        return multipartParams;
    }

    public Map<String, String> getFilesToUpload() {
        return filesToUpload;
    }

    public String getProtocolCharset() {
        return PROTOCOL_CHARSET;
    }

    public boolean isFixedStreamingMode() {
        return fixedStreamingMode;
    }

    public void setFixedStreamingMode(boolean fixedStreamingMode) {
        this.fixedStreamingMode = fixedStreamingMode;
    }

    @Override
    public void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /** One text part: its content type and value. */
    public static final class MultiPartParam {
        public String contentType;
        public String value;

        public MultiPartParam(String contentType, String value) {
            this.contentType = contentType;
            this.value = value;
        }
    }
}
