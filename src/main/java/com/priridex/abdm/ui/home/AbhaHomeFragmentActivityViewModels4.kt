package com.priridex.abdm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Wrapper class to access value from [activityViewModels] default params.
 */
private class AbhaHomeFragmentActivityViewModels4<T : Fragment>(
    private val thisActivityViewModels: T
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The activity's store, so these models outlive this fragment and last as long as the
        // activity.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
