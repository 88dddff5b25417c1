/*
 * Handles the server's answer to a pincode serviceability check started by
 * ServiceabilityPresenter.processPincode. A serviceable answer with a city and area does one of
 * two things: in address form mode it returns the pincode, coordinates and area id to the caller,
 * otherwise it opens the intended screen. Either way it then stores everything as the last
 * location. Any other answer shows pincode entry with the server's message and queues delayed
 * feedback. Every answer is then tracked as an "Added" analytics event, and its serviceable flag
 * and message are saved. Nothing runs once the view is unbound.
 */
package com.priridex.fabric.module.order.serviceability;

import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.doctor.feedback.FeedbackTask;
import com.priridex.fabric.module.order.model.AreaServiceableResponse;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class PincodeResponseListener implements Response.Listener {

    public final ServiceabilityPresenter presenter;
    /**
     * The trimmed six-digit value that was sent, so every saved or tracked value matches the
     * request.
     */
    public final String pincode;

    public PincodeResponseListener(ServiceabilityPresenter presenter,
                                   String cleanedPincode) {
        this.presenter = presenter;
        pincode = cleanedPincode;

    }

    @Override
    public void onResponse(Object response) {

        final AreaServiceableResponse serviceableResponse = (AreaServiceableResponse) response;

        final ServiceabilityContract.View view = presenter.view;
        if (null != view) {
            boolean isServiceable = serviceableResponse.isServiceable;
            // Both null checks are needed because the area id is read from city.area; a
            // serviceable answer missing either one takes the pincode entry branch.
            if (isServiceable
                    && null != serviceableResponse.city
                    && null != serviceableResponse.city.area) {
                String latitude = serviceableResponse.latitude;
                String longitude = serviceableResponse.longitude;

                int areaId = serviceableResponse.city.area.id;

                if (presenter.addressFormMode) {
                    // Navigation is requested before the location is saved, within the same call.
                    view.goBackWithResult(pincode, latitude, longitude, areaId);
                } else {
                    view.openIntendedActivity();
                }

                // The pincode is saved as part of the last selected location data.
                presenter.serviceabilityHelper.saveLastLocation(serviceableResponse.latitude,
                        serviceableResponse.longitude,
                        pincode,
                        serviceableResponse.city.area.id,
                        serviceableResponse.city.area.areaName,
                        serviceableResponse.city.cityName,
                        serviceableResponse.isServiceable);


            } else {
                presenter.showPincodeEntry(serviceableResponse.errorMessage);
                String citystring;
                if (serviceableResponse.city != null && serviceableResponse.city.cityName != null) {
                    citystring = serviceableResponse.city.cityName;
                } else {
                    // Without a city name, the pincode labels the feedback task, for example
                    // "123456".
                    citystring = pincode;
                }
                if (!TextUtils.isEmpty(citystring)) {
                    Handler handler = presenter.handler;
                    // Only the newest feedback task stays queued on the presenter's handler, to
                    // run after 3000 ms.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new FeedbackTask(1, "Order", citystring), 3000);
                }

            }

            boolean isPincodeServiceable = serviceableResponse.isServiceable;
            final Event event = new Event();
            event.object = "Order Address Pincode";
            event.action = "Added";
            JsonBuilder actionContext = new JsonBuilder();
            // The source is "address form" or "search", matching the "Viewed" event in
            // showPincodeEntry.
            if (presenter.addressFormMode) {
                actionContext.put("Action Source", "address form");
            } else {
                actionContext.put("Action Source", "search");
            }

            actionContext.put("Pincode", pincode);
            actionContext.put("Is Serviceable", Boolean.valueOf(isPincodeServiceable));
            event.actionContext = actionContext;
            PelManager.instance.trackEvent(event);

            boolean savedServiceable = serviceableResponse.isServiceable;
            String nonServiceabilityReason = serviceableResponse.errorMessage;

            presenter.serviceabilityHelper.saveLocationData(savedServiceable, nonServiceabilityReason);

        }

    }
}
