/*
 * Function object that always returns the fragment it was built with.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke() = thisViewModels
}
