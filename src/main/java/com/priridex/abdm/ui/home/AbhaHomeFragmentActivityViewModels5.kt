/*
 * Produces CreationExtras lazily, preferring the supplied producer and otherwise falling back to
 * the activity's default creation extras.
 */
package com.priridex.abdm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Wrapper class to access value from [activityViewModels] default params.
 */
private class AbhaHomeFragmentActivityViewModels5<T : Fragment>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: T
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity is resolved through requireActivity, which throws when the fragment is
        // detached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
