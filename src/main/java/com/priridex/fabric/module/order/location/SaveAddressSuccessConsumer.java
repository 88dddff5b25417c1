/*
 * Handles a successful save response. It replays the form values captured at construction into the
 * presenter's onConfirmClicked, together with the id from the response, and then re-enables the
 * confirm button.
 */
package com.priridex.fabric.module.order.location;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class SaveAddressSuccessConsumer implements Consumer<SaveAddressResponse> {
    public final SaveAddressActivity activity;
    public final String building;
    public final String streetDetails;
    public final String addresseePhoneNumber;
    public final String addresseeName;
    public final String label;
    public final String addresseeEmail;
    public final String pincode;
    public final View confirmButton;

    public SaveAddressSuccessConsumer(SaveAddressActivity activity, String building,
            String streetDetails, String addresseePhoneNumber, String addresseeName, String label,
            String addresseeEmail, String pincode, View confirmButton) {
        this.activity = activity;
        this.building = building;
        this.streetDetails = streetDetails;
        this.addresseePhoneNumber = addresseePhoneNumber;
        this.addresseeName = addresseeName;
        this.label = label;
        this.addresseeEmail = addresseeEmail;
        this.pincode = pincode;
        this.confirmButton = confirmButton;
    }

    @Override
    public final void accept(SaveAddressResponse t) {
        String pincode = this.pincode;
        // The label field goes in as the other-label argument, so it becomes the address label
        // only when the presenter's labelType is 3. Validation runs again inside onConfirmClicked
        // and can stop the local save, although the button is re-enabled either way.
        activity.presenter.onConfirmClicked(building, streetDetails,
                addresseePhoneNumber, addresseeName, label, addresseeEmail, pincode,
                t.getId());
        confirmButton.setEnabled(true);
    }
}
