/*
 * Holds two composable lambdas: lambda_1 draws nothing, and lambda_2 draws a close icon with a
 * null content description, which marks it as decorative for accessibility.
 */
package com.priridex.pdp.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

object ComposableSingletonsImageCarouselCellKt {
    internal var lambda_1: @Composable () -> Unit = {
    }
    internal var lambda_2: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
}
