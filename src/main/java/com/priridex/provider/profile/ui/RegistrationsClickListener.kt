/*
 * Routes a click by its action value: 0 scrolls to feedback, and any other value shows the
 * registrations detail section.
 */
package com.priridex.provider.profile.ui

import android.view.View

class RegistrationsClickListener(val activity: ProviderProfileActivityV1, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> activity.scrollToFeedback()
            else -> activity.showProfileDetails(DetailType.REGISTRATIONS)
        }
    }
}
