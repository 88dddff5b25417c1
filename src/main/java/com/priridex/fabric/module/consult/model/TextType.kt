/*
 * Maps a JSON text element and offers a lookup of a modifier by its type, plus a check on whether
 * the label begins with a dollar sign.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class TextType(
    @SerializedName("left_icon")
    val leftIcon: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("modifiers")
    val modifiers: List<Modifiers>?,
    @SerializedName("interactions")
    val interactions: Interactions?
) {
    // Gson may leave null entries in the list, so each entry is null-checked.
    fun getModifier(type: String): Modifiers? =
        modifiers?.find { it?.type == type }

    /**
     * Returns false only when the label starts with "$": "$5" gives false, while "a$b", "plain"
     * and null give true.
     */
    fun isRichText(): Boolean {
        return label == null || !label.contains("\$") || !label.startsWith(
            "\$"
        )
    }
}
