/*
 * Returns the host activity's view model store, scoping stored view models to the activity rather
 * than this fragment.
 */
package com.priridex.fabric.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
