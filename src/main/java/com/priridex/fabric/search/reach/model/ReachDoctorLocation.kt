package com.priridex.fabric.search.reach.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.provider.profile.data.model.ProviderRelations
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Every field defaults to null, so the list, each entry and pelData all need null checks before
 * use.
 */
@Parcelize
data class ReachDoctorLocation(
    @SerializedName("doctor_locations")
    val doctorLocations: List<DoctorLocation?>? = null,

    @SerializedName("pel_data")
    val pelData: ReachAd.PelData? = null
) : Parcelable {

    @Parcelize
    data class DoctorLocation(
        @SerializedName("establishment")
        // The establishment model is not Parcelable (it nests many response types), so it is
        // written with writeValue.
        val establishment: @RawValue ProviderRelations.Relation.Establishment? = null,

        @SerializedName("relation_id")
        val relationId: String? = null
    ) : Parcelable
}
