/*
 * Lifts the banner-list extraction into the Output wrapper by passing the items mapper to Output's
 * map, so an Output of the old-format response becomes an Output holding the nullable coupon list.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.map
import com.priridex.provider.profile.data.model.ApplicableCouponsPayload
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld

private object ProviderProfileViewModelV1BannerListMapper : (Output<ProviderProfileResponseOld>) -> Output<ArrayList<ApplicableCouponsPayload>?> {
  override fun invoke(response: Output<ProviderProfileResponseOld>): Output<ArrayList<ApplicableCouponsPayload>?> = response.map(ProviderProfileViewModelV1BannerListItemsMapper)
}
