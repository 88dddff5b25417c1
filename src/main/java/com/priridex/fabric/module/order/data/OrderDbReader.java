/*
 * Runs order queries through the Android loader framework and passes the result to one
 * caller-supplied callback. Each request method stores the callback, builds a new OrderLoader with
 * its own filter, and then asks the LoaderManager to start it. onCreateLoader returns that stored
 * loader, so the field must be set before initLoader or restartLoader runs. Results come back
 * through onLoadFinished, which reports an empty result as null.
 */
package com.priridex.fabric.module.order.data;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.priridex.fabric.module.order.model.Orders;

public final class OrderDbReader implements LoaderManager.LoaderCallbacks<Orders> {

    public final Context context;
    public final LoaderManager loaderManager;
    public OrderLoader orderLoader;
    /**
     * Only the most recent callback is kept, so a second request replaces the receiver of the
     * first one's result.
     */
    public OrderLoaderCallback loaderCallback;

    public OrderDbReader(@NonNull Context context, @NonNull LoaderManager loaderManager) {
        this.context = context.getApplicationContext();
        this.loaderManager = loaderManager;
    }

    public final void getLastDeliveredOrder(@NonNull OrderLoaderCallback callback) {
        loaderCallback = callback;

        String selection = "order_status = ?";
        String[] args = {"DELIVERED"};
        // The LIMIT 1 tail is passed inside the sort string, so at most the newest delivered order
        // is requested.
        String sortOrder = "created_at DESC LIMIT 1";
        orderLoader = new OrderLoader(context, selection, args, sortOrder).withDrugs();
        // initLoader keeps an existing loader registered under id 2312, along with its cached
        // data; onCreateLoader is called only when no such loader exists.
        loaderManager.initLoader(2312, null, this);
    }

    public final void getOrder(String orderUUID, @NonNull OrderLoaderCallback callback) {
        loaderCallback = callback;

        String selection = "order_uuid = ?";
        String[] args = {orderUUID};
        orderLoader = new OrderLoader(context, selection, args, null).withDrugs().withPrescriptions();
        loaderManager.restartLoader(1323, null, this);
    }

    @NonNull
    @Override
    public final Loader<Orders> onCreateLoader(int id, Bundle args) {
        return orderLoader;
    }

    @Override
    public final void onLoadFinished(@NonNull Loader<Orders> loader, Orders data) {
        // A null result, a null list and an empty list all reach the callback as null, so callers
        // need only a null check.
        if (data == null || data.orders == null || data.orders.isEmpty()) {
            loaderCallback.onOrdersLoaded(null);
        } else {
            loaderCallback.onOrdersLoaded(data);
        }
    }

    @Override
    public final void onLoaderReset(@NonNull Loader<Orders> loader) {
    }

    public interface OrderLoaderCallback {
        void onOrdersLoaded(@Nullable Orders data);
    }
}
