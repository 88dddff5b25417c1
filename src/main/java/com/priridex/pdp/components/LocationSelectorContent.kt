/*
 * Gson model of the content object of a location_selector section: an optional left image, label
 * text and call-to-action button. It also holds two JSON samples. The samples wrap this content
 * inside a full section envelope with id, type and section keys, so only the object at
 * section.content maps onto this class.
 */
package com.priridex.pdp.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.TextType

/**
 * This is a model to represent the location_selector content
 */
data class LocationSelectorContent(
    @SerializedName("left_element") val leftElement: Photo?,
    @SerializedName("text") val text: TextType?,
    @SerializedName("cta") val cta: ButtonType?
) {
    /**
     * Both samples use trimIndent, which strips the common leading whitespace from the raw string
     * lines.
     */
    companion object {
        /**
         * Full sample with all three fields present. The cta's on_press carries a change_location
         * action with empty data and an empty pel_event.
         */
        val SAMPLE_JSON = """
        {
           "id": "",
           "type": "location_selector",
           "section": {
               "content": {
                   "left_element": {
                       "type": "image",
                       "url": "https://i.picsum.photos/id/237/200/300.jpg?hmac=TmmQSbShHz9CdQm0NkEjx1Dyh_Y984R9LpNrpvH2D_U"
                   },
                   "text": {
                       "type": "text",
                       "label": "Deliver to - Bangalore",
                       "modifiers": []
                   },
                   "cta": {
                       "type": "text_cta",
                       "label": "Change",
                       "interactions": {
                           "on_press": {
                               "action": {
                                   "type": "change_location",
                                   "data": {}
                               },
                               "pel_event": {}
                           }
                       }
                   }
               }
           }
        }
        """.trimIndent()

        /**
         * Same as SAMPLE_JSON but with the text key removed, so text comes out null when its
         * content is parsed; users of this class must handle that null.
         */
        val SAMPLE_JSON_WITHOUT_TEXT = """
        {
           "id": "",
           "type": "location_selector",
           "section": {
               "content": {
                   "left_element": {
                       "type": "image",
                       "url": "https://i.picsum.photos/id/237/200/300.jpg?hmac=TmmQSbShHz9CdQm0NkEjx1Dyh_Y984R9LpNrpvH2D_U"
                   },
                   "cta": {
                       "type": "text_cta",
                       "label": "Change",
                       "interactions": {
                           "on_press": {
                               "action": {
                                   "type": "change_location",
                                   "data": {}
                               },
                               "pel_event": {}
                           }
                       }
                   }
               }
           }
        }
        """.trimIndent()
    }
}
