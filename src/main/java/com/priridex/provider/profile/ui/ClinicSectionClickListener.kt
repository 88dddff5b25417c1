/*
 * Routes a click by its action value: 0 opens all feedback, and any other value opens the photo
 * gallery with argument 2.
 */
package com.priridex.provider.profile.ui

import android.view.View

class ClinicSectionClickListener(val activity: ProviderProfileActivityV1, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> activity.openAllFeedback()
            else -> activity.showPhotoGallery(2, "Clinic Image")
        }
    }
}
