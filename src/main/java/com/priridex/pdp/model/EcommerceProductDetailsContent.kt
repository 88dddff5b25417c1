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
     * Both samples are built only from literals, so they need no network or parsing. Each dollar
     * sign is escaped as \$ so that Kotlin keeps tokens like \$PRICE\$ as literal text instead of
     * reading them as string templates.
     */
    companion object {
        /**
         * Each Modifiers entry names, in _placeHolder, a token that appears verbatim in its
         * TextType text, and carries the replacement text and style for it. Renaming the token on
         * one side only breaks the pairing. In list, the disabled 250ml button is the only one
         * without a click interaction. The others send a reload action with a screen_uri.
         */
        val SAMPLE = EcommerceProductDetailsContent(
            header = Tag(
                "#E9EBFF",
                "PRESCRIPTION REQUIRED",
                "#2D2D32",
                "tag",
            ),
            title = TextType(
                text = "Ecosprin - AV 150ml"
            ),
            subtitle = TextType(
                text = "\$SUBTITLE\$",
                modifiers = listOf(
                    Modifiers(
                        "#2D2D32",
                        _type = "color",
                        _placeHolder = "\$SUBTITLE\$",
                        text = "By USV Private Limited"
                    )
                )
            ),
            line1 = TextType(
                text = "₹630"
            ),
            line2 = TextType(
                text = "\$PRICE\$",
                modifiers = listOf(
                    Modifiers(
                        _placeHolder = "\$PRICE\$",
                        text = "MRP 1,990.44",
                        _type = "strike_out"
                    )
                )
            ),
            line3 = TextType(
                text = "Save ₹28.56"
            ),
            line4 = TextType(
                text = "Inclusive of all taxes"
            ),
            cta = ButtonType(
                interactions = Interactions(
                    click = Event(
                        action = Action(
                            _id = "edit_cart"
                        )
                    )
                ),
            ),
            line5 = TextType(
                text = "Selected Pack Size - \$SIZE\$",
                modifiers = listOf(
                    Modifiers(
                        _placeHolder = "\$SIZE\$",
                        text = "100ml",
                        _type = "bold"
                    )
                )
            ),
            rightHighlightView = null,
            list = listOf(
                ButtonType(
                    text = "200ml",
                    size = "quarter_size",
                    _family = "primary_black_filled_button",
                    interactions = Interactions(
                        click = Event(
                            action = Action(
                                _id = "reload",
                                attributes = Data(
                                    screen_uri = "https://run.mocky.io/v3/5b59a7cc-04aa-4995-bdf8-1d4913b4a846"
                                )
                            )
                        )
                    )
                ),
                ButtonType(
                    text = "250ml",
                    size = "quarter_size",
                    _family = "disabled"
                ),
                ButtonType(
                    interactions = Interactions(
                        click = Event(
                            action = Action(
                                _id = "reload",
                                attributes = Data(
                                    screen_uri = "https://run.mocky.io/v3/5b59a7cc-04aa-4995-bdf8-1d4913b4a846"
                                )
                            )
                        ),
                    ),
                    text = "500ml",
                    size = "quarter_size",
                    _family = "secondary_grey_button"
                ),
                ButtonType(
                    interactions = Interactions(
                        click = Event(
                            action = Action(
                                _id = "reload",
                                attributes = Data(
                                    screen_uri = "https://run.mocky.io/v3/5b59a7cc-04aa-4995-bdf8-1d4913b4a846"
                                )
                            )
                        ),
                    ),
                    text = "750ml",
                    size = "quarter_size",
                    _family = "secondary_grey_button"
                ),
                ButtonType(
                    interactions = Interactions(
                        click = Event(
                            action = Action(
                                _id = "reload",
                                attributes = Data(
                                    screen_uri = "https://run.mocky.io/v3/5b59a7cc-04aa-4995-bdf8-1d4913b4a846"
                                )
                            )
                        ),
                    ),
                    text = "1000ml",
                    size = "quarter_size",
                    _family = "secondary_grey_button"
                )
            )
        )

        /**
         * Tag arguments are positional, so their order must follow Tag's constructor. Neither list
         * nor cta is passed. list takes its emptyList default and cta stays null, so this sample
         * has no pack-size buttons and no cta.
         */
        val SAMPLE_WITH_OUT_OF_STOCK = EcommerceProductDetailsContent(
            header = Tag(
                "#F0F0F5",
                "PRESCRIPTION REQUIRED",
                "#737382",
                "tag",
            ),
            title = TextType(
                text = "\$TITLE\$",
                modifiers = listOf(
                    Modifiers(
                        "#B4B4BE",
                        _type = "color",
                        _placeHolder = "\$TITLE\$",
                        text = "Ecosprin - AV 150ml"
                    )
                )
            ),
            subtitle = TextType(
                text = "\$SUBTITLE\$",
                modifiers = listOf(
                    Modifiers(
                        "#B4B4BE",
                        _type = "color",
                        _placeHolder = "\$SUBTITLE\$",
                        text = "By USV Private Limited"
                    )
                )
            ),
            line1 = TextType(
                text = "₹1,410"
            ),
            line2 = TextType(
                text = "\$PRICE\$",
                modifiers = listOf(
                    Modifiers(
                        _placeHolder = "\$PRICE\$",
                        text = "MRP 1,990.44",
                        _type = "strike_out"
                    )
                )
            ),
            line3 = TextType(
                text = "Save ₹28.56"
            ),
            line4 = TextType(
                text = "Inclusive of all taxes"
            ),
            line5 = TextType(
                text = "Selected Pack Size - 100ml"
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
