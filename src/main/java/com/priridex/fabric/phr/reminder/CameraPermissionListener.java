/*
 * Permission callback for the add-reminder fragment that opens the camera screen once the
 * requested permission is granted. Intermediate changes are ignored: only onRequestComplete acts,
 * and only when permission was given and the fragment's activity is still alive.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Intent;
import android.os.Bundle;

import com.priridex.fabric.R;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.phr.selfupload.camera.CameraActivity;

import java.util.ArrayList;

public final class CameraPermissionListener extends CompatActivity.OnPermissionChangedListener {

    public final AddReminderFragment fragment;

    public CameraPermissionListener(AddReminderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPermissionChange(boolean isPermissionGiven, boolean isLastTime, String permissionType) {
    }

    @Override
    public void onRequestComplete(boolean isPermissionGiven, ArrayList<String> permissionIsGiven, ArrayList<String> permissionIsDenied) {
        if (isPermissionGiven) {
            if (CentralUtils.isActivityAlive(fragment.getActivity())) {
                Intent cameraIntent = new Intent(fragment.getActivity(), CameraActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("arg_camera_title", fragment.getString(R.string.add_image));
                cameraIntent.putExtras(bundle);
                // The result returns to the fragment with request code 15819, which its result
                // handling has to match; the extra carries the add-image title.
                fragment.startActivityForResult(cameraIntent, 15819);
            }
        }
    }
}
