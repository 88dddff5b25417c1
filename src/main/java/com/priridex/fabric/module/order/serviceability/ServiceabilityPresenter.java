/*
 * Decides whether the order flow can go on by checking saved data, the device's location, or a
 * typed pincode against the server. onStart picks the path. Location results come back through
 * onLocationChanged and LocationServiceabilityListener, and pincode results through
 * PincodeResponseListener; both listeners reach back into this object's view, handler,
 * addressFormMode and serviceabilityHelper. Failures fall back to showPincodeEntry, which also
 * sets pincodeRequested so later starts skip location. Every callback checks that the view is
 * still bound, since unBindView sets it to null.
 */
package com.priridex.fabric.module.order.serviceability;

import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.gms.common.api.Status;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.LocationManager;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.newhome.SwitchErrorListener;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

/**
 * Checks whether the user's location or an entered pincode is serviceable,
 * falling back to pincode entry when the location cannot be used.
 */
public final class ServiceabilityPresenter implements ServiceabilityContract.Presenter {

    @Nullable
    public ServiceabilityContract.View view;
    /**
     * Stored by onStart and used by onLocationChanged and onStop, so onStart must have run before
     * either of them.
     */
    public LocationManager locationManager;
    @NonNull
    public final DeviceServiceManager deviceServiceManager;
    @NonNull
    public final OrderRequestHelper orderRequestHelper;
    public final OrderServiceabilityHelper serviceabilityHelper;
    public final boolean addressFormMode;
    /**
     * Created with the constructing thread's looper; the response listeners post their delayed
     * feedback tasks to it.
     */
    public final Handler handler = new Handler();
    public final boolean checkSavedAddressFirst;

    /**
     * Stays null until onLocationSettingFailed stores a status, and is passed unchanged to
     * openLocationSettings.
     */
    public Status settingsFailureStatus;

    /**
     * Set only for no-internet and no-location errors, and read by onErrorButtonClicked.
     */
    public int errorType;

    /**
     * Starts equal to addressFormMode, so address form mode always opens at pincode entry.
     */
    public boolean pincodeRequested;
    /**
     * In address form mode, the first processPincode call after construction is dropped and this
     * flag is cleared; later calls go through.
     */
    public boolean pincodeSkipPending = true;
    public final String presetPincode;

    public ServiceabilityPresenter(
            @NonNull ServiceabilityContract.View view,
            @NonNull OrderServiceabilityHelper serviceabilityHelper, boolean addressFormMode,
            @Nullable String presetPincode,
            @NonNull DeviceServiceManager deviceServiceManager,
            @NonNull OrderRequestHelper orderRequestHelper,
            boolean checkSavedAddressFirst) {
        this.view = view;
        this.serviceabilityHelper = serviceabilityHelper;
        this.deviceServiceManager = deviceServiceManager;
        this.orderRequestHelper = orderRequestHelper;
        this.pincodeRequested = addressFormMode;
        this.addressFormMode = addressFormMode;
        this.presetPincode = presetPincode;
        this.checkSavedAddressFirst = checkSavedAddressFirst;
    }

    @Override
    public void onStart(LocationManager locationManager) {

        this.locationManager = locationManager;

        if (pincodeRequested) {
            if (null != view) {
                // A preset pincode is placed in the field before the entry view opens.
                if (!TextUtils.isEmpty(presetPincode)) {
                    view.setPincode(presetPincode);
                }
                showPincodeEntry(null);
            }
            return;

        }

        boolean isLocationFetchNeeded = false;

        if (null != view) {
            // A saved address opens the target screen at once, but only when
            // checkSavedAddressFirst is set.
            if (checkSavedAddressFirst && serviceabilityHelper.isAddressAvailable()) {
                view.openIntendedActivity();
            } else if (!serviceabilityHelper.isLocationFetchNeeded()) {

                // When no fetch is needed, the stored serviceability result decides between going
                // on and showing the stored reason.
                boolean isValidAddress = serviceabilityHelper.isLocationServiceable();

                if (isValidAddress) {
                    view.openIntendedActivity();
                } else {
                    String nonServiceableErrorMessage = serviceabilityHelper
                            .getNonServiceabilityReason();
                    showPincodeEntry(nonServiceableErrorMessage);
                    // Don't fetch location if this quick check fails.
                    return;
                }
            } else {
                // Service 1: internet connectivity
                if (!deviceServiceManager.isServiceAvailable(1)) {
                    errorType = ServiceabilityContract.ErrorType.NO_INTERNET;
                    view.showError(ServiceabilityContract.ErrorType.NO_INTERNET);
                    return;
                }

                // Service 3: location
                if (!deviceServiceManager.isServiceAvailable(3)) {
                    showPincodeEntry(null);
                    return;
                }

                view.showCheckingIndicator();
                isLocationFetchNeeded = true;
            }
        }

        // The fetch starts only on the branch that set the flag, after the checking indicator has
        // been shown.
        if (isLocationFetchNeeded) {
            locationManager.startLocationFetch();
        }
    }

