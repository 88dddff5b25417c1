/*
 * Drives the add-or-edit address form. It validates the entered fields, fills one Address object,
 * and saves it through the database helper, whose onTransactionComplete callback closes the
 * screen. In add mode, start first sends the user to a places or pincode screen. That result
 * returns through onResultFromLocationCheck, which stores the location on the address and then
 * requests login data to prefill the contact fields. In edit mode, the address passed in is shown
 * directly. unBindView clears the view, after which the login-data and transaction callbacks skip
 * their view updates.
 */
package com.priridex.fabric.module.order.location;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.order.misc.OrderDbHelper;
import com.priridex.fabric.module.order.misc.UserLoaderManager;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityHelper;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class SaveAddressPresenter implements SaveAddressContract.Presenter, UserLoaderManager.LoginDataCallbacks,
OrderDbHelper.TransactionListener {

    /**
     * Bundle key under which saveState stores whether a location screen is still pending.
     */
    private static final String STARTED_FOR_LOCATION = "started_for_location";
    public final OrderDbHelper dbHelper;
    public UserLoaderManager userLoaderManager;
    public SaveAddressContract.View view;

    /**
     * True while a pincode or places screen has been opened for a location result. It is cleared
     * when that result arrives.
     */
    public boolean startedForLocation;
    public OrderServiceabilityHelper serviceabilityHelper;
    /**
     * Either Mode.ADD_NEW or Mode.EDIT_OLD, fixed by whichever constructor was used.
     */
    public final int mode;
    public String pincode;

    /**
     * The one address object that both modes edit in place and hand to the database helper.
     */
    public final Addresses.Address address;
    // 1 = home, 2 = office, 3 = other
    public int labelType = 1;

    /**
     * Add mode starts from an empty address with labelType 1. Only this constructor sets
     * userLoaderManager and serviceabilityHelper, and start and onResultFromLocationCheck use them
     * only in add mode.
     */
    public SaveAddressPresenter(@NonNull SaveAddressContract.View view, @NonNull UserLoaderManager userLoaderManager,
    @NonNull OrderServiceabilityHelper serviceabilityHelper, @NonNull OrderDbHelper dbHelper) {
        this.mode = Mode.ADD_NEW;
        this.userLoaderManager = userLoaderManager;
        this.view = view;
        this.serviceabilityHelper = serviceabilityHelper;
        this.address = new Addresses.Address();
        this.dbHelper = dbHelper;
    }

    /**
     * Edit mode maps the stored label back to a type. OFFICE gives 2, HOME keeps the default 1,
     * and any other value, including null, gives 3, so that text is treated as a custom label.
     */
    public SaveAddressPresenter(@NonNull SaveAddressContract.View view, @NonNull Addresses.Address address,
    @NonNull OrderDbHelper dbHelper) {
        this.mode = Mode.EDIT_OLD;
        this.view = view;
        this.address = address;
        this.pincode = address.pincode;
        this.dbHelper = dbHelper;
        String label = address.label;
        if ("OFFICE".equals(label)) {
            labelType = 2;
        } else if (!"HOME".equals(label)) {
            labelType = 3;
        }
    }

    // return true if all fields as filled, else false
    @Override
    public final boolean areFieldsValid(String building, String streetDetails, String addresseePhoneNumber,
            String addresseeName, String addressLabelOther, String addresseeEmail, String pincode) {

        // Checks run in a fixed order and stop at the first failure, which is reported through
        // showInputError. The flag is true for an empty field and false for an invalid value.
        // Codes passed are 1 building, 2 street, 3 phone, 4 name, 6 other label, 8 email and 9
        // pincode.
        if (StringUtils.isEmptyString(building)) {
            view.showInputError(1, true);
            return false;
        } else if (StringUtils.isEmptyString(streetDetails)) {
            view.showInputError(2, true);
            return false;
        } else if (StringUtils.isEmptyString(addresseePhoneNumber)) {
            view.showInputError(3, true);
            return false;
        }
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        boolean validNumber;
        try {
            // IN is the default region, so a number written without a country code is parsed as an
            // Indian number. A string that cannot be parsed is logged and treated as invalid.
            validNumber = phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(addresseePhoneNumber, "IN"));
        } catch (NumberParseException e) {
            LogUtils.logException(e);
            validNumber = false;
        }
        if (!validNumber) {
            view.showInputError(3, false);
            return false;
        } else if (StringUtils.isEmptyString(addresseeName)) {
            view.showInputError(4, true);
            return false;
        } else if (TextUtils.isDigitsOnly(addresseeName)) {
            view.showInputError(4, false);
            return false;
        } else if (TextUtils.isEmpty(addresseeEmail)) {
            view.showInputError(8, true);
            return false;
        } else if (TextUtils.isEmpty(pincode)) {
            view.showInputError(9, true);
            return false;
        } else if (!StringUtils.isValidEmail(addresseeEmail)) {
            view.showInputError(8, false);
            return false;
        } else if ((labelType == 3) &&
                StringUtils.isEmptyString(addressLabelOther)) {
            view.showInputError(6, true);
            return false;

        }
        else
            return true;
    }

    @Override
    public final void onChangePincodeClicked() {
        startedForLocation = true;
        view.startPincodeScreenForLocation(pincode);
    }

    @Override
    public final void onChangePlaceClicked() {
        startedForLocation = true;
        view.startPlacesScreenForLocation();
    }

    @Override
    public final void onConfirmClicked(String building, String streetDetails, String addresseePhoneNumber,
            String addresseeName, String addressLabelOther, String addresseeEmail, String pincode,
                                 int addressId) {
        // Validation runs first; if it fails, nothing on the address changes and nothing is saved.
        if (!areFieldsValid(building, streetDetails, addresseePhoneNumber, addresseeName,
                addressLabelOther, addresseeEmail, pincode)) {
            return;
        }
        this.pincode = pincode;
        address.building = building;
        address.streetDetails = streetDetails;
        // Along with the landmark below, geoString becomes an empty string instead of null before
        // saving.
        if (TextUtils.isEmpty(address.geoString)) {
            address.geoString = "";
        }
        address.pincode = this.pincode;
        address.addresseeName = addresseeName;
        address.addresseePhoneNumber = addresseePhoneNumber;
        address.addresseeEmail = addresseeEmail;
        // The id comes from the caller. SaveAddressSuccessConsumer passes the id from the save
        // response.
        address.addressId = addressId;
        // A labelType outside 1 to 3 leaves address.label as it was.
        switch (labelType) {
            case 1:
                address.label = "HOME";
                break;
            case 2:
                address.label = "OFFICE";
                break;
            case 3:
                address.label = addressLabelOther;
                break;
        }

        if (TextUtils.isEmpty(address.landmark)) {
            address.landmark = "";
        }

        Event event = new Event();
        event.object = "Order Address";
        JsonBuilder jb1 = new JsonBuilder();
        jb1.put("Address Label", address.label);
        event.objectContext = jb1;

        // In add mode the address is inserted, and in edit mode it is updated, with this presenter
        // as the transaction listener. The analytics event is sent once the helper call returns,
        // not from onTransactionComplete.
        if(mode == Mode.ADD_NEW){
            dbHelper.insertAddress(address, this);
            event.action = "Add Completed";
        }else if(mode == Mode.EDIT_OLD){
            dbHelper.updateAddress(address, this);
            event.action = "Edit Completed";
        }
        PelManager.instance.trackEvent(event);

    }

    @Override
    public final void onLabelClicked(int labelType) {
        // Stores the type so that validation and onConfirmClicked use it, and tells the view which
        // label to highlight.
        this.labelType = labelType;
        view.setActiveLabel(labelType);
    }

    @Override
    public final void onLoginDataReceived(LoginData loginData) {
        // Copies the logged-in user's name, mobile and email into the address. A null login or an
        // unbound view is ignored.
        if (loginData != null && view != null) {
            address.addresseeName = loginData.name;
            address.addresseePhoneNumber = loginData.mobile;
            address.addresseeEmail = loginData.email;
            view.setAddress(address);
        }
    }

    @Override
    public final void onResultFromLocationCheck(String pincode, String latitude, String longitude, int subAreaId, String geoString) {
        // Cleared first, so the flag is off on every return path below.
        this.startedForLocation = false;

        boolean areLocationFieldsAvail = !TextUtils.isEmpty(pincode) && !TextUtils.isEmpty(latitude)
                && !TextUtils.isEmpty(longitude);
        // A missing pincode, latitude or longitude means there is no usable location. Add mode
        // leaves the screen, while edit mode keeps the existing address and stays.
        if (!areLocationFieldsAvail) {
            if (mode == Mode.ADD_NEW) view.goBack(false);
            return;
        } else {
            this.pincode = pincode;
            address.pincode = this.pincode;
            address.subAreaId = subAreaId;
            address.geoString = geoString;
            // The coordinates arrive as strings; for example, "12.97" parses to 12.97. A
            // non-numeric value is logged and closes the screen in either mode, after pincode,
            // subAreaId and geoString were already written to the address.
            try {
                address.geoLat = Double.valueOf(latitude);
                address.geoLong = Double.valueOf(longitude);
            } catch (NumberFormatException nfe) {
                LogUtils.logException(nfe);
                view.goBack(false);
                return;
            }

            view.setAddress(address);

            // Only add mode prefills contact details, which arrive later in onLoginDataReceived.
            if (mode == Mode.ADD_NEW) {
                userLoaderManager.getLoginData(this);
            }

        }
    }

    @Override
    public final void onTransactionComplete() {
        // goBack(true) signals a completed save; the other goBack calls in this class pass false.
        if (view != null) view.goBack(true);
    }

    @Override
    public final void saveState(@NonNull Bundle savedState) {
        // Only the pending flag goes into the bundle; the address fields are not saved here.
        savedState.putBoolean(STARTED_FOR_LOCATION, startedForLocation);
    }

    @Override
    public final void start(boolean isRestoring, boolean locationFeatureEnabled) {
        // no need to do anything if restoring
        if (isRestoring) return;

        // Add mode always ends by opening a location screen. With the feature on, that is the
        // places screen; otherwise it is the pincode screen, prefilled with the last pincode only
        // when no address is available and the stored pincode and coordinates are usable.
        if (mode == Mode.ADD_NEW) {
            // check if to be navigated to location checker screen
            if (locationFeatureEnabled) {
                startedForLocation = true;
                view.startPlacesScreenForLocation();
            } else {

                boolean available = serviceabilityHelper.isAddressAvailable();
                if (available) {
                    startedForLocation = true;
                    view.startPincodeScreenForLocation("");
                } else {
                    String pincode = serviceabilityHelper.getLastPincode();
                    if (TextUtils.isEmpty(pincode)) {
                        startedForLocation = true;
                        view.startPincodeScreenForLocation("");
                    } else {
                        this.pincode = pincode;
                        // The last sub area and coordinates are copied into the address before the
                        // pincode screen opens. If the coordinates fail to parse, this.pincode
                        // stays set but the screen opens blank.
                        address.subAreaId = serviceabilityHelper.getLastSubAreaId();
                        try {
                            address.geoLat = Double.valueOf(serviceabilityHelper.getLastLatitude());
                            address.geoLong = Double.valueOf(serviceabilityHelper.getLastLongitude());
                        } catch (NumberFormatException nfe) {
                            LogUtils.logException(nfe);
                            startedForLocation = true;
                            view.startPincodeScreenForLocation("");
                            return;
                        }
                        startedForLocation = true;
                        view.startPincodeScreenForLocation(pincode);
                    }
                }
            }
        } else if (mode == Mode.EDIT_OLD) {
            // Edit mode shows the given address without any location step.
            view.setAddress(address);
        }
    }

    @Override
    public final void unBindView() {
        // After this, onLoginDataReceived and onTransactionComplete skip their view updates.
        this.view = null;
    }

    /**
     * Integer constants for mode. IntDef lets lint check that only these values are used where a
     * Mode is expected.
     */
    @IntDef({Mode.ADD_NEW, Mode.EDIT_OLD})
    @interface Mode {
        int ADD_NEW = 1;
        int EDIT_OLD =2;
    }
}
