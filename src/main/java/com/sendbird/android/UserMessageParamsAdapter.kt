/*
 * Gson serializer that turns UserMessageParams into a JSON object. It first writes the fields
 * shared by all message params through serializeBaseMessageParams. It then adds the message text,
 * translation target languages and mentioned message template, each serialized through the Gson
 * context and passed to addIfNonNull.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.shadow.com.google.gson.JsonSerializer
import com.sendbird.android.utils.addIfNonNull
import java.lang.reflect.Type

internal class UserMessageParamsAdapter : JsonSerializer<UserMessageParams> {
    override fun serialize(
        userMessageParams: UserMessageParams,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement = JsonObject().apply {
        // The base fields are written first, so a later property with the same name replaces the
        // base value.
        serializeBaseMessageParams(this, jsonSerializationContext, userMessageParams)
        addIfNonNull("message", jsonSerializationContext.serialize(userMessageParams.message))
        addIfNonNull(
            "translationTargetLanguages",
            jsonSerializationContext.serialize(userMessageParams.translationTargetLanguages)
        )
        addIfNonNull(
            "mentionedMessageTemplate",
            jsonSerializationContext.serialize(userMessageParams.mentionedMessageTemplate)
        )
    }
}
