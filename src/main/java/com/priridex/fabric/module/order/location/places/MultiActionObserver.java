/*
 * Shared LiveData observer whose dispatchId picks the target and the action. 0 starts a location
 * fetch on the place picker, and 1 uploads images for the emitted order on the old order track
 * screen. Any other value shows the login_recaptcha_error string in a snackbar on a MobileNoView
 * when the emitted Boolean is false. The target is held as KeyEvent.Callback because both Android
 * activities and views implement that interface, and it is cast separately in each case.
 */
package com.priridex.fabric.module.order.location.places;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.priridex.fabric.R;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.phr.profile.questions.views.MobileNoView;

// Handles the change for the view or activity chosen by dispatchId
public final class MultiActionObserver implements Observer {
    public final int dispatchId;
    public final KeyEvent.Callback callback;

    public MultiActionObserver(KeyEvent.Callback callback, int dispatchId) {
        this.dispatchId = dispatchId;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.dispatchId) {
            case 0: {
                PlacePickerActivity placePickerActivity = (PlacePickerActivity) this.callback;
                placePickerActivity.locationManager.startLocationFetch();
                return;
            }
            case 1: {
                OrderTrackActivityOld orderTrackActivityOld = (OrderTrackActivityOld) this.callback;
                Order order = (Order) value;
                // Both the order's uuid and the order itself are passed, together with the fixed
                // string "track order".
                OrderGateway.uploadImagesForOrder(orderTrackActivityOld, order.orderUuid, "track order", order);
                return;
            }
            default: {
                MobileNoView mobileNoView = (MobileNoView) this.callback;
                // The value must be a non-null Boolean; unboxing null here throws
                // NullPointerException.
                Boolean success = (Boolean) value;
                if (!success) {
                    mobileNoView.showSnackbar(mobileNoView.getContext().getString(R.string.login_recaptcha_error), 1);
                }
                return;
            }
        }
    }
}
