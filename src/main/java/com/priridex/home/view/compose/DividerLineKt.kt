/*
 * Draws a 1 dp divider line that spans the width, minus 20 dp of padding on each side.
 */
package com.priridex.home.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Dividerline() {
    // The Box applies the horizontal inset, and the Divider fills the width that remains.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)){
        // Height and thickness are both 1 dp, so the modifier height matches the drawn line.
        Divider(
            Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color(0XFFEAEAEA), thickness = 1.dp
        )
    }

}
@Preview
@Composable
fun PreviewDividerline(){
    Dividerline()
}
