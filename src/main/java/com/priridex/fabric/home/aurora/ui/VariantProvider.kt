/*
 * Returns the view model's current variant value, or null if unset.
 */
package com.priridex.fabric.home.aurora.ui

internal class VariantProvider(private val fragment: MainFragment) : () -> String? {
    override fun invoke() = fragment.viewModel.variant.value
}
