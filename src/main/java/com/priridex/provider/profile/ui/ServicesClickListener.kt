/*
 * Routes a click by its action value: 0 shows the services detail section, and any other value
 * previews the provider image in a dialog and records a "Doctor Image" CTA click.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.fabric.core.ui.dialogs.ImagePreviewDialogFragment

class ServicesClickListener(private val activity : ProviderProfileActivityV1, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.showProfileDetails(DetailType.SERVICES)
            else -> {
                // Returns early without tracking when no preview bundle exists.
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
