package com.priridex.fabric.appointment

import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import io.reactivex.functions.Consumer

/**
 * For indexes 0, 3 and 4, target gets t unchanged. Any unlisted index needs a
 * BookAppointmentActivity target and a Throwable t.
 */
class CallbackConsumer2(val target: Any, val index: Int): Consumer<Any> {
    override fun accept(t: Any) {
        when(index) {
            0 -> (target as Function1<Any?, Unit>).invoke(t)
            1 -> SendbirdActivityViewModel.forwardConsultCancellation(t, target as Function1<Any?, Unit>)
            2 -> MessageActivityViewModel.notifyConsultCancelled(t, target as Function1<Any?, Unit>)
            3 -> (target as Function1<Any?, Unit>).invoke(t)
            4 -> (target as Function1<Any?, Unit>).invoke(t)
            else -> (target as BookAppointmentActivity).handleTimeSlotsError(t as Throwable)
        }
    }
}
