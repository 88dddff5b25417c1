/*
 * Wraps Material's modal bottom sheet in a fixed look (rounded top corners, white background, 2dp
 * elevation) and stacks the caller's sheet content between two dividers, with an optional footer
 * below. A separate header row pairs a close icon with a title centred across the full width.
 * Callers own the ModalBottomSheetState and open or hide the sheet from a coroutine, as the second
 * preview does by calling show from the main content's button. The two previews render the header
 * alone and the full sheet over a button.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.black
import com.priridex.abdm.ui.theme.white
import kotlinx.coroutines.launch

/**
 * The caller passes in the state, so visibility is decided outside this function. The footer
 * defaults to an empty lambda, which draws nothing. Passing null only skips the footer call; both
 * dividers are still drawn.
 */
@Composable
@ExperimentalMaterialApi
fun AbhaBottomSheet(
    bottomSheetState: ModalBottomSheetState,
    sheetContent: @Composable () -> Unit,
    footer: @Composable (() -> Unit)? = {},
    content: @Composable () -> Unit
) {
    // Only the top corners are rounded, because the sheet rises from the bottom edge of the
    // screen.
    val sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    // Order inside the sheet is divider, caller content, divider, then footer. The dividers are
    // emitted even when sheetContent draws nothing. The content lambda is the screen shown behind
    // the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            Divider()
            sheetContent()
            Divider()
            footer?.invoke()
        },
        sheetState = bottomSheetState,
        sheetShape = sheetShape,
        sheetElevation = 2.dp,
        sheetBackgroundColor = white,
        content = content
    )
}

@Composable
fun AbhaBottomSheetHeader(
    title: String,
    titleColor: Color = black,
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClose) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
        // The end padding of 48dp offsets the close button on the start side. The centred title
        // therefore lines up with the middle of the whole row, not with the middle of the space
        // left after the icon.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 48.dp),
            text = title,
            style =
            MaterialTheme.typography.body1.copy(
                color = titleColor,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Preview(
    name = "Abha Bottom Sheet Header",
    showBackground = true
)
@Composable
fun Preview_AbhaBottomSheetHeader() {
    FabricDroidTheme {
        // The trailing lambda is onClose, left empty here, so tapping the icon in the preview does
        // nothing.
        AbhaBottomSheetHeader(title = "Header Title") {
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview(
    name = "Abha Bottom Sheet",
    showBackground = true
)
@Composable
fun Preview_AbhaBottomSheet() {
    // show is a suspend function, so opening the sheet needs a coroutine scope tied to this
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, so at first only the content button is visible.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val showSheet = {
        coroutineScope.launch {
            bottomSheetState.show()
        }
    }
    AbhaBottomSheet(
        bottomSheetState = bottomSheetState,
        sheetContent = {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = "Option 1",
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = "Option 2",
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = "Option 3",
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = "Option 4",
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = "Option 5",
                textAlign = TextAlign.Center
            )
        },
        footer = {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp, horizontal = 0.dp),
                onClick = {},
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Red
                )
            ) {
                Text(
                    modifier = Modifier.padding(vertical = 0.dp, horizontal = 4.dp),
                    text = "Close",
                    style = MaterialTheme.typography.body2
                )
            }
        },
        content = {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                onClick = { showSheet() }
            ) {
                // Tapping this button runs showSheet, which launches the coroutine that slides the
                // sheet up.
                Text(text = "Open Bottom sheet")
            }
        }
    )
}
