package com.priridex.provider.profile.viewmodel

import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.map
import com.priridex.provider.profile.data.model.ProviderProfile
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld

/**
 * Mapper to skip the intermediate data class [ProviderProfileResponseOld] and expose only the [ProviderProfile]
 */
object ProviderProfileMapper :
    (Output<ProviderProfileResponseOld>) -> Output<ProviderProfile> {
    override fun invoke(
        output: Output<ProviderProfileResponseOld>
    ): Output<ProviderProfile> {
        // Only data.providerProfile is kept; the other response fields do not reach the result.
        return output.map {
            it.data.providerProfile
        }
    }
}
