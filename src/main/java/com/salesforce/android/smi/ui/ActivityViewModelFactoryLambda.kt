/*
 * Supplies the factory of the activity hosting the given fragment, so ViewModels scoped to that
 * activity use its default factory.
 */
package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default [ViewModelProvider.Factory].
 */
internal class ActivityViewModelFactoryLambda(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment is not attached, so this
        // must run only after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
