/*
 * Retry action attached to the ERROR snackbar; it re-runs the view model's refresh, or does
 * nothing while refresh is null.
 */
package com.priridex.provider.profile.ui

internal class RefreshProfileRetryAction(private val activity: ProviderProfileActivityV2) :
    () -> Unit {

    override fun invoke() {
        activity.providerProfileViewModel.refresh?.invoke()
    }
}
