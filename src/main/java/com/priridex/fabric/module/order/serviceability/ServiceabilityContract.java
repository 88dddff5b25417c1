/*
 * Defines the two sides of the serviceability screen. The presenter also receives location
 * callbacks and reacts to start, stop, permission, pincode and error-button events. The view is
 * what the presenter drives to show errors, pincode entry, progress or navigation.
 */
package com.priridex.fabric.module.order.serviceability;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.priridex.fabric.core.utils.LocationManager;

public interface ServiceabilityContract {

    interface Presenter extends LocationManager.LocationListener {

        void onStart(LocationManager locationManager);

        void onPermissionDenied();

        void processPincode(@NonNull String pincode);

        void onErrorButtonClicked();

        void onStop();

        void unBindView();

    }

    interface View {

        void openInternetSettings();

        void showError(int errorType);

        void openLocationSettings(Status status);

        void showPincodeView(@Nullable String prefilledPincode);

        void showCheckingIndicator();

        void goBackWithResult(@NonNull String pincode,
                              @NonNull String latitude,
                              @NonNull String longitude,
                              int areaId);

        void openIntendedActivity();

        void pincodeProcessState();

        void showSnackBar(int msgType);

        void setPincode(@NonNull String pincode);

    }

    /**
     * Codes passed to showError and showSnackBar; the presenter keeps the last error code so
     * onErrorButtonClicked can choose internet or location settings.
     */
    interface ErrorType {
        int NO_INTERNET = 1;
        int NO_LOCATION = 2;
        int SOMETHING_WRONG = 3;
        int INVALID_PINCODE = 4;
    }

}
