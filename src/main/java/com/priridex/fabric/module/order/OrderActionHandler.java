/*
 * Turns an order-tracking action into an event, based on its numeric action type. handleAction
 * either posts a value to one of the public LiveData fields or, for types 10 and 11, calls the
 * confirmation listener. An order must be set through setOrder first: until then, handleAction
 * returns at once and isActionTypeSupported returns false. Observers subscribe to the LiveData
 * fields, and the shared order and listener fields decide what each dispatch carries.
 */
package com.priridex.fabric.module.order;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.track.data.model.TrackOrder;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class OrderActionHandler {

    /**
     * Each LiveData here is an output channel fed with postValue. Values can be posted from any
     * thread, and observers receive the latest one on the main thread, so rapid posts may be
     * merged into one delivery.
     */
    public MutableLiveData<String> chat = new MutableLiveData<>();

    public MutableLiveData<Order> payOnline = new MutableLiveData<>();

    public MutableLiveData<Order> payOnDelivery = new MutableLiveData<>();

    public MutableLiveData<Order> addRx = new MutableLiveData<>();

    public MutableLiveData<String> call = new MutableLiveData<>();

    public MutableLiveData<String> reorder = new MutableLiveData<>();

    public MutableLiveData<String> orderDetails = new MutableLiveData<>();

    public MutableLiveData<String> feedback = new MutableLiveData<>();

    public MutableLiveData<String> referral = new MutableLiveData<>();

    public MutableLiveData<String> search = new MutableLiveData<>();

    public MutableLiveData<String> drugModifications = new MutableLiveData<>();

    /**
     * Type 15 gets the order together with the whole action; it is the only channel that carries
     * both.
     */
    public MutableLiveData<Pair<Order, TrackOrder.Action>> webview = new MutableLiveData<>();

    public MutableLiveData<Order> verificationFailure = new MutableLiveData<>();

    public MutableLiveData<TrackOrder.Action> faq = new MutableLiveData<>();

    public MutableLiveData<Object> confirmOrder = new MutableLiveData<>();

    public MutableLiveData<Object> cancelOrder = new MutableLiveData<>();

    /**
     * Types 10 and 11 call this listener instead of posting to a LiveData; while it is null, those
     * two actions have no effect.
     */
    @Nullable
    public OrderConfirmationListener confirmationListener;

    @Nullable
    public Order order;

    @Inject
    public OrderActionHandler() {
    }

    public final void handleAction(TrackOrder.Action action) {

        // With no order, nothing is dispatched, including the listener cases that never read the
        // order.
        if (order == null) {
            return;
        }

        // Types with no case here, such as 6, reach default and are ignored.
        switch (action.actionType) {
            case 1:
                chat.postValue(action.actionData);
                break;
            case 2:
                payOnline.postValue(order);
                break;
            case 3:
                payOnDelivery.postValue(order);
                break;
            case 4:
                addRx.postValue(order);
                break;
            case 5:
                call.postValue(action.actionData);
                break;
            case 8:
                reorder.postValue(order.orderUuid);
                break;
            case 12:
                orderDetails.postValue(order.orderUuid);
                break;
            case 9:
                feedback.postValue(order.orderUuid);
                break;
            case 13:
                // Referral carries no order data; observers receive an empty string.
                referral.postValue("");
                break;
            case 14:
                search.postValue(action.actionData);
                break;
            case 7:
                drugModifications.postValue(action.actionData);
                break;
            case 15:
                webview.postValue(new Pair<>(order, action));
                break;
            case 16:
                verificationFailure.postValue(order);
                break;
            case 17:
                faq.postValue(action);
                break;
            case 18:
                confirmOrder.postValue(action);
                break;
            case 19:
                cancelOrder.postValue(action);
                break;
            case 10:
                // Type 10 reports a confirmation and type 11 a rejection; both pass the action's
                // data through unchanged.
                if (confirmationListener != null) {
                    confirmationListener.handleConfirmation(true, action.actionData);
                }
                break;
            case 11:
                if (confirmationListener != null) {
                    confirmationListener.handleConfirmation(false, action.actionData);
                }
                break;
            default:
                break;
        }
    }

    // Action types that handleAction can dispatch
    public static final Set<Integer> supportedActionTypes = new HashSet<Integer>() {{
        // This set holds the same eighteen types as the switch in handleAction. A type added to
        // only one of them would be dispatched but reported unsupported, or reported supported but
        // ignored.
        add(1);
        add(2);
        add(3);
        add(4);
        add(5);
        add(8);
        add(12);
        add(9);
        add(13);
        add(14);
        add(7);
        add(10);
        add(11);
        add(15);
        add(16);
        add(17);
        add(18);
        add(19);
    }};

    public final void setOrder(@NonNull Order order) {
        this.order = order;
    }

    public final boolean isActionTypeSupported(TrackOrder.Action action) {
        // Example: an action of type 2 with empty actionText is rejected here, even though
        // handleAction would still post the order to payOnline.
        return order != null && supportedActionTypes.contains(action.actionType)
                && !TextUtils.isEmpty(action.actionText);
    }

    public final void setOrderConfirmationListener(OrderConfirmationListener confirmationListener) {
        // Replaces any earlier listener; passing null turns types 10 and 11 into no-ops.
        this.confirmationListener = confirmationListener;
    }

    public interface OrderConfirmationListener {
        void handleConfirmation(boolean isConfirmed, String actionData);
    }
}
