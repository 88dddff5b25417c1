package com.priridex.abdm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Wrapper class to access value from [activityViewModels] default params.
 */
private class AbhaHomeFragmentActivityViewModels6<T : Fragment>(
    private val thisActivityViewModels: T
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Ignores any fragment-level factory; requireActivity throws IllegalStateException until
        // the fragment is attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
