package com.priridex.fabric.module.consult.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Every field starts null and is assigned after the no-argument constructor. Null means the value
 * was not supplied. The fields are primary-constructor properties, the ones Parcelize writes.
 */
@Parcelize
class ConsultProfileInitData(
    var practiceDoctorId: Int? = null,
    var doctorAvailabilityType: String? = null,
    var practiceId: Int? = null,
    var from: String? = null,
    var to: String? = null,
    var subscriptionId: String? = null,
    var subscriptionUhid: String? = null,
    var fabricId: Int? = null,
    var onlineConsult: Boolean? = null,
    var serviceCategoryMappingName: String? = null,
    var changeDoctorRequestCode: Int? = null,
    var problemAreaId: Int? = null,
    var experimentVariant: String? = null
) : Parcelable
