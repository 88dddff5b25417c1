/*
 * Copies the shared fields of a BaseMessageParams into a JSON object through the caller's
 * serialization context, keyed by the Kotlin property names.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.utils.addIfNonNull

/**
 * obj is changed in place and nothing is returned, so the caller passes in the object it is
 * already building.
 */
internal fun serializeBaseMessageParams(
    obj: JsonObject,
    context: JsonSerializationContext,
    params: BaseMessageParams
) {
    // Each field goes through context, so adapters registered on it apply, and addIfNonNull then
    // decides whether the key is written.
    obj.addIfNonNull("data", context.serialize(params.data))
    obj.addIfNonNull("customType", context.serialize(params.customType))
    obj.addIfNonNull("mentionType", context.serialize(params.mentionType))
    obj.addIfNonNull("mentionedUserIds", context.serialize(params.mentionedUserIds))
    obj.addIfNonNull("mentionedUsers", context.serialize(params.mentionedUsers))
    obj.addIfNonNull("pushNotificationDeliveryOption", context.serialize(params.pushNotificationDeliveryOption))
    obj.addIfNonNull("metaArrays", context.serialize(params.metaArrays))
    obj.addIfNonNull("rootMessageId", context.serialize(params.rootMessageId))
    obj.addIfNonNull("parentMessageId", context.serialize(params.parentMessageId))
    obj.addIfNonNull("appleCriticalAlertOptions", context.serialize(params.appleCriticalAlertOptions))
    obj.addIfNonNull("replyToChannel", context.serialize(params.replyToChannel))
}
