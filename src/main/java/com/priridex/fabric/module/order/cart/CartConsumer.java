/*
 * One Rx consumer that serves two callers, chosen by kind. Kind 0 handles an order-load error for
 * an OrderCartManager, and any other kind passes a list of places to a PlacesViewModel.
 */
package com.priridex.fabric.module.order.cart;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.location.places.PlacesViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CartConsumer implements Consumer {

    public final Object target;
    public final int kind;

    public CartConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object list) throws Exception {
        // The target and the accepted value are both cast according to kind, so a mismatched pair
        // fails with ClassCastException.
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) list;
                OrderCartManager orderCartManager = (OrderCartManager) target;

                // The error is logged before the manager's callback hears that loading failed, and
                // that callback must implement CartViewModelObserver.
                LogUtils.logException(throwable);
                ((CartViewModelObserver) orderCartManager.callback).onOrderLoadFailed();
                break;
            default:
                List places = (List) list;
                PlacesViewModel placesViewModel = (PlacesViewModel) target;

                placesViewModel.onPlacesUpdated(places);
                break;
        }

    }
}
