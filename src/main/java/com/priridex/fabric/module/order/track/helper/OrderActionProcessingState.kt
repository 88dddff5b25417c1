/*
 * Represents an order action as exactly one of three states, each holding an optional action
 * string.
 */
package com.priridex.fabric.module.order.track.helper

sealed class OrderActionProcessingState {
    data class InProgress(val action: String?) : OrderActionProcessingState()
    data class Success(val action: String?) : OrderActionProcessingState()
    data class Failure(val action: String?) : OrderActionProcessingState()
}
