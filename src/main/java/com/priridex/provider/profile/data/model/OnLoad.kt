/*
 * Pairs an optional Action with an optional PelEvent for the load case.
 */
package com.priridex.provider.profile.data.model

data class OnLoad(
        val action: Action?,
        val pel_event: PelEvent?
)
