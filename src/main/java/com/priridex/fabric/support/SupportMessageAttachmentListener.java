/*
 * Handles a choice in the attachment bottom sheet by matching the item's id against string
 * resource ids. Taking a photo requests the camera permission with a camera listener. Choosing the
 * gallery requests with a gallery listener and names no permission.
 */
package com.priridex.fabric.support;

import android.Manifest;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItem;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItemAdapter;

public final class SupportMessageAttachmentListener implements BottomSheetItemAdapter.OnItemClickListener {

  public final SupportMessageActivity activity;

  public SupportMessageAttachmentListener(SupportMessageActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClicked(BottomSheetItem bottomSheetItem) {
    int id = bottomSheetItem.getId();
    if (id == R.string.take_photo) {
      activity.requestPermission(new SupportMessageCameraPermissionListener(activity),
          Manifest.permission.CAMERA);
    } else if (id == R.string.choose_gallery) {
      activity.requestPermission(new SupportMessageGalleryPermissionListener(activity));
    }
    // The dialog is dismissed for every item, including ids that match neither branch.
    activity.attachmentDialog.dismiss();
  }
}
