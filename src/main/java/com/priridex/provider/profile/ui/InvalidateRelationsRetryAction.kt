/*
 * Retry hook that runs the view model's relations invalidation callback when one is set.
 */
package com.priridex.provider.profile.ui

internal class InvalidateRelationsRetryAction(private val activity: ProviderProfileActivity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.invalidateRelationsCallback?.invoke()
    }
}
