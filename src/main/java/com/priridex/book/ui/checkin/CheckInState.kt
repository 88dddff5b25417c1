package com.priridex.book.ui.checkin

/**
 * One step of the check-in: error carries the server's message on a failure.
 */
data class CheckInState(
    val state: State,
    val error: String? = null,
    val selfCheckInForm: SelfCheckInForm? = null
) {
    enum class State {
        READY,
        QR_CHECK_IN_IN_PROGRESS,
        QR_CHECK_IN_FAILURE,
        SELF_CHECK_IN_IN_PROGRESS,
        SELF_CHECK_IN_WITH_FORM,
        SELF_CHECK_IN_FAILURE,
        CHECKING_IN,
        CHECKED_IN
    }
}
