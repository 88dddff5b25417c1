package com.priridex.abdm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the `ViewModelStore` of the activity hosting [fragment].
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Evaluated on every call, and nothing is kept between calls.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
