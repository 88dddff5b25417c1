/*
 * Returns the same fragment it was built with on every call.
 */
package com.priridex.provider.profile.ui.video

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
