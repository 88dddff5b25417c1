/*
 * Keeps app-bar composable lambdas as single stored instances: an empty action row, a back arrow
 * icon and a sample AbhaAppBar preview.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object AbhaAppBarSingletons {
  internal val emptyActions: @Composable RowScope.() -> Unit = {  }
  /**
   * The null content description leaves the icon unannounced by screen readers.
   */
  internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
      Icons.Filled.ArrowBack,
      contentDescription = null
    )
  }
  internal val appBarPreview: @Composable () -> Unit = {
    AbhaAppBar(
      "Navigation Title",
      onBackClick = {  }
    )
  }
}
