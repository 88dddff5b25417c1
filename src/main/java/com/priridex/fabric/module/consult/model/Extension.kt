package com.priridex.fabric.module.consult.model

import androidx.compose.ui.graphics.Color
import com.google.gson.Gson

/**
 * One shared Gson instance, reused across calls rather than built each time.
 */
val gson = Gson()

fun Color.Companion.fromHex(color: String?): Color {
    return Color(android.graphics.Color.parseColor(color))
}

// Gson reads every JSON number as Double; turn those values back into Int.
fun Map<String, Any>.reMap(): Map<String, Any> {
    // toInt truncates, so 2.7 becomes 2; nested maps keep their Doubles.
    return mapValues { if (it.value is Double) (it.value as Double).toInt() else it.value }
}
