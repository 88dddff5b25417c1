/*
 * Shows each emitted error on the fragment by hiding the loader, then showing a long snackbar with
 * the error's message.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.core.view.isVisible

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorSnackbarCollector(
  private val fragment: SendbirdMessageFragment
) : FlowCollector<Throwable> {

  override suspend fun emit(e: Throwable) {
    fragment.binding.loader.isVisible = false

    // A null localized message falls back to empty text.
    Snackbar.make(fragment.binding.root, e.localizedMessage.orEmpty(), Snackbar.LENGTH_LONG)
      .show()
  }
}
