/*
 * Shows a fixed, centred message in the steel colour at 14 sp and normal weight, as a lazy list
 * item for the case with no slots.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.module.consult.compose.ui.theme.steel

@Composable
private fun LazyItemScope.NoSlotsAvailableItem(modifier: Modifier) {
    Text(
        "No Slots Available",
        modifier.fillMaxSize().padding(16.dp),
        style = TextStyle(
            color = steel,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    )
}
