/*
 * Routes a click by its action value: 0 behaves like the back button, and any other value previews
 * the provider image in a dialog and records a "Doctor Image" CTA click.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.fabric.core.ui.dialogs.ImagePreviewDialogFragment

class DoctorPhotoClickListener(private val activity : ProviderProfileActivityV1, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            else -> {
                // Without a preview bundle, nothing is shown or tracked.
                val image = activity.providerProfileViewModel.bundleForProviderImagePreview ?: return
                ImagePreviewDialogFragment.newInstance(image).show(
                    (activity).supportFragmentManager,
                    "Dialog Doctor Photo"
                )

                activity.trackCtaClick("Doctor Image")
            }
        }
    }
}
