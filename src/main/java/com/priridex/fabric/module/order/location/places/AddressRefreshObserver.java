/*
 * Reacts to any LiveData change by refreshing the place picker's addressUtils; the emitted value
 * is ignored, so only the fact of a change matters.
 */
package com.priridex.fabric.module.order.location.places;

import androidx.lifecycle.Observer;

public final class AddressRefreshObserver implements Observer {
    public final PlacePickerActivity placePickerActivity;

    public AddressRefreshObserver(PlacePickerActivity placePickerActivity) {
        this.placePickerActivity = placePickerActivity;
    }

    @Override
    public final void onChanged(Object value) {
        this.placePickerActivity.addressUtils.refresh();
    }
}
