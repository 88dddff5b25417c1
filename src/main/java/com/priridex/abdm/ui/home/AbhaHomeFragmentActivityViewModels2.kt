/*
 * Supplies CreationExtras on demand: the caller's producer wins when one is given, otherwise the
 * host activity's default extras are used.
 */
package com.priridex.abdm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Wrapper class to access value from [activityViewModels] default params.
 */
private class AbhaHomeFragmentActivityViewModels2<T : Fragment>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: T
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached to an activity, so invoke must
        // run only while attached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
