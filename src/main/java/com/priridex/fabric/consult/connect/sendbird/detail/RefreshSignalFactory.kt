/*
 * Each call creates a new shared flow of Unit with no replay.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import kotlinx.coroutines.flow.MutableSharedFlow

internal val RefreshSignalFactory = { MutableSharedFlow<Unit>() }
