package com.priridex.fabric.misc;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.loader.content.Loader;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.network.PriridexGsonRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * Given a request url, it fetches the JSON response asynchronously using volley and converts it to
 * the corresponding POJO.
 */
@Deprecated
public final class PriridexGsonLoader<T> extends Loader<T> implements Response.Listener<T>, Response.ErrorListener,
        Handler.Callback {

    public final static int STATE_OK = 0;

    public final static int STATE_ERROR = -1;

    public final PriridexGsonRequest<T> request;

    /**
     * Handler(this) binds to the Looper of the thread that builds the loader, so results are
     * delivered on that thread. Building it on a thread without a Looper throws.
     */
    public final Handler handler = new Handler(this);

    public final String tag;

    /**
     * STATE_ERROR on construction and before each fetch; onErrorResponse sets it to 1 and onResponse
     * to STATE_OK.
     */
    public int errorState;

    public T result;

    public PriridexGsonLoader(Context context, int method, String url,
            Class<T> clazz, String profileToken, Map<String, String> extraParams, String tag) {
        super(context);
        this.errorState = STATE_ERROR;
        this.request = new PriridexGsonRequest<T>(method, url, clazz, profileToken,
                extraParams, this, this);
        this.tag = tag;
    }

    public PriridexGsonLoader(Context context, String url, Class<T> clazz, String profileToken,
            String tag) {
        super(context);
        this.errorState = STATE_ERROR;
        this.request = new PriridexGsonRequest<T>(url, clazz, profileToken, this, this);
        this.tag = tag;
    }

    public PriridexGsonLoader(Context context, int method, String url, Class<T> clazz, String profileToken,
                            JSONObject jsonObject, String tag) {
        super(context);
        this.errorState = STATE_ERROR;
        this.request = new PriridexGsonRequest<T>(method, url, clazz, profileToken,
                jsonObject, this, this);
        this.tag = tag;
    }

    // Queues the request on the application's request queue
    @Override
    public final void b() {
        FabricApplication.getInstance().addToRequestQueue(request, tag);
    }

    // Stops the request and drops the cached result
    @Override
    public final void c() {
        request.cancel();
        result = null;
    }

    // Delivers a cached result, or starts the request when there is none
    @Override
    public final void d() {
        if (result != null) {
            deliverResult(result);
        }
        // Reached only when nothing is cached. errorState is reset so getError describes this
        // fetch.
        if (result == null) {
            errorState = STATE_ERROR;
            b();
        }
    }

    // A cancelled request can't be queued again, so a stop lets it finish; onResponse caches the
    // result for the next start
    @Override
    public final void e() {
    }

    public final int getError() {
        return errorState;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        errorState = 1;
        final Error errorObj = new Error(error);
        // Both messages use the same what code, so the Error wrapper is what lets handleMessage
        // tell a failure from a response.
        handler.sendMessage(handler.obtainMessage(STATE_ERROR, STATE_ERROR,
                STATE_ERROR, errorObj));
    }

    @Override
    public final void onResponse(T response) {
        // Cached so a later d() redelivers it without a new request; c() clears it.
        result = response;
        errorState = STATE_OK;
        handler.sendMessage(handler.obtainMessage(STATE_ERROR, STATE_OK, STATE_OK,
                response));
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only what == STATE_ERROR is handled; other messages return false and are left to the
        // Handler.
        switch (msg.what) {
            case STATE_ERROR:
                // A failure and a null response body both reach the loader as null.
                if (msg.obj instanceof Error) {
                    deliverResult(null);
                } else {
                    @SuppressWarnings("unchecked")
                    final T response = (T) msg.obj;
                    deliverResult(response);
                }
                return true;
            default:
                break;
        }
        return false;
    }
}
