/*
 * Image-load callback for one gallery item. On success it shows the loaded bitmap and clears the
 * error image; on failure it puts a placeholder into the error image's source.
 */
package com.priridex.fabric.phr.records.recordgallery;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.ImageLoader;
import com.priridex.fabric.R;

public final class GalleryImageViewLoadListener implements ImageLoader.ImageListener {
    public final RecordGalleryFragment.GalleryAdapter.ImageViewHolder holder;

    public GalleryImageViewLoadListener(RecordGalleryFragment.GalleryAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The placeholder is set as the image source, so a later successful response replaces it
        // with transparent and hides it again.
        holder.errorImage.setImageResource(R.drawable.image_placeholder);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        if (response != null) {
            holder.recordImage.setImageBitmap(response.getBitmap());
            // Setting the transparent colour resource hides a placeholder that an earlier failed
            // load on the same holder left behind.
            holder.errorImage.setImageResource(R.color.transparent);
        }
    }
}
