/*
 * A shared singleton (String) -> Unit callback that discards every string it receives.
 */
package com.priridex.abdm.components

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
