/*
 * Draws a card from a section's content. The content is written to JSON with the shared gson
 * instance and read back as ProductCard2Content, so every field that is absent or null comes out
 * as null. A round photo sits beside a column of up to six text lines. Each line is drawn only
 * when its label is non-empty, so missing data removes that row instead of leaving a blank. The
 * caller's modifier is reused for every nested layout and child, so anything the caller puts on it
 * is applied again at each level.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.ui.theme.steel
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.TextType
import com.priridex.fabric.module.consult.model.gson

@Composable
fun ProductCard2(
    modifier: Modifier, sectionsItem: SectionsItem
) {
    val section = sectionsItem.section
    // Turns whatever section.content holds into the ProductCard2Content shape by matching JSON
    // field names. A null section or null content serializes to the JSON literal null.
    val contentJson = gson.toJson(section?.content)
    // The TypeToken supplies the target type. Parsing the literal null gives a null content, and
    // then every line check below fails, so only the photo is shown.
    val content =
        gson.fromJson<ProductCard2Content?>(contentJson, object : TypeToken<ProductCard2Content>() {}.type)
    Card(
        modifier = modifier.fillMaxWidth()
    ) {
        // The 16dp padding is added on top of the caller's modifier, not in place of it.
        Column(
            modifier
                .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null url here, from null content or a photo with no url, is treated the same as an
            // empty string by the image request below.
            val url = content?.photo?.url

            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom
            ) {
                // When url is null or empty, the placeholder drawable becomes the data being
                // loaded. It is therefore circle-cropped like a real photo, while the placeholder
                // setting only covers the time a remote url is still loading.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(if (url.isNullOrEmpty()) R.drawable.ic_doctor_placeholder else url)
                        .transformations(CircleCropTransformation())
                        .placeholder(R.drawable.ic_doctor_placeholder).build(),
                    contentDescription = "Doctor Profile Picture",
                    modifier = modifier
                        .size(100.dp)
                )
                // The 16dp gap separates the 100dp photo from the text column.
                Spacer(modifier = modifier.width(16.dp))
                // fillMaxWidth on this inner Row lets it take the width left over after the photo
                // and spacer.
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val line1 = content?.line1
                        // The line is shown only when line1 exists and its label is non-empty. For
                        // example, a label of "" or a missing line1 both skip the TextComponent
                        // entirely.
                        if (!line1?.label.isNullOrEmpty()) {
                            TextComponent(
                                line1, modifier, TextStyle(
                                    color = Color.Unspecified,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                        // The second line uses the steel colour at 14sp normal weight, lighter
                        // than the bold 20sp first line.
                        val line2 = content?.line2
                        if (!line2?.label.isNullOrEmpty()) {
                            TextComponent(
                                line2, modifier, TextStyle(
                                    color = steel,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        }
                        val line3 = content?.line3
                        if (!line3?.label.isNullOrEmpty()) {
                            // Unlike the other lines, line three uses a plain Text capped at two
                            // lines. The toString call receives a label already checked to be
                            // non-empty, so it never prints the word null.
                            Text(
                                text = line3?.label.toString(), modifier = modifier, maxLines = 2, style = TextStyle(
                                    color = steel,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        }
                        val line4 = content?.line4
                        if (!line4?.label.isNullOrEmpty()) {
                            // Bottom alignment lines up the small icon with the baseline area of
                            // the text beside it.
                            Row(
                                modifier = modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ) {
                                // The icon and its 8dp gap appear only when leftIcon is non-null.
                                // When it is null, the text starts at the row's left edge.
                                line4?.leftIcon?.let {
                                    Image(
                                        painter = rememberAsyncImagePainter(line4.leftIcon),
                                        contentDescription = null,
                                        modifier = modifier.size(15.dp)
                                    )
                                    Spacer(modifier = modifier.width(8.dp))
                                }
                                TextComponent(
                                    line4, modifier, TextStyle(
                                        color = Color.Unspecified,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                            }
                        }
                        val line5 = content?.line5
                        if (!line5?.label.isNullOrEmpty()) {
                            Row(
                                modifier = modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ) {
                                line5?.leftIcon?.let {
                                    // Inside let, leftIcon is already known to be non-null, so the
                                    // star fallback applies only when it is an empty string. A
                                    // leftIcon of "" shows the star drawable, while a null
                                    // leftIcon shows no icon at all.
                                    val icon = if (line5.leftIcon.isNullOrEmpty()) {
                                        R.drawable.ic_star
                                    } else {
                                        line5.leftIcon
                                    }
                                    // This icon is 16dp, one step larger than the 15dp icons used
                                    // by lines four and six.
                                    Image(
                                        painter = rememberAsyncImagePainter(icon),
                                        contentDescription = null,
                                        modifier = modifier.size(16.dp)
                                    )
                                    Spacer(modifier = modifier.width(8.dp))
                                }
                                TextComponent(
                                    line5, modifier, TextStyle(
                                        color = Color.Unspecified,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                )
                            }
                        }
                        // Line six follows the same pattern as line four, with an optional 15dp
                        // icon and gap before the text. Its text is drawn in steel at normal
                        // weight instead of bold.
                        val line6 = content?.line6
                        if (!line6?.label.isNullOrEmpty()) {
                            Row(
                                modifier = modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ) {
                                line6?.leftIcon?.let {
                                    Image(
                                        painter = rememberAsyncImagePainter(line6.leftIcon),
                                        contentDescription = null,
                                        modifier = modifier.size(15.dp)
                                    )
                                    Spacer(modifier = modifier.width(8.dp))
                                }
                                TextComponent(
                                    line6, modifier, TextStyle(
                                        color = steel,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                )
                            }
                        }

                    }
                }
            }
        }
    }
}
