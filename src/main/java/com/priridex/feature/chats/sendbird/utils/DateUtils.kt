package com.priridex.feature.chats.sendbird.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts of the Sendbird chat: a message's time under its bubble, and a time stamp for the
 * names of files saved from the chat.
 */
object DateUtils {

    /** The time of day of a message, e.g. "09:41 AM". */
    fun formatDate(timestamp: Long): String =
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(timestamp))

    /** A date and time usable in a file name, e.g. "20240521-094105". */
    fun formatDateTime(timestamp: Long): String =
        SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(Date(timestamp))
}
