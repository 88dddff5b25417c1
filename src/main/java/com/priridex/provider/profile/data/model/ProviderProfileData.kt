package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName
import com.priridex.profile.feedback.data.model.ProfileFeedback

/**
 * This data class is used to holds comprehensive provider profile information including
 * basic profile details, relationships, consultation details, and various feedback sources.
 *
 * @property providerProfile Core provider profile information (required)
 * @property providerRelations Provider relationships and connections (optional)
 * @property profileFeedback Profile-specific feedback and reviews (optional)
 * @property scheduledConsultDetails Scheduled consultation details (optional)
 * @property anytimeConsultDetails Anytime consultation details (optional)
 * @property heimdallConfig Heimdall configuration settings (optional)
 * @property contextualFeedback Contextual feedback information (optional)
 * @property bannerList List of applicable coupons and promotional banners (optional)
 * @property doctorInfoImages List of doctor information images (optional)
 */
data class ProviderProfileData(
    @SerializedName("providerProfile")
    val providerProfile: ProviderProfile,
    @SerializedName("providerRelations")
    val providerRelations: ProviderRelations?,
    @SerializedName("profileFeedback")
    val profileFeedback: ProfileFeedback?,
    @SerializedName("scheduledConsultDetails")
    val scheduledConsultDetails: ScheduledConsultDetails?,
    @SerializedName("consultDetails")
    val anytimeConsultDetails: AnytimeConsultDetails?,
    @SerializedName("heimdallConfig")
    val heimdallConfig: HeimdallConfig? = null,
    @SerializedName("contextualFeedback")
    val contextualFeedback: ProfileFeedback? = null,
    @SerializedName("getBannerList")
    val bannerList: ArrayList<ApplicableCouponsPayload>? = null,
    @SerializedName("doctor_info_images")
    val doctorInfoImages: ArrayList<DoctorInfoImage>? = null,
)
