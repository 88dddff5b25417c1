package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment

/**
 * Default owner producer for the fragment-scoped ViewModel: the fragment itself.
 */
internal class ViewModelsFragmentLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the same fragment on every call and creates nothing.
        return fragment
    }
}
