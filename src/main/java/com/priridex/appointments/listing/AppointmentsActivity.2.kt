package com.priridex.appointments.listing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.black
import com.priridex.fabric.compose.core.theme.red
import com.priridex.fabric.compose.core.theme.white

/**
 * Confirmation dialog for a delete. It never closes itself, so the caller must stop showing it
 * from onConfirm or onDismiss.
 */
@Composable
fun DeleteAlertDialog(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = { },
        buttons = {
            Row(
                modifier = modifier.padding(all = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.k
            ) {
                Button(
                    onClick = onConfirm,
                    modifier = modifier.weight(0.5F),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = red,
                        contentColor = white
                    )
                ) {
                    Text(text = "Yes, please", fontWeight = FontWeight.r)
                }
                Spacer(modifier = modifier.width(16.dp))
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(0.5F),
                    border = BorderStroke(2.dp, black),
                    shape = RoundedCornerShape(6.dp)
                ) {
                    Text(text = "Cancel", fontWeight = FontWeight.f)
                }
            }
        },
        title = { Text(text = title, style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.i)) },
        text = { Text(text = subtitle, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.f)) },
    )
}

/**
 * Full-width delete button. The caller supplies backgroundColor, and the text is always white.
 */
@Composable
fun DeleteLayout(
    modifier: Modifier,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    Surface(modifier = modifier.fillMaxWidth()) {
        Button(
            onClick = onClick,
            modifier = modifier
                .testId("delete_button")
                .fillMaxWidth()
                .padding(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                contentColor = white
            )
        ) {
            Text(
                text = "Delete",
                modifier = modifier
                    .padding(6.dp)
                    .testId("delete_button_text"),
                fontWeight = FontWeight.r
            )
        }
    }
}
