/*
 * Renders one server-driven appointment card from a SectionsItem. The section's untyped content is
 * first converted into a ProductCard3Content, then laid out as a row: a left gutter with a
 * vertical line and an optional icon, the card itself, and a trailing checkbox in edit mode. Taps
 * leave through callbacks. onPress receives the Event attached to the card or to its CTA,
 * onCheckChanged receives the new selection, and onView is only handed on to a nested Banner2
 * footer. The appointment metadata drives behaviour: its state decides whether selection is
 * allowed and whether a 2dp colored border is drawn, and its type keeps request appointments out
 * of that border. Compose previews follow, parsing JSON fixtures that are either inline or
 * returned by the three getters at the end.
 */
package com.priridex.sdui.compose.components

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.blueGrey500
import com.priridex.fabric.compose.core.theme.black
import com.priridex.fabric.compose.core.theme.lightGray
import com.priridex.fabric.compose.core.theme.outlineGray
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.fabric.compose.core.theme.upcomingBorderColor
import com.priridex.fabric.compose.core.theme.videoBorderColor
import com.priridex.fabric.compose.core.theme.white
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.components.common.PrimaryButton
import com.priridex.sdui.compose.components.common.PrimaryButton1
import com.priridex.sdui.compose.components.common.SecondaryButton
import com.priridex.sdui.compose.components.common.SecondaryButton2
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.fromHex
import com.priridex.sdui.compose.utils.gson
import com.google.gson.reflect.TypeToken
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext

