/*
 * Reacts to network state updates on the provider profile screen. On a failure or error state it
 * closes any open bottom sheet and opens the relation section with a generic error message and a
 * retry button whose action re-runs the view model's refresh callback. Both states get identical
 * handling, and every other state is ignored.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.utils.NetworkState
import com.priridex.provider.profile.R
import kotlin.jvm.internal.Lambda

internal class SetupObservers26(private val activity: ProviderProfileActivityV1) :
    Lambda<Unit>(1), Function1<NetworkState, Unit> {
    override fun invoke(networkState: NetworkState) {
        when {
            networkState == NetworkState.FAILURE -> {
                activity.bottomSheetDialog?.dismiss()
                val message =
                    activity.getString(R.string.something_went_wrong)
                // The retry lambda reads refresh only when it is tapped, so a null refresh at that
                // moment makes the tap do nothing.
                activity.openRelationSection(
                    message,
                    true,
                    activity.getString(R.string.retry),
                    0,
                    { activity.providerProfileViewModel.refresh?.invoke() }
                )
            }

            networkState == NetworkState.ERROR -> {
                activity.bottomSheetDialog?.dismiss()
                val message =
                    activity.getString(R.string.something_went_wrong)
                activity.openRelationSection(
                    message,
                    true,
                    activity.getString(R.string.retry),
                    0,
                    { activity.providerProfileViewModel.refresh?.invoke() }
                )
            }
        }
    }
}
