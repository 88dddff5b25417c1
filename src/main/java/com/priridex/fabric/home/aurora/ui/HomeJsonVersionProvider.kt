/*
 * Returns the view model's current home JSON version, possibly null.
 */
package com.priridex.fabric.home.aurora.ui

internal class HomeJsonVersionProvider(private val fragment: MainFragment) : () -> Int? {
    override fun invoke() = fragment.viewModel.homeJsonVersion.value
}
