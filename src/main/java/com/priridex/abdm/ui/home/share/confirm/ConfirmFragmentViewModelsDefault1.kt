/*
 * Returns the Fragment it was built with each time it is invoked.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.fragment.app.Fragment

internal class ConfirmFragmentViewModelsDefault1(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
