/*
 * Writes the single Type entry that labels an event's object context as a CSAT rating.
 */
package com.priridex.fabric.home.aurora.ui

import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.of

internal object CsatTypeObjectContext : (JsonBuilder) -> Unit {

    override fun invoke(objectContext: JsonBuilder) = objectContext.of("Type" to "CSAT Rating")
}
