// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.plus.error.VolleyError;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Runs one request synchronously on the calling thread (through Volley's BasicNetwork) and
 * returns the raw reply. A fresh cached reply is used instead of the network when the request
 * may be cached. The parsed result or the error still goes to the request's listeners on the
 * main thread.
 */
public class RequestTickle {

    private final Cache cache;
    private final Network network;
    private boolean cacheInitialized;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> currentRequests =
            Collections.synchronizedSet(new LinkedHashSet<Request<?>>());
    private Request<?> request;
    private NetworkResponse networkResponse;
    private Response<?> response;
    private VolleyError error;

    public RequestTickle(Cache cache, Network network) {
        this.cache = cache;
        this.network = network;
    }

    /** Sets the request that the next start() performs. */
    public <T> Request<T> add(Request<T> request) {
        this.request = request;
        currentRequests.add(request);
        return request;
    }

    /** The cache of replies (Volley's DiskBasedCache). */
    public Cache getCache() {
        return cache;
    }

    public Request<?> getRequest() {
        return request;
    }

    /**
     * Performs the request now. Returns the server's reply (also for error statuses); when no reply
     * was had (no connection, timeout) a reply of status 0, as VolleyPlus does; null when cancelled.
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
            boolean fromCache = false;
            if (request.shouldCache()) {
                initializeCache();
                Cache.Entry cached = cache.get(carrier.getCacheKey());
                if (cached != null && !cached.isExpired()) {
                    networkResponse = new NetworkResponse(200, cached.data, cached.responseHeaders, true, 0);
                    fromCache = true;
                } else if (cached != null) {
                    // lets BasicNetwork ask the server whether the cached copy is still good
                    carrier.setCacheEntry(cached);
                }
            }
            try {
                if (networkResponse == null) {
                    networkResponse = VolleyBridge.toPlus(network.performRequest(carrier));
                }
            } catch (com.android.volley.VolleyError volleyError) {
                VolleyError plusError = request.parseNetworkError(VolleyBridge.toPlus(volleyError));
                fail(request, plusError);
                networkResponse = plusError.networkResponse != null ? plusError.networkResponse
                        : new NetworkResponse(0, null, null, false);
                return networkResponse;
            }
            final Response<T> parsed;
            try {
                parsed = request.parseNetworkResponse(networkResponse);
            } catch (RuntimeException parseFailure) {
                // as Volley's dispatcher: a request that cannot read the reply gets an error; the reply stays
                fail(request, new VolleyError(parseFailure));
                return networkResponse;
            }
            response = parsed;
            if (parsed == null || !parsed.isSuccess()) {
                fail(request, parsed == null ? new com.android.volley.plus.error.ParseError(networkResponse)
                        : parsed.error);
            } else if (!request.isCanceled()) {
                if (request.shouldCache() && parsed.cacheEntry != null && !fromCache) {
                    cache.put(carrier.getCacheKey(), VolleyBridge.toVolley(parsed.cacheEntry));
                }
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

    private synchronized void initializeCache() {
        if (!cacheInitialized) {
            cache.initialize();
            cacheInitialized = true;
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