/**
 * Renders the card for item and routes its taps. When editAppointments is false, a card tap or a
 * CTA tap calls onPress. When it is true, CTAs are hidden, a checkbox appears, and card taps
 * toggle selection instead of navigating. isChecked seeds the local checkbox state and also
 * decides the dim overlay. The lint suppression covers the mutableStateOf below, which is not
 * wrapped in remember.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ProductCard3(
    modifier: Modifier,
    item: SectionsItem? = null,
    isChecked: Boolean = false,
    onCheckChanged: (Boolean) -> Unit,
    editAppointments: Boolean = false,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {
    // Round-trips the section content through JSON so the untyped content becomes a typed
    // ProductCard3Content, with the TypeToken carrying the target type. When item, its section or
    // its content is null, Gson writes the text null and parses that back to null. So content can
    // be null, and every access below either uses a safe call or sits behind a check that only
    // passes for non-null content.
    val content = gson.fromJson<ProductCard3Content>(
        gson.toJson(item?.section?.content),
        object : TypeToken<ProductCard3Content>() {}.type
    )
    // Selection state shared by the card's click handler and the checkbox. Because it is created
    // without remember, each recomposition of this function rebuilds it from isChecked. A caller
    // that wants a toggle to stick passes the value it received from onCheckChanged back in as
    // isChecked.
    var checked by mutableStateOf(isChecked)

    // Selection is only allowed for appointments that are not upcoming.
    val isEnabled = !item?.section?.metaData?.appointmentState.equals(
        "UPCOMING", ignoreCase = true
    )

    // Outer row holding the gutter, the card column and the optional checkbox. IntrinsicSize.Min
    // makes the row as tall as its tallest child's minimum intrinsic height. That gives the gutter
    // divider's fillMaxHeight a bounded height, so the line spans the card column. Every child
    // below builds on the caller's modifier, so whatever the caller sets is applied to each nested
    // element as well.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .testId("row_pc3"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 20dp gutter that stacks its children in order, so the optional icon is drawn on
        // top of the vertical line, both centred horizontally.
        Box(
            modifier = modifier
                .width(20.dp)
                .testId("box_locator"),
            contentAlignment = Alignment.Center
        ) {
            // A 1dp line whose fillMaxHeight resolves against the intrinsic row height. It
            // therefore normally reaches from the top of the 8dp spacer above the card to the
            // bottom of the 12dp spacer below it.
            Divider(
                modifier = modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = lightGray
            )
            // The icon is only composed when the shared isNotNullAndEmpty check passes for
            // outsideCardLeftIcon. Otherwise the gutter shows the bare line with no white patch
            // over it.
            if (content?.outsideCardLeftIcon.isNotNullAndEmpty()) {
                // The white background comes before the padding in the chain, so it covers the
                // 20dp image plus 8dp above and below it. That makes a white band 8 + 20 + 8 =
                // 36dp tall that masks the line around the icon. Aligned to the top, the image
                // itself starts 8dp down, the same offset as the spacer above the card, so it
                // lines up with the card's top edge. Coil's rememberAsyncImagePainter loads the
                // URL.
                Image(
                    modifier = modifier
                        .background(white)
                        .padding(vertical = 8.dp)
                        .size(20.dp)
                        .align(Alignment.TopCenter)
                        .testId("Product_card3_left_icon"),
                    painter = rememberAsyncImagePainter(content?.outsideCardLeftIcon),
                    contentDescription = "Outside Card Left Icon"
                )
            }
        }
        // Fixed 8dp horizontal gap between the gutter and the card column.
        Spacer(modifier = modifier.fillMaxHeight().width(8.dp).testId("spacer2_pc3"))
        // Weight 1f makes this the only weighted child of the outer row. After the fixed gutter,
        // the spacer and the optional checkbox are measured, it receives all the remaining width,
        // so the card narrows by the checkbox's width when edit mode turns on.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f)
                .testId("Column_pc3_locator"),
            horizontalAlignment = Alignment.Start
        ) {
            // 8dp top gap, matching the gutter icon's 8dp top padding.
            Spacer(modifier = modifier.height(8.dp).testId("spacer_pc3"))
            // The card body. A 0.5dp (1dp / 2) outlineGray rounded border is always drawn through
            // the modifier. A second, 2dp border may be supplied through the border parameter.
            // Both use an 8dp corner radius, so they follow the same outline.
            Card(
                modifier = modifier
                    .testId("Product_card3_card")
                    .fillMaxWidth()
                    .border(1.dp / 2, outlineGray, RoundedCornerShape(8.dp))
                    .clickable {
                        // A card tap has two meanings: navigation outside edit mode, selection
                        // inside it.
                        if (!editAppointments) {
                            // Sends the section-level onPress Event. It is null when the section,
                            // its interactions or the event is missing, so the callback has to
                            // accept null.
                            onPress.invoke(item?.section?.interactions?.onPress)
                        }else{
                            // Appointments that are not enabled for selection (upcoming ones)
                            // ignore taps in edit mode entirely: they neither select nor navigate.
                            if (isEnabled) {
                                // Flips the local state and reports the new value, the same steps
                                // the checkbox takes. For example, checked false becomes true and
                                // onCheckChanged(true) is called.
                                checked = !checked
                                onCheckChanged.invoke(checked)
                            }
                        }
                    },
                shape = RoundedCornerShape(8.dp),
                border = if (item?.section?.metaData?.appointmentState.equals("UPCOMING", ignoreCase = true)
                    && !item?.section?.metaData?.type.equals("REQUEST_APPOINTMENT", ignoreCase = true)
                ) {
                    // Reached only when the state is UPCOMING and the type is not
                    // REQUEST_APPOINTMENT, both compared ignoring case. A missing type passes this
                    // test, because equals on a null String? returns false and the negation makes
                    // it true. The color then rests on a case-sensitive substring test of the left
                    // icon URL: a URL containing video gets videoBorderColor.
                    if (content?.outsideCardLeftIcon?.contains("video") == true) {
                        BorderStroke(2.dp, videoBorderColor)
                    } else {
                        // Any other icon URL, including a null one (null == true is false), gets
                        // upcomingBorderColor. The in-clinic fixture, UPCOMING and REGULAR with a
                        // clinic icon URL, lands here.
                        BorderStroke(2.dp, upcomingBorderColor)
                    }
                } else {
                    // Other states, a missing state, and REQUEST_APPOINTMENT types get no extra
                    // border, leaving only the thin outline. For example, a CANCELLED state gives
                    // null here whatever the icon.
                    null
                }
            ) {
                // Stacks the optional header strip above the card body.
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The comparison with true makes a null content count as having no header.
                    // Inside the block, content is used without a safe call, which holds because
                    // the condition can only be true for non-null content.
                    if (content?.headerExists() == true) {
                        // The header background comes from headerColor through the project's
                        // Color.fromHex. The cancelled fixtures supply a hex value there alongside
                        // their header text.
                        Surface(
                            modifier = modifier.testId("surface_header_column"),
                            color = Color.fromHex(content?.headerColor)
                        ) {
                            Column(
                                modifier = modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Header line in bold 14sp black text. headerRightIcon is passed
                                // along for TextHeader to place.
                                TextHeader(
                                    text = content.headerText,
                                    modifier = modifier,
                                    style = TextStyle(
                                        black,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold
                                    ),
                                    rightIcon = content.headerRightIcon
                                )
                            }
                        }
                    }
                    // The Box exists so the dim overlay further down can be stacked over the body
                    // column. The overlay covers only this body area, never the header strip above
                    // it.
                    Box(
                        modifier = modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Body column with 16dp inner padding and 16dp between its composed
                        // children: the text-and-photo row, the optional banner and the optional
                        // footer row. Children that are skipped add no gap.
                        Column(
                            modifier = modifier
                                .padding(16.dp)
                                .testId("product_card3_columnloc"),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Text column on the left and optional photo on the right, centred
                            // vertically against each other.
                            Row(
                                modifier = modifier
                                    .fillMaxWidth()
                                    .padding(0.dp)
                                    .testId("column_row_loc"),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This is the only weighted child in the row, and a sole weighted
                                // child fills whatever width the unweighted photo leaves,
                                // regardless of the 0.7 value. With the 72dp photo it gets the row
                                // width minus 72dp; with no photo it gets the whole width.
                                Column(
                                    modifier = modifier
                                        .weight(0.7f)
                                        .testId("col_row_col_loc"),
                                    verticalArrangement = Arrangement.spacedBy(5.dp),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Row(
                                        modifier = modifier.testId("column_row_loc_pc3"),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        TextComponent(
                                            type = content?.bodyLine1,
                                            modifier = modifier,
                                            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W700),
                                        )
                                        // The 5dp spacer stays even when no tag follows it.
                                        Spacer(modifier = modifier.width(5.dp).testId("spacer_ano_loc"))
                                        // The tag is composed only when tagExists returns true. A
                                        // null content or a null tag skips it through the safe
                                        // calls.
                                        if(content?.tag?.tagExists() == true)
                                        {
                                            Tag(modifier, content.tag)
                                        }
                                    }
                                    if (content?.bodyLine2?.isTextPresent() == true) {
                                        TextComponent(
                                            type = content.bodyLine2,
                                            modifier = modifier,
                                            style = TextStyle(
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.W700
                                            ),
                                        )
                                    }
                                    if (content?.bodyLine3?.isTextPresent() == true) {
                                        TextComponent(
                                            type = content.bodyLine3,
                                            modifier = modifier,
                                            style = TextStyle(
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.W400
                                            ),
                                        )
                                    }
                                    if (content?.bodyLine4?.isTextPresent() == true) {
                                        TextComponent(
                                            type = content.bodyLine4,
                                            modifier = modifier,
                                            style = TextStyle(
                                                blueGrey500,
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.W400
                                            ),
                                        )
                                    }
                                    if (content?.bodyLine5?.isTextPresent() == true) {
                                        TextComponent(
                                            type = content.bodyLine5,
                                            modifier = modifier,
                                            style = TextStyle(
                                                blueGrey500,
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.W400
                                            ),
                                        )
                                    }
                                }
                                // The photo is gated by photoExists. Inside, content.photo is read
                                // without a safe call, which holds because the condition needs a
                                // non-null photo.
                                if (content?.photo?.photoExists()==true){
                                    // ImageRequest.Builder needs a Context, which is read from
                                    // LocalContext. A fresh builder is created each time this
                                    // branch composes.
                                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                                    // Coil loads the photo url, or the bundled avatar drawable
                                    // when url is null. That same avatar is shown while loading
                                    // and on error. The result is cropped to a circle and sized at
                                    // 72dp, which is the width the text column gives up.
                                    AsyncImage(
                                        imageRequest
                                            .data(content.photo.url ?: R.drawable.ic_doc_avatar)
                                            .placeholder(R.drawable.ic_doc_avatar)
                                            .error(R.drawable.ic_doc_avatar)
                                            .transformations(CircleCropTransformation())
                                            .build(),
                                        "Doctor Profile Picture",
                                        modifier
                                            .testId("doctor_profile_picture")
                                            .size(72.dp)
                                    )
                                }
                            }
                            // The footer is looked up by the key type and compared exactly with
                            // banner_2. An empty footer object, as in most fixtures, yields null
                            // for type and is skipped.
                            if (content?.footer?.get("type") == "banner_2") {
                                // Wraps the footer into a SectionsItem with SectionsItem.create
                                // and hands it to Banner2 together with onPress and onView. onView
                                // is used nowhere else in this card.
                                Banner2(
                                    modifier,
                                    SectionsItem.create(content.footer),
                                    onPress,
                                    onView
                                )
                            }
                            // The divider and footer row appear when either the footer text or a
                            // CTA is present. If both checks fail, or content is null, the card
                            // ends after the body row or the banner.
                            if (content?.footerText?.isTextPresent() == true
                                || content?.cta?.isCtaPresent() == true
                            ) {
                                // This divider is called without the shared modifier, so the
                                // caller's modifier does not reach it.
                                Divider(thickness = 1.dp)
                                // Text and CTA each take weight 0.5f, so with both present they
                                // split the width evenly after the 8dp gap. If only the text is
                                // composed, in edit mode or with an unrecognised CTA type, it is
                                // the sole weighted child and fills the row.
                                Row(
                                    modifier = modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The footer text is composed whenever this row is, even when
                                    // only the CTA made the row appear. TextComponent may
                                    // therefore receive a null type here while still taking its
                                    // weighted share of the width.
                                    TextComponent(
                                        type = content?.footerText,
                                        modifier = modifier.weight(0.5f),
                                        style = TextStyle(
                                            blueGrey500,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.W700
                                        ),
                                    )

                                    // CTAs are hidden in edit mode, so the only actions there are
                                    // selection through the card or the checkbox.
                                    if (!editAppointments) {
                                        // Dispatches on the exact CTA type string. Any other
                                        // value, or a null cta, draws no button. Every branch
                                        // sends the CTA's own onPress Event, not the card's,
                                        // through the same onPress callback, so the caller can
                                        // tell the two apart only by the Event it receives.
                                        when (content?.cta?.type) {
                                            "primary_button" -> {
                                                // Each branch passes the same half-width modifier
                                                // and the cta model, and only the button composable
                                                // differs. The in-clinic and cancelled in-clinic
                                                // fixtures use primary_button.
                                                PrimaryButton(
                                                    modifier = modifier.weight(0.5f),
                                                    button = content.cta,
                                                    onClick = { onPress.invoke(content.cta.interactions?.onPress) }
                                                )
                                            }
                                            "secondary_button_2" -> {
                                                // secondary_button_2 is the CTA in the inline
                                                // cancelled video-consult preview.
                                                SecondaryButton2(
                                                    modifier = modifier.weight(0.5f),
                                                    button = content.cta,
                                                    onClick = { onPress.invoke(content.cta.interactions?.onPress) }
                                                )
                                            }
                                            "secondary_button" -> {
                                                // secondary_button maps to SecondaryButton with the
                                                // same wiring as the other branches.
                                                SecondaryButton(
                                                    modifier = modifier.weight(0.5f),
                                                    button = content.cta,
                                                    onClick = { onPress.invoke(content.cta.interactions?.onPress) }
                                                )
                                            }
                                            "primary_button_1" -> {
                                                // primary_button_1 is the CTA in the inline ongoing
                                                // video-consult preview.
                                                PrimaryButton1(
                                                    modifier = modifier.weight(0.5f),
                                                    button = content.cta,
                                                    onClick = { onPress.invoke(content.cta.interactions?.onPress) }
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Dims the card when it is checked or cannot be selected while editing.
                        if (isChecked || editAppointments && !isEnabled) {
                            // Translucent paleGray at 40% alpha over the whole body box. It is
                            // composed after the column, so it paints on top of it. It has no
                            // click handler, so taps still reach the card's clickable.
                            Box(
                                modifier = modifier
                                    .fillMaxSize()
                                    .background(paleGray.copy(alpha = 0.4f))
                            ) {}
                        }
                    }
                }
            }
            // 12dp gap below the card. It sits inside the card column, so it counts toward the
            // height the gutter line fills.
            Spacer(modifier = modifier.height(12.dp))
        }
        // The checkbox exists only in edit mode, and its width is taken out of the weighted card
        // column.
        if(editAppointments) {
            // Enabled only for appointments that are not upcoming, the same rule as the card tap.
            // Its handler writes the same local checked that the card tap flips and then reports
            // the value, so both controls feed onCheckChanged.
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    checked = it
                    onCheckChanged.invoke(it)
                },
                modifier = modifier.padding(start = 8.dp),
                enabled = isEnabled,
                colors = CheckboxDefaults.colors(checkedColor = black)
            )
        }
    }

}

/**
 * Preview of an upcoming in-clinic appointment parsed from getProductCard3InClinic. With state
 * UPCOMING, type REGULAR and an icon URL without video, the card gets the 2dp upcomingBorderColor
 * border, and a primary_button CTA appears in the footer.
 */
