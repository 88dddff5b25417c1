/*
 * Groups a list of sessions under an optional header; both default to null.
 */
package com.priridex.provider.profile.data.model

data class Timing(
        val header: String? = null,
        val sessions: List<Session>? = null
)
