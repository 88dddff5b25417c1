/*
 * Callback that hands the share link received from the navbar to the activity's profile sharing.
 */
package com.priridex.provider.profile.ui

internal class NavbarShare(
    private val activity: ProviderProfileActivityV2
) : (String) -> Unit {
    override fun invoke(shareLink: String) {
        activity.shareProviderProfile(shareLink)
    }
}
