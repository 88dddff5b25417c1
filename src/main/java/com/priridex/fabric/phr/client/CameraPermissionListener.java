/*
 * Reacts to the outcome of a permission request made for UploadOrChooseFragment. When every
 * requested permission is granted and the fragment is still attached, it opens CameraActivity
 * titled with the take-photo string. It starts that activity from the fragment, so the photo comes
 * back to the fragment's onActivityResult under RC_TAKE_PHOTO.
 */
package com.priridex.fabric.phr.client;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.priridex.fabric.R;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.phr.selfupload.camera.CameraActivity;

import java.util.ArrayList;

public final class CameraPermissionListener extends CompatActivity.OnPermissionChangedListener {
    public final Activity activity;
    public final UploadOrChooseFragment fragment;

    public CameraPermissionListener(UploadOrChooseFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onPermissionChange(boolean granted, boolean hasQueue, String permission) {
    }
    @Override
    public final void onRequestComplete(boolean allGranted, ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions) {
        // The isAdded check stops getString and startActivityForResult from running on a detached
        // fragment, where both would throw IllegalStateException.
        if (allGranted && fragment.isAdded()) {
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("arg_camera_title", fragment.getString(R.string.take_photo));
            fragment.startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }
    /**
     * UploadOrChooseFragment.onActivityResult matches requestCode against this value to pick the
     * camera branch.
     */
    static final int RC_TAKE_PHOTO = 44;
}
