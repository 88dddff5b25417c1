package com.priridex.abdm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Wrapper class to access value from [activityViewModels] default params.
 */
private class AbhaHomeFragmentActivityViewModels3<T : Fragment>(
    private val thisActivityViewModels: T
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Always returns the activity's default factory; requireActivity throws if the fragment is
        // not attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
