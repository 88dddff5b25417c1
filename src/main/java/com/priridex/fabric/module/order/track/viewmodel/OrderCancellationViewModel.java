/*
 * Drives cancelling an order from the tracking screen. onCancelClicked runs a device service
 * check; if it passes, it posts the order uuid to cancelDialog so the view can ask for
 * confirmation. cancelOrder then calls OrderRepo and reports progress, success or failure through
 * the CancellationListener. The order and listener fields must be set before either call. onClear
 * disposes any pending request when the owner goes away.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.order.track.data.OrderRepo;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.order.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import retrofit2.HttpException;

public final class OrderCancellationViewModel {
    public final Context context;
    public final OrderRepo orderRepo;
    public final CompositeDisposable disposables;
    public final DeviceServiceManager deviceServiceManager;
    public Order order;
    public CancellationListener listener;

    public MutableLiveData<String> cancelDialog = new MutableLiveData<>();

    @Inject
    public OrderCancellationViewModel(@ApplicationContext Context context,
                                      OrderRepo orderRepo, DeviceServiceManager deviceServiceManager) {
        this.context = context;
        this.orderRepo = orderRepo;
        this.deviceServiceManager = deviceServiceManager;
        // One CompositeDisposable serves the whole view model. Once onClear has disposed it,
        // RxJava disposes any disposable added later right away, so a cancelOrder after onClear
        // delivers no results.
        disposables = new CompositeDisposable();
    }

    public final void onClear() {
        disposables.dispose();
    }

    public final void onCancelClicked() {
        if (deviceServiceManager.isServiceAvailable(1)) {
            // LiveData requires setValue to be called on the main thread.
            cancelDialog.setValue(order.orderUuid);
        } else {
            // When the service check fails, the check_internet message is shown and no dialog is
            // posted.
            listener.showError(context.getString(R.string.check_internet));
        }
    }

    public final void cancelOrder() {
        listener.showInProgress(context.getString(R.string.cancelling_order));
        // The subscription is added to disposables so that onClear can stop callbacks to the
        // listener after the screen is gone.
        final Disposable disposable = orderRepo
                .cancelOrder(order.orderUuid)
                .subscribe(this::handleApiSuccessHandler,
                        this::handleApiErrorHandler);
        disposables.add(disposable);
    }

    private void handleApiErrorHandler(Throwable throwable) {
        listener.hideLoader();
        // HTTP failures show the status message from the response.
        if (throwable instanceof HttpException) {
            String error = ((HttpException) throwable).response().message();
            listener.showError(error);
        } else {
            // The timeout check must come before the IOException check, because
            // SocketTimeoutException is a subclass of IOException. Reversing the order would show
            // the connection message for timeouts.
            if (throwable instanceof SocketTimeoutException) {
                listener.showError(context.getString(R.string.slow_network));
            } else if (throwable instanceof IOException) {
                listener.showError(context.getString(R.string.check_internet));
            } else {
                // Any other failure falls back to the unable_cancel message.
                listener.showError(context.getString(R.string.unable_cancel));
            }
        }
    }

    private void handleApiSuccessHandler(JsonObject response) {
        listener.hideLoader();
        // The body must carry an "error" member, because Gson's get returns null when it is
        // absent. A value that StringUtils.isEmptyString treats as empty counts as success.
        final String error = response.get("error").getAsString();
        if (StringUtils.isEmptyString(error)) {
            listener.showSuccess(context.getString(R.string.order_cancel_success));
            listener.onCancellationComplete();
        } else {
            listener.showError(error);
        }
    }

    /**
     * Extends OrderUpdatable, so implementers also supply the showInProgress and showError methods
     * called above.
     */
    public interface CancellationListener extends OrderUpdatable {
        void onCancellationComplete();

        void hideLoader();

        void showSuccess(String message);
    }
}
