/*
 * Pushes each unlock state that is emitted into the fragment's unlock view, and treats a null
 * emission as Loading.
 */
package com.priridex.fabric.appointment

import androidx.lifecycle.Observer
import com.priridex.book.ui.checkin.UnlockAppointmentView.UnlockAppointmentViewState

internal class UnlockStateObserver(private val fragment: AppointmentDetailsFragment) :
    Observer<Any?> {
    public override fun onChanged(newState: Any?) {
        val state = when (val current = newState as UnlockAppointmentViewState?) {
            null -> UnlockAppointmentViewState.Loading
            else -> current
        }
        // While the regular view model or its check-in context is null, the emitted state is
        // dropped rather than kept for later.
        val checkInContext = fragment.regularViewModel?.checkInContext
        if (checkInContext != null) {
            val binding = fragment.binding
            binding.apptUnlockView.updateCheckInState(state, checkInContext)
        }
    }
}
