/*
 * Parses dates, changes word casing, tests strings for markup or a placeholder value, maps text or
 * flags to View visibility, and truncates with a suffix. Each function is a standalone extension,
 * and parse failures fall back to 0.
 */
@file:JvmName("StringsHelper")

package com.priridex.fabric.core.extensions

import android.text.TextUtils
import android.view.View
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun String.toLongTimestamp(pattern: String, locale: Locale = Locale.US): Long {
    try {
        val dateFormat = SimpleDateFormat(pattern, locale)
        // Parsing in GMT makes the timestamp independent of the device time zone; an unparseable
        // string yields 0.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return dateFormat.parse(this)?.time ?: return 0
    } catch (e: ParseException) {
    }
    return 0
}

fun String.capitalizeFirstWord(): String? {
    if (TextUtils.isEmpty(this)) return this
    val firstLetter = this.substring(0, 1)
    val afterFirstLetter = this.substring(1)
    // Only the first character changes, so "hello world" becomes "Hello world".
    return firstLetter.uppercase() + afterFirstLetter
}

/**
 * Check whether the String contains html tags or no
 */
fun String?.containsHtmlTags(): Boolean {
    // Matches any '<' followed later by '>'. Null is treated as empty and returns false.
    return Regex("<(.*)>.*?|<(.*) />").containsMatchIn(this ?: "")
}

/**
 * Calculates if any string is equal to "User" or is null or empty
 */
fun String?.isEmptyOrUser(): Boolean {
    return this.isNullOrEmpty() || this.equals("User", true)
}

fun String?.toVisibility(): Int = if (!this.isNullOrBlank()) View.VISIBLE else View.GONE

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

fun String.toTitleCase(): String {
    val words = this.split(" ")
    val capitalizedWords = mutableListOf<String>()

    for (word in words) {
        val lowercaseWord = word.lowercase()
        // Lowercasing first turns "hELLO wORLD" into "Hello World". Splitting only on spaces keeps
        // tabs inside words.
        val capitalizedWord = lowercaseWord.capitalize()
        capitalizedWords.add(capitalizedWord)
    }

    return capitalizedWords.joinToString(" ")
}

/**
 * Converts string to title case
 * E.g: Source will be "test" and result will be "Test"
 */
fun String.capitalizeAllWords(): String? {
    if (TextUtils.isEmpty(this)) return this
    val regex = "\\s"
    // Every whitespace character splits, and words are rejoined with single spaces, so a tab
    // between words becomes a space. The trailing space is then trimmed.
    return this.split(regex.toRegex())
        .fold(StringBuilder()) { acc, word ->
            acc.apply {
                append(word.capitalize())
                append(' ')
            }
        }.toString().trimEnd { it <= ' ' }
}

fun String.getYear(pattern: String): Int {
    if (this.isBlank()) return 0
    // date format should be formatted according to the pattern
    return try {
        // Uses the device's default locale and time zone, unlike toLongTimestamp.
        val dateFormat = SimpleDateFormat(pattern)
        val date = dateFormat.parse(this)
        val calendar = Calendar.getInstance()
        calendar.time = date!!
        calendar.get(Calendar.YEAR)
    } catch (e: Exception) {
        return 0
    }
}



fun String.ellipsizeAfter(length: Int, ellipsizeSuffix: String = "..."): String {
    // A string exactly length long is kept, while "abcdef" with 3 gives "abc...".
    return if (this.length > length) {
        this.substring(0, length) + ellipsizeSuffix
    } else {
        this
    }
}
