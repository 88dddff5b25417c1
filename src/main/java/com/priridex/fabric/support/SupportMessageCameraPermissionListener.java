/*
 * Permission callback used when a photo is to be taken for a support message. Changes to single
 * permissions are ignored. When the request completes, the camera opens through the activity if
 * cameraGranted is true; otherwise nothing happens.
 */
package com.priridex.fabric.support;

import com.priridex.fabric.core.common.CompatActivity;

import java.util.ArrayList;

public final class SupportMessageCameraPermissionListener extends CompatActivity.OnPermissionChangedListener {

  public final SupportMessageActivity activity;

  public SupportMessageCameraPermissionListener(SupportMessageActivity activity) {
    this.activity = activity;
  }

  @Override public void onPermissionChange(boolean granted, boolean deniedWithDontAsk,
      String permission) {
  }

  @Override public void onRequestComplete(boolean cameraGranted, ArrayList<String> grantedList,
      ArrayList<String> deniedList) {
    if (cameraGranted) {
      activity.openCamera();
    }
  }
}
