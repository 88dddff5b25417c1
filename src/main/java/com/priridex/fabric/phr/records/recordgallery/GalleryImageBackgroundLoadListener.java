/*
 * Image-load callback for one gallery item. On success it puts the loaded bitmap into the record
 * image and clears the error image. On failure it shows a placeholder as the error image's
 * background.
 */
package com.priridex.fabric.phr.records.recordgallery;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.ImageLoader;
import com.priridex.fabric.R;

public final class GalleryImageBackgroundLoadListener implements ImageLoader.ImageListener {
    public final RecordGalleryFragment.GalleryAdapter.ImageViewHolder holder;

    public GalleryImageBackgroundLoadListener(RecordGalleryFragment.GalleryAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The placeholder goes in as a background, not as the image source, so whatever image
        // source errorImage already holds is still drawn on top of it.
        holder.errorImage.setBackgroundResource(R.drawable.image_placeholder);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // Only a null container is skipped; a container whose bitmap is null still clears the
        // record image and the error overlay.
        if (response != null) {
            holder.recordImage.setImageBitmap(response.getBitmap());
            holder.errorImage.setImageResource(R.color.transparent);
        }
    }
}
