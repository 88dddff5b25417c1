/*
 * Makes a value proposition Parcelable by hand. writeToParcel writes text and then imageUrl, and
 * CREATOR rebuilds the object through the Parcel constructor, which reads the two strings back in
 * that same order.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One value proposition of a doctor flow: its text and image.
 */
data class ValueProposition(
  @SerializedName("text")
  var text: String?,
  @SerializedName("image_url")
  var imageUrl: String?
) : Parcelable {
  /**
   * The reads must match the write order in writeToParcel, or text and imageUrl would come back
   * swapped.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString())

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(text)
    parcel.writeString(imageUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ValueProposition> {
    override fun createFromParcel(parcel: Parcel): ValueProposition {
      return ValueProposition(parcel)
    }

    override fun newArray(size: Int): Array<ValueProposition?> {
      return arrayOfNulls(size)
    }
  }
}
