/*
 * Holds the content lambda for a text button row: a fixed "View more details" label in the azure
 * colour resource. It lives in an object so that every use shares the same lambda instance.
 */
package com.priridex.provider.profile.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.priridex.provider.profile.R

internal object ComposableSingletonsProviderProfileActivityV1Kt {
    // Content of the "View more details" text button
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = "View more details",
            modifier = Modifier,
            color = colorResource(R.color.azure)
        )
    }
}
