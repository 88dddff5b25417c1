/*
 * Reacts to profile network states by dismissing the activity's bottom sheet dialog and showing a
 * retry snackbar. FAILED and ERROR take the same path and differ only in which retry action object
 * they attach. Both of those actions call the view model's refresh.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.utils.NetworkState
import com.priridex.provider.profile.R

internal class NetworkStateObserver(private val activity: ProviderProfileActivityV2) :
    (NetworkState) -> Unit {

    override fun invoke(state: NetworkState) {
        // FAILED and ERROR both show a retry snackbar with a generic message; other states
        // change nothing.
        when (state) {
            NetworkState.FAILED -> {
                // The safe call makes this a no-op when the activity holds no bottom sheet dialog,
                // so the snackbar still appears.
                activity.bottomSheetDialog?.dismiss()
                val text = activity.getString(R.string.something_went_wrong)
                activity.showSnackbar(
                    text,
                    true,
                    activity.getString(R.string.retry),
                    0,
                    RefreshProfileAction(activity)
                )
            }
            NetworkState.ERROR -> {
                activity.bottomSheetDialog?.dismiss()
                val text = activity.getString(R.string.something_went_wrong)
                activity.showSnackbar(
                    text,
                    true,
                    activity.getString(R.string.retry),
                    0,
                    RefreshProfileRetryAction(activity)
                )
            }
            else -> {}
        }
    }
}
