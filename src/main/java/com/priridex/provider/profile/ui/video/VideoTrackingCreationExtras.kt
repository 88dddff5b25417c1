package com.priridex.provider.profile.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * VideoTracking creation extras delegate with custom extras injection.
 *
 * Falls back to the hosting activity's default creation extras when no
 * producer is given or it returns null.
 */
class VideoTrackingCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A non-null producer result wins; requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
