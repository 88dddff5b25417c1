/*
 * Retry action attached to the FAILED snackbar; it re-runs the view model's refresh, or does
 * nothing while refresh is null.
 */
package com.priridex.provider.profile.ui

internal class RefreshProfileAction(private val activity: ProviderProfileActivityV2) : () -> Unit {

    override fun invoke() {
        activity.providerProfileViewModel.refresh?.invoke()
    }
}
