/*
 * Reads the extensions block from an old-format profile response; unlike the banner-list mapper,
 * this result type is non-null.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.Extension
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld

private object ProviderProfileViewModelV1ExtensionMapper : (ProviderProfileResponseOld) -> Extension {
  override fun invoke(it: ProviderProfileResponseOld): Extension = it.extensions
}
