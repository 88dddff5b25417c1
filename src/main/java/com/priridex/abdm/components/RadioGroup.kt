/*
 * Renders a radio-button group whose labels wrap across lines and report taps by list index. The
 * caller owns the selection: each item of data is marked when its index equals selected, and
 * onChange receives the tapped index, so the caller must store it and pass it back as selected for
 * the mark to move. colorScheme picks the button colors, while the label color is chosen inline.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.lightBlack

@Composable
@Preview(showBackground = true)
fun Preview_RadioGroup() {
    FabricDroidTheme {
        // The preview keeps the index in remembered state and writes it back from onChange, the
        // loop any caller needs.
        var selected by remember { mutableStateOf(0) }

        RadioGroup(
            selected = selected,
            data = listOf("Male", "Female", "Other"),
            scheme = RadioGroupColorScheme.BLACK,
            onChange = {
                selected = it
            }
        )
    }
}

@Composable
fun RadioGroup(
    selected: Int,
    modifier: Modifier = Modifier,
    data: List<String>,
    scheme: RadioGroupColorScheme = RadioGroupColorScheme.BLUE,
    onChange: (Int) -> Unit
) {
    // Items flow in a row and wrap to a new line when they run out of width, 16dp apart within a
    // line and 20dp between lines; an empty data list draws nothing.
    FlowRow(
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = 16.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
        crossAxisSpacing = 20.dp,
        modifier = modifier
    ) {
        data.forEachIndexed { index, it ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable(
                    indication = null,
                    interactionSource = MutableInteractionSource()
                ) {
                    // The whole row, label included, is tappable without a ripple, so tapping the
                    // text acts like the button; onChange fires even for the index already
                    // selected.
                    onChange(index)
                }
            ) {
                // Matching is by position, so duplicate labels stay distinct, and a selected value
                // such as -1 marks no item.
                val isSelected = selected == index
                RadioButton(
                    selected = isSelected,
                    onClick = {
                        onChange(index)
                    },
                    colors = colorScheme(scheme)
                )

                // Selected labels use h3 and others h4, both at 14sp; the text turns blue only
                // when selected under BLUE.
                Text(
                    text = it,
                    style = (if (isSelected) MaterialTheme.typography.h3 else MaterialTheme.typography.h4).copy(
                        color = if (scheme == RadioGroupColorScheme.BLUE && isSelected) blue else lightBlack,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}

@Composable
fun colorScheme(scheme: RadioGroupColorScheme): RadioButtonColors = when (scheme) {
    // Both states share lightBlack, so selection shows only through the button's dot and the label
    // style.
    RadioGroupColorScheme.BLACK -> RadioButtonDefaults.colors(
        selectedColor = lightBlack,
        unselectedColor = lightBlack
    )
    RadioGroupColorScheme.BLUE -> RadioButtonDefaults.colors(
        selectedColor = blue,
        unselectedColor = lightBlack
    )
}
