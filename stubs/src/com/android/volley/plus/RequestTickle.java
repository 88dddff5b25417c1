// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Network;
import com.android.volley.plus.error.VolleyError;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Runs one request synchronously on the calling thread (through Volley's BasicNetwork) and
 * returns the raw reply. The parsed result or the error still goes to the request's listeners
 * on the main thread.
 */
public class RequestTickle {

    private final Network network;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> currentRequests =
            Collections.synchronizedSet(new LinkedHashSet<Request<?>>());
    private Request<?> request;
    private NetworkResponse networkResponse;
    private Response<?> response;
    private VolleyError error;

    public RequestTickle(Network network) {
        this.network = network;
    }

    /** Sets the request that the next start() performs. */
    public <T> Request<T> add(Request<T> request) {
        this.request = request;
        currentRequests.add(request);
        return request;
    }

    /** The requests added and not yet finished. */
    public Set<Request<?>> getCurrentRequests() {
        return currentRequests;
    }

    public Request<?> getRequest() {
        return request;
    }

    /**
     * Performs the request now. Returns the server's reply (also for error statuses), or null
     * when no reply was had (no connection, timeout, cancelled).
     */
    public NetworkResponse start() {
        return perform(request);
    }

    private <T> NetworkResponse perform(final Request<T> request) {
        networkResponse = null;
        response = null;
        error = null;
        try {
            if (request.isCanceled()) {
                return null;
            }
            VolleyBridge<T> carrier = new VolleyBridge<>(request);
            try {
                networkResponse = VolleyBridge.toPlus(network.performRequest(carrier));
            } catch (com.android.volley.VolleyError volleyError) {
                VolleyError plusError = request.parseNetworkError(VolleyBridge.toPlus(volleyError));
                fail(request, plusError);
                networkResponse = plusError.networkResponse;
                return networkResponse;
            }
            final Response<T> parsed = request.parseNetworkResponse(networkResponse);
            response = parsed;
            if (parsed == null || !parsed.isSuccess()) {
                fail(request, parsed == null ? new com.android.volley.plus.error.ParseError(networkResponse)
                        : parsed.error);
            } else if (!request.isCanceled()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!request.isCanceled()) {
                            request.deliverResponse(parsed.result);
                        }
                    }
                });
            }
            return networkResponse;
        } finally {
            currentRequests.remove(request);
        }
    }

    private void fail(final Request<?> request, final VolleyError volleyError) {
        error = volleyError;
        if (!request.isCanceled()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    request.deliverError(volleyError);
                }
            });
        }
    }

    /** The parsed response of the last start(), or null. */
    public Response<?> getResponse() {
        return response;
    }

    /** The raw reply of the last start(), or null. */
    public NetworkResponse getNetworkResponse() {
        return networkResponse;
    }

    /** The error of the last start(), or null when it succeeded. */
    public VolleyError getError() {
        return error;
    }

    /** Cancels the pending requests; their listeners are not called. */
    public void cancel() {
        synchronized (currentRequests) {
            for (Request<?> pending : currentRequests) {
                pending.cancel();
            }
            currentRequests.clear();
        }
        if (request != null) {
            request.cancel();
        }
    }
}
