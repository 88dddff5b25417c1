/*
 * Groups page and card state values into one immutable value that compares, hashes and copies
 * field by field as a data class. Strings are nullable so any of them can be absent, while the
 * visibility and availability flags are non-null booleans.
 */
package com.priridex.fabric.module.consult.summary.data

data class DialogDataTrackProperties(
    val formType: String?,
    val problemArea: String?,
    val symptomId: String?,
    val couponApplied: Boolean,
    val plusUpsellCardVariation: String?,
    val isVerifiedDoctorUrlAvailable: Boolean,
    val isValuePropsAvailable: Boolean,
    val isSymptomCardVisible: Boolean,
    val isDoctorListVisible: Boolean,
    val isSingleDoctorVisible: Boolean,
    val isProblemAreaCardVisible: Boolean,
    val isCouponApplicable: Boolean,
    val isPlusAvailable: Boolean,
    val languagesAvailable: String?,
    val preferredLanguage: String?,
    val abTestVariant: String?,
    val pageName: String?,
    val dnfMessage: String?,
    val type: String?,
    val deeplink: String?,
    val hasCta: String?
)
