/*
 * Retry callback that calls refresh first, then passes the stored connection flag to the view
 * model's isConnected.
 */
package com.priridex.appointments.detail

class RetryAction(
    private val refresh: () -> Unit ,
    private val viewModel: AppointmentsDetailViewModel,
    private val isNetConnected: Boolean
): () -> Unit {
    override fun invoke() {
        refresh()
        viewModel.isConnected(isNetConnected)
    }
}
