/*
 * Draws a flat white top bar for a server-driven section, with a back icon, a header title and an
 * edit button that slides in when isEditVisible is true. The section's untyped content is
 * re-parsed into HeaderWithRightCtaContent on every recomposition. Both buttons report through the
 * same onPress callback, so the caller tells them apart by the event they pass.
 */
package com.priridex.sdui.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.black
import com.priridex.fabric.compose.core.theme.white
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.model.Action
import com.priridex.sdui.compose.model.Data
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@ExperimentalUnitApi
@Composable
fun HeaderWithRightCta(
        modifier: Modifier,
        sectionsItem: SectionsItem,
        isEditVisible: Boolean = false,
        isEnabled: Boolean = false,
        onPress: (Event?) -> Unit,
        onView: (Event) -> Unit
) {
    // Round-trips the content through JSON to turn it into a typed HeaderWithRightCtaContent. When
    // the section or its content is null, Gson reads the resulting "null" back as null, so every
    // later read uses safe calls.
    val content = gson.fromJson<HeaderWithRightCtaContent>(
            gson.toJson(sectionsItem.section?.content),
            object : TypeToken<HeaderWithRightCtaContent>() {}.type
    )

    TopAppBar(
            modifier = modifier.testId("Top_App_Bar"),
            backgroundColor = white,
            contentColor = black,
            elevation = 0.dp
    ) {

        // The back tap sends a built event with action type native_back and no deeplink, so
        // whoever handles onPress does the navigation.
        IconButton(
                onClick = {
                    onPress(
                            Event(Action(Data(deeplink = null), "native_back"), null)
                    )
                },
                Modifier.testId("cta_header_icon_button")
        ) {
            Icon(
                    painter = painterResource(id = R.drawable.ic_fab_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    tint = black
            )
        }

        // weight(1f) gives the title all the width that the icon and the edit button leave free.
        TextComponent(
                content?.headerText,
                Modifier.padding(horizontal = 16.dp).weight(1f).testId("header_text_view_loc"),
                TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W700
                )
        )

        Spacer(Modifier)

        AnimatedVisibility(
                modifier = Modifier.padding(horizontal = 16.dp).testId("edit_button_container_loc"),
                visible = isEditVisible
        ) {
            // Forwards the CTA's configured onPress event, which is null if content, cta or
            // interactions is missing.
            TextButton(
                    modifier = Modifier.testId("edit_button"),
                    onClick = {
                        onPress(content?.cta?.interactions?.onPress)
                    }) {
                // When isEnabled is true the label reads Cancel. Otherwise it shows the CTA
                // label's toString, or an empty string when content, cta or label is null.
                Text(
                        text = if (isEnabled) "Cancel" else content?.cta?.label?.toString() ?: "",
                        modifier = Modifier.testId("topbar_button_text"),
                        style = TextStyle(
                                color = black,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W700
                        )
                )
            }
        }
    }
}
