/*
 * Pulls the banner list out of a doctor profile's data, for use as a mapping function.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.BannerItem
import com.priridex.provider.profile.data.model.DoctorProfileModel

object BannerListSelector : (DoctorProfileModel) -> ArrayList<BannerItem> {
    override fun invoke(it: DoctorProfileModel): ArrayList<BannerItem> {
        return it.data.banners
    }
}
