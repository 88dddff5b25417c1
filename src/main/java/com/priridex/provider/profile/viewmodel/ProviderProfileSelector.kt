/*
 * Returns the provider profile stored in a doctor profile's data, for use as a mapping function.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.DoctorProfileModel
import com.priridex.provider.profile.data.model.ProviderProfile

object ProviderProfileSelector : (DoctorProfileModel) -> ProviderProfile {
    override fun invoke(it: DoctorProfileModel): ProviderProfile {
        return it.data.profile
    }
}
