/*
 * Deletes the gallery's order text one character per 15 ms tick on the gallery's handler. The
 * shared orderTextLength counter drives it, and it must start no larger than the text's current
 * length.
 */
package com.priridex.fabric.phr.gallery;

import android.widget.TextView;

public final class CountdownTicker implements Runnable {
    public final SelfUploadGallery gallery;

    public CountdownTicker(SelfUploadGallery gallery) {
        this.gallery = gallery;
    }

    // Removes one trailing character per tick until the text is gone.
    @Override
    public final void run() {
        // The next tick is posted before the check, and removeCallbacks in the stop branch cancels
        // that pending post.
        this.gallery.handler.postDelayed(this, 15L);
        --this.gallery.orderTextLength;
        if (this.gallery.orderTextLength < 0) {
            this.gallery.handler.removeCallbacks(this);
        } else {
            TextView orderText = this.gallery.orderMedicineText;
            // Example: a 3-character text becomes 2, 1 and then 0 characters long. The fourth tick
            // drops the counter to -1 and stops.
            orderText.setText(orderText.getText().subSequence(0, this.gallery.orderTextLength));
        }

    }
}
