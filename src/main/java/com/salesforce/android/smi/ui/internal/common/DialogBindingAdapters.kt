/*
 * Data-binding adapters for the camera bottom sheet and its background. One makes the sheet open
 * fully expanded at full height once a dialog is bound. The other picks the background color for
 * immersive or normal mode.
 */
package com.salesforce.android.smi.ui.internal.common

import android.widget.FrameLayout
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.ViewGroup

internal object DialogBindingAdapters {
    @BindingAdapter("determineCameraHeight")
    @JvmStatic
    fun determineCameraHeight(view: View, dialog: BottomSheetDialog?) {
        // The dialog reaches the binding only in CameraDialogShowListener's onShow, so a binding
        // pass with null does nothing.
        dialog?.let {
            (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).run {
                val behavior = BottomSheetBehavior.from(this)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Skipping the collapsed state means dragging the sheet down hides it instead of
                // stopping part way.
                behavior.skipCollapsed = true
                // Assigning layoutParams back makes the view apply the new MATCH_PARENT height.
                layoutParams = layoutParams?.also { params ->
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    @BindingAdapter("setImmersiveMode")
    @JvmStatic
    fun setImmersiveMode(view: View, isImmersiveMode: Boolean) {
        if (isImmersiveMode) {
            view.setBackgroundColor(
                    ResourcesCompat.getColor(
                            view.resources,
                            com.salesforce.android.smi.ui.R.color.smi_image_viewer_background,
                            null
                    )
            )
        } else {
            view.setBackgroundColor(
                    ResourcesCompat.getColor(
                            view.resources,
                            com.salesforce.android.smi.ui.R.color.smi_chat_background,
                            null
                    )
            )
            // An alpha of 179 out of 255 makes the chat background about 70 percent opaque. The
            // immersive branch leaves its color's alpha unchanged.
            view.background.alpha = 179
        }
    }
}
