/*
 * Routes a click by its action value: 0 shows the relation picker, and any other value opens the
 * photo gallery with argument 3.
 */
package com.priridex.provider.profile.ui

import android.view.View

class ClinicHoursClickListener(val activity: ProviderProfileActivityV1, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> activity.showRelationPicker()
            else -> activity.showPhotoGallery(3, "Clinic Image")
        }
    }
}
