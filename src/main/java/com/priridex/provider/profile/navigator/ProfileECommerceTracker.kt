/*
 * Defines e-commerce tracking for a doctor profile with two overloads. One takes only the profile
 * Meta. The other takes the full profile and optional feedback. Both take the relation plus a
 * query type and value.
 */
package com.priridex.provider.profile.navigator

import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.provider.profile.data.model.Meta
import com.priridex.provider.profile.data.model.ProviderProfile
import com.priridex.provider.profile.data.model.ProviderRelations

interface ProfileECommerceTracker {

    fun trackECommerceCallForDoctorProfile(
        profileMeta: Meta?,
        relation: ProviderRelations.Relation,
        queryType: String,
        queryValue: String
    )

    fun trackECommerceCallForDoctorProfile(
        providerProfile: ProviderProfile,
        profileFeedback: ProfileFeedback?,
        relation: ProviderRelations.Relation,
        queryType: String,
        queryValue: String
    )
}
