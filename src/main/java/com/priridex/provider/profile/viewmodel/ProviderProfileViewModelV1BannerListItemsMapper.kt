/*
 * Extracts the banner list of applicable coupons from an old-format profile response's data; the
 * result type is nullable, so callers must handle null.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ApplicableCouponsPayload
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld

private object ProviderProfileViewModelV1BannerListItemsMapper : (ProviderProfileResponseOld) -> ArrayList<ApplicableCouponsPayload>? {
  override fun invoke(it: ProviderProfileResponseOld): ArrayList<ApplicableCouponsPayload>? = it.data.bannerList
}
