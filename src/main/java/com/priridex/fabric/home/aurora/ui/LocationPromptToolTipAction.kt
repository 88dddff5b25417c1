/*
 * Suspend callback that shows the fragment's location prompt tooltip when run within a coroutine
 * scope.
 */
package com.priridex.fabric.home.aurora.ui

import kotlinx.coroutines.CoroutineScope

internal class LocationPromptToolTipAction(private val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fragment.showLocationPromptToolTip()
}
