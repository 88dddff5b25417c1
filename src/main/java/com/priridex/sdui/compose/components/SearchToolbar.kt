/*
 * A search bar: SearchToolbar lays out a white padded row with a back button and passes its hint
 * and starting text to CustomTextField. CustomTextField keeps its own text state, seeded once from
 * the starting text, and reports every edit, every Enter key release and every clear through
 * onTextChanged. It shows HintTextView only while the text is empty and ClearTextIcon only while
 * it is not blank. It requests focus when it first enters composition.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.theme.blue
import com.priridex.fabric.compose.core.theme.blueGrey500
import com.priridex.fabric.compose.core.theme.fontFamily
import com.priridex.sdui.compose.R

@OptIn(ExperimentalComposeUiApi::class)
@Preview
@Composable
fun PreviewSearchToolbar() {
    // An empty search text makes the preview show the hint instead of typed text.
    SearchToolbar(searchText = "")
}

@Composable
@ExperimentalComposeUiApi
fun SearchToolbar(
    modifier: Modifier = Modifier,
    hintText: String? = stringResource(id = R.string.rx_search_hint),
    searchText: String = "",
    onBackPress: () -> Unit = {},
    onTextChanged: (String) -> Unit = {},
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 5.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = { onBackPress() }
        ) {
        }
        // A null hintText falls back to the same string resource the parameter uses as its
        // default, so the field always gets a non-null hint.
        CustomTextField(onTextChanged, hintText ?: stringResource(id = R.string.rx_search_hint), searchText)

    }
}

@ExperimentalComposeUiApi
@Composable
fun CustomTextField(
    onTextChanged: (String) -> Unit,
    hintText: String,
    initialQuery: String
) {

    // Because remember has no keys, initialQuery is read only on first composition. A later call
    // with a different initialQuery does not replace text already held here.
    val searchText = remember {
        mutableStateOf(initialQuery)
    }
    val focusRequester = remember { FocusRequester() }
    Box(modifier = Modifier.fillMaxWidth()) {
        BasicTextField(
            value = searchText.value,
            onValueChange = {
                searchText.value = it
                onTextChanged.invoke(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .height(40.dp)
                .background(
                    colorResource(com.priridex.sdui.compose.R.color.pale_grey), RoundedCornerShape(
                        60.dp
                    )
                )
                .onKeyEvent {
                    // Re-submits the current text when the key is released
                    if (it.type == KeyEventType.KeyUp && it.key == Key.Enter) {
                        // This sends the current text again even when it has not changed, so
                        // onTextChanged can receive the same value twice in a row.
                        onTextChanged.invoke(searchText.value)
                    }
                    // Returning false leaves the key event unconsumed, so it still reaches other
                    // handlers.
                    false
                },
            singleLine = true,
            cursorBrush = Brush.linearGradient(listOf(blue, blue)),
            decorationBox = { innerTextField ->
                Row(

                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted box takes the width left over after the clear icon, and the
                    // hint and the inner text field are stacked in it at the start.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp), contentAlignment = Alignment.CenterStart
                    ) {
                        // The hint test uses isEmpty while the clear icon uses isNotBlank, so text
                        // of only spaces, such as " ", shows neither the hint nor the clear icon.
                        if (searchText.value.isEmpty()) {
                            HintTextView(hintText)
                        }
                        innerTextField()
                    }
                    if (searchText.value.isNotBlank()) {
                        ClearTextIcon(searchText.value) {
                            // Clearing resets the local state and also reports an empty string, so
                            // the caller's copy of the query matches the cleared field.
                            searchText.value = ""
                            onTextChanged.invoke("")
                        }
                    }
                }

            },
        )
        // With Unit as its key, this effect runs once each time the field enters composition. It
        // focuses the field through the requester already attached to the text field's modifier.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun ClearTextIcon(
    searchText: String,
    onClick: () -> Unit
) {
    // This repeats the blank check, so the icon draws nothing for blank text even when a caller
    // does not check first.
    if (searchText.isNotBlank()) {
        IconButton(onClick = onClick) {
            Icon(
                tint = blueGrey500,
                painter = painterResource(id = com.priridex.sdui.compose.R.drawable.ic_clear_input_text),
                contentDescription = "Clear TextField",
            )
        }
    }
}


@Composable
fun HintTextView(
    text: String
) {

    // The hint is limited to one line and ellipsized, so a long hint stays on a single line inside
    // the 40dp field.
    Text(
        text = text,
        style = TextStyle(
            color = blueGrey500,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = fontFamily
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
