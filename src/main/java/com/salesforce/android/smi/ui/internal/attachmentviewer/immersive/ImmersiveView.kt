package com.salesforce.android.smi.ui.internal.attachmentviewer.immersive

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Base image view for the attachment viewer that receives gesture and double tap callbacks.
 */
internal sealed class ImmersiveView(context: Context, attr: AttributeSet?) :
    AppCompatImageView(context, attr),
    GestureDetector.OnDoubleTapListener,
    GestureDetector.OnGestureListener {

    /**
     * DISMISS_BUFFER is in pixels of scroll distance and is compared in ImageView.onScroll.
     */
    companion object {
        // Horizontal scroll margin beyond the vertical one that dismisses the viewer
        const val DISMISS_BUFFER = 75
    }
}
