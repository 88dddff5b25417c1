/*
 * Names the call and book call-to-action kinds as string constants.
 */
package com.priridex.provider.profile.data.model

object CtaContext {
    const val CTA_CALL = "call"
    const val CTA_BOOK = "book"
}
