/*
 * Returns the host activity's default view model factory whenever invoked; requireActivity throws
 * if the fragment is not attached.
 */
package com.priridex.fabric.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
