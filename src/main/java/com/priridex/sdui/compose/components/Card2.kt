/*
 * Renders a server-described card as a Compose column with a tinted header, a body list, and an
 * optional footer of text and a link. The section's loosely typed content is converted into a
 * Card2Content, and that object drives every part of the layout. The body is passed to
 * VerticalList as a new SectionsItem, so it shares the card's onPress and onView handlers. A
 * LaunchedEffect reports the card's own view event, and the footer link reports a press event. A
 * preview feeds the function a sample JSON payload.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.theme.purple
import com.priridex.fabric.compose.core.theme.purple200
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.fromHex
import com.priridex.sdui.compose.utils.gson

/**
 * Both callbacks take a nullable Event, and the card passes null whenever the payload has no
 * matching interaction. Callers must therefore accept null.
 */
@Composable
fun Card2(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {
    // The content is serialized back to JSON and then parsed as Card2Content. This round trip
    // turns whatever Gson built for the untyped content field into the typed model that the rest
    // of the function reads.
    val content = gson.fromJson<Card2Content>(
        gson.toJson(sectionsItem.section?.content),
        object : TypeToken<Card2Content>() {}.type
    )

    // LaunchedEffect runs when the card enters composition or the item changes, so onView fires
    // once per appearance. It passes null when the section has no onView interaction.
    LaunchedEffect(sectionsItem) {
        onView(sectionsItem.section?.interactions?.onView)
    }

    // The 1dp rounded purple border wraps the header, body and footer together. The spacedBy(5.dp)
    // puts a 5dp gap between each of the outer children, including the final spacer.
    Column(
        modifier = modifier
            .border(1.dp, purple200, RoundedCornerShape(5.dp))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // Each child builds on the caller's modifier rather than a fresh Modifier. Any padding or
        // size the caller set is therefore applied again to every nested element.
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            color = Color.fromHex(content.headerBackgroundColor)
        ) {
            IconTextComponent(
                model = content.headerText,
                modifier = modifier.padding(16.dp),
                style = TextStyle(
                    color = purple,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700
                )
            )
        }
        // This inner column holds the body and footer with 16dp side padding and 8dp between rows.
        // The header therefore stays edge to edge while the body is inset.
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The body is wrapped with SectionsItem.create so VerticalList can render it like any
            // other section. Taps and view events from list rows flow to the same handlers the
            // card received.
            VerticalList(
                modifier = modifier,
                sectionsItem = SectionsItem.create(content.body),
                onPress = onPress,
                onView = onView
            )
            // The divider appears only when at least one footer part has text. A null footer
            // counts as absent because the safe call yields null, and null == true is false.
            if (content.footerText?.isTextPresent() == true || content.footerLink?.isTextPresent() == true) {
                Divider(modifier = modifier)
            }
            // The footer text and the footer link are checked separately, so either one can appear
            // without the other.
            if (content.footerText?.isTextPresent() == true) {
                IconTextComponent(
                    model = content.footerText,
                    modifier = modifier,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400
                    )
                )
            }

            if (content.footerLink?.isTextPresent() == true) {
                TextButton(onClick = {
                    val modifierData = content.footerLink?.modifiers?.firstOrNull {
                        it?.type == "link"
                    }
                    onPress.invoke(modifierData?.interactions?.onPress)
                }, modifier = modifier) {
                    IconTextComponent(
                        model = content.footerLink,
                        modifier = modifier,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W700,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
            }
        }
        // This spacer adds 4dp below the inner column, on top of the 5dp spacedBy gap, which
        // totals 9dp of bottom space inside the border.
        Spacer(modifier = modifier.height(4.dp))
    }
}

@Preview
@Composable
fun Card2Preview() {
    // The preview parses the whole sample, including id, type and section, into a SectionsItem and
    // renders it with no-op callbacks.
    val sectionItem = gson.fromJson(card2Json, SectionsItem::class.java)
    Card2(
        Modifier,
        sectionsItem = sectionItem,
        {
        },
        {
        }
    )
}

/**
 * The sample is a card_2 section with a header colour, header text with a left icon, and a
 * vertical_list body of four info_line rows. It also has footer text and a footer link. Every
 * modifiers list and every interactions object is empty, so no event in the preview carries an
 * interaction.
 */
val card2Json: String = """{
  "id":"priridex_promise",
  "type":"card_2",
  "section":{
    "version":1,
    "content":{
      "header_background_color":"#f4f5f9",
      "header_text":{
        "label":"Priridex Promise",
        "type":"text",
        "left_icon":"https://www.practostatic.com/sdui/icons/ic_blue_badge.png",
        "modifiers":[
          
        ]
      },
      "body":{
        "id":"",
        "type":"vertical_list",
        "version":1,
        "list":[
          {
            "type":"info_line",
            "icon":"https://www.practostatic.com/sdui/icons/ic_blue_tick.png",
            "line_1":{
              "label":"30 minutes wait time",
              "type":"text",
              "modifiers":[
                
              ]
            },
            "line_2":{
              "label":"We commit to 30 minutes or lesser wait time at the clinic.",
              "type":"text",
              "modifiers":[
                
              ]
            }
          },
          {
            "type":"info_line",
            "icon":"https://www.practostatic.com/sdui/icons/ic_blue_tick.png",
            "line_1":{
              "label":"No extra charge",
              "type":"text",
              "modifiers":[
                
              ]
            },
            "line_2":{
              "label":"We assure that the clinic will not charge you more than what is promised on Priridex.",
              "type":"text",
              "modifiers":[
                
              ]
            }
          },
          {
            "type":"info_line",
            "icon":"https://www.practostatic.com/sdui/icons/ic_blue_tick.png",
            "line_1":{
              "label":"Verified location",
              "type":"text",
              "modifiers":[
                
              ]
            },
            "line_2":{
              "label":"We validate each clinic's or hospital's location. You will get directions to verified locations only.",
              "type":"text",
              "modifiers":[
                
              ]
            }
          },
          {
            "type":"info_line",
            "icon":"https://www.practostatic.com/sdui/icons/ic_blue_tick.png",
            "line_1":{
              "label":"Meet the doctor you booked",
              "type":"text",
              "modifiers":[
                
              ]
            },
            "line_2":{
              "label":"We assure you will meet the doctor who you had booked and not any other doctor available.",
              "type":"text",
              "modifiers":[
                
              ]
            }
          }
        ],
        "interactions":{
          
        }
      },
      "footer_text":{
        "label":"What's great is there is no additional charge for getting this fantastic experience! If any of the above promises are not fulfilled, you will be entitled to a ₹500 gift voucher from Priridex Support.",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "footer_link":{
        "label":"LEARN_MORE",
        "type":"text",
        "modifiers":[
          
        ]
      }
    },
    "interactions":{
      
    },
    "meta_data":{
      
    }
  }
}"""
