/*
 * Handles the gallery's download button. When DeviceUtils.hasQ() is true it starts a
 * RecordDownloadStatusTask thread on the fragment right away. Otherwise it needs a network
 * connection, then asks the host activity for storage write permission and leaves the start to
 * DownloadPermissionListener.
 */
package com.priridex.fabric.phr.records.recordgallery;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import com.priridex.fabric.R;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.DeviceUtils;

/**
 * ClickListener to handle RecordGalleryFragment's download button click events
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final RecordGalleryFragment fragment;

    public DownloadClickListener(RecordGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (DeviceUtils.hasQ()) {
            // start downloading here
            Thread t = fragment.downloadThread;
            // A new task thread is made only when none exists or the last one has ended, so taps
            // while a task runs do nothing.
            if (t == null || !t.isAlive()) {
                fragment.downloadThread = new Thread(new RecordDownloadStatusTask(fragment));
                fragment.downloadThread.start();
            }
        } else {
            if (DeviceUtils.isNetConnected(fragment.getContext())) {
                // The host activity is cast to CompatActivity, so the fragment must be hosted by
                // one.
                DownloadPermissionListener permissionListener = new DownloadPermissionListener(this);

                ((CompatActivity) fragment.getActivity()).requestPermission(
                        permissionListener, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                Toast.makeText(fragment.getContext(),
                        fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
