/*
 * Writes each key and value pair it receives as a string field into the given JsonBuilder.
 */
package com.priridex.provider.profile.ui

import com.priridex.pel.android.helper.JsonBuilder

internal class PriridexExcellenceScoreWriter(private val objContext: JsonBuilder) :
    (String, String) -> Unit {

    override fun invoke(k: String, v: String) {
        objContext.put(k, v)
    }
}
