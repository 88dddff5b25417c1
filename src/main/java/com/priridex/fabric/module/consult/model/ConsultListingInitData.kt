/*
 * Carries optional starting values for a consult listing; all fields are mutable and default to
 * null, so it can be filled before parcelling.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ConsultListingInitData(
    var subscriptionId: String? = null,
    var subscriptionUhid: String? = null,
    var experimentVariant: String? = null,
    var problemAreaId: Int? = null,
    var changeDoctorRequestCode: Int? = null,
    var serviceCategoryMappingName: String? = null
) : Parcelable
