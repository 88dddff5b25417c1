/*
 * Runs the view model's refresh callback, if one is set, when called.
 */
package com.priridex.provider.profile.ui

internal class RefreshOnRetryAction(private val activity: ProviderProfileActivityV1) : () -> Unit {
    override fun invoke() {
        activity.providerProfileViewModel.refresh?.invoke()
    }
}
