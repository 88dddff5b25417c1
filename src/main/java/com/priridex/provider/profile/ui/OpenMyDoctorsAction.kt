/*
 * Opens the My Doctors screen through the activity's profile navigator when invoked.
 */
package com.priridex.provider.profile.ui

internal class OpenMyDoctorsAction(private val activity: ProviderProfileActivityV2) : () -> Unit {

    override fun invoke() {
        activity.providerProfileNavigator.get().openMyDoctors(activity)
    }
}
