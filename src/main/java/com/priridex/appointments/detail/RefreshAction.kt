/*
 * Wraps a refresh callback in a new lambda that simply calls it.
 */
package com.priridex.appointments.detail

internal fun refreshAction(refresh: () -> Unit): () -> Unit = {
    refresh()
}
