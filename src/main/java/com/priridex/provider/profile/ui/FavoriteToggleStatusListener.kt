/*
 * Flips the provider's favorite state when a token status arrives, whether or not the token is
 * valid, by reading the view model's current isMyDoctor value and requesting the opposite.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator

class FavoriteToggleStatusListener(
        private val activity: ProviderProfileActivityV1) : IFabricTokenValidator.StatusListener {
    override fun onStatus(isValid: Boolean) {
        // Does nothing while the favorite state is still unknown (null).
        val isFavorited = activity.providerProfileViewModel.isMyDoctor.value ?: return
        activity.favoriteMenuItem?.isEnabled = false
        if (!isFavorited) {
            activity.providerProfileViewModel.setFavorite(true)
        } else {
            activity.providerProfileViewModel.setUnFavorite(true)
        }
    }
}
