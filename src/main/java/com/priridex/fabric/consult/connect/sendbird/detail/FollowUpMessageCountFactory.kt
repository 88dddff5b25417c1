/*
 * Each call yields a fresh mutable state flow starting at zero.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import kotlinx.coroutines.flow.MutableStateFlow

internal val FollowUpMessageCountFactory = { MutableStateFlow(0) }
