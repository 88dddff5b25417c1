/*
 * Passes each pending and server message pair to TempMessageCollector.
 */
package com.priridex.fabric.consult.connect.sendbird

internal class TempMessageObserver(private val fragment: SendbirdMessageFragment) {
    suspend fun observe() {
        fragment.viewModel.tempMessage.collect(TempMessageCollector(fragment))
    }
}
