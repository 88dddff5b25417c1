/*
 * Handles the result of the media-image or external-storage permission request for
 * UploadOrChooseFragment. When every permission is granted and the fragment is still attached, it
 * launches ImagePicker limited to one image. The result returns to the fragment under
 * RC_PICK_IMAGE.
 */
package com.priridex.fabric.phr.client;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.phr.selfupload.picker.imagePicker.ImagePicker;

import java.util.ArrayList;

public final class GalleryPermissionListener extends CompatActivity.OnPermissionChangedListener {
    public final Activity activity;
    public final UploadOrChooseFragment fragment;


    public GalleryPermissionListener(UploadOrChooseFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onRequestComplete(boolean allGranted, ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions) {
        // Without isAdded, launching from a detached fragment would throw instead of quietly
        // dropping the request.
        if (allGranted && fragment.isAdded()) {
            Intent albumName = new Intent(activity, ImagePicker.class);
            albumName.putExtra("album", "All Photos");
            // A count of one matches onActivityResult, which reads only index 0 of the returned
            // photo list.
            albumName.putExtra("gallery_picker_count", 1);
            fragment.startActivityForResult(albumName, RC_PICK_IMAGE);
        }
    }

    @Override
    public final void onPermissionChange(boolean granted, boolean hasQueue, String permission) {
    }
    /**
     * This must differ from 44 and from the fragment's own codes 67 and 68, since onActivityResult
     * dispatches on the request code alone.
     */
    static final int RC_PICK_IMAGE = 45;
}
