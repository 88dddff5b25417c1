/*
 * Gson model for a section's content, holding a title, a call-to-action and a header background
 * colour string. Every field is nullable, so a missing key leaves null. @Keep stops code shrinking
 * from removing or renaming the class, which would break the reflective mapping, and
 * SerializedName ties each field to its snake_case key.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

@Keep
data class HeaderWithRightCta2Content(
  @SerializedName("cta") val cta: TextType?,
  @SerializedName("title") val title: TextType?,
  @SerializedName("header_background_color") val headerBackgroundColor: String?){
  companion object {
    /**
     * A raw string cannot escape a dollar sign, so ${'$'} inserts a literal one; the sample's cta
     * has no type key.
     */
    val SAMPLE_JSON =
      """        {
  "id": "recent_searches",
  "type": "header_with_right_cta_2",
  "section": {
    "version": 1,
    "content": {
      "header_background_color": "#FFFFFF",
      "title": {
        "type": "text",
        "label": "\\${'$'}\\NAME\\${'$'}",
        "modifiers": [
          {
            "type": "color",
            "identifier": "\\${'$'}\\NAME\\${'$'}",
            "display_text": "\\${'$'}\\NAME\\${'$'}",
            "color": "#737382"
          },
          {
            "type": "size",
            "identifier": "\\${'$'}\\NAME\\${'$'}",
            "display_text": "RECENT SEARCHES",
            "size": 12
          }
        ]
      },
      "cta": {
        "label": "Clear all",
        "modifiers": [
          
        ]
      }
    }
  }
}"""
  }
}
