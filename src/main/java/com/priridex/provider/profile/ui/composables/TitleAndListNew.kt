/*
 * Renders an AboutDoctor card's call-to-action details as stacked sections, each with an optional
 * bold header followed by rows that pair a check icon with item text. The details list is reached
 * through a chain of nullable fields, and nothing is drawn if any link in that chain is null. Each
 * detail gets its own full-width column with 8.dp vertical spacing. The caller's modifier is used
 * only by the spacers.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.data.model.Card
import com.zenvania.droid.plus.R

@Composable
fun TitleAndListNew(
    modifier: Modifier,
    card: Card.AboutDoctor
) {
    val cta = card.cta
    // A null at cta, interactions, onPress, action or data makes details null, so the whole
    // composable emits nothing.
    val details = cta?.interactions?.onPress?.action?.data?.details
    if (details != null) {
        for (detail in details) {
            // A column is emitted for every entry, including null details and details without
            // items, so those still take up a 16.dp top spacer.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .testId("Title_and_list"),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Spacers extend the caller's modifier rather than a fresh Modifier, so anything
                // it already sets is applied to each spacer as well.
                Spacer(
                    modifier = modifier.height(16.dp)
                )
                // The header and rows appear only when isNotNullAndEmpty passes for the items.
                // Otherwise the column holds just the top spacer.
                if (detail != null && detail.items.isNotNullAndEmpty()) {
                    // A null header is skipped, but the 8.dp spacer below still appears, so the
                    // rows keep the same offset.
                    detail.headerText?.let {
                        Text(
                            text = it,
                            modifier = Modifier.testId("detail_header_text"),
                            style = TextStyle(
                                color = colorResource(id = R.color.colorText),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.lato_bold)),
                            )
                        )
                    }

                    Spacer(modifier = modifier.height(8.dp))

                    // Rows follow the order of the items list, and every row gets the check icon
                    // whatever its item holds.
                    detail.items?.forEach { item ->
                        Row(
                            modifier = Modifier
                                .testId("items_list_row"),
                            verticalAlignment = Alignment.CenterVertically,

                            ) {
                            Icon(
                                painter = painterResource(id = com.priridex.provider.profile.R.drawable.ic_check_pcd),
                                contentDescription = "Check mark icon",
                                modifier = Modifier.testId("icon_each_item")
                            )

                            Spacer(modifier = modifier.width(16.dp))

                            // A null item still produces a row with its icon and 16.dp gap, but no
                            // text.
                            item?.let {
                                Text(
                                    text = item,
                                    modifier = Modifier.testId("text_of_each_item"),
                                    color = colorResource(id = R.color.colorText),
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = FontFamily(Font(R.font.lato_regular)),
                                        lineHeight = 24.sp
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
