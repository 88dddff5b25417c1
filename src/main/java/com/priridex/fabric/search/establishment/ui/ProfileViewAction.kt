/*
 * Forwards a profile-view event, with its boolean flag and the profile, to the fragment's
 * handleProfileView unchanged.
 */
package com.priridex.fabric.search.establishment.ui

import com.priridex.fabric.search.establishment.model.EstablishmentProfile

class ProfileViewAction(private val fragment: EstablishmentSearchFragment) : (Boolean, EstablishmentProfile) -> Unit {
    override fun invoke(btn: Boolean, profile: EstablishmentProfile) {
        fragment.handleProfileView(btn, profile)
    }
}
