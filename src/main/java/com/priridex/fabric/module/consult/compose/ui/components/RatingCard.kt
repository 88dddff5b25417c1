/*
 * Renders a rating section as a card. The section's untyped content is converted to
 * RatingCardContent through the shared gson instance. The card shows a bold title, a bordered chip
 * with an icon and a second text line, and up to three rating rows, each with a label, a progress
 * bar, a star and the numeric rating. Each rating row is drawn only when its isAvailable() check
 * passes, and the bar's fill comes from getActualRating(). The caller's modifier is passed down to
 * nearly every nested element, so anything it carries, such as padding, is applied again at each
 * level.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.ui.theme.black
import com.priridex.fabric.module.consult.compose.ui.theme.paleGray
import com.priridex.fabric.module.consult.model.gson
import com.priridex.fabric.module.consult.model.SectionsItem

@Composable
internal fun RatingCard(modifier: Modifier, sectionsItem: SectionsItem) {
    val section = sectionsItem.section
    // Round-trips the generic section content through JSON to read it as RatingCardContent
    val jsonContent = gson.toJson(section?.content)
    // The anonymous TypeToken subclass captures the target type that Gson needs to rebuild the
    // object from the JSON string.
    val type = object : TypeToken<RatingCardContent>() {}.type
    // When the section or its content is null, toJson produces the JSON literal null and fromJson
    // returns null, so the composable returns early and emits no card at all.
    val ratingContent = gson.fromJson<RatingCardContent>(jsonContent, type) ?: return
    Card(
        modifier = modifier.fillMaxWidth()
    ) {
        // Uses the same incoming modifier as the outer Card, then adds 16dp padding inside the
        // card's surface.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            TextComponent(
                ratingContent.line1,
                modifier,
                TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(modifier.height(10.dp))
            // The inner Card with a 1dp pale gray border wraps the icon and second line as a small
            // outlined chip.
            Card(modifier, border = BorderStroke(1.dp, paleGray)) {
                Row(
                    modifier = modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null or empty leftIcon falls back to the local star drawable. Coil's
                    // painter accepts either a resource id or the icon string as its model.
                    Image(
                        painter = rememberAsyncImagePainter(
                            if (ratingContent.line2?.leftIcon.isNullOrEmpty()) R.drawable.ic_star else ratingContent.line2?.leftIcon
                        ),
                        contentDescription = null,
                        modifier
                            .size(20.dp)
                    )
                    Spacer(modifier.width(8.dp))
                    TextComponent(
                        ratingContent.line2,
                        modifier,
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }
            Spacer(modifier.height(10.dp))
            // Because ratingLine1 is nullable, the safe call yields Boolean?, and comparing to
            // true treats a missing line the same as an unavailable one, hiding the row.
            if (ratingContent.ratingLine1?.isAvailable() == true) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = ratingContent.ratingLine1?.label.toString(),
                        modifier = modifier.fillMaxWidth(.5f),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                    LinearProgressIndicator(
                        progress = ratingContent.ratingLine1!!.getActualRating(),
                        modifier = modifier.fillMaxWidth(.7f),
                        color = black,
                        backgroundColor = paleGray
                    )
                    Spacer(modifier.width(8.dp))
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        modifier = modifier.size(10.dp),
                        tint = black
                    )
                    // Shows the raw rating value beside the star, while the bar shows the value
                    // from getActualRating().
                    Text(
                        text = ratingContent.ratingLine1?.rating.toString(),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }
            // These 8dp spacers sit outside the row conditions, so they are emitted even when the
            // row after them is hidden.
            Spacer(modifier.height(8.dp))
            // The second rating row repeats the first row's layout and availability rule using
            // ratingLine2.
            if (ratingContent.ratingLine2?.isAvailable() == true) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = ratingContent.ratingLine2?.label.toString(),
                        modifier = modifier.fillMaxWidth(.5f),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                    LinearProgressIndicator(
                        progress = ratingContent.ratingLine2!!.getActualRating(),
                        modifier = modifier.fillMaxWidth(.7f),
                        color = black,
                        backgroundColor = paleGray
                    )
                    Spacer(modifier.width(8.dp))
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        modifier = modifier.size(10.dp),
                        tint = black
                    )
                    Text(
                        text = ratingContent.ratingLine2?.rating.toString(),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }

            Spacer(modifier.height(8.dp))
            // The third row follows the same pattern with ratingLine3. Any change to one row's
            // layout has to be repeated in the other two to keep them aligned.
            if (ratingContent.ratingLine3?.isAvailable() == true) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = ratingContent.ratingLine3?.label.toString(),
                        modifier = modifier.fillMaxWidth(.5f),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                    LinearProgressIndicator(
                        progress = ratingContent.ratingLine3!!.getActualRating(),
                        modifier = modifier.fillMaxWidth(.7f),
                        color = black,
                        backgroundColor = paleGray
                    )
                    Spacer(modifier.width(8.dp))
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        modifier = modifier.size(10.dp),
                        tint = black
                    )
                    Text(
                        text = ratingContent.ratingLine3?.rating.toString(),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
}
