/*
 * Shows an empty-state card for a filter section. The section's loosely typed content is converted
 * through Gson into NoResultsOnFilterContent. Its image, header line, body line and bottom button
 * are then stacked in a centred column inside a full-width card. Pressing the button passes the
 * button's onPress action up to the caller's onClick, so the caller decides what the press does.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.gson

@Composable
fun NoResultsOnFilter(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onClick: (ActionType?) -> Unit
) {
    // Serializing the raw content and parsing it back turns whatever map-like shape Gson produced
    // into the typed content class; a null content serializes to "null", which parses back to
    // null.
    val jsonObject = gson.toJson(sectionsItem.section?.content)
    // If parsing yields null, the composable returns before emitting anything, so no card is drawn
    // at all.
    val content = gson.fromJson<NoResultsOnFilterContent>(
        jsonObject,
        object : TypeToken<NoResultsOnFilterContent>() {}.type
    ) ?: return
    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = rememberAsyncImagePainter(
                    if (content.image?.url.isNullOrEmpty()) R.drawable.ic_doctor_chair else content.image?.url
                ),
                contentDescription = "Kursi",
                modifier = modifier.size(200.dp)
            )
            TextComponent(
                content.headerLine,
                modifier,
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
            )
            TextComponent(
                content.bodyLine,
                modifier.fillMaxWidth(),
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
            )
            Spacer(modifier = modifier.height(32.dp))
            PrimaryButton(
                modifier = modifier.fillMaxWidth(),
                buttonType = content.bottomCta,
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                onClick = {
                    onClick(content?.bottomCta?.interactions?.onPress)
                }
            )
        }
    }
}
