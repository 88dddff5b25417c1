/*
 * Draws a server-driven banner from a section's content as a rounded, full-width coloured surface
 * holding an optional header and body. The content is turned into a Banner2 by writing it back to
 * JSON and parsing it again. The header and body each go to IconTextComponent with their own fixed
 * text style and share the caller's onPress and onView callbacks. The previews build SectionsItem
 * objects from hand-written JSON with the same gson instance and call the composable with no-op
 * callbacks.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.fromHex
import com.priridex.sdui.compose.utils.gson


/**
 * Every field is nullable because gson leaves a key that is absent from the JSON as null. Keys it
 * has no field for, such as the "type" and "interactions" inside content in Banner2Preview2, are
 * ignored.
 */
data class Banner2(

    @SerializedName("background_color")
    val backgroundColor: String?,

    @SerializedName("header")
    val header: TextType?,

    @SerializedName("body")
    val body: TextType?,
)
@Composable
fun Banner2(
    modifier: Modifier, sectionsItem: SectionsItem, onPress: (Event?) -> Unit, onView: (Event?) -> Unit
) {
    /**
     * Serialising the content and reading it back maps whatever object gson built for it onto
     * Banner2's serialized names. If the result is null, for example when content is missing and
     * serialises to JSON null, the function returns here, before the LaunchedEffect, so nothing is
     * drawn and no view event is sent.
     */
    val banner: Banner2 =
        gson.fromJson(gson.toJson(sectionsItem.section?.content),
            object : TypeToken<Banner2>() {

            }.type
        ) ?: return

    // Reports the view event once per appearance of the item, even when none is configured
    LaunchedEffect(sectionsItem) {
        // The effect is keyed on sectionsItem, so it runs again only when an unequal sectionsItem
        // arrives, not on every recomposition.
        onView(sectionsItem.section?.interactions?.onView)
    }

    /**
     * An Int passed to RoundedCornerShape is a percentage of the surface's smaller side, so the
     * corner radius grows with the banner's height. The zero horizontal padding leaves the
     * caller's modifier unchanged.
     */
    Surface(
        modifier = modifier.fillMaxWidth().padding(horizontal = 0.dp),
        shape = RoundedCornerShape(10),
        color = Color.fromHex(banner.backgroundColor)
    ) {
        // spacedBy inserts the 16dp gap only between children, so a banner showing just one of
        // header or body gets no extra space.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // An empty JSON object, like the header in Banner2Preview2, still parses to a non-null
            // TextType, so isTextPresent, not the null check, decides whether a row is drawn.
            banner.header?.apply {
                if (isTextPresent()) {
                    // The header uses 16sp at weight 700, and the body below uses 14sp at weight
                    // 400. Both forward onPress and onView so events raised inside the text reach
                    // the same handlers.
                    IconTextComponent(
                        this,
                        Modifier,
                        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700),
                        onPress,
                        onView
                    )
                }
            }

            banner.body?.apply {
                if (isTextPresent()) {
                    IconTextComponent(
                        this,
                        Modifier,
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400),
                        onPress,
                        onView
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun Banner2Preview() {
    // Parses the shared sample from getBanner2Content, which has a header with an icon and a body.
    Banner2(Modifier, gson.fromJson(getBanner2Content(), SectionsItem::class.java), {}, {})
}

@Preview
@Composable
fun Banner2Preview2() {
    // Covers a banner whose header is an empty object, so only the body row with its colour and
    // size modifiers should appear.
    val banner2Json = """{
  "id": "info_banner",
  "type": "banner_2",
  "section": {
    "version": 1,
    "content": {
        "type": "banner_2",
        "background_color": "#FFE8E6",
        "header": {},
        "body": {
          "label": "'$'BANNER_TEXT'$'",
          "type": "text",
          "left_icon": "",
          "modifiers": [
            {
              "type": "color",
              "color": "#E42711",
              "display_text": "'$'BANNER_TEXT'$'",
              "identifier": "'$'BANNER_TEXT'$'"
            },
            {
              "type": "size",
              "size": 14,
              "display_text": "Dr. Novak does not practice at Acme Instant Full Time 2 anymore.",
              "identifier": "'$'BANNER_TEXT'$'"
            }
          ]
        },
        "interactions": {}
      },
      "footer_text": {
        "type": "text",
        "modifiers": []
      },
    "interactions": {
      
    },
    "meta_data": {
      
    }
  }
}
"""
    // The empty lambdas drop any press or view events raised while previewing.
    Banner2(Modifier, gson.fromJson(banner2Json, SectionsItem::class.java), {}, {})
}

@Preview
@Composable
fun Banner2Preview3() {
    // Adds an on_view interaction at section level; the no-op onView below receives it, so it is
    // parsed but not observed.
    val banner2Json = """{
  "id": "info_banner",
  "type": "banner_2",
  "section": {
    "version": 1,
    "content": {
      "background_color": "#FFE8E6",
      "header": {
        "label": "'$'HEADER'$'",
        "type": "text",
        "left_icon": "https://static.example/sdui/icons/ic_calendar_blocked.png",
        "modifiers": [
          {
            "type": "color",
            "color": "#E42711",
            "display_text": "Consultation Cancelled",
            "identifier": "'$'HEADER'$'"
          }
        ]
      },
      "body": {
        "label": "This consultation was cancelled by Acme Support. We regret the inconvenience caused. You may rebook the consultation or talk to our customer support.",
        "type": "text",
        "modifiers": []
      }
    },
    "interactions": {
      "on_view": {
        "pel_event": {
          "action_name": "Viewed",
          "object_name": "Appointment Widget",
          "object_context": {
            "Widget Name": "Status Card"
          }
        }
      }
    },
    "meta_data": {}
  }
}"""
    Banner2(Modifier, gson.fromJson(banner2Json, SectionsItem::class.java), {}, {})
}

/**
 * trimIndent drops the blank first and last lines. Because the closing brace has no indent, the
 * common indent is zero and the remaining lines keep their leading spaces.
 */
fun getBanner2Content() = """
    {
  "id": "info_banner",
  "type": "banner_2",
  "section": {
    "version": 1,
    "content": {
      "background_color": "#FFE8E6",
      "header": {
        "label": "'$'HEADER'$'",
        "type": "text",
        "left_icon": "https://static.example/sdui/icons/ic_calendar_blocked.png",
        "modifiers": [
          {
            "type": "color",
            "color": "#E42711",
            "display_text": "Appointment Cancelled",
            "identifier": "'$'HEADER'$'"
          }
        ]
      },
      "body": {
        "label": "This appointment was cancelled by Dr. Rivera. We regret the inconvenience caused. You may rebook the consultation or talk to our customer support.",
        "type": "text",
        "modifiers": []
      }
    },
    "interactions": {
      
    },
    "meta_data": {
      
    }
  }
}
""".trimIndent()
