/*
 * Implements ProfileECommerceTracker with two overloads: one takes a full ProviderProfile with
 * optional feedback, the other an optional Meta. Both ask ECommerceTrackingHelper to build a
 * product and action for the doctor profile call. Both then forward that pair to
 * ECommerceTracker.trackECommerceEvent with the third argument fixed to true.
 */
package com.priridex.fabric.navigator

import com.priridex.fabric.misc.ECommerceTracker
import com.priridex.fabric.misc.ECommerceTrackingHelper
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.provider.profile.data.model.Meta
import com.priridex.provider.profile.data.model.ProviderProfile
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.navigator.ProfileECommerceTracker
import javax.inject.Inject

class ProfileECommerceTrackerImpl @Inject constructor():ProfileECommerceTracker{
    override fun trackECommerceCallForDoctorProfile(
        providerProfile: ProviderProfile,
        profileFeedback: ProfileFeedback?,
        relation: ProviderRelations.Relation,
        queryType: String,
        queryValue: String
    ) {
        // The destructuring relies on the helper's result exposing component1 and component2 in
        // product, action order.
        val (product, action) = ECommerceTrackingHelper.eCommerceCallForDoctorProfile(
            providerProfile, profileFeedback, relation, queryType, queryValue
        )
        ECommerceTracker.trackECommerceEvent(product, action, true)
    }

    override fun trackECommerceCallForDoctorProfile(
        profileMeta: Meta?,
        relation: ProviderRelations.Relation,
        queryType: String,
        queryValue: String
    ) {
        val (product, action) = ECommerceTrackingHelper.eCommerceCallForDoctorProfile(
            profileMeta, relation, queryType, queryValue
        )
        ECommerceTracker.trackECommerceEvent(product, action, true)
    }
}
