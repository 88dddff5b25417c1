/*
 * Waits for a permission request to complete, then opens the camera for the upload fragment with
 * request code 44. The callback for each single permission does nothing; only the final,
 * all-granted result acts.
 */
package com.priridex.fabric.module.order.upload;

import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.order.R;

import java.util.ArrayList;

/** Opens the camera once the camera permission request has been granted. **/
public final class CameraPermissionRetryListener extends CompatActivity.OnPermissionChangedListener {


    public final UploadPrescriptionFragment fragment;

    public CameraPermissionRetryListener(UploadPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionChange(boolean granted, boolean deniedForever, String permission) {
    }

    @Override
    public void onRequestComplete(boolean allGranted, ArrayList<String> granted, ArrayList<String> deniedForever) {
        // A partial grant or a detached fragment does nothing: the camera does not open and there
        // is no retry prompt.
        if (allGranted && fragment.isAdded()) {
            OrderApplication.instance.getHomeNavigator()
                    .startCameraActivityForResult(fragment, fragment.getString(R.string.take_photo), 44);
        }
    }
}
