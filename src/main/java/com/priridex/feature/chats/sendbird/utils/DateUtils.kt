package com.priridex.feature.chats.sendbird.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts of the Sendbird chat: the day header above a day's first message, and a time stamp
 * for the names of files saved from the chat.
 */
object DateUtils {

    /** The day of a message, as the chat's day header shows it, e.g. "21 May 2024". */
    fun formatDate(timestamp: Long): String =
        SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date(timestamp))

    /** A date and time usable in a file name, e.g. "20240521-094105". */
    fun formatDateTime(timestamp: Long): String =
        SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(Date(timestamp))
}
