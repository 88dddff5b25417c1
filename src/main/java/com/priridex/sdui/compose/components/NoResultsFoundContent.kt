/*
 * Holds the content of a no-results section: an optional photo plus a title and a subtitle. Gson
 * fills it by the serialized names. The sample JSON shows the full section envelope with id, type,
 * version and a view interaction. Only its nested content object has the shape of this class.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.TextType

/**
 * Every field is nullable, so Gson leaves a field as null when its key is missing from the content
 * object.
 */
class NoResultsFoundContent(
    @SerializedName("photo") val photo: Photo?,
    @SerializedName(value = "title") val title: TextType?,
    @SerializedName(value = "subtitle") val subtitle: TextType?,
) {
    companion object {
        /**
         * trimIndent strips the common leading whitespace from the raw string, so the embedded
         * indentation never reaches the parser.
         */
        val SAMPLE_JSON =
            """
            {
          "id": "rx_no_results_found",
          "type": "no_results_found",
          "section": {
            "version": 1,
            "interactions": {
              "on_view": {
                "pel_event": {
                  "action_name": "Viewed",
                  "object_name": "Order Search Item",
                  "object_context": {
                    "Search Term": "Covid",
                    "City": "Bangalore",
                    "List Item Type": "No results found"
                  }
                }
              }
            },
            "content": {
              "photo": {
                "type": "image",
                "url": "https://static.example/healthapp/app-rx-images/rx_logo.png",
                "meta_data": {
                  "image_width": 78,
                  "image_height": 78
                }
              },
              "title": {
                "type": "text",
                "label": "Unfortunetly we have not found any results",
                "modifiers": [
                  
                ]
              },
              "subtitle": {
                "type": "text",
                "label": "Try to search for different products",
                "modifiers": [
                  
                ]
              }
            }
          }
        }
            """.trimIndent()
    }
}
