/*
 * Contract between the address form screen and its presenter, plus int constants for label kinds
 * and field error kinds shared by both sides. The presenter calls View methods to update the form,
 * and the view calls Presenter methods on lifecycle and user events.
 */
package com.priridex.fabric.module.order.location;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.model.Addresses;

public interface SaveAddressContract {

    /**
     * Passed to onLabelClicked and setActiveLabel; the activity's switch handles exactly these
     * three values.
     */
    interface LabelType {
        int HOME = 1;
        int OFFICE = 2;
        int OTHER = 3;
    }

    /**
     * The values are not contiguous: there is no 5 or 7. showInputError matches each constant by
     * case, so a new value needs its own case there or no error is shown.
     */
    interface FieldErrorType {
        int HOUSE_NO = 1;
        int STREET_DETAILS = 2;
        int MOBILE_NO = 3;
        int NAME = 4;
        int INVALID_LABEL = 6;
        int INVALID_EMAIL = 8;
        int INVALID_PINCODE = 9;
    }


    interface View {
        void goBack(boolean refresh);

        void setAddress(@NonNull Addresses.Address address);

        void setActiveLabel(int labelNumber);

        void showError();

        void showInputError(int fieldErrorType, boolean blank);

        void startPlacesScreenForLocation();

        void startPincodeScreenForLocation(@Nullable String pincode);

    }

    interface Presenter {
        void start(boolean startedForLocation, boolean isPlacesFlow);

        void unBindView();

        void saveState(@NonNull Bundle outState);

        void onChangePlaceClicked();

        void onChangePincodeClicked();

        void onLabelClicked(int labelNumber);

        /**
         * Both methods take the field texts in the same order: house number, street, mobile, name,
         * other label, email, pincode.
         */
        boolean areFieldsValid(String houseNo, String streetDetails, String mobile, String name, String otherLabel, String email, String pincode);

        void onConfirmClicked(String houseNo, String streetDetails, String mobile, String name, String otherLabel, String email, String pincode, int addressId);

        /**
         * The activity passes empty strings and a subarea of 0 when a location screen returned no
         * data.
         */
        void onResultFromLocationCheck(String pincode, String latitude, String longitude, int subAreaId, String geostring);
    }
}
