/*
 * Describes one validation rule for a field: which ValidatorEnum rule applies, its error text and
 * its arguments, parsed by Gson and passed through parcels. The enum travels as its constant name
 * and is rebuilt with valueOf, so a null name stays null.
 */
package com.priridex.fabric.configurable.fields.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.configurable.fields.ValidatorEnum

data class FormValidator(
    @SerializedName("name") val name: ValidatorEnum?,
    @SerializedName("error_message") val errorMessage: String,
    @SerializedName("args") val args: ArrayList<Any>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()?.let { ValidatorEnum.valueOf(it) },
        parcel.readString() ?: "",
        ArrayList<Any>().apply { parcel.readList(this, Any::class.java.classLoader) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name?.name)
        parcel.writeString(errorMessage)
        parcel.writeList(args?.toList())
    }

    companion object CREATOR : Parcelable.Creator<FormValidator> {
        override fun createFromParcel(parcel: Parcel): FormValidator {
            return FormValidator(parcel)
        }

        override fun newArray(size: Int): Array<FormValidator?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fills each {n} placeholder with args taken in order of appearance, not by the number inside
     * the braces. For example, "Between {0} and {1}" with args [3.0, 10.0] gives "Between 3 and
     * 10". args must hold at least as many entries as there are placeholders.
     */
    fun getFormattedErrorMessage(): String {
        val expr = "\\{\\d+\\}".toRegex()
        val matches = expr.findAll(errorMessage)
        var formatterErrorMessage = errorMessage
        for ((index, match) in matches.withIndex()) {
            var replaceString = args!![index]
            // Numeric args parsed as Double are truncated to Int, so 3.0 prints as 3 and 2.5
            // prints as 2.
            if (replaceString is Double) {
                replaceString = replaceString.toInt()
            }
            formatterErrorMessage =
                formatterErrorMessage.replace(match.value, replaceString.toString())
        }
        return formatterErrorMessage
    }
}
