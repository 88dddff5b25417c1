package com.priridex.provider.profile.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * VideoTracking ViewModelStore delegate, backed by the hosting activity.
 */
class VideoTrackingViewModelStore(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Throws when the fragment is detached; the store is activity-scoped.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
