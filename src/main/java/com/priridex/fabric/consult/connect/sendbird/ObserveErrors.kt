/*
 * Receives errors from the error channel and shows each one in a snackbar on this fragment.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.feature.chats.sendbird.utils.error

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun SendbirdMessageFragment.observeErrors() {
  error.receiveAsFlow().collect(ErrorSnackbarCollector(this@observeErrors))
}
