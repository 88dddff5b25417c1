/*
 * Holds a reusable composable lambda that draws the divider line between section items.
 */
package com.priridex.home.view

import androidx.compose.runtime.Composable
import com.priridex.home.view.compose.Dividerline

object ComposableSingletonsSectionViewHolderNew {

    // Divider line between section items
    internal var lambda_1: @Composable () -> Unit = {
        Dividerline()
    }
}
