/*
 * Copies each emitted string, including null, into the fragment's uhid field.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.lifecycle.Observer

class PaymentSummaryStringObserver(private val fragment: PaymentSummaryFragment) : Observer<String?> {
  override fun onChanged(t: String?) {
    fragment.uhid = t
  }
}
