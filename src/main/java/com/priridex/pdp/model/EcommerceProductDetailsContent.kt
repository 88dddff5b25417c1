/*
 * Holds the content of a product details cell: values mapped from JSON keys through Gson
 * annotations that can also be passed between Android components as a Parcelable. The data class
 * has a header tag, a title, a subtitle, five text lines, an optional right-side tag, a list of
 * buttons and one call-to-action button. The companion object supplies two ready-built instances.
 * One offers pack-size buttons and an edit_cart action. The other is marked out of stock and has
 * neither buttons nor a call-to-action.
 */
package com.priridex.pdp.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Action
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Data
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.Modifiers
import com.priridex.sdui.compose.model.Tag
import com.priridex.sdui.compose.model.TextType

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EcommerceProductDetailsContent(
    @SerializedName("header")
    val header: Tag? = null,
    @SerializedName("title")
    val title: TextType? = null,
    @SerializedName("subtitle")
    val subtitle: TextType? = null,
    @SerializedName("line_1")
    val line1: TextType? = null,
    @SerializedName("line_2")
    val line2: TextType? = null,
    @SerializedName("line_3")
    val line3: TextType? = null,
    @SerializedName("line_4")
    val line4: TextType? = null,
    @SerializedName("line_5")
    val line5: TextType? = null,
    @SerializedName("right_highlight_view")
    val rightHighlightView: Tag? = null,
    @SerializedName("list")
    val list: List<ButtonType>? = emptyList(),
    @SerializedName("cta")
    val cta : ButtonType?=null
) : Parcelable {
    /**
     * Both instances are created once, on the companion's first use, and every caller gets the
     * same object. Tag arguments are passed by position, so their meaning follows the order of
     * Tag's constructor parameters. The other models are built with named arguments, and the
     * parameters left out take their defaults.
     */
    companion object {
        /**
         * Each Modifiers entry names, in identifier, a token that appears verbatim in its
         * TextType text, and carries the replacement text (displayText) and style (type) for it. Renaming the token on
         * one side only breaks the pairing. In list, the disabled 250ml button is the only one
         * without a click interaction. The others send a reload action with a deeplink.
         */
        val SAMPLE = EcommerceProductDetailsContent(
            header = Tag(
                "#E9EBFF",
                "PRESCRIPTION REQUIRED",
                "#2D2D32",
                "tag",
            ),
            title = TextType(
                label = "Ecosprin - AV 150ml"
            ),
            subtitle = TextType(
                label = "\$SUBTITLE\$",
                modifiers = listOf(
                    Modifiers(
                        "#2D2D32",
                        type = "color",
                        identifier = "\$SUBTITLE\$",
                        displayText = "By USV Private Limited"
                    )
                )
            ),
            line1 = TextType(
                label = "₹630"
            ),
            line2 = TextType(
                label = "\$PRICE\$",
                modifiers = listOf(
                    Modifiers(
                        identifier = "\$PRICE\$",
                        displayText = "MRP 1,990.44",
                        type = "strike_out"
                    )
                )
            ),
            line3 = TextType(
                label = "Save ₹28.56"
            ),
            line4 = TextType(
                label = "Inclusive of all taxes"
            ),
            cta = ButtonType(
                interactions = Interactions(
                    onPress = Event(
                        action = Action(
                            type = "edit_cart"
                        )
                    )
                ),
            ),
            line5 = TextType(
                label = "Selected Pack Size - \$SIZE\$",
                modifiers = listOf(
                    Modifiers(
                        identifier = "\$SIZE\$",
                        displayText = "100ml",
                        type = "bold"
                    )
                )
            ),
            rightHighlightView = null,
            list = listOf(
                ButtonType(
                    label = "200ml",
                    subType = "quarter_size",
                    type = "primary_black_filled_button",
                    interactions = Interactions(
                        onPress = Event(
                            action = Action(
                                type = "reload",
                                actionData = Data(
                                    deeplink = "https://run.mocky.io/v3/5b59a7cc-04aa-4995-bdf8-1d4913b4a846"
                                )
                            )
                        )
                    )
                ),
                ButtonType(
                    label = "250ml",
                    subType = "quarter_size",
                    type = "disabled"
                ),
                ButtonType(
                    interactions = Interactions(
                        onPress = Event(
                            action = Action(
                                type = "reload",
                                actionData = Data(
                                    deeplink = "https://run.mocky.io/v3/5b59a7cc-04aa-4995-bdf8-1d4913b4a846"
                                )
                            )
                        ),
                    ),
                    label = "500ml",
                    subType = "quarter_size",
                    type = "secondary_grey_button"
                ),
                ButtonType(
                    interactions = Interactions(
                        onPress = Event(
                            action = Action(
                                type = "reload",
                                actionData = Data(
                                    deeplink = "https://run.mocky.io/v3/5b59a7cc-04aa-4995-bdf8-1d4913b4a846"
                                )
                            )
                        ),
                    ),
                    label = "750ml",
                    subType = "quarter_size",
                    type = "secondary_grey_button"
                ),
                ButtonType(
                    interactions = Interactions(
                        onPress = Event(
                            action = Action(
                                type = "reload",
                                actionData = Data(
                                    deeplink = "https://run.mocky.io/v3/5b59a7cc-04aa-4995-bdf8-1d4913b4a846"
                                )
                            )
                        ),
                    ),
                    label = "1000ml",
                    subType = "quarter_size",
                    type = "secondary_grey_button"
                )
            )
        )

        /**
         * This instance differs from SAMPLE in what it passes. The title goes through a $TITLE$
         * token with a color modifier. The header and subtitle use other color strings, and line1
         * shows a different price. line5 gives the pack size as plain text with no bold modifier.
         * rightHighlightView carries an OUT OF STOCK tag. list and cta are left out, so list falls
         * back to emptyList() and cta to null. As a result, this instance offers no pack-size
         * buttons and no call-to-action.
         */
        val SAMPLE_WITH_OUT_OF_STOCK = EcommerceProductDetailsContent(
            header = Tag(
                "#F0F0F5",
                "PRESCRIPTION REQUIRED",
                "#737382",
                "tag",
            ),
            title = TextType(
                label = "\$TITLE\$",
                modifiers = listOf(
                    Modifiers(
                        "#B4B4BE",
                        type = "color",
                        identifier = "\$TITLE\$",
                        displayText = "Ecosprin - AV 150ml"
                    )
                )
            ),
            subtitle = TextType(
                label = "\$SUBTITLE\$",
                modifiers = listOf(
                    Modifiers(
                        "#B4B4BE",
                        type = "color",
                        identifier = "\$SUBTITLE\$",
                        displayText = "By USV Private Limited"
                    )
                )
            ),
            line1 = TextType(
                label = "₹1,410"
            ),
            line2 = TextType(
                label = "\$PRICE\$",
                modifiers = listOf(
                    Modifiers(
                        identifier = "\$PRICE\$",
                        displayText = "MRP 1,990.44",
                        type = "strike_out"
                    )
                )
            ),
            line3 = TextType(
                label = "Save ₹28.56"
            ),
            line4 = TextType(
                label = "Inclusive of all taxes"
            ),
            line5 = TextType(
                label = "Selected Pack Size - 100ml"
            ),
            rightHighlightView = Tag(
                "#E42711",
                "OUT OF STOCK",
                "#FFFFFF",
                "tag"
            )
        )
    }
}
