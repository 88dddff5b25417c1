/*
 * Wraps a JSONObject so it can be passed as a Parcelable. The custom Parceler writes the whole
 * object as one JSON string and parses it back on read. The secondary constructor takes the object
 * produced by a JsonBuilder's build().
 */
package com.priridex.fabric.core.model

import android.os.Parcel
import android.os.Parcelable

import com.priridex.pel.android.helper.JsonBuilder

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

import org.json.JSONObject

@Parcelize
class ParcelableJsonBuilder(val jsonObject: JSONObject) : Parcelable {
    constructor(jsonBuilder: JsonBuilder) : this(jsonBuilder.build())

    companion object : Parceler<ParcelableJsonBuilder> {
        override fun ParcelableJsonBuilder.write(parcel: Parcel, flags: Int) {
            parcel.writeString(jsonObject.toString())
        }

        override fun create(parcel: Parcel): ParcelableJsonBuilder {
            // A null string read from the parcel falls back to "{}", giving an empty object.
            return ParcelableJsonBuilder(JSONObject(parcel.readString() ?: "{}"))
        }
    }
}
