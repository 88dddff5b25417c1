package com.priridex.sdui.compose.utils

import androidx.compose.ui.graphics.Color
import com.google.gson.Gson
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.model.Modifiers
import kotlin.text.Regex

/**
 * Returns Color.Unspecified for a null or unparseable string, logging the exception instead of
 * throwing it.
 */
fun Color.Companion.fromHex(color: String?): Color {
    var result: Color = Color.Unspecified
    try {
        result = Color(android.graphics.Color.parseColor(color))
    } catch (ex: Exception) {
        LogUtils.logException(ex)
    }
    return result
}

val gson = Gson()

fun List<Modifiers>.getModifier(type: String): Modifiers? = find { it?.type == type }

val Color.Companion.Storm: Color
    get() = Color(0xFF737382)

/**
 * Matches a token such as $USER_NAME$ anywhere in the text.
 */
val richTextPattern = Regex("\\$[A-Z_]+\\$")

/**
 * Matches only when the whole string is a single token: "$NAME$" matches, "Hi $NAME$" does not.
 */
val completeTextRichPattern = Regex("^(\\$[A-Z_]+\\$)$")

/**
 * Null is treated as an empty string, so it returns false.
 */
fun String?.isCompleteTextRich(): Boolean {
    return (this ?: "").matches(completeTextRichPattern)
}

fun String?.isRichText(): Boolean {
    return (this ?: "").contains(richTextPattern)
}

// Converts Double values to Int, leaving all other values unchanged.
fun Map<String, Any?>.reMap(): Map<String, Any?> =
    mapValues { entry -> if (entry.value is Double) (entry.value as Double).toInt() else entry.value }
