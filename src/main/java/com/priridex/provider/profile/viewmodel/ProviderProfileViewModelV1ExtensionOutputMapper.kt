/*
 * Maps an Output of the old-format profile response to an Output of its extensions, reusing the
 * plain extension mapper through Output's map extension.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.map
import com.priridex.provider.profile.data.model.Extension
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld

private object ProviderProfileViewModelV1ExtensionOutputMapper : (Output<ProviderProfileResponseOld>) -> Output<Extension> {
  override fun invoke(response: Output<ProviderProfileResponseOld>): Output<Extension> = response.map(ProviderProfileViewModelV1ExtensionMapper)
}
