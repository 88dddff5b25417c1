/*
 * Handles the server's answer to a serviceability check by coordinates, started by
 * ServiceabilityPresenter. A serviceable answer stores the coordinates, area and city as the last
 * location and opens the intended screen. Otherwise the presenter shows pincode entry with the
 * server's message and a delayed feedback task is queued. In both cases the serviceable flag and
 * error message are saved through the presenter's helper. Nothing happens once the view has been
 * unbound.
 */
package com.priridex.fabric.module.order.serviceability;

import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.plus.Response;
import com.priridex.fabric.doctor.feedback.FeedbackTask;
import com.priridex.fabric.module.order.model.AreaServiceableResponse;

public final class LocationServiceabilityListener implements Response.Listener {
    public final Location latLng;
    public final ServiceabilityPresenter presenter;

    public LocationServiceabilityListener(ServiceabilityPresenter presenter, Location latLng) {
        this.presenter = presenter;
        this.latLng = latLng;
    }

    @Override
    public void onResponse(Object response) {

        final AreaServiceableResponse serviceableResponse = (AreaServiceableResponse) response;

        final ServiceabilityContract.View view = presenter.view;
        if (null != view) {
            boolean serviceableAndValid = serviceableResponse.isServiceableAndValid();

            if (serviceableAndValid) {
                // No pincode is known for a check by location, so an empty string takes its place.
                presenter.serviceabilityHelper
                        .saveLastLocation(String.valueOf(latLng.getLatitude()),
                                String.valueOf(latLng.getLongitude()), "",
                                serviceableResponse.city.area.id,
                                serviceableResponse.city.area.areaName,
                                serviceableResponse.city.cityName,
                                serviceableResponse.isServiceable);
                view.openIntendedActivity();
            } else {
                presenter.showPincodeEntry(serviceableResponse.errorMessage);
                String citystring;
                if (serviceableResponse.city != null && serviceableResponse.city.cityName != null) {
                    citystring = serviceableResponse.city.cityName;
                } else {
                    // Fallback label built from the coordinates; for example, latitude 12.5 and
                    // longitude 77.25 give "12.5, 77.25".
                    citystring = String.valueOf(latLng.getLatitude()) + ", " + String.valueOf(latLng.getLongitude());
                }

                if (!TextUtils.isEmpty(citystring)) {
                    Handler handler = presenter.handler;
                    // Clearing the presenter's shared handler first leaves only this newest
                    // feedback task pending, to run after 3000 ms.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new FeedbackTask(1, "Order", citystring), 3000);
                }

            }

            boolean isServiceable = serviceableResponse.isServiceable;
            String nonServiceabilityReason = serviceableResponse.errorMessage;

            presenter.serviceabilityHelper.saveLocationData(isServiceable, nonServiceabilityReason);

        }

    }

}
