/*
 * Routes a click by its action value: 0 shows an alert that explains council verification using
 * the doctor's name and registration number, and any other value opens the photo gallery with
 * argument 4.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priridex.fabric.consult.connect.message.DismissOnClickListener

class CouncilVerificationClickListener(private val activity : ProviderProfileActivityV1, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                // Both values are interpolated as read from the view model, so a null name or
                // number appears in the message as the text "null".
                MaterialAlertDialogBuilder(activity).setTitle("Council Verified practitioner")
                    .setMessage("Every practitioner in India must register with a statutory body which governs recognition of qualifications in India & abroad. ${activity.providerProfileViewModel.doctorName}'s verified registration number is ${activity.providerProfileViewModel.registrationNumber}")
                    .setNeutralButton("Ok, Got it",
                        DismissOnClickListener(2)
                    )
                    .show()
            }
            else -> activity.showPhotoGallery(4, "Clinic Image View More")
        }
    }
}
