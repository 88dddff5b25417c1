/*
 * Picks the concrete Card subtype from the JSON object's "component" string, then has the Gson
 * context deserialize the same element as that subtype.
 */
package com.priridex.video.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.priridex.video.model.Card
import java.lang.reflect.Type

class CardDeserializer : JsonDeserializer<Card> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Card {

        val component: String? = json.asJsonObject.get("component").asString

        // Each case passes the same element back to the context with a concrete subclass. Any
        // value not listed, including an empty string, throws JsonParseException, so a new card
        // type needs its own branch here.
        return when (component) {
            "video_player" -> context.deserialize(json, Card.VideoPlayer::class.java)

            "video_info" -> context.deserialize(json, Card.VideoInfo::class.java)

            "video_cta" -> context.deserialize(json, Card.VideoCtaHeader::class.java)

            "video_playlist" -> context.deserialize(json, Card.VideoPlaylist::class.java)

            "video_playlist_item" ->
                context.deserialize(json, Card.VideoPlaylistItem::class.java)

            "empty_result_component" ->
                context.deserialize(json, Card.EmptyResultComponent::class.java)

            else -> throw JsonParseException("Unknown type: $component")
        }
    }
}
