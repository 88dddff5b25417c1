/*
 * Shows a delete confirmation as a modal bottom sheet that goes through two steps in the same
 * sheet. DeleteBottomSheet keeps a phase number in remembered state and picks which content
 * composable to show from it. Phase 1 offers a delete option, and phase 2 asks for confirmation.
 * The caller's onConfirm is called only from phase 2, while onCancel can be called from either
 * phase. The caller supplies the CoroutineScope and ModalBottomSheetState, so the caller owns
 * showing and hiding outside the phase switch.
 */
package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priridex.abdm.components.AbhaBottomSheet
import com.priridex.abdm.components.AbhaBottomSheetHeader
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaOutlinedButton
import com.priridex.abdm.components.defaultButtonPadding
import com.priridex.abdm.ui.theme.fonts
import com.priridex.abdm.ui.theme.paleGray
import com.priridex.abdm.ui.theme.red
import com.priridex.abdm.ui.theme.white

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps the caller's content in AbhaBottomSheet and chooses the sheet body from contentPhaseIndex.
 * The title goes to the phase 1 header and is used as the name in the phase 2 question.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DeleteBottomSheet(
    title: String,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    content: @Composable () -> Unit
) {

    // Only 1 and 2 are used, and any other value would leave the sheet body empty. Every callback
    // that ends the flow resets it to 1, so the next opening starts at phase 1 again.
    var contentPhaseIndex by remember { mutableStateOf(1) }

    AbhaBottomSheet(
        bottomSheetState = bottomSheetState,
        sheetContent = {
            if (contentPhaseIndex == 1) {
                // Choosing "Delete this Profile" moves to phase 2 without telling the caller,
                // while the close icon cancels straight away.
                DeleteBottomSheetContentPhase1(
                    title = title,
                    onConfirm = {
                        scope.launch {
                            // hide() and show() are suspend calls that wait for their animations,
                            // so the order matters. The sheet closes first, the body switches to
                            // phase 2 while it is off screen, and then it opens again. Swapping
                            // the body while the sheet is visible would change its content and
                            // height in place.
                            bottomSheetState.hide()
                            contentPhaseIndex = 2
                            bottomSheetState.show()
                        }
                    },
                    onCancel = {
                        contentPhaseIndex = 1
                        onCancel.invoke()
                    }
                )
            } else if (contentPhaseIndex == 2) {
                // The title is passed as the user name, so a title of "Jordan" produces "Jordan’s
                // ABHA" in the question.
                DeleteBottomSheetContentPhase2(
                    userName = title,
                    onConfirm = {
                        contentPhaseIndex = 1
                        onConfirm.invoke()
                    },
                    onCancel = {
                        contentPhaseIndex = 1
                        onCancel.invoke()
                    }
                )
            }
        },
        content = content
    )
}

/**
 * The first step shows a header whose close action cancels, a divider, and a full-width red
 * outlined button that moves the flow on.
 */
@Composable
fun DeleteBottomSheetContentPhase1(
    title: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        AbhaBottomSheetHeader(title = title, onClose = onCancel)
        Divider(color = paleGray)
        AbhaOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 16.dp
                ),
            text = "Delete this Profile",
            onClick = onConfirm,
            textStyle = TextStyle(color = red), //to set the text color
            border = BorderStroke(1.dp, red) //to set the border color
        )
    }
}

/**
 * The confirmation step has no width modifier, so it takes the width its parent gives it. Both its
 * header close icon and the "No" button call onCancel.
 */
@Composable
fun DeleteBottomSheetContentPhase2(
    userName: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        AbhaBottomSheetHeader(title = "Confirm Delete?", onClose = onCancel)
        Divider(color = paleGray)
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 0.dp,
                end = 20.dp,
                bottom = 16.dp
            )
        ) {
            Text(
                text = buildAnnotatedString {
                    append("Are you sure you want to remove ")
                    // Only the span from the name onward is extra bold, so the leading question
                    // stays in the subtitle2 weight.
                    withStyle(style = SpanStyle(fontFamily = fonts, fontWeight = FontWeight.ExtraBold)) {
                        append("$userName’s ABHA from your Carewell account?")
                    }
                },
                style = MaterialTheme.typography.subtitle2
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The filled red button is the only control here that calls onConfirm.
            AbhaButton(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = defaultButtonPadding,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = red,
                    contentColor = white
                ),
                onClick = onConfirm,
                content = { Text(text = "Yes, Remove") }
            )
            Spacer(modifier = Modifier.height(8.dp))
            AbhaOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = "No",
                onClick = onCancel
            )
        }
    }
}
/**
 * This preview overload has no parameters and drives the real sheet with sample values. The sheet
 * starts hidden and is opened by the button in its content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview(name = "Delete Bottom Sheet", showBackground = true)
@Composable
fun DeleteBottomSheet() {

    val scope = rememberCoroutineScope()
    // confirmValueChange returns false for every value it is asked about, so it refuses any state
    // change that checks it. The preview closes the sheet through hide() in the callbacks instead.
    val deleteBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            false
        }
    )

    DeleteBottomSheet(
        title = "Jordan",
        scope = scope,
        bottomSheetState = deleteBottomSheetState,
        onConfirm = {
            scope.launch {
                // The preview's confirm and cancel both just close the sheet, since there is no
                // profile to delete.
                deleteBottomSheetState.hide()
            }
        },
        onCancel = {
            scope.launch {
                deleteBottomSheetState.hide()
            }
        },
        content = {
            Button(
                onClick = {
                    scope.launch {
                        // show() is a suspend call, so it is launched in the remembered scope from
                        // the click handler.
                        deleteBottomSheetState.show()
                    }
                },
                content = {
                    Text("Open Modal Sheet")
                }
            )
        }
    )
}
