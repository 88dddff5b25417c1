package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore] for the activity-scoped ViewModel in onCreate.
 */
internal class ActivityViewModelStoreLambda(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only after attachment.
        return fragment.requireActivity().viewModelStore
    }
}
