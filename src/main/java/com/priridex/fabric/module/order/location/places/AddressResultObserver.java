/*
 * LiveData observer that runs one of two screen actions, chosen by dispatchId at construction. For
 * the place picker it packs the chosen address into a result Intent and closes the screen. For the
 * order track screen it opens the cancel confirmation. The activity is stored as AppCompatActivity
 * and cast inside onChanged, so dispatchId must match the activity's real class or the cast throws
 * ClassCastException.
 */
package com.priridex.fabric.module.order.location.places;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;

// Handles the change for the activity chosen by dispatchId
public final class AddressResultObserver implements Observer {
    /**
     * 0 returns the chosen address to the caller and finishes. Any other value (the order track
     * screen's cancelDialog) shows the cancel confirmation and ignores the value.
     */
    public final int dispatchId;
    public final AppCompatActivity activity;

    public AddressResultObserver(AppCompatActivity appCompatActivity, int dispatchId) {
        this.dispatchId = dispatchId;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int dispatchId = this.dispatchId;
        AppCompatActivity appCompatActivity = this.activity;
        switch (dispatchId) {
            case 0: {
                PlacePickerActivity placePickerActivity = (PlacePickerActivity) appCompatActivity;
                AddressWrapper wrapper = (AddressWrapper) value;
                Addresses.Address address = wrapper.getAddress();
                Intent intent = new Intent();
                // Coordinates are sent as strings, e.g. geoLat 12.97 becomes "12.97", and the
                // whole Address object is also attached under extra_address.
                intent.putExtra("extra_latitude", String.valueOf(address.geoLat));
                intent.putExtra("extra_longitude", String.valueOf(address.geoLong));
                intent.putExtra("extra_pincode", address.pincode);
                intent.putExtra("extra_subarea_id", address.subAreaId);
                intent.putExtra("extra_geo_string", address.geoString);
                intent.putExtra("extra_city_name", wrapper.getCityName());
                intent.putExtra("extra_address", address);
                // The result is set before finish so the caller receives RESULT_OK together with
                // these extras.
                placePickerActivity.setResult(Activity.RESULT_OK, intent);
                placePickerActivity.finish();
                return;
            }
            default: {
                ((OrderTrackActivityOld) appCompatActivity).showCancelConfirmation();
                return;
            }
        }
    }
}
