package com.priridex.fabric.phr.gallery;

import android.view.View;

/**
 * Click handler for one gallery item. It inserts the label at this position if it is not already
 * listed, then selects and shows that page.
 */
public final class GalleryItemClickListener implements View.OnClickListener {
    public final SelfUploadGallery gallery;
    public final int position;
    public final String pageLabel;

    public GalleryItemClickListener(SelfUploadGallery gallery, int position, String pageLabel) {
        this.gallery = gallery;
        this.position = position;
        this.pageLabel = pageLabel;
    }

    @Override
    public final void onClick(View view) {
        // Inserting at position shifts every later entry up by one. The adapter is refreshed right
        // after so the pager sees the new size.
        if (!this.gallery.imageList.contains(this.pageLabel)) {
            this.gallery.imageList.add(this.position, this.pageLabel);
            this.gallery.pagerAdapter.notifyDataSetChanged();
        }
        // Only moves the pager when the selection actually changes. The title is refreshed in
        // either case.
        if (this.position != this.gallery.selectedIndex) {
            this.gallery.selectedIndex = this.position;
            this.gallery.imagePager.setCurrentItem(this.position);
        }

        this.gallery.updateTitle(this.gallery.selectedIndex);
    }
}
