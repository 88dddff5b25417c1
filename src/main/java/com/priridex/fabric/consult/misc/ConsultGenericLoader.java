package com.priridex.fabric.consult.misc;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.priridex.fabric.module.consult.ConsultGsonRequest;

/**
 * Runs one ConsultGsonRequest on the loader's background thread and keeps the last parsed result
 * for redelivery.
 */
public final class ConsultGenericLoader<D> extends AsyncTaskLoader<D> {

    public ConsultGsonRequest<D> mRequest;
    public D mData;
    public VolleyError error;

    public ConsultGenericLoader(Context context, ConsultGsonRequest<D> req) {
        // Response caching is on unless requested otherwise.
        this(context, req, true);
    }

    public ConsultGenericLoader(Context context, ConsultGsonRequest<D> req,
                                boolean cache) {
        super(context);
        // A null request leaves mRequest unset, and the cache flag is then ignored.
        if (req != null) {
            mRequest = req;
            mRequest.setShouldCache(cache);
        }
    }

    /**
     * This is where the bulk of our work is done. This function is called in a
     * background thread and should generate a new set of data to be published
     * by the loader.
     */
    @Override
    public final D loadInBackground() {
        RequestTickle tickle = VolleyTickle.newRequestTickle(
                getContext(), null);
        tickle.add(mRequest);
        final NetworkResponse response = tickle.start();

        // Only 200 and 201 are parsed. Any other status, or no response, sets error and keeps the
        // previous mData.
        if (response != null)
            if ((response.statusCode == 200) ||
                    (response.statusCode == 201)) {
                mData = new Gson().fromJson(VolleyTickle
                        .parseResponse(response), mRequest.getClazz());
                error = null;
            } else
                error = tickle.getError();
        else
            error = tickle.getError();
        // On failure this returns the earlier result, which may be null, so callers check
        // getError().
        return mData;
    }

    /**
     * Called when there is new data to deliver to the client. The super class
     * will take care of delivering it; the implementation here just adds a
     * little more logic.
     */
    @Override
    public final void deliverResult(D data) {
        // Results arriving after a reset are dropped.
        if (isReset() && data != null) {
            // An async query came in while the loader is reset. We
            // don't need the result.
            return;
        }
        mData = data;

        if (isStarted()) {
            // If the Loader is in a started state, have the superclass deliver
            // the results to the client.
            super.deliverResult(data);
        }
    }

    @Override
    public final void onStartLoading() {
        if (mData != null) {
            // If we currently have a result available, deliver it
            deliverResult(mData);
        }
        // Cached data is delivered first, and a new load starts only if there is none or the
        // content changed.
        if (mData == null || takeContentChanged()) {
            // If the data has changed since the last time it was loaded
            // or is not currently available, start a load.
            forceLoad();
        }
    }

    @Override
    public final void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    @Override
    public final void onReset() {
        // The cached data is cleared, so the next start always reloads.
        onStopLoading();
        if (mData != null) {
            mData = null;
        }
    }

    @Override
    public final void onCanceled(D data) {
    }

    /**
     * @param error
     *            the error to keep, may be null to clear it
     */

    public final void setError(VolleyError error) {
        this.error = error;
    }

    public final VolleyError getError() {
        return error;
    }
}
