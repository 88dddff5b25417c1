/*
 * Renders a location row from a server-driven section. It converts the section's content into
 * LocationSelectorContent, and nothing is drawn if that fails. The row shows an icon, a text and
 * an underlined call-to-action, with a divider under it. Taps on the call-to-action pass its
 * onPress event up through onChangeClick, and a preview feeds it sample JSON.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.theme.fonts
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
fun LocationSelector(
    modifier: Modifier = Modifier,
    sectionsItem: SectionsItem,
    onChangeClick: (Event?) -> Unit = {},
) {
    // The content is turned back into JSON with gson and then parsed as LocationSelectorContent.
    // This gives a typed object whatever runtime shape the section's content has.
    val locationSelectorContent: LocationSelectorContent? =
        try {
            gson.fromJson(
                gson.toJson(sectionsItem.section?.content),
                object : TypeToken<LocationSelectorContent>() {}.type,
            )
        } catch (e: Exception) {
            // Any parsing exception is logged, and the value becomes null instead of being thrown
            // out of composition.
            LogUtils.logException(e)
            null
        }
    // With null content the composable returns before emitting any layout, so the section takes no
    // space at all.
    locationSelectorContent ?: return
    Column(
        modifier =
            modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is loaded from leftElement's url at a fixed 20dp. Its null
            // contentDescription marks it as decorative, so accessibility services skip it.
            Image(
                painter = rememberAsyncImagePainter(locationSelectorContent.leftElement?.url),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(20.dp),
            )
            TextComponent(
                locationSelectorContent.text,
                modifier =
                    Modifier
                        .padding(start = 18.dp, end = 18.dp),
            )
            // The weighted spacer takes all the width left over in the row. This pushes the
            // call-to-action to the end, and Row's Center arrangement has no free space left to
            // place.
            Spacer(modifier = Modifier.weight(1f))
            // The event sent upward may be null when cta or its interactions are missing. The
            // callback receives it as it is.
            TextButton(
                onClick = {
                    onChangeClick.invoke(locationSelectorContent.cta?.interactions?.onPress)
                },
                colors =
                    ButtonDefaults.textButtonColors(
                        contentColor = colorResource(id = R.color.charcoal_grey),
                    ),
            ) {
                // The same onPress event is also given to the inner TextComponent's onClick. A tap
                // on the label reaches onChangeClick just as a tap on the button does.
                TextComponent(
                    locationSelectorContent.cta?.toTextType(),
                    style =
                        TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                            fontFamily = fonts,
                        ),
                    onClick = { onChangeClick.invoke(locationSelectorContent.cta?.interactions?.onPress) },
                )
            }
        }

        // The divider sits under the row inside the column's padding, with 10dp of space above it.
        Divider(
            modifier =
                Modifier.padding(top = 10.dp),
            color = colorResource(id = R.color.pale_grey),
            thickness = 1.dp,
        )
    }
}

@Preview
@Composable
fun PreviewLocationSelector() {
    // The preview parses the sample JSON as a whole SectionsItem, so the gson round trip above
    // runs as it does with real data.
    LocationSelector(
        sectionsItem =
            gson.fromJson(
                LocationSelectorContent.SAMPLE_JSON,
                object : TypeToken<SectionsItem>() {}.type,
            ),
    )
}
