/*
 * Pairs an optional action type string with optional action data.
 */
package com.priridex.provider.profile.data.model

data class Action(
    val type: String?,
    val data: ActionData?
)
