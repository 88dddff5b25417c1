/*
 * Launches the share-profile screen for a result through the host activity's refresh-token
 * launcher.
 */
package com.priridex.abdm.ui.home

import com.priridex.abdm.AbhaIntermediateActivity
import com.priridex.abdm.ui.home.share.ShareAbhaProfileActivity

internal class ShareProfileClick(
    private val fragment: AbhaHomeFragment
) : () -> Unit {

    /**
     * Skipped unless the host is AbhaIntermediateActivity and its launcher is set.
     */
    override fun invoke() {
        (fragment.activity as? AbhaIntermediateActivity)?.refreshTokenLauncher?.launch(
            ShareAbhaProfileActivity.getIntentForResult(fragment.requireContext())
        )
    }
}
