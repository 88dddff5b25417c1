/*
 * Returns the host activity's default view-model factory, so a fragment can build view models
 * scoped to that activity.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
