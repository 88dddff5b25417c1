/*
 * Returns the captured fragment unchanged every time it is invoked.
 */
package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment

internal class OnCreateFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
