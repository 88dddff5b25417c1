/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.priridex.abdm.ui.home

import androidx.fragment.app.Fragment

private class AbhaHomeFragmentViewModels1<T : Fragment>(private val thisViewModels: T) : () -> T {
    override fun invoke(): T {
        return thisViewModels
    }
}
