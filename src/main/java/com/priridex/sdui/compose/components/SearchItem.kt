/*
 * Holds one search-result row that Gson parses from server JSON. Each property maps to a
 * snake_case key through @SerializedName, and every property is nullable, so a key missing from
 * the payload leaves its property null. The left and right elements both parse as Photo, so only
 * Photo's fields are kept from them. A companion object carries a sample payload that shows the
 * shape the server sends.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.TextType

data class SearchItem(
    @SerializedName("left_element")
    val leftElement:  Photo?,
    @SerializedName("title")
    val title: TextType?,
    @SerializedName("subtitle")
    val subtitle: TextType?,
    @SerializedName("right_element")
    val rightElement: Photo?,
    @SerializedName("interactions")
    val interactions: Interactions?
) {
    /**
     * Placing the sample in a companion object makes it reachable as SearchItem.SAMPLE_JSON
     * without creating an instance.
     */
    companion object {
        /**
         * This is a sample search_result payload. The row fields sit under section.content, while
         * interactions sits beside content under section rather than inside it. Parsing only the
         * content object therefore yields a SearchItem whose interactions is null. The on_press
         * action is a redirect whose data carries a url and a practice_id, and pel_events holds
         * extra key-value pairs.
         */
        val SAMPLE_JSON: String = "{\n" +
                    "   \"id\": \"\",\n" +
                    "   \"type\": \"search_result\",\n" +
                    "   \"section\": {\n" +
                    "       \"version\": 1,\n" +
                    "       \"content\": {\n" +
                    "           \"left_element\": {\n" +
                    "               \"type\": \"image\",\n" +
                    "               \"url\": \"https://i.picsum.photos/id/237/200/300.jpg?hmac=TmmQSbShHz9CdQm0NkEjx1Dyh_Y984R9LpNrpvH2D_U\"\n" +
                    "           },\n" +
                    "           \"title\": {\n" +
                    "               \"type\": \"text\",\n" +
                    "               \"label\": \"Azithromycin\",\n" +
                    "               \"modifiers\": []\n" +
                    "           },\n" +
                    "           \"subtitle\": {\n" +
                    "               \"type\": \"text\",\n" +
                    "               \"label\": \"Salt/Composition\",\n" +
                    "               \"modifiers\": []\n" +
                    "           },\n" +
                    "           \"right_element\": {\n" +
                    "               \"type\": \"image\",\n" +
                    "               \"url\": \"https://i.picsum.photos/id/237/200/300.jpg?hmac=TmmQSbShHz9CdQm0NkEjx1Dyh_Y984R9LpNrpvH2D_U\"\n" +
                    "           }\n" +
                    "       },\n" +
                    "       \"interactions\": {\n" +
                    "           \"on_press\": {\n" +
                    "               \"action\": {\n" +
                    "                   \"type\": \"redirect\",\n" +
                    "                   \"data\": {\n" +
                    "                       \"url\": \"healthapp.example/reschedule_flo\",\n" +
                    "                       \"practice_id\": \"1234\"\n" +
                    "                   }\n" +
                    "               },\n" +
                    "               \"pel_events\": {\n" +
                    "                   \"doctor_id\": \"1234\"\n" +
                    "               }\n" +
                    "           }\n" +
                    "       }\n" +
                    "   }\n" +
                    "}"
    }

}
