/*
 * Composable content for the listing tabs: the merged tabs bound to the fragment's view model,
 * followed by a one-dp divider.
 */
package com.priridex.fabric.search.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.search.resulthelpers.composables.MergedListingTabsContent

internal class TabsComposableLambda(private val fragment: SearchResultFragment) {

  @Composable
  operator fun invoke() {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Reads fragment.viewModel during composition, so the fragment's view model must be
      // available before this lambda runs.
      MergedListingTabsContent(fragment.viewModel)
      Divider(color = PdpColors.shimmerColor, thickness = 1.dp)
    }
  }
}
