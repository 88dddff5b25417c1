/*
 * Turns each call into the activity's favorite toggle, as a no-argument callback.
 */
package com.priridex.provider.profile.ui

private class ProfileFavoriteToggleAction(private val activity: ProviderProfileActivityV2) :
    Function0<Unit> {
    override fun invoke() = activity.toggleDoctorFavorite()
}
