/*
 * Handles the result of the fine-location permission request started by
 * GpsCheckListener.onGpsEnabled. When permission is granted and the activity is still alive, it
 * puts a non-cancelable spinner into the LocationView's progressDialog field. It then starts a
 * single location fetch through a LocationManager that reports back to that LocationView, whose
 * callbacks close the spinner. A denied request does nothing, and onPermissionChange is empty.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;

import com.priridex.fabric.R;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LocationManager;

import java.util.ArrayList;

public final class PermissionRequestListener extends CompatActivity.OnPermissionChangedListener {
    public final GpsCheckListener gpsCheckListener;

    public PermissionRequestListener(GpsCheckListener gpsCheckListener) {
        this.gpsCheckListener = gpsCheckListener;
    }

    @Override
    public final void onRequestComplete(boolean granted, ArrayList<String> permissionsGranted, ArrayList<String> permissionsDenied) {
        if (CentralUtils.isActivityAlive((Activity) gpsCheckListener.locationView.getContext())) {
            if (granted) {
                // The dialog is stored on the view so that dismissProgress can close it from any
                // location callback or from AddressTask.
                gpsCheckListener.locationView.progressDialog = new MaterialProgressDialog(gpsCheckListener.locationView.getContext());
                gpsCheckListener.locationView.progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
                gpsCheckListener.locationView.progressDialog.setIndeterminate(true);
                gpsCheckListener.locationView.progressDialog.setCancelable(false);
                gpsCheckListener.locationView.progressDialog.setMessage(gpsCheckListener.locationView.getContext().getString(R.string.appt_fetching_location));
                gpsCheckListener.locationView.progressDialog.setCanceledOnTouchOutside(false);
                gpsCheckListener.locationView.progressDialog.show();

                LocationManager locationManager = new LocationManager(gpsCheckListener.locationView.getContext(), gpsCheckListener.locationView);
                // oneTimeUpdate is set before startLocationFetch so that the fetch is configured
                // as a single update.
                locationManager.oneTimeUpdate = true;
                locationManager.startLocationFetch();
            }
        }
    }

    @Override
    public final void onPermissionChange(boolean anyDenied, boolean hasNeverAskAgain, String message) {

    }
}
