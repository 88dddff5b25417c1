/*
 * Describes a list cell with an optional header and a vertical list of TwoColumnText rows, read
 * from JSON by Gson under the snake_case field names and parcelable for Android. A companion
 * sample gives fixed content, and listExists lets callers check whether any rows are present
 * before drawing them.
 */
package com.priridex.pdp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Modifiers
import com.priridex.sdui.compose.model.TextType
import kotlinx.parcelize.Parcelize

/**
 * The list defaults to an empty list only when the constructor is called without it; an explicit
 * JSON null still leaves it null, so readers must handle both.
 */
@Parcelize
data class VerticalTwoColumnListCellContent(
    @SerializedName("header")
    val header: TextType? = null,

    @SerializedName("list")
    val list: List<TwoColumnText>? = listOf()
) : Parcelable {

    /**
     * SAMPLE has four rows under a "Product Information" header, and only the first row's right
     * element carries a modifier.
     */
    companion object {
        /**
         * The backslashes keep "$VAR$" a literal instead of a Kotlin string template, and the
         * modifier's identifier repeats that same token.
         */
        val SAMPLE = VerticalTwoColumnListCellContent(
            header = TextType(
                label = "Product Information"
            ),
            list = listOf(
                TwoColumnText(
                    leftElement = TextType(label = "Contains:"),
                    rightElement = TextType(label = "\$VAR\$", modifiers = listOf(
                        Modifiers(
                            identifier = "\$VAR\$",
                            displayText = "Atorvastatin",
                            type = "underline"
                        )
                    ))
                ),
                TwoColumnText(
                    leftElement = TextType(label = "Manufacturer:"),
                    rightElement = TextType(label = "Cipla aduahdgj akjgd ajsdg hjagsdhagd ")
                ),
                TwoColumnText(
                    leftElement = TextType(label = "Country of origin:"),
                    rightElement = TextType(label = "India")
                ),
                TwoColumnText(
                    leftElement = TextType(label = "Storage:"),
                    rightElement = TextType(label = "Protected from moisture")
                )
            )
        )
    }

    /**
     * Null and empty lists both give false, while a list of one or more rows gives true.
     */
    fun listExists(): Boolean {
        val isListEmpty = list.isNullOrEmpty()
        return !isListEmpty
    }
}
