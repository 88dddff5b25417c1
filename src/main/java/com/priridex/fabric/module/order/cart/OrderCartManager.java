/*
 * Loads an order for the cart and syncs its drugs, reporting back through callback. onOrdersLoaded
 * is the central step: a missing order is fetched from the server through OrderService, a failed
 * fetch is reported, and a found order has its prescription images stored and its drugs synced. A
 * reload happens when the query handler completes marker 102, which rereads the order by
 * orderUuid. Server fetch failures arrive through onGetOrderFailure and sync results through
 * DrugsResultReceiver. callback, orderUuid and orderDbReader must be set before any of these paths
 * run.
 */
package com.priridex.fabric.module.order.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.core.utils.CustomAsyncQueryHandler;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.data.OrderDbReader;
import com.priridex.fabric.module.order.misc.GetOrderResultReceiver;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PrescriptionImageId;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class OrderCartManager implements GetOrderResultReceiver.GetOrderResultListener {

    /**
     * The receiver below tests the literal 312, which equals this value.
     */
    public final static int DRUG_UPDATE_SUCCESSFUL = 312;
    public final static int DRUG_UPDATE_FAILURE = 213;

    public final RxUploadStateRetentionHelper retentionHelper;

    public final Context context;

    public final CustomAsyncQueryHandler queryHandler;

    /**
     * The field is typed as CartViewModelCallback, but every use casts it to
     * CartViewModelObserver, so the object must implement both.
     */
    public CartViewModelCallback callback;

    public Orders.Order order;

    /**
     * Set once a server fetch fails, so the next load that finds no order reports failure instead
     * of fetching again.
     */
    public boolean orderLoadFailed;
    public String orderUuid;
    /**
     * Set when the first sync starts, so later loads on the same manager neither store
     * prescriptions nor sync again.
     */
    public boolean syncStarted;
    public OrderDbReader orderDbReader;
    public Disposable disposable;
    public Disposable orderDrugsDisposable;
    public OrderUpdateCallbacks orderUpdateCallbacks;

    public OrderCartManager(@NonNull Context context) {
        // Keeping only the application context means the manager does not hold on to the activity
        // it was built from.
        this.context = context.getApplicationContext();
        this.retentionHelper = new RxUploadStateRetentionHelper(new PreferenceUtils(context));
        this.queryHandler = new CustomAsyncQueryHandler(this.context.getContentResolver()) {
            @Override
            public final void onQueryComplete(final int marker) {
                final int updateOf102 = 102;
                // Other markers are ignored, and the reread result goes back into onOrdersLoaded.
                if (marker == updateOf102) {
                    orderDbReader.getOrder(orderUuid, orders -> onOrdersLoaded(OrderCartManager.this, orders));
                }
            }
        };
    }

    /**
     * Fetches the order from the server when it is missing locally, reports a failure when that
     * fetch already failed, and otherwise stores its prescriptions and syncs its drugs once.
     */
    public static void onOrdersLoaded(OrderCartManager manager, @Nullable final Orders orders) {
        final Context context = manager.context;
        // Nothing was found locally and no server fetch has failed yet, so the order is fetched
        // from the server with this manager as the result listener.
        if (orders == null && !manager.orderLoadFailed) {
            final Bundle bundle = new Bundle();
            // new Handler() binds to the calling thread's Looper, so results are delivered on that
            // thread and the caller must have a Looper.
            GetOrderResultReceiver receiver = new GetOrderResultReceiver(new Handler(), manager);
            bundle.putString("order_uuid", manager.orderUuid);
            bundle.putParcelable("get_order_result_receiver", receiver);
            OrderService.getOrder(context, bundle);
        } else if (orders == null) {
            ((CartViewModelObserver) manager.callback).onOrderLoadFailed();
        } else {
            if (!manager.syncStarted) {
                // Only the first order is used; an empty orders list throws
                // IndexOutOfBoundsException here.
                manager.order = orders.orders.get(0);
                final List<PrescriptionImageId> prescriptionImagesIds =
                        manager.order.getPrescriptionImagesIds();
                // Image ids are saved to preferences as JSON only when present, so an empty or
                // null list leaves any stored value untouched.
                if (prescriptionImagesIds != null && !prescriptionImagesIds.isEmpty()) {
                    final String jsonList = new Gson().toJson(prescriptionImagesIds);
                    new PreferenceUtils(context).set("prescription_image_ids", jsonList);
                }
                final RxUploadStateRetentionHelper retentionHelper =
                        new RxUploadStateRetentionHelper(new PreferenceUtils(context));
                final ArrayList<PrescriptionIdentifier> toUploadIdentifiers =
                        new ArrayList<PrescriptionIdentifier>();
                // The URL fills both fields of each identifier. With no images, an empty list is
                // still stored.
                if (manager.order.getPrescriptionImagesIds() != null) {
                    for (int i = 0; i < manager.order.getPrescriptionImagesIds().size(); ++i) {
                        final String clientUrl =
                                manager.order.getPrescriptionImagesIds().get(i).url;
                        toUploadIdentifiers.add(
                                new PrescriptionIdentifier(clientUrl, clientUrl, 0, "order"));
                    }
                }
                retentionHelper.storePrescriptionsData(null, null, toUploadIdentifiers);
                final Handler mHandler = new Handler();
                final ResultReceiver receiver = manager.new DrugsResultReceiver(mHandler);
                final Bundle syncArgs = new Bundle();
                syncArgs.putParcelable("result_receiver", receiver);
                syncArgs.putString("order_uuid", manager.orderUuid);
                OrderService.syncDeprecatedDrugs(context, syncArgs);
                // The flag is set as soon as the sync request is sent, not when its result
                // arrives.
                manager.syncStarted = true;
            }
        }
    }

    @SuppressLint({"ParcelCreator"})
    public class DrugsResultReceiver extends ResultReceiver {
        public DrugsResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(final int resultCode, final Bundle resultData) {
            // Code 312 counts as success and passes on the stored order. Any other code, including
            // 213, is reported as a load failure.
            if (resultCode == 312) {
                ((CartViewModelObserver) OrderCartManager.this.callback).onDrugsUpdated(order);
            } else {
                ((CartViewModelObserver) OrderCartManager.this.callback).onOrderLoadFailed();
            }
        }
    }

    @Override
    public final void onGetOrderFailure(@Nullable String message) {
        orderLoadFailed = true;
        ((CartViewModelObserver) callback).onOrderLoadFailed();
    }

    @Override
    public final void onGetOrderSuccess(@Nullable Orders.Order order) {
    }

    public interface CartViewModelCallback {

    }

    /**
     * What the cart screen hears while a cart is rebuilt from an order. A failed load counts as a
     * failed update.
     */
    public interface OrderUpdateCallbacks extends CartViewModelObserver {
        void onOrderUpdateFailed();

        @Override
        default void onOrderLoadFailed() {
            onOrderUpdateFailed();
        }

        @Override
        default void onDrugsUpdated(@Nullable Orders.Order order) {
        }
    }
}
