/*
 * Describes the content block of a product listing card as Gson reads it from server JSON. Each
 * @SerializedName ties a property to its JSON key, so renaming a Kotlin property leaves parsing
 * intact, while changing a key string breaks it. Every property is nullable, so a key missing from
 * the payload yields null rather than an error, and callers must handle each part being absent.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.HeaderType
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.TextType

/**
 * Gson matches by name, not constructor order: line1 to line3 read line_1 to line_3. header and
 * rightHighlightView share HeaderType, so both parse the same tag shape of label and colours.
 */
data class ProductListingCardContent(
    @SerializedName("photo")
    val photo: Photo?,
    @SerializedName("header")
    val header: HeaderType?,
    @SerializedName("title")
    val title: TextType?,
    @SerializedName("subtitle")
    val subtitle: TextType?,
    @SerializedName("line_1")
    val line1: TextType?,
    @SerializedName("line_2")
    val line2: TextType?,
    @SerializedName("line_3")
    val line3: TextType?,
    @SerializedName("right_highlight_view")
    val rightHighlightView: HeaderType?,
    @SerializedName("cta")
    val cta: ButtonType?
) {
    companion object {
        /**
         * This sample is a whole cell, with id, type and meta_data wrapping the card, and the keys
         * this class reads sit under section.content, so that object must be pulled out before
         * mapping it here. Its line_4 entry has no matching property, and Gson skips unknown keys.
         * In title, subtitle and line_3 the label and the modifier identifier hold identical text.
         * As a raw string, its backslashes are kept as written and no dollar sign starts a
         * template.
         */
        val SAMPLE_JSON = """           {
   "id":"ecommerce_product_details",
   "type":"ecommerce_product_details_cell_2",
   "meta_data":{
      "is_lazy_loaded":false,
      "lazy_load_url":"",
      "product_data":{
         
      }
   },
   "section":{
      "version":1,
      "content":{
         "photo":{
            "type":"image",
            "url":"<url>"
         },
         "header":{
            "type":"tag",
            "label":"Prescription Required",
            "background_color":"#FFF8E7",
            "text_color":"#000000",
            "left_icon":"<icon url>"
         },
         "title":{
            "type":"text",
            "label":"            \\$\\NAME            $",
            "modifiers":[
               {
                  "type":"color",
                  "identifier":"            \\$\\NAME            $",
                  "display_text":"Azee",
                  "color":"#000000"
               }
            ]
         },
         "subtitle":{
            "type":"text",
            "label":"            \\$\\SUBTITLE            $",
            "modifiers":[
               {
                  "type":"color",
                  "identifier":"            \\$\\SUBTITLE            $",
                  "display_text":"By Reckitt Benckiser",
                  "color":"#2D2D32"
               }
            ]
         },
         "line_1":{
            "type":"text",
            "label":"Salt: Azithromycin ",
            "modifiers":[
               
            ]
         },
         "line_2":{
            "type":"text",
            "label":"₹1,410",
            "modifiers":[
               
            ]
         },
         "line_3":{
            "type":"text",
            "modifiers":[
               {
                  "type":"strike_out",
                  "identifier":"            \\$\\PRICE            $",
                  "display_text":"MRP 1,990.44"
               }
            ],
            "label":"            \\$\\PRICE            $"
         },
         "line_4":{
            "type":"text",
            "label":"Save ₹28.56",
            "modifiers":[
               
            ]
         },
         "right_highlight_view":{
            "type":"tag",
            "label":"OUT OF STOCK",
            "text_color":"#FFFFFF",
            "background_color":"#E42711"
         },
         "cta":{
            "type":"primary_multi_action_button",
            "interactions":{
               "on_press":{
                  "action":{
                     "type":"edit_cart"
                  }
               }
            }
         }
      }
   }
}"""
    }
}
