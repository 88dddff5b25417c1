/*
 * Holds one text section as Gson reads it from the keys named in @SerializedName, each field null
 * when its key is absent; @Parcelize lets it travel in a Bundle or Intent.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextType(
    @SerializedName("left_icon")
    val leftIcon: String? = null,

    @SerializedName("right_icon")
    val rightIcon: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("modifiers")
    val modifiers: List<Modifiers>? = null,

    @SerializedName("interactions")
    val interactions: Interactions? = null
) : Parcelable {

    /**
     * Returns the first modifier whose type matches, or null when none matches or the list is
     * absent.
     */
    fun getModifier(type: String): Modifiers? = modifiers?.find { it.type == type }
}
