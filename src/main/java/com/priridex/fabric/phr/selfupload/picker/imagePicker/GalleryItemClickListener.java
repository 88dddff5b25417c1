/*
 * Handles taps on gallery cells, toggling an image's selection while enforcing a 20 MB per-file
 * limit and the fragment's maximum selection count. It writes the image's flag and the fragment's
 * selectedCount directly, refreshes the adapter, and reports the count to the fragment's selection
 * listener.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import android.view.View;
import android.widget.AdapterView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.phr.selfupload.model.PhrImage;

import java.io.File;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryFragment.GalleryFragmentClickHandler handler;

    public GalleryItemClickListener(final GalleryFragment.GalleryFragmentClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        boolean valueChanged = false;
        final GalleryFragment fragment = handler.fragment;
        // Images that are already selected skip the size check, so they can always be deselected;
        // only unselected images must pass it.
        if (fragment.images.get(position).isSelected || checkFileSizeLimit(fragment.images.get(position))) {
            valueChanged = true;
            // At the limit, a new selection is refused with a snackbar, but valueChanged stays
            // true, so the listener is still told the unchanged count.
            if (!fragment.images.get(position).isSelected && fragment.selectedCount >= fragment.maxSelectionCount) {
                String selectionStatusMessage;
                // A count of one at the limit gets the singular message; otherwise the message
                // names the maximum.
                if (fragment.selectedCount == 1) {
                    selectionStatusMessage = fragment.getString(R.string.gallery_selection_message_single);
                } else {
                    selectionStatusMessage = fragment.getString(R.string.gallery_selection_message, fragment.maxSelectionCount);
                }
                DialogUtils.showSnackBarDefault(selectionStatusMessage,
                        fragment.rootView, fragment.getActivity(),
                        fragment.getResources().getColor(R.color.black_1),
                        fragment.getResources().getColor(R.color.white), false);
            } else {
                fragment.images.get(position).isSelected = !fragment.images.get(position).isSelected;
                if (fragment.images.get(position).isSelected) {
                    fragment.selectedCount = fragment.selectedCount + 1;
                } else {
                    fragment.selectedCount = fragment.selectedCount - 1;
                }
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            DialogUtils.showSnackBarDefault(fragment.getString(R.string.file_size_exceeded_twenty_mb),
                    fragment.rootView, fragment.getActivity(),
                    fragment.getResources().getColor(R.color.black_1),
                    fragment.getResources().getColor(R.color.white), false);
        }
        if (valueChanged) {

            fragment.selectionListener.onSelect(fragment.selectedCount);
        }
    }

    // 20 MB upload limit
    private boolean checkFileSizeLimit(final PhrImage image) {
        // 20971520 is 20 × 1024 × 1024 bytes, so a 25 MB file fails; File.length() returns 0 for a
        // missing file, so a missing file passes.
        return new File(image.path).length() <= 20971520L;
    }
}
