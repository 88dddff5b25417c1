/*
 * Shows a loading placeholder card with a retrieval message beneath it, stacked from the top of a
 * full-width column and centered horizontally. FindAbhaView uses this as its loading state.
 */
package com.priridex.abdm.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingCardState
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.lightBlack

@Composable
fun LoadingStateView(paddingValues: PaddingValues) {

    // The padding comes from the enclosing Scaffold's content slot, so applying it here keeps the
    // card clear of the top bar instead of drawing underneath it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingCardState()

        Spacer(modifier = Modifier.height(4.dp))

        // The message takes the theme's subtitle1 style and overrides only its color with
        // lightBlack.
        Text(
            text = stringResource(id = R.string.abha_retrieve_message),
            style = MaterialTheme.typography.subtitle1.copy(color = lightBlack)
        )
    }

}

@Preview(
    name = "Loading State View",
    showBackground = true
)
@Composable
fun Preview_LoadingStateView() {
    FabricDroidTheme {
        // Empty PaddingValues gives zero inset, since the preview has no Scaffold to supply
        // padding.
        LoadingStateView(
            paddingValues = PaddingValues()
        )
    }
}
