/*
 * Jetpack Compose list rows for picking a family member, a relationship or an ABHA profile, a
 * generic titled row with a chevron, and theme-wrapped previews of them. Each card is a full-width
 * clickable Row that only forwards taps to caller lambdas. Selection is never stored here: the
 * caller passes isSelected in and updates it from onChange. SwitchProfileUserCard has two separate
 * tap targets: the row and radio call onChange, while only the "Change" word calls onClick.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.annotation.ExperimentalCoilApi

import com.priridex.abdm.R
import com.priridex.abdm.model.response.AbhaAddress
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.lightGray
import com.priridex.abdm.utils.defaultPadding
import com.priridex.abdm.utils.defaultSpacerWidth
import com.priridex.abdm.utils.miniSpacerHeight
import com.priridex.fabric.compose.core.theme.PdpColors

import kotlinx.coroutines.launch

/**
 * Shows a family member with a placeholder avatar, their name, an optional relationship line and a
 * trailing chevron. A tap anywhere on the row calls onSelect, which defaults to doing nothing.
 */
@ExperimentalCoilApi
@Composable
fun CreateAbhaUserCard(member: FamilyMember, onSelect: () -> Unit = {}) {
    // clickable comes before padding in the chain, so the touch area and ripple cover the padded
    // edges too, not just the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect() }
            .padding(20.dp, 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The avatar is always the same placeholder drawable, since nothing from member feeds an
        // image. It is cropped into a 40dp circle over lightGray.
        Image(
            painter = painterResource(id = R.drawable.ic_profile_pic_placeholder),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(lightGray),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = defaultSpacerWidth)
        // This is the only weighted child, so it takes all width left after the avatar, spacers
        // and icon, whatever the weight value. That pushes the chevron to the far end.
        Column(
            modifier = Modifier.weight(7f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = member.name.compactName, style = MaterialTheme.typography.subtitle1)
            // When relationship is null the second line is left out entirely. Otherwise its first
            // letter is capitalised for the current locale, so "spouse" becomes "Spouse".
            member.relationship?.let {
                Text(
                    text = it.capitalize(Locale.current),
                    style = MaterialTheme.typography.body2
                )
            }
        }
        Spacer(modifier = defaultSpacerWidth)
        Icon(
            painter = painterResource(id = R.drawable.ic_next_cheveron_system_grey),
            contentDescription = null
        )
    }
}

/**
 * A label with a trailing radio button. Tapping the row and tapping the radio both call the same
 * onChange. Whether the radio shows as checked depends only on isSelected.
 */
@Composable
fun CreateAbhaUserRelationshipCard(label: String, isSelected: Boolean, onChange: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onChange() }
            .then(defaultPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, style = MaterialTheme.typography.subtitle1)
        // Selected and unselected radios both use lightBlack, so only the filled dot shows which
        // one is selected.
        RadioButton(
            selected = isSelected, onClick = onChange, colors = RadioButtonDefaults.colors(
                selectedColor = lightBlack,
                unselectedColor = lightBlack,
                disabledColor = PdpColors.disabledChipBorderColor
            )
        )
    }
}

@Preview(name = "Create Abha User Card", showBackground = true)
@Composable
fun Preview_CreateAbhaUserCard() {
    FabricDroidTheme {
        // Uses the first sample member, and the trailing lambda is the onSelect handler.
        CreateAbhaUserCard(member = FamilyMember.getSample()[0]) {}
    }
}

@Preview(name = "Create Abha User Relationship Card", showBackground = true)
@Composable
fun Preview_CreateAbhaUserRelationshipCard() {
    FabricDroidTheme {
        CreateAbhaUserRelationshipCard(label = "", isSelected = false, onChange = {})
    }
}

