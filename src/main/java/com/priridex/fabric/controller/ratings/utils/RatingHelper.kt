/*
 * Saves the rating dialog's state as a single preference string. Each call overwrites the previous
 * value, so only the latest showing is kept, and the companion keys name the fields inside that
 * string.
 */
package com.priridex.fabric.controller.ratings.utils

import com.priridex.fabric.core.utils.PreferenceUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class RatingHelper @Inject constructor(private val preferenceUtils: PreferenceUtils) {

    /**
     * intent defaults to the literal text "null", not a null value, so the button field is never
     * empty.
     */
    fun updatePreferences(ratingTag: String, intent: String = "null") {
        val calendar = Calendar.getInstance(Locale.US)
        // Yields eight date digits, a T, six time digits and a literal Z.
        val calendarTime = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'").format(calendar.time).toString()
        // Stored as a sequence of <key:value> pairs
        val rating = String.format("<%s:%s><%s:%s><%s:%s><%s:%s><%s:%s>",
                RATING_DIALOG_TRIGGERED_EVENT, ratingTag,
                RATING_DIALOG_LAST_SHOWN, calendarTime,
                RATING_DIALOG_BUTTON_PRESSED, intent,
                APP_VERSION_CODE, "795",
                DIALOG_ALREADY_SHOWN, true)
        // The already-shown field is always written as true, so any stored value marks the dialog
        // as shown.
        preferenceUtils[RATING_DIALOG_KEY] = rating
    }

    companion object {
         const val RATING_DIALOG_TRIGGERED_EVENT = "RATING_DIALOG_TRIGGERED_EVENT"
         const val RATING_DIALOG_LAST_SHOWN = "RATING_DIALOG_LAST_SHOWN"
         const val RATING_DIALOG_BUTTON_PRESSED = "RATING_DIALOG_BUTTON_PRESSED"
         const val APP_VERSION_CODE = "APP_VERSION_CODE"
         const val DIALOG_ALREADY_SHOWN = "DIALOG_ALREADY_SHOWN"
         const val INTENT_LOVE = "Love"
         const val INTENT_HATE = "Hate"
         const val INTENT_LATER = "Later"
         const val RATING_DIALOG_KEY = "rating_dialog_key"
    }

}
