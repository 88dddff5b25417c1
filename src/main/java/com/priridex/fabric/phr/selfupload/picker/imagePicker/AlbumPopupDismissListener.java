/*
 * Reloads the gallery when the album popup closes, using whatever album name the picker's header
 * label shows at that moment.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import android.widget.PopupWindow;

public final class AlbumPopupDismissListener implements PopupWindow.OnDismissListener {
    public final ImagePicker picker;

    public AlbumPopupDismissListener(final ImagePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onDismiss() {
        picker.showAlbum(picker.albumNameView.getText().toString());
    }
}
