/*
 * Copies the verified-doctor heading and subtext into the top and bottom title views of the
 * fragment's layout, then hides whichever pair ends up empty. A null response leaves the views
 * untouched.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.module.consult.model.VerifiedDoctorsResponse

class VerifiedDoctorsTextBinder(private val fragment: PaymentSummaryFragment) :
    (VerifiedDoctorsResponse?) -> Unit {
    override fun invoke(verifiedDoctorsResponse: VerifiedDoctorsResponse?) {
        if (verifiedDoctorsResponse != null) {
            with(fragment.binding) {
                titleChatWithVerifiedDr.setText(verifiedDoctorsResponse.heading)
                subTitleChatWithVerifiedDr.setText(verifiedDoctorsResponse.subtext)
                titleChatWithVerifiedDrBottom.setText(verifiedDoctorsResponse.heading)
                subTitleChatWithVerifiedDrBottom.setText(verifiedDoctorsResponse.subtext)
                // Only the top view's text is checked, but the bottom view has the same source, so
                // both are hidden together.
                if (titleChatWithVerifiedDr.text.isNullOrEmpty()) {
                    ViewUtils.gone(titleChatWithVerifiedDr)
                    ViewUtils.gone(titleChatWithVerifiedDrBottom)
                } else {
                    // Only the top view is made visible, and the bottom view keeps its current
                    // visibility.
                    ViewUtils.visible(titleChatWithVerifiedDr)
                }
                if (subTitleChatWithVerifiedDr.text.isNullOrEmpty()) {
                    ViewUtils.gone(subTitleChatWithVerifiedDr)
                    ViewUtils.gone(subTitleChatWithVerifiedDrBottom)
                } else {
                    ViewUtils.visible(subTitleChatWithVerifiedDr)
                }
            }
        }
    }
}
