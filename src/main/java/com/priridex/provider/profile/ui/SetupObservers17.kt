/*
 * Sets the favourite menu item's icon and title from the favourite state, re-enabling the item
 * first. The icon is a solid or system star, in steel or white as showPcdProfile decides; a null
 * showPcdProfile counts as false and gives white.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.R

class SetupObservers17(private val activity: ProviderProfileActivityV1) : Function1<Boolean, Unit> {
    override fun invoke(isFavorite: Boolean) {
        run {
            // The item is enabled on every update, whichever state arrives.
            activity.favoriteMenuItem?.isEnabled = true
            if (isFavorite) {
                // For example, a favourite on the PCD profile gets ic_star_solid_steel, and a
                // non-favourite off it gets ic_star_system_white.
                val showPcdProfile = activity.providerProfileViewModel.showPcdProfile.value == true
                activity.favoriteMenuItem?.setIcon(
                    if (showPcdProfile) {
                        R.drawable.ic_star_solid_steel
                    } else {
                        R.drawable.ic_star_solid_white
                    },
                )
                activity.favoriteMenuItem?.setTitle(com.priridex.provider.profile.R.string.action_favourite_doctor)
            } else {
                val showPcdProfile = activity.providerProfileViewModel.showPcdProfile.value == true
                activity.favoriteMenuItem?.setIcon(
                    if (showPcdProfile) {
                        R.drawable.ic_star_system_steel
                    } else {
                        R.drawable.ic_star_system_white
                    },
                )
                activity.favoriteMenuItem?.setTitle(com.priridex.provider.profile.R.string.action_not_favourite_doctor)
            }
        }
    }
}
