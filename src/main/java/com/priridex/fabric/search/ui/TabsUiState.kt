/*
 * Holds the two tabs' data and which tab is selected; all three are var, so holders can change
 * them in place.
 */
package com.priridex.fabric.search.ui

import com.priridex.fabric.search.resulthelpers.composables.MergedListingTabsSelections

data class TabsUiState(
    var inClinic: TabData,
    var videoConsult: TabData,
    var tabSelected: MergedListingTabsSelections,
)
