/*
 * Acts on the result of a permission request made from AddReminderFragment. Only when every
 * requested permission was granted and the host activity is still alive does it open
 * CameraActivity with a title argument, expecting a result. Individual permission changes and the
 * denied or permanently denied lists are ignored, so a denial does nothing.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Intent;
import android.os.Bundle;

import com.priridex.fabric.R;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.phr.selfupload.camera.CameraActivity;

import java.util.ArrayList;

public final class AddReminderPermissionListener extends CompatActivity.OnPermissionChangedListener {
    public final AddReminderFragment fragment;

    public AddReminderPermissionListener(AddReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionChange(boolean isPermissionGranted, boolean isPermissionShouldBeRequested, String permissionName) {
    }

    @Override
    public void onRequestComplete(boolean areAllPermissionsGranted, ArrayList<String> forWhichPermissionGrantResultIsDenied, ArrayList<String> forWhichPermissionGrantResultIsPermanentlyDenied) {
        // A single denied permission, or a host activity that is gone, skips the launch entirely.
        if (areAllPermissionsGranted && CentralUtils.isActivityAlive(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), CameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("arg_camera_title", fragment.getString(R.string.add_image));
            intent.putExtras(bundle);
            // The fragment's onActivityResult later receives the camera outcome under request code
            // 15819.
            fragment.startActivityForResult(intent, 15819);
        }
    }

}
