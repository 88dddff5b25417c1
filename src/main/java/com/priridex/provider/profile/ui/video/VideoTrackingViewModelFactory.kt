package com.priridex.provider.profile.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * VideoTracking ViewModelProvider factory delegate, backed by the hosting activity.
 */
class VideoTrackingViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Pairs with the activity-scoped store; throws when the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
