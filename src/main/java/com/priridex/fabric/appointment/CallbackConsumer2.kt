package com.priridex.fabric.appointment

import io.reactivex.functions.Consumer

/**
 * For indexes 0 to 4, target gets t unchanged. Any other index needs a
 * BookAppointmentActivity target and a Throwable t.
 */
class CallbackConsumer2(val target: Any, val index: Int): Consumer<Any> {
    override fun accept(t: Any) {
        when(index) {
            0 -> (target as Function1<Any?, Unit>).invoke(t)
            1 -> (target as Function1<Any?, Unit>).invoke(t)
            2 -> (target as Function1<Any?, Unit>).invoke(t)
            3 -> (target as Function1<Any?, Unit>).invoke(t)
            4 -> (target as Function1<Any?, Unit>).invoke(t)
            else -> (target as BookAppointmentActivity).handleTimeSlotsError(t as Throwable)
        }
    }
}
