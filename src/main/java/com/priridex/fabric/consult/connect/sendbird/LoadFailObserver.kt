/*
 * Passes every emission of the view model's load-failure flow to LoadFailCollector.
 */
package com.priridex.fabric.consult.connect.sendbird

internal class LoadFailObserver(private val fragment: SendbirdMessageFragment) {
    suspend fun observe() {
        fragment.viewModel.loadMessagesFailed.collect(LoadFailCollector(fragment))
    }
}