@Preview(name = "Switch Profile User Card", showBackground = true)
@Composable
fun Preview_SwitchProfileUserCard() {
    // The scaffold state and scope let the preview show a snackbar on a "Change" tap. showSnackbar
    // suspends, so it must run inside scope.launch.
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    FabricDroidTheme {
        Scaffold(
                scaffoldState = scaffoldState,
                content = {
                    SwitchProfileUserCard(
                            profile = AbhaAddress.getSample()[0],
                            isSelected = true,
                            onChange = {},
                            onClick = {
                                scope.launch {
                                    scaffoldState.snackbarHostState.showSnackbar("Clicked")
                                }
                            }
                    )
                }
        )
    }
}

@Preview(name = "Title List Card", showBackground = true)
@Composable
fun Preview_TitleListCard() {
    FabricDroidTheme {
        TitleListCard(label = {}) {}
    }
}

/**
 * Shows a profile with a 54dp avatar, its name, its ABHA address and a relationship line ending in
 * a tappable "Change". Taps on the row or the radio report onChange, and only the "Change" span
 * reports onClick.
 */
@Composable
fun SwitchProfileUserCard(
    profile: AbhaAddress,
    isSelected: Boolean,
    onChange: () -> Unit,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onChange() }
            .then(defaultPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_profile_pic_placeholder),
            contentDescription = null,
            modifier = Modifier
                .size(54.dp)
                .clip(CircleShape)
                .background(lightGray),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = defaultSpacerWidth)
        Column(
            modifier = Modifier.weight(7f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = profile.name, style = MaterialTheme.typography.subtitle1)
            Spacer(modifier = miniSpacerHeight)
            Text(text = profile.abhaAddress, style = MaterialTheme.typography.subtitle2)
            Spacer(modifier = miniSpacerHeight)
            // The relationship is lowercased before capitalising, so "FATHER" becomes "Father". It
            // is drawn in lightGray with a trailing ", " and then followed by a blue "Change".
            val annotatedText = buildAnnotatedString {
                withStyle(style = SpanStyle(color = lightGray)) {
                    append(
                        profile.relationship.lowercase().capitalize(Locale.current)
                    )
                    append(", ")
                }
                // The annotation spans everything appended until pop(), so only the "Change" text
                // carries the ChangeLabel tag.
                pushStringAnnotation(
                    tag = "ChangeLabel",
                    annotation = "change"
                )
                withStyle(style = SpanStyle(color = blue)) {
                    append("Change")
                }
                pop()
            }
            ClickableText(
                text = annotatedText,
                style = MaterialTheme.typography.body2,
                onClick = { offset ->
                    // Only taps on the annotated "Change" span trigger onClick
                    annotatedText
                        .getStringAnnotations(
                            tag = "ChangeLabel",
                            start = offset,
                            end = offset
                        )
                        .firstOrNull()
                        ?.let {
                            // A zero-width query returns only annotations covering the tapped
                            // character. For "Father, Change", "Change" occupies offsets 8 to 14.
                            // A tap at offset 9 finds the tag and calls onClick, while a tap at
                            // offset 3 finds nothing and is ignored.
                            onClick()
                        }
                }
            )
        }
        Spacer(modifier = defaultSpacerWidth)
        RadioButton(
            selected = isSelected, onClick = onChange, colors = RadioButtonDefaults.colors(
                selectedColor = lightBlack,
                unselectedColor = lightBlack,
                disabledColor = PdpColors.disabledChipBorderColor
            )
        )
    }
}

/**
 * A generic row made of a caller-drawn label, an optional trailing slot and a fixed chevron. A tap
 * anywhere on the row calls onPress.
 */
@Composable
fun TitleListCard(
    label: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    onPress: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onPress() }
            .padding(20.dp, 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        label()
        // This inner row is added even when trailing is null. In that case it has zero width, and
        // SpaceBetween places it midway between the label and the chevron.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            trailing?.invoke()
        }
        // The material ChevronRight vector is shown on every row. It has no content description,
        // so accessibility services skip it.
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null
        )
    }
}
