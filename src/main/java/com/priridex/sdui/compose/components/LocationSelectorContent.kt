/*
 * Models the content of a location selector section for Gson parsing: an image on the left, a text
 * label and a call-to-action button. A sample payload shows the JSON shape this content arrives
 * in.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.TextType

/**
 * Each property is nullable because Gson sets only the keys present in the JSON, and any absent
 * key leaves its property null.
 */
data class LocationSelectorContent(
    @SerializedName("left_element")
    val leftElement: Photo?,
    @SerializedName("text")
    val text: TextType?,
    @SerializedName("cta")
    val cta: ButtonType?
) {
    companion object {
        /**
         * The content sits two levels deep, under section and then content, inside an envelope
         * with id and type, so only that inner object maps to this class. Its cta declares an
         * on_press interaction whose action type is change_location, with empty data and pel_event
         * objects.
         */
        val SAMPLE_JSON =
            "{\n" +
                "   \"id\": \"\",\n" +
                "   \"type\": \"location_selector\",\n" +
                "   \"section\": {\n" +
                "       \"content\": {\n" +
                "           \"left_element\": {\n" +
                "               \"type\": \"image\",\n" +
                "               \"url\": \"https://i.picsum.photos/id/237/200/300.jpg?hmac=TmmQSbShHz9CdQm0NkEjx1Dyh_Y984R9LpNrpvH2D_U\"\n" +
                "           },\n" +
                "           \"text\": {\n" +
                "               \"type\": \"text\",\n" +
                "               \"label\": \"Deliver to - Bangalore\",\n" +
                "               \"modifiers\": []\n" +
                "           },\n" +
                "           \"cta\": {\n" +
                "               \"type\": \"text_cta\",\n" +
                "               \"label\": \"Change\",\n" +
                "               \"interactions\": {\n" +
                "                   \"on_press\": {\n" +
                "                       \"action\": {\n" +
                "                           \"type\": \"change_location\",\n" +
                "                           \"data\": {}\n" +
                "                       },\n" +
                "                       \"pel_event\": {}\n" +
                "                   }\n" +
                "               }\n" +
                "           }\n" +
                "       }\n" +
                "   }\n" +
                "}"
    }
}
