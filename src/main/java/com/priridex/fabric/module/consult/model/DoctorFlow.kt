/*
 * Wraps the value propositions read from the JSON key "national" and makes them Parcelable by
 * writing the list as a typed list.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DoctorFlow(
  @SerializedName("national")
  var valuePropositions: List<ValueProposition>
) : Parcelable {
  /**
   * Reads the list back with ValueProposition.CREATOR; a null list becomes an empty one.
   */
  constructor(parcel: Parcel) : this(
    parcel.createTypedArrayList(ValueProposition.CREATOR)
      ?: arrayListOf()) {
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeTypedList(valuePropositions)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DoctorFlow> {
    override fun createFromParcel(parcel: Parcel): DoctorFlow {
      return DoctorFlow(parcel)
    }

    override fun newArray(size: Int): Array<DoctorFlow?> {
      return arrayOfNulls(size)
    }
  }
}