    @Override
    public void onPermissionDenied() {
        pincodeRequested = true;
        // Because pincodeRequested stays true, later onStart calls go straight to pincode entry.
        showPincodeEntry("");
    }

    @Override
    public void onLocationChanged(@NonNull final Location latLng) {

        // Fetching is stopped before the server check for this fix is sent.
        locationManager.stopLocationFetch();

        // On Location changed : Server call to check serviceability
        orderRequestHelper.checkServiceability(latLng.getLatitude(),
                latLng.getLongitude(),
                new LocationServiceabilityListener(this, latLng),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request, like a failed fetch, falls back to pincode entry with
                        // no reason.
                        if (null != view) {
                            showPincodeEntry(null);
                        }
                    }
                });
    }

    @Override
    public void onLocationFetchFailed() {
        if (null != view) {
            showPincodeEntry(null);
        }
    }

    @Override
    public void onLocationPermissionNotAvailable() {
        if (null != view) {
            view.openLocationSettings(settingsFailureStatus);
        }
    }

    @Override
    public void onLocationSettingFailed(@NonNull Status failureStatus) {
        settingsFailureStatus = failureStatus;
        if (null != view) {
            errorType = ServiceabilityContract.ErrorType.NO_LOCATION;
            view.showError(ServiceabilityContract.ErrorType.NO_LOCATION);
        }
    }

    @Override
    public void processPincode(@NonNull String pincode) {

        if (null == view) {
            return;
        }

        if (addressFormMode && pincodeSkipPending) {
            pincodeSkipPending = false;
            return;
        }

        // Examples: "  123456 " trims to "123456" and is checked; "12345" is ignored; "12a456" has
        // six characters but gets the invalid-pincode snackbar.
        String cleanedPincode = pincode.trim();

        if (cleanedPincode.length() != 6) {
            // Only complete 6-character pincodes are checked; anything shown earlier stays on screen.
            return;
        }

        if (TextUtils.isDigitsOnly(cleanedPincode)) {
            view.pincodeProcessState();

            // Server call to check serviceability
            orderRequestHelper.checkServiceabilityWithPincode(cleanedPincode,
                    new PincodeResponseListener(this, cleanedPincode),
                    new SwitchErrorListener(this, 1));

        } else {
            view.showSnackBar(ServiceabilityContract.ErrorType.INVALID_PINCODE);
        }
    }

    @Override
    public void onErrorButtonClicked() {
        if (null == view) {
            return;
        }

        // Only the two codes this presenter stores have actions. errorType starts at 0, which
        // matches neither case, so the button then does nothing.
        switch (errorType) {
            case ServiceabilityContract.ErrorType.NO_INTERNET:
                view.openInternetSettings();
                break;
            case ServiceabilityContract.ErrorType.NO_LOCATION:
                view.openLocationSettings(settingsFailureStatus);
                break;
        }
    }

    /**
     * Relies on onStart having stored locationManager.
     */
    @Override
    public void onStop() {
        locationManager.stopLocationFetch();
    }

    @Override
    public void unBindView() {
        view = null;
    }

    /**
     * Shows pincode entry with an optional reason and tracks a "Viewed" analytics event, tagged
     * with the same action source as PincodeResponseListener's "Added" event. With no bound view,
     * neither happens.
     */
    public final void showPincodeEntry(String nonServiceableReason) {

        if (null != view) {
            pincodeRequested = true;
            view.showPincodeView(nonServiceableReason);

            final Event event = new Event();
            event.object = "Order Address Pincode";
            event.action = "Viewed";
            JsonBuilder actionContext = new JsonBuilder();
            if (addressFormMode) {
                actionContext.put("Action Source", "address form");
            } else {
                actionContext.put("Action Source", "search");
            }

            event.actionContext = actionContext;
            PelManager.instance.trackEvent(event);
        }
    }

}
