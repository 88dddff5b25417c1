package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

/**
 * Click listener for the location settings dialog in the Location view
 */
public final class LocationSettingsListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    public final LocationView locationView;

    public LocationSettingsListener(LocationView locationView) {
        this.locationView = locationView;
    }

    @Override
    public void onDialogActionButtonClicked(int actionType,
                                            ConfirmationDialogFragment confirmationDialog) {
        // 663 dismisses the dialog and then opens the device location settings. 418 only dismisses.
        // Any other action type leaves the dialog open.
        switch (actionType) {
            case 663: {
                // Open the device settings
                confirmationDialog.dismiss();
                // The location view's context must be an Activity for this cast to succeed.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ((Activity) locationView.getContext()).startActivity(intent);
                break;
            }
            case 418: {
                confirmationDialog.dismiss();
                break;
            }
        }
    }
}
