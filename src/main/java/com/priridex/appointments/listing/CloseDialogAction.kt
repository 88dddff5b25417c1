/*
 * Closes a dialog by setting its shared open flag to false.
 */
package com.priridex.appointments.listing

import androidx.compose.runtime.MutableState

class CloseDialogAction(private val openDialogDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openDialogDelegate.value = false
    }
}
