/*
 * Supplies CreationExtras for an activity-scoped view model: the optional producer's non-null
 * result wins, otherwise the host activity's defaults are used.
 */
package com.priridex.provider.profile.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
