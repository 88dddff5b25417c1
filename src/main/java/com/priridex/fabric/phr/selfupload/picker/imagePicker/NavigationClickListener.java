/*
 * Handles the toolbar back arrow: outside selection mode it closes the picker; inside it leaves
 * selection mode, restores the album header, hides Done and reloads the album, which clears the
 * fragment's selected indices.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {

    public final ImagePicker picker;

    public NavigationClickListener(ImagePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(final View view) {
        if (!picker.inSelectionMode) {
            picker.finish();
        } else {
            picker.inSelectionMode = false;
            picker.dropDownIcon.setVisibility(View.VISIBLE);
            picker.albumNameView.setText(picker.selectedAlbum);
            picker.doneMenuItem.setVisible(false);
            picker.showAlbum(picker.selectedAlbum);
        }
    }
}
