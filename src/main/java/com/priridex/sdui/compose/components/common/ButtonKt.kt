/*
 * Draws tappable buttons from a ButtonType model, which supplies the label and optional left and
 * right icon URLs. Every variant fills its container with the same row: an optional 16dp left icon
 * and a 4dp gap, a bold single-line label, then an optional gap and right icon. The icons load
 * asynchronously from the model's strings through Coil. The variants differ only in container
 * (filled, outlined or text), colours, border and whether test tags are attached. The caller's
 * onClick is passed straight to the Material button, so no click state is kept here.
 */
package com.priridex.sdui.compose.components.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.black
import com.priridex.fabric.compose.core.theme.blue
import com.priridex.fabric.compose.core.theme.purple
import com.priridex.fabric.compose.core.theme.white
import com.priridex.sdui.compose.model.ButtonType

/**
 * Design-time preview of PrimaryButton with a label only, so neither icon branch runs.
 */
@Preview(name = "Primary Button", showBackground = true)
@Composable
fun PreviewPrimaryButton() {
    // The padding keeps the button off the preview edge. The empty onClick makes taps do nothing.
    Box(modifier = Modifier.padding(16.dp)) {
        PrimaryButton(
            modifier = Modifier,
            button = ButtonType(label = "Add to Cart"),
            onClick = {}
        )
    }
}

/**
 * Filled blue button with white content. It is the only variant that exposes enabled, which
 * defaults to true. It tags the container "primary_button" and the label "primary_button_text" so
 * UI tests can find them.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier, button: ButtonType, enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.testId("primary_button"),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = blue,
            contentColor = white
        ),
        contentPadding = contentPadding
    ) {
        // isNullOrEmpty treats an empty string the same as null, so "" draws neither the icon nor
        // its gap.
        if (!button.leftIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(button.leftIcon),
                contentDescription = "left_icon",
                modifier = Modifier.size(16.dp)
            )
            // The gap sits inside the icon branch, so a button without a left icon starts its
            // label flush with the padding. With both icons present, the content is 2 × (16 + 4) =
            // 40dp wider than the label alone, before contentPadding.
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The label is limited to one line and ellipsized, so a long label is cut with "…" instead
        // of growing the button's height. Its colour is set in the TextStyle rather than taken
        // from contentColor.
        Text(
            text = "${button.label}",
            modifier = Modifier.testId("primary_button_text"),
            style = TextStyle(
                color = white,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The gap is placed before the right icon, mirroring the left side, so the label never has
        // a trailing gap when there is no right icon.
        if (!button.rightIcon.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = rememberAsyncImagePainter(button.rightIcon),
                contentDescription = "right_icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Same layout as PrimaryButton but with a purple background. It has no enabled parameter, so the
 * Material default applies, and it adds no test tags to the caller's modifier.
 */
@Composable
fun PrimaryButton1(
    modifier: Modifier,
    button: ButtonType,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = purple,
            contentColor = white
        ),
        contentPadding = contentPadding
    ) {
        if (!button.leftIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(button.leftIcon),
                contentDescription = "left_icon",
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = "${button.label}",
            style = TextStyle(
                color = white,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (!button.rightIcon.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = rememberAsyncImagePainter(button.rightIcon),
                contentDescription = "right_icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Outlined button with a 6dp rounded shape, a 2dp blue border and blue label text. It tags the
 * container "outlined_button" and the label "outlined_button_text".
 */
@Composable
fun SecondaryButton(
    modifier: Modifier,
    button: ButtonType,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    // Only the shape, border and padding are overridden here, so the container's other colours
    // come from the OutlinedButton defaults.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.testId("outlined_button"),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(2.dp, blue),
        contentPadding = contentPadding,
    ) {
        if (!button.leftIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(button.leftIcon),
                contentDescription = "left_icon",
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The blue comes from the TextStyle. The icons are plain Images with no tint, so they keep
        // their own colours.
        Text(
            text = "${button.label}",
            modifier = Modifier.testId("outlined_button_text"),
            style = TextStyle(
                color = blue,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (!button.rightIcon.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = rememberAsyncImagePainter(button.rightIcon),
                contentDescription = "right_icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Outlined variant in black, with the border and label both black. The modifier is passed through
 * without test tags.
 */
@Composable
fun SecondaryButton1(
    modifier: Modifier,
    button: ButtonType,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(2.dp, black),
        contentPadding = contentPadding,
    ) {
        if (!button.leftIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(button.leftIcon),
                contentDescription = "left_icon",
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = "${button.label}",
            style = TextStyle(
                color = black,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (!button.rightIcon.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = rememberAsyncImagePainter(button.rightIcon),
                contentDescription = "right_icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Outlined variant in purple, with the border and label both purple. Like SecondaryButton1, it
 * adds no test tags.
 */
@Composable
fun SecondaryButton2(
    modifier: Modifier,
    button: ButtonType,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(2.dp, purple),
        contentPadding = contentPadding,
    ) {
        if (!button.leftIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(button.leftIcon),
                contentDescription = "left_icon",
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = "${button.label}",
            style = TextStyle(
                color = purple,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (!button.rightIcon.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = rememberAsyncImagePainter(button.rightIcon),
                contentDescription = "right_icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Borderless TextButton with a black label, tagged "text_button" on the container and
 * "text_button_text" on the label.
 */
@Composable
fun TextWithIconButton(
    modifier: Modifier,
    button: ButtonType,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier.testId("text_button"),
        contentPadding = contentPadding,
    ) {
        // In this variant the left icon also carries the "left_icon" tag, so tests can check
        // whether the left branch was drawn. The right icon gets no tag.
        if (!button.leftIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(button.leftIcon),
                contentDescription = "left_icon",
                modifier = Modifier
                    .size(16.dp)
                    .testId("left_icon")
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The black colour is set explicitly in the TextStyle, so the label colour does not depend
        // on the TextButton's content colour.
        Text(
            text = "${button.label}",
            modifier = Modifier.testId("text_button_text"),
            style = TextStyle(
                color = black,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // As in the other variants, the 4dp gap is drawn only when a right icon URL is present.
        if (!button.rightIcon.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = rememberAsyncImagePainter(button.rightIcon),
                contentDescription = "right_icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
