package com.priridex.abdm.ui.login.abha.landing

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call; it can serve as an owner producer.
 */
class ViewModelsFragmentLambda(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
