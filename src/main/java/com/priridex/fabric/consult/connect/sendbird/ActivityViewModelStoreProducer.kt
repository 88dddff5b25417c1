/*
 * Returns the host activity's view-model store so a fragment shares activity-scoped view models;
 * it throws when the fragment is detached.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
