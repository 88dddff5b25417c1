/*
 * Renders a section's header text as a bold title on a white full-width surface. Gson turns the
 * section content into JSON and then parses it back as the typed Content, so headerText can be
 * read. If headerText is null, only an empty white surface is drawn. The preview builds a
 * SectionItem from a literal JSON string and renders it.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priridex.provider.profile.data.model.ProviderRelations

@Composable
fun SubHeader(modifier: Modifier, sectionsItem : ProviderRelations.Relation.Establishment.SectionItem){
    // Round-trips the untyped section content through JSON to get a typed Content
    val json = Gson().toJson(sectionsItem.content)
    // The anonymous TypeToken subclass captures the Content type so Gson knows what to build in
    // fromJson.
    val type = object : TypeToken<ProviderRelations.Relation.Establishment.Content>() {}.type
    // Both Gson calls run in the composable body, so the conversion repeats on every
    // recomposition.
    val content : ProviderRelations.Relation.Establishment.Content = Gson().fromJson(json,type)
        Surface (modifier = modifier  .fillMaxWidth().padding(horizontal = 0.dp), color = Color.White) {
                // A null headerText skips the Text, which leaves the surface empty.
                content.headerText?.let {
                    // The colour is given as RGB components from 0 to 255. The font comes from the
                    // com.zenvania.droid.plus resource class.
                    Text(
                        text = it,
                       modifier =  modifier.padding(start = 20.dp, top = 28.dp, end = 20.dp),
                        color = Color(45, 45, 50),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                        textAlign = TextAlign.Start
                    )
                }
            }

    }


@Composable
@Preview
fun SubHeaderPrev(){
    // Parses a literal section JSON so the preview goes through the same content conversion as at
    // runtime.
    val section = Gson().fromJson("{\n" +
            "  \"id\": \"2\",\n" +
            "  \"type\": \"SubHeader\",\n" +
            "  \"content\": {\n" +
            "    \"header_text\": \"High Diagnostic Precision\"\n" +
            "  }\n" +
            "}",ProviderRelations.Relation.Establishment.SectionItem::class.java)
    SubHeader(modifier = Modifier,sectionsItem = section)
}