@Composable
@Preview
fun ProductCard3_InClinic() {
    // The empty Modifier means sizes come from the card's own chain. isChecked and
    // editAppointments keep their false defaults, so no checkbox or overlay appears, and every
    // callback is a no-op.
    ProductCard3(
        modifier = Modifier,
        item = gson.fromJson(
            getProductCard3InClinic(),
            SectionsItem::class.java
        ),
        onCheckChanged = {},
        onPress = {},
        onView = {}
    )
}

/**
 * Preview of a cancelled request appointment from getProductCard3Cancelled. Header text and color
 * are present, so the tinted header shows. The CANCELLED state gives no border, and the
 * REQUEST_APPOINTMENT type would exclude it anyway.
 */
@Composable
@Preview
fun ProductCard3_InClinic_Cancelled() {
    ProductCard3(
        modifier = Modifier,
        item = gson.fromJson(
            getProductCard3Cancelled(),
            SectionsItem::class.java
        ),
        onCheckChanged = {},
        onPress = {},
        onView = {}
    )
}

/**
 * Preview of a cancelled video appointment whose footer is a banner_2 object, so this preview goes
 * through the Banner2 branch. Its fixture has no cta key.
 */
@Composable
@Preview
fun ProductCard3_Video() {
    ProductCard3(
        modifier = Modifier,
        item = gson.fromJson(
            getProductCard3Video(),
            SectionsItem::class.java
        ),
        onCheckChanged = {},
        onPress = {},
        onView = {}
    )
}

