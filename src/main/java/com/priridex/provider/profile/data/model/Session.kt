/*
 * Holds one session's text, which defaults to null when omitted.
 */
package com.priridex.provider.profile.data.model

data class Session(val text:String? = null)
