/*
 * Permission callback used when an attachment is picked from the gallery. Changes to single
 * permissions are ignored. When the request completes, the gallery picker opens through the
 * activity if granted is true; otherwise nothing happens.
 */
package com.priridex.fabric.support;

import com.priridex.fabric.core.common.CompatActivity;

import java.util.ArrayList;

public final class SupportMessageGalleryPermissionListener extends CompatActivity.OnPermissionChangedListener {

  public final SupportMessageActivity activity;

  public SupportMessageGalleryPermissionListener(SupportMessageActivity activity) {
    this.activity = activity;
  }

  @Override public void onPermissionChange(boolean granted, boolean deniedWithDontAsk,
      String permission) {
  }

  @Override public void onRequestComplete(boolean granted, ArrayList<String> grantedList,
      ArrayList<String> deniedList) {
    if (granted) {
      activity.openGalleryPicker();
    }
  }
}