/**
 * Preview of a cancelled online consult with a header strip and a secondary_button_2 CTA, parsed
 * from inline JSON rather than a getter.
 */
@Composable
@Preview
fun ProductCard3_Video2() {
    // In Kotlin source, \$ yields a literal dollar sign and \" a quote, so the parsed JSON holds
    // the label text with its dollar signs as written.
    ProductCard3(
        modifier = Modifier,
        item = gson.fromJson(
            " {\n" +
                "  \"id\": \"d42842c5-f188-4357-bba8-35f55c61b9ab\",\n" +
                "  \"type\": \"product_card_3\",\n" +
                "  \"section\": {\n" +
                "    \"version\": 1,\n" +
                "    \"content\": {\n" +
                "      \"outside_card_left_icon\": \"https://static.example/sdui/icons/ic_video_consult.png\",\n" +
                "      \"header_text\": {\n" +
                "        \"label\": \"'\$'HEADER'\$'\",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": [\n" +
                "          {\n" +
                "            \"type\": \"color\",\n" +
                "            \"color\": \"#E42711\",\n" +
                "            \"display_text\": \"Consultation Cancelled\",\n" +
                "            \"identifier\": \"'\$'HEADER'\$'\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      \"header_right_icon\": \"https://static.example/sdui/icons/ic_cancel.png\",\n" +
                "      \"header_color\": \"#FFE8E6\",\n" +
                "      \"photo\": {\n" +
                "        \"url\": \"https://static.example/sdui/images/image_default_doctor.png\",\n" +
                "        \"type\": \"image\",\n" +
                "        \"interactions\": {},\n" +
                "        \"meta_data\": {\n" +
                "          \"is_grayed_out\": true\n" +
                "        }\n" +
                "      },\n" +
                "      \"tag\": {},\n" +
                "      \"body_line_1\": {\n" +
                "        \"label\": \"'\$'APPOINTMENT_TIME'\$'\",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": [\n" +
                "          {\n" +
                "            \"type\": \"color\",\n" +
                "            \"color\": \"#737382\",\n" +
                "            \"display_text\": \"'\$'APPOINTMENT_TIME'\$'\",\n" +
                "            \"identifier\": \"'\$'APPOINTMENT_TIME'\$'\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\": \"strike_out\",\n" +
                "            \"identifier\": \"'\$'APPOINTMENT_TIME'\$'\",\n" +
                "            \"display_text\": \"Dec 04, 2021\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      \"body_line_2\": {\n" +
                "        \"label\": \"'\$'APPOINTMENT_TITLE'\$'\",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": [\n" +
                "          {\n" +
                "            \"type\": \"color\",\n" +
                "            \"color\": \"#737382\",\n" +
                "            \"display_text\": \"'\$'APPOINTMENT_TITLE'\$'\",\n" +
                "            \"identifier\": \"'\$'APPOINTMENT_TITLE'\$'\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\": \"strike_out\",\n" +
                "            \"identifier\": \"'\$'APPOINTMENT_TITLE'\$'\",\n" +
                "            \"display_text\": \"Video Consultation, Dentist\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      \"body_line_3\": {\n" +
                "        \"label\": \"'\$'DOCTOR_NAME'\$'\",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": [\n" +
                "          {\n" +
                "            \"type\": \"color\",\n" +
                "            \"color\": \"#737382\",\n" +
                "            \"display_text\": \"'\$'DOCTOR_NAME'\$'\",\n" +
                "            \"identifier\": \"'\$'DOCTOR_NAME'\$'\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\": \"strike_out\",\n" +
                "            \"identifier\": \"'\$'DOCTOR_NAME'\$'\",\n" +
                "            \"display_text\": \"Dr. Casey Morgan\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      \"body_line_4\": {},\n" +
                "      \"body_line_5\": {},\n" +
                "      \"footer\": {},\n" +
                "      \"footer_text\": {\n" +
                "        \"label\": \"Booked for Sample Patient\",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": []\n" +
                "      },\n" +
                "      \"cta\": {\n" +
                "        \"type\": \"secondary_button_2\",\n" +
                "        \"sub_type\": \"half_size\",\n" +
                "        \"label\": \"Book Again\",\n" +
                "        \"subtext\": \"\",\n" +
                "        \"interactions\": {\n" +
                "          \"on_press\": {\n" +
                "            \"action\": {\n" +
                "              \"type\": \"redirect\",\n" +
                "              \"data\": {\n" +
                "                \"route\": \"/Tawang/doctor/casey-morgan-dentist\",\n" +
                "                \"deeplink\": \"app://consumer/provider?titan_id=8344114f-28ff-4f44-997d-6d0319191e0a&practice_id=6260b667-c888-4a42-99e0-46b27eacb544\",\n" +
                "                \"query_params\": {\n" +
                "                  \"practice_id\": \"1151160\"\n" +
                "                }\n" +
                "              }\n" +
                "            },\n" +
                "            \"pel_event\": {\n" +
                "              \"action_name\": \"Interacted\",\n" +
                "              \"object_name\": \"Appointments\",\n" +
                "              \"object_context\": {\n" +
                "                \"interaction\": \"Book Again\",\n" +
                "                \"appointment_type\": \"ONLINE_CONSULT\"\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"interactions\": {\n" +
                "      \"on_press\": {\n" +
                "        \"action\": {\n" +
                "          \"type\": \"redirect\",\n" +
                "          \"data\": {\n" +
                "            \"route\": \"/appointment/status/d42842c5-f188-4357-bba8-35f55c61b9ab\",\n" +
                "            \"deeplink\": \"app://consumer/appointment?reference_id=d42842c5-f188-4357-bba8-35f55c61b9ab\",\n" +
                "            \"query_params\": {}\n" +
                "          }\n" +
                "        },\n" +
                "        \"pel_event\": {\n" +
                "          \"action_name\": \"Interacted\",\n" +
                "          \"object_name\": \"Appointments\",\n" +
                "          \"object_context\": {\n" +
                "            \"interaction\": \"Card Click\",\n" +
                "            \"appointment_type\": \"ONLINE_CONSULT\"\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"meta_data\": {\n" +
                "      \"appointment_id\": \"d42842c5-f188-4357-bba8-35f55c61b9ab\",\n" +
                "      \"type\": \"ONLINE_CONSULT\",\n" +
                "      \"appointment_state\": \"CANCELLED\",\n" +
                "      \"ui_status\": \"CANCELLED\",\n" +
                "      \"lead\": null\n" +
                "    }\n" +
                "  }\n" +
                "}",
            SectionsItem::class.java
        ),
        onCheckChanged = {},
        onPress = {},
        onView = {}
    )
}

/**
 * Preview of an ongoing online consult. ONGOING is not UPCOMING, so selection would be allowed and
 * no border is drawn. Its empty header_text and header_color give no header, and its CTA is
 * primary_button_1.
 */
@Composable
@Preview
fun ProductCard3_Video3() {
    // The photo object carries a url, so Coil requests that URL rather than falling back to the
    // avatar drawable for data.
    ProductCard3(
        modifier = Modifier,
        item = gson.fromJson(
            "{\n" +
                "  \"id\": \"333c330d-dd82-456c-9232-c9cf8a9279a4\",\n" +
                "  \"type\": \"product_card_3\",\n" +
                "  \"section\": {\n" +
                "    \"version\": 1,\n" +
                "    \"content\": {\n" +
                "      \"outside_card_left_icon\": \"https://static.example/sdui/icons/ic_video_consult.png\",\n" +
                "      \"header_text\": {},\n" +
                "      \"header_right_icon\": \"\",\n" +
                "      \"header_color\": \"\",\n" +
                "      \"photo\": {\n" +
                "        \"url\": \"https://images.example/doctor/439520/dr-test-robin-6176510fb8d16.png\",\n" +
                "        \"type\": \"image\",\n" +
                "        \"interactions\": {},\n" +
                "        \"meta_data\": {}\n" +
                "      },\n" +
                "      \"tag\": {},\n" +
                "      \"body_line_1\": {\n" +
                "        \"label\": \"Sep 07, 1:10 PM\",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": []\n" +
                "      },\n" +
                "      \"body_line_2\": {\n" +
                "        \"label\": \"Ongoing Consultation, Dentist\",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": []\n" +
                "      },\n" +
                "      \"body_line_3\": {\n" +
                "        \"label\": \"Dr. Test Robin\",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": []\n" +
                "      },\n" +
                "      \"body_line_4\": {},\n" +
                "      \"body_line_5\": {},\n" +
                "      \"footer\": {},\n" +
                "      \"footer_text\": {\n" +
                "        \"label\": \"Booked for Sample Patient\",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": []\n" +
                "      },\n" +
                "      \"cta\": {\n" +
                "        \"type\": \"primary_button_1\",\n" +
                "        \"sub_type\": \"half_size\",\n" +
                "        \"label\": \"Consult Now\",\n" +
                "        \"subtext\": \"\",\n" +
                "        \"interactions\": {\n" +
                "          \"on_press\": {\n" +
                "            \"action\": {\n" +
                "              \"type\": \"redirect\",\n" +
                "              \"data\": {\n" +
                "                \"deeplink\": \"app://consulmer/consult?transaction_id=15899354\",\n" +
                "                \"query_params\": {}\n" +
                "              }\n" +
                "            },\n" +
                "            \"pel_event\": {\n" +
                "              \"action_name\": \"Interacted\",\n" +
                "              \"object_name\": \"Appointment Widget\",\n" +
                "              \"object_context\": {\n" +
                "                \"Appointment Type\": \"ONLINE_CONSULT\",\n" +
                "                \"Appointment Id\": \"333c330d-dd82-456c-9232-c9cf8a9279a4\",\n" +
                "                \"Doctor Id\": \"28cb94cb-2168-4491-b5c2-071b938b1f8b\",\n" +
                "                \"Establishment Id\": \"65b957e4-32c6-4fbf-857a-6e71883d275f\",\n" +
                "                \"Appointment Status\": \"ONGOING\",\n" +
                "                \"Days Since Appointment\": -7397,\n" +
                "                \"Time Since Appointment\": null,\n" +
                "                \"Widget Name\": \"Basic Detail Card\",\n" +
                "                \"Interaction\": \"Consult Now\"\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"interactions\": {\n" +
                "      \"on_press\": {\n" +
                "        \"action\": {\n" +
                "          \"type\": \"redirect\",\n" +
                "          \"data\": {\n" +
                "            \"route\": \"/appointment/status/333c330d-dd82-456c-9232-c9cf8a9279a4\",\n" +
                "            \"deeplink\": \"app://consumer/appointment?reference_id=333c330d-dd82-456c-9232-c9cf8a9279a4\",\n" +
                "            \"query_params\": {}\n" +
                "          }\n" +
                "        },\n" +
                "        \"pel_event\": {\n" +
                "          \"action_name\": \"Interacted\",\n" +
                "          \"object_name\": \"Appointments\",\n" +
                "          \"object_context\": {\n" +
                "            \"interaction\": \"Card Click\",\n" +
                "            \"appointment_type\": \"ONLINE_CONSULT\"\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"meta_data\": {\n" +
                "      \"appointment_id\": \"333c330d-dd82-456c-9232-c9cf8a9279a4\",\n" +
                "      \"type\": \"ONLINE_CONSULT\",\n" +
                "      \"appointment_state\": \"ONGOING\",\n" +
                "      \"ui_status\": \"CHECKEDIN\",\n" +
                "      \"lead\": null\n" +
                "    }\n" +
                "  }\n" +
                "}",
            SectionsItem::class.java
        ),
        onCheckChanged = {},
        onPress = {},
        onView = {}
    )
}

/**
 * Returns the JSON for the upcoming in-clinic preview as one concatenated string, ready to be
 * parsed into a SectionsItem with gson.
 */
fun getProductCard3InClinic(): String {
    // appointment_state UPCOMING makes isEnabled false, so in edit mode this card would be dimmed
    // and its checkbox disabled. body_line_4 carries a label while body_line_5 is an empty object.
    return "{\n" +
            "  \"id\": \"135a06f0-d25a-40f7-8ccc-c40bf414a9df\",\n" +
            "  \"type\": \"product_card_3\",\n" +
            "  \"section\": {\n" +
            "    \"version\": 1,\n" +
            "    \"content\": {\n" +
            "      \"outside_card_left_icon\": \"https://static.example/sdui/icons/ic_clinic.png\",\n" +
            "      \"header_text\": {},\n" +
            "      \"header_right_icon\": \"\",\n" +
            "      \"header_color\": \"\",\n" +
            "      \"photo\": {\n" +
            "        \"url\": \"https://images.example/dr-alex-rowan-1488370195-58b6ba13d50df.jpg\",\n" +
            "        \"type\": \"image\",\n" +
            "        \"interactions\": {},\n" +
            "        \"meta_data\": {}\n" +
            "      },\n" +
            "      \"tag\": {},\n" +
            "      \"body_line_1\": {\n" +
            "        \"label\": \"'\$'APPOINTMENT_TIME'\$'\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": [\n" +
            "          {\n" +
            "            \"type\": \"color\",\n" +
            "            \"color\": \"#28328C\",\n" +
            "            \"display_text\": \"Dec 13, 7:15 PM\",\n" +
            "            \"identifier\": \"'\$'APPOINTMENT_TIME'\$'\"\n" +
            "          }\n" +
            "        ]\n" +
            "      },\n" +
            "      \"body_line_2\": {\n" +
            "        \"label\": \"Upcoming Appointment, Dermatologist\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"body_line_3\": {\n" +
            "        \"label\": \"Dr. Alex Rowan\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"body_line_4\": {\n" +
            "        \"label\": \"Sample Skin Clinic, Central 4 Block\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"body_line_5\": {},\n" +
            "      \"footer\": {},\n" +
            "      \"footer_text\": {\n" +
            "        \"label\": \"Booked for Sample Patient\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"cta\": {\n" +
            "        \"id\": \"view_details\",\n" +
            "        \"type\": \"primary_button\",\n" +
            "        \"label\": \"View Details\",\n" +
            "        \"sub_type\": \"half_size\",\n" +
            "        \"interactions\": {\n" +
            "          \"on_press\": {\n" +
            "            \"action\": {\n" +
            "              \"type\": \"redirect\",\n" +
            "              \"data\": {\n" +
            "                \"route\": \"/appointments/in-clinic/135a06f0-d25a-40f7-8ccc-c40bf414a9df\",\n" +
            "                \"deeplink\": \"app://consumer/appointment?reference_id=135a06f0-d25a-40f7-8ccc-c40bf414a9df&category=in-clinic\",\n" +
            "                \"query_params\": {}\n" +
            "              }\n" +
            "            },\n" +
            "            \"pel_event\": {\n" +
            "              \"action_name\": \"Interacted\",\n" +
            "              \"object_name\": \"Appointments\",\n" +
            "              \"object_context\": {\n" +
            "                \"interaction\": \"View Details\",\n" +
            "                \"appointment_type\": \"REGULAR\"\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    },\n" +
            "    \"interactions\": {\n" +
            "      \"on_press\": {\n" +
            "        \"action\": {\n" +
            "          \"type\": \"redirect\",\n" +
            "          \"data\": {\n" +
            "            \"route\": \"/appointments/in-clinic/135a06f0-d25a-40f7-8ccc-c40bf414a9df\",\n" +
            "            \"deeplink\": \"app://consumer/appointment?reference_id=135a06f0-d25a-40f7-8ccc-c40bf414a9df&category=in-clinic\",\n" +
            "            \"query_params\": {}\n" +
            "          }\n" +
            "        },\n" +
            "        \"pel_event\": {\n" +
            "          \"action_name\": \"Interacted\",\n" +
            "          \"object_name\": \"Appointments\",\n" +
            "          \"object_context\": {\n" +
            "            \"interaction\": \"Card Click\",\n" +
            "            \"appointment_type\": \"REGULAR\"\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    },\n" +
            "    \"meta_data\": {\n" +
            "      \"appointment_id\": \"135a06f0-d25a-40f7-8ccc-c40bf414a9df\",\n" +
            "      \"type\": \"REGULAR\",\n" +
            "      \"appointment_state\": \"UPCOMING\",\n" +
            "      \"ui_status\": \"CONFIRMED\",\n" +
            "      \"lead\": null\n" +
            "    }\n" +
            "  }\n" +
            "}"
}

/**
 * Returns the JSON for the cancelled request-appointment preview, in the same concatenated form.
 */
fun getProductCard3Cancelled(): String {
    return "{\n" +
            "  \"id\": \"f7b1fc20-e4c6-434b-a4c0-9254d6730718\",\n" +
            "  \"type\": \"product_card_3\",\n" +
            "  \"section\": {\n" +
            "    \"version\": 1,\n" +
            "    \"content\": {\n" +
            "      \"outside_card_left_icon\": \"https://static.example/sdui/icons/ic_clinic.png\",\n" +
            "      \"header_text\": {\n" +
            "        \"label\": \"'\$'HEADER'\$'\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": [\n" +
            "          {\n" +
            "            \"type\": \"color\",\n" +
            "            \"color\": \"#E42711\",\n" +
            "            \"display_text\": \"Appointment Cancelled\",\n" +
            "            \"identifier\": \"'\$'HEADER'\$'\"\n" +
            "          }\n" +
            "        ]\n" +
            "      },\n" +
            "      \"header_right_icon\": \"https://static.example/sdui/icons/ic_cancel.png\",\n" +
            "      \"header_color\": \"#FFE8E6\",\n" +
            "      \"photo\": {\n" +
            "        \"url\": \"https://images.example/doctor/313853/dr-jordan-lee-5e05e09ee6133.png\",\n" +
            "        \"type\": \"image\",\n" +
            "        \"interactions\": {},\n" +
            "        \"meta_data\": {\n" +
            "          \"is_grayed_out\": true\n" +
            "        }\n" +
            "      },\n" +
            "      \"tag\": {},\n" +
            "      \"body_line_1\": {\n" +
            "        \"label\": \"'\$'APPOINTMENT_TIME'\$'\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": [\n" +
            "          {\n" +
            "            \"type\": \"color\",\n" +
            "            \"color\": \"#737382\",\n" +
            "            \"display_text\": \"'\$'APPOINTMENT_TIME'\$'\",\n" +
            "            \"identifier\": \"'\$'APPOINTMENT_TIME'\$'\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"type\": \"strike_out\",\n" +
            "            \"identifier\": \"'\$'APPOINTMENT_TIME'\$'\",\n" +
            "            \"display_text\": \"Dec 13, 4:30 PM\"\n" +
            "          }\n" +
            "        ]\n" +
            "      },\n" +
            "      \"body_line_2\": {\n" +
            "        \"label\": \"'\$'APPOINTMENT_TITLE'\$'\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": [\n" +
            "          {\n" +
            "            \"type\": \"color\",\n" +
            "            \"color\": \"#737382\",\n" +
            "            \"display_text\": \"'\$'APPOINTMENT_TITLE'\$'\",\n" +
            "            \"identifier\": \"'\$'APPOINTMENT_TITLE'\$'\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"type\": \"strike_out\",\n" +
            "            \"identifier\": \"'\$'APPOINTMENT_TITLE'\$'\",\n" +
            "            \"display_text\": \"Upcoming Appointment, General Physician\"\n" +
            "          }\n" +
            "        ]\n" +
            "      },\n" +
            "      \"body_line_3\": {\n" +
            "        \"label\": \"'\$'DOCTOR_NAME'\$'\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": [\n" +
            "          {\n" +
            "            \"type\": \"color\",\n" +
            "            \"color\": \"#737382\",\n" +
            "            \"display_text\": \"'\$'DOCTOR_NAME'\$'\",\n" +
            "            \"identifier\": \"'\$'DOCTOR_NAME'\$'\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"type\": \"strike_out\",\n" +
            "            \"identifier\": \"'\$'DOCTOR_NAME'\$'\",\n" +
            "            \"display_text\": \"Dr. Jordan Lee\"\n" +
            "          }\n" +
            "        ]\n" +
            "      },\n" +
            "      \"body_line_4\": {\n" +
            "        \"label\": \"'\$'ESTABLISHMENT_NAME'\$'\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": [\n" +
            "          {\n" +
            "            \"type\": \"color\",\n" +
            "            \"color\": \"#737382\",\n" +
            "            \"display_text\": \"'\$'ESTABLISHMENT_NAME'\$'\",\n" +
            "            \"identifier\": \"'\$'ESTABLISHMENT_NAME'\$'\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"type\": \"strike_out\",\n" +
            "            \"identifier\": \"'\$'ESTABLISHMENT_NAME'\$'\",\n" +
            "            \"display_text\": \"Sample Hospital, Central\"\n" +
            "          }\n" +
            "        ]\n" +
            "      },\n" +
            "      \"body_line_5\": {},\n" +
            "      \"footer\": {},\n" +
            "      \"footer_text\": {\n" +
            "        \"label\": \"Booked for Sample Patient\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"cta\": {\n" +
            "        \"id\": \"view_details\",\n" +
            "        \"type\": \"primary_button\",\n" +
            "        \"label\": \"View Details\",\n" +
            "        \"sub_type\": \"half_size\",\n" +
            "        \"interactions\": {\n" +
            "          \"on_press\": {\n" +
            "            \"action\": {\n" +
            "              \"type\": \"redirect\",\n" +
            "              \"data\": {\n" +
            "                \"route\": \"/appointments/in-clinic/f7b1fc20-e4c6-434b-a4c0-9254d6730718\",\n" +
            "                \"deeplink\": \"app://consumer/appointment?reference_id=f7b1fc20-e4c6-434b-a4c0-9254d6730718&category=in-clinic\",\n" +
            "                \"query_params\": {}\n" +
            "              }\n" +
            "            },\n" +
            "            \"pel_event\": {\n" +
            "              \"action_name\": \"Interacted\",\n" +
            "              \"object_name\": \"Appointments\",\n" +
            "              \"object_context\": {\n" +
            "                \"interaction\": \"View Details\",\n" +
            "                \"appointment_type\": \"REQUEST_APPOINTMENT\"\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    },\n" +
            "    \"interactions\": {\n" +
            "      \"on_press\": {\n" +
            "        \"action\": {\n" +
            "          \"type\": \"redirect\",\n" +
            "          \"data\": {\n" +
            "            \"route\": \"/appointments/in-clinic/f7b1fc20-e4c6-434b-a4c0-9254d6730718\",\n" +
            "            \"deeplink\": \"app://consumer/appointment?reference_id=f7b1fc20-e4c6-434b-a4c0-9254d6730718&category=in-clinic\",\n" +
            "            \"query_params\": {}\n" +
            "          }\n" +
            "        },\n" +
            "        \"pel_event\": {\n" +
            "          \"action_name\": \"Interacted\",\n" +
            "          \"object_name\": \"Appointments\",\n" +
            "          \"object_context\": {\n" +
            "            \"interaction\": \"Card Click\",\n" +
            "            \"appointment_type\": \"REQUEST_APPOINTMENT\"\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    },\n" +
            "    \"meta_data\": {\n" +
            "      \"appointment_id\": \"f7b1fc20-e4c6-434b-a4c0-9254d6730718\",\n" +
            "      \"type\": \"REQUEST_APPOINTMENT\",\n" +
            "      \"appointment_state\": \"CANCELLED\",\n" +
            "      \"ui_status\": \"CANCELLED\",\n" +
            "      \"lead\": {\n" +
            "        \"lead_status\": \"CANCELLED\",\n" +
            "        \"lead_action_reason\": \"PATIENT_CONNECT_FAIL\",\n" +
            "        \"lead_callback_tat\": \"2021-11-29T10:59:00.000+0000\",\n" +
            "        \"lead_created_by\": \"USER\"\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
}

/**
 * Returns the JSON for the cancelled video-appointment preview, the only getter fixture with a
 * banner footer.
 */
fun getProductCard3Video(): String {
    // The footer has type banner_2, so it reaches Banner2 through SectionsItem.create. body_line_4
    // is an empty object while body_line_5 carries a label. footer_text has no label and there is
    // no cta key, so whether the footer row appears rests on isTextPresent for that label-less
    // text.
    return "{\n" +
            "  \"id\": \"b76b711b-f86b-4ef2-a484-173d027a1351\",\n" +
            "  \"type\": \"product_card_3\",\n" +
            "  \"section\": {\n" +
            "    \"version\": 1,\n" +
            "    \"content\": {\n" +
            "      \"outside_card_left_icon\": \"https://static.example/sdui/icons/ic_video_consult.png\",\n" +
            "      \"header_text\": {},\n" +
            "      \"header_right_icon\": \"\",\n" +
            "      \"header_color\": \"\",\n" +
            "      \"photo\": {\n" +
            "        \"url\": \"https://static.example/sdui/images/image_default_doctor.png\",\n" +
            "        \"type\": \"image\",\n" +
            "        \"interactions\": {},\n" +
            "        \"meta_data\": {}\n" +
            "      },\n" +
            "      \"tag\": {},\n" +
            "      \"body_line_1\": {\n" +
            "        \"label\": \"Nov 30, 2021\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"body_line_2\": {\n" +
            "        \"label\": \"Video Consultation, Dermatologist\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"body_line_3\": {\n" +
            "        \"label\": \"Dr. Sam Taylor\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"body_line_4\": {},\n" +
            "      \"body_line_5\": {\n" +
            "        \"label\": \"Booked for Sample Patient\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"footer\": {\n" +
            "        \"type\": \"banner_2\",\n" +
            "        \"background_color\": \"#FFE8E6\",\n" +
            "        \"header\": {},\n" +
            "        \"body\": {\n" +
            "          \"label\": \"\$'{'\$'}'BANNER_TEXT'\$'\",\n" +
            "          \"type\": \"text\",\n" +
            "          \"left_icon\": \"\",\n" +
            "          \"modifiers\": [\n" +
            "            {\n" +
            "              \"type\": \"color\",\n" +
            "              \"color\": \"#E42711\",\n" +
            "              \"display_text\": \"\$'{'\$'}'BANNER_TEXT'\$'\",\n" +
            "              \"identifier\": \"\$'{'\$'}'BANNER_TEXT'\$'\"\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"size\",\n" +
            "              \"size\": 14,\n" +
            "              \"display_text\": \"Dr. Sam Taylor does not practice at Sample Online Clinic Full Time 2 anymore.\",\n" +
            "              \"identifier\": \"\$'{'\$'}'BANNER_TEXT'\$'\"\n" +
            "            }\n" +
            "          ]\n" +
            "        },\n" +
            "        \"interactions\": {}\n" +
            "      },\n" +
            "      \"footer_text\": {\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      }\n" +
            "    },\n" +
            "    \"interactions\": {\n" +
            "      \"on_press\": {\n" +
            "        \"action\": {\n" +
            "          \"type\": \"redirect\",\n" +
            "          \"data\": {\n" +
            "            \"route\": \"/appointments/video-consultation/b76b711b-f86b-4ef2-a484-173d027a1351\",\n" +
            "            \"deeplink\": \"app://consumer/appointment?reference_id=b76b711b-f86b-4ef2-a484-173d027a1351&category=video-consultation\",\n" +
            "            \"query_params\": {}\n" +
            "          }\n" +
            "        },\n" +
            "        \"pel_event\": {\n" +
            "          \"action_name\": \"Interacted\",\n" +
            "          \"object_name\": \"Appointments\",\n" +
            "          \"object_context\": {\n" +
            "            \"interaction\": \"Card Click\",\n" +
            "            \"appointment_type\": \"RESTART_ONLINE_CONSULT\"\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    },\n" +
            "    \"meta_data\": {\n" +
            "      \"appointment_id\": \"b76b711b-f86b-4ef2-a484-173d027a1351\",\n" +
            "      \"type\": \"RESTART_ONLINE_CONSULT\",\n" +
            "      \"appointment_state\": \"CANCELLED\",\n" +
            "      \"ui_status\": \"CANCELLED\",\n" +
            "      \"lead\": null\n" +
            "    }\n" +
            "  }\n" +
            "}"
}
