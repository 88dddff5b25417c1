/*
 * Holds string constants whose values equal their own names, covering message details such as
 * mentions, push delivery options, file information, thread and parent ids, meta arrays and
 * translation target languages. Code can refer to these key strings through the constant rather
 * than repeating the literal.
 */
package com.sendbird.android.internal

/**
 * Each member is a const val in an object, so its value is inlined at compile time wherever it is
 * used.
 */
internal object JsonStringSet {
    const val mentionedUserIds = "mentionedUserIds"
    const val pushNotificationDeliveryOption = "pushNotificationDeliveryOption"
    const val mentionType = "mentionType"
    const val mentionedMessageTemplate = "mentionedMessageTemplate"
    const val mentionedUsers = "mentionedUsers"
    const val data = "data"
    const val message = "message"
    const val parentMessageId = "parentMessageId"
    const val mimeType = "mimeType"
    const val fileName = "fileName"
    const val appleCriticalAlertOptions = "appleCriticalAlertOptions"
    const val fileUrlOrFile = "fileUrlOrFile"
    const val thumbnailSizes = "thumbnailSizes"
    const val fileSize = "fileSize"
    const val translationTargetLanguages = "translationTargetLanguages"
    const val replyToChannel = "replyToChannel"
    const val metaArrays = "metaArrays"
    const val customType = "customType"
    const val rootMessageId = "rootMessageId"
}
