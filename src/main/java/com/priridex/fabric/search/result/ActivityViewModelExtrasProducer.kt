/*
 * Supplies creation extras for an activity-scoped view model, using the given producer when
 * present and otherwise the host activity's default extras.
 */
package com.priridex.fabric.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
