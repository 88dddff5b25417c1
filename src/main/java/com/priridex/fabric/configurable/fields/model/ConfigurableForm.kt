package com.priridex.fabric.configurable.fields.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One patient form of the booking form config: who owns it (e.g. "accounts" for the user's own
 * profile), its tab label and its fields. uhidBy and uhidFor are set when the patient record comes
 * from a hospital id, which cannot be edited here.
 */
data class ConfigurableForm(
    @SerializedName("id") val id: String?,
    @SerializedName("owner") val owner: String?,
    @SerializedName("label") val label: String,
    @SerializedName("fields") val fields: List<FormField>,
    @SerializedName("selected") var isSelected: Boolean = false,
    @SerializedName("uhid_by") val uhidBy: String? = null,
    @SerializedName("uhid_for") val uhidFor: String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        ArrayList<FormField>().apply { parcel.readTypedList(this, FormField.CREATOR) },
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(owner)
        parcel.writeString(label)
        parcel.writeTypedList(fields)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(uhidBy)
        parcel.writeString(uhidFor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field key to value: the user's input where one is set, otherwise the field's default. An
     * option picked from a dynamic list gives its value, a multi-select gives the list. Fields
     * without any value are left out.
     */
    fun toMap(): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        fields.forEach { field ->
            val input = field.userInput
            val value: Any? = if (input != null && input.isSet && !input.inputs.isNullOrEmpty()) {
                val inputs = input.inputs!!.map {
                    if (it is SelectorSourceData.Results.Option) it.value else it
                }
                if (field.selector?.multiSelect == true) inputs else inputs[0]
            } else {
                field.defaultValue
            }
            if (value != null) {
                map[field.fieldKey] = value
            }
        }
        return map
    }

    /**
     * True when every mandatory field has a value that is not blank.
     */
    val isMandatoryFieldValid: Boolean
        get() {
            val values = toMap()
            return fields.filter { it.mandatory }.all { field ->
                when (val value = values[field.fieldKey]) {
                    null -> false
                    is String -> value.isNotBlank()
                    is List<*> -> value.isNotEmpty()
                    else -> true
                }
            }
        }

    /**
     * True when every important field has a value that is not blank.
     */
    val isImportantFieldValid: Boolean
        get() {
            val values = toMap()
            return fields.filter { it.important }.all { field ->
                when (val value = values[field.fieldKey]) {
                    null -> false
                    is String -> value.isNotBlank()
                    is List<*> -> value.isNotEmpty()
                    else -> true
                }
            }
        }

    companion object CREATOR : Parcelable.Creator<ConfigurableForm> {
        override fun createFromParcel(parcel: Parcel): ConfigurableForm {
            return ConfigurableForm(parcel)
        }

        override fun newArray(size: Int): Array<ConfigurableForm?> {
            return arrayOfNulls(size)
        }
    }
}
