/*
 * Adapts a one-argument callback into a call to the fragment's handleCall, passing the profile
 * unchanged.
 */
package com.priridex.fabric.search.establishment.ui

import com.priridex.fabric.search.establishment.model.EstablishmentProfile

class CallAction(private val fragment: EstablishmentSearchFragment) : (EstablishmentProfile) -> Unit {
    override fun invoke(profile: EstablishmentProfile) {
        fragment.handleCall(profile)
    }
}
