/*
 * Forwards a retry request straight to the view model's handleRetry.
 */
package com.priridex.fabric.search.establishment.ui

class RetryAction(private val viewModel: EstablishmentSearchViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handleRetry()
    }
}
