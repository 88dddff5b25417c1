/*
 * Swaps the favorite and share menu icons when the bookmark state changes: bookmarked uses the
 * steel star and grey share icons, and not bookmarked uses the white variants.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.R
import kotlin.jvm.internal.Lambda

internal class SetupObservers3(private val activity: ProviderProfileActivityV1) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isBookmarked: Boolean) {
        // Either menu item may be null, and its icon is then left unchanged.
        activity.favoriteMenuItem?.setIcon(
            if (isBookmarked) {
                R.drawable.ic_star_solid_steel
            } else {
                R.drawable.ic_star_solid_white
            }
        )
        activity.shareMenuItem?.setIcon(
            if (isBookmarked) {
                R.drawable.ic_share_system_grey
            } else {
                R.drawable.ic_share_system_white
            }
        )
    }
}
