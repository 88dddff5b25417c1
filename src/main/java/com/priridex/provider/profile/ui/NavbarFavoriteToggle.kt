/*
 * Callback object that forwards a navbar favourite tap to the activity's toggleDoctorFavorite.
 */
package com.priridex.provider.profile.ui

internal class NavbarFavoriteToggle(
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    override fun invoke() {
        activity.toggleDoctorFavorite()
    }
}
