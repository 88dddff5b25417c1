/*
 * Renders a details snippet as a bold heading followed by one check-marked row per list entry,
 * stacked in a full-width column. The snippet comes from a composable lambda that is invoked once
 * for the title and again for the list, so both reads happen during composition. The caller's
 * modifier is applied to the column and also to every spacer, text and row inside it.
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

import com.priridex.provider.profile.ui.DetailsSnippetObject

import com.zenvania.droid.plus.R as AppR
import com.priridex.provider.profile.R

@Composable
fun TitleAndList(modifier: Modifier, detailsSnippetObject: @Composable () -> DetailsSnippetObject?) {
    val latoBold = FontFamily(
        Font(AppR.font.lato_bold)
    )
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The column's spacing adds 8dp after this spacer, so the title sits 16 + 8 = 24dp below
        // the top.
        Spacer(modifier = modifier.height(16.dp))
        // A null snippet or null title renders an empty title here.
        val titleText = detailsSnippetObject()?.title?.toString().orEmpty()
        Text(
            text = titleText,
            modifier = modifier,
            style = TextStyle(
                color = colorResource(id = AppR.color.colorText),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = latoBold
            )
        )
        // With the column's 8dp gaps on both sides, the title and the first row end up 8 + 8 + 8 =
        // 24dp apart.
        Spacer(modifier = modifier.height(8.dp))
        // A null snippet or null list renders no rows, and each entry is shown through its
        // toString.
        detailsSnippetObject()?.list?.forEach {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                val painter = painterResource(id = R.drawable.ic_check_pcd)
                Icon(painter = painter, contentDescription = "Check mark icon")
                // Fixed 16dp gap between the icon and its text.
                Spacer(modifier = modifier.width(16.dp))
                val text = it.toString()
                val latoRegular = FontFamily(
                    Font(AppR.font.lato_regular)
                )
                Text(
                    text = text,
                    color = colorResource(id = AppR.color.colorText),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = latoRegular,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    }
}
