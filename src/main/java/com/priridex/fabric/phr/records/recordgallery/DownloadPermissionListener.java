/*
 * Receives the result of the storage permission request made by DownloadClickListener. It starts
 * the same RecordDownloadStatusTask thread the click listener starts on its other path, but only
 * when every requested permission was granted and the fragment's activity is still alive.
 */
package com.priridex.fabric.phr.records.recordgallery;

import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.CentralUtils;

import java.util.ArrayList;

public final class DownloadPermissionListener extends CompatActivity.OnPermissionChangedListener {

    public final DownloadClickListener clickListener;

    public DownloadPermissionListener(DownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRequestComplete(boolean allGranted,
                                  ArrayList<String> grantedPermission,
                                  ArrayList<String> deniedPermission) {
        if (allGranted) {
            // start downloading here
            DownloadClickListener clickListener = this.clickListener;
            // The activity may have gone away while the permission prompt was open, so nothing
            // starts then.
            if (CentralUtils.isActivityAlive(clickListener.fragment.getActivity())) {
                RecordGalleryFragment fragment = clickListener.fragment;
                Thread t = fragment.downloadThread;
                // Same guard as the click listener: a fragment has at most one live download task
                // started from here.
                if (t == null || !t.isAlive()) {
                    fragment.downloadThread = new Thread(new RecordDownloadStatusTask(fragment));
                    fragment.downloadThread.start();
                }
            }
        }
    }

    @Override
    public void onPermissionChange(boolean isAllow, boolean isPermitted, String permission) {
        //Stub
    }
}
