/*
 * Keeps the "book" context value as a compile-time string constant, inlined at each place it is
 * referenced.
 */
package com.priridex.video.model

object CtaContext {
    const val BOOK = "book"
}
