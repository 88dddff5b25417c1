/*
 * Defines reusable Material buttons for the product page, plus two design-time previews. Every
 * button wraps Material's Button around a centred Row. The Row holds an optional leading icon with
 * an 8dp gap, followed by the label. Padding falls back to Material's default content padding when
 * the caller passes null. The two PrimaryButton overloads differ only in whether the icon is a
 * vector or a painter, and in its size. TextButton drops the background and elevation and lets the
 * caller set the text style and icon size.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.theme.blue
import com.priridex.fabric.compose.core.theme.white

@Composable
fun PrimaryButton(
    label: String,
    modifier: Modifier = Modifier,
    padding: PaddingValues? = null,
    leftIcon: ImageVector? = null,
    onClick: () -> Unit
) {
    // The caller's modifier goes to Button unchanged, so corner clipping and width come from the
    // caller, as in the preview. A null padding means Material's default content padding, not
    // zero.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = blue,
            contentColor = white
        ),
        contentPadding = padding ?: ButtonDefaults.ContentPadding
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and its spacer appear together only when leftIcon is non-null, so a
            // label-only button has no leading gap.
            leftIcon?.let {
                // A null contentDescription marks the icon as decorative. The tint is fixed to
                // Color.White instead of following contentColor.
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = label,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}

@Composable
fun TextButton(
    label: String,
    modifier: Modifier = Modifier,
    padding: PaddingValues? = null,
    leftIcon: ImageVector? = null,
    style: TextStyle? = null,
    iconSize: Dp = 16.dp,
    onClick: () -> Unit
) {
    // A transparent background with zero default elevation leaves only the icon and label visible.
    // With white content, this button needs a contrasting parent background, like the one the
    // preview sets.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = white
        ),
        contentPadding = padding ?: ButtonDefaults.ContentPadding
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // iconSize defaults to 16dp, so this icon is larger than the 14dp icon in the vector
            // PrimaryButton unless the caller overrides it.
            leftIcon?.let {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // A non-null style replaces the default completely rather than merging with it. A
            // caller style without a font weight is therefore not bold.
            Text(
                text = label,
                style = style ?: TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}

/**
 * This overload is chosen only when leftIcon is typed as Painter. A call that omits leftIcon or
 * passes a bare null matches both PrimaryButton overloads, so such calls need a typed argument.
 */
@Composable
fun PrimaryButton(
    label: String,
    modifier: Modifier = Modifier,
    padding: PaddingValues? = null,
    leftIcon: Painter? = null,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = blue,
            contentColor = white
        ),
        contentPadding = padding ?: ButtonDefaults.ContentPadding
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leftIcon?.let {
                // The painter is drawn at 16dp and tinted white, so a multicolour painter shows as
                // a single white shape.
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = label,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}


@Preview(
    name = "Primary PDP Button",
    showBackground = true
)
@Composable
fun PreviewPrimaryButton() {
    Box(modifier = Modifier.padding(8.dp)) {
        // The width is fixed at 135dp, and 20dp of horizontal padding on each side leaves 95dp of
        // content. After the 14dp icon and 8dp spacer, 73dp remain for the label.
        PrimaryButton(
            label = "Add to Cart",
            onClick = {},
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .width(135.dp),
            padding = PaddingValues(
                horizontal = 20.dp,
                vertical = 14.dp
            ),
            leftIcon = Icons.Default.ShoppingCart
        )
    }
}

@Preview(
    name = "Text PDP Button",
    showBackground = true, backgroundColor = 0xFF02A401
)
@Composable
fun PreviewTextButton() {
    Box(modifier = Modifier.padding(8.dp)) {
        // The width is 150dp, and 16dp of horizontal padding on each side leaves 118dp of content.
        // After the default 16dp icon and 8dp spacer, the label gets 94dp.
        TextButton(
            label = "View Cart",
            onClick = {},
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .width(150.dp),
            padding = PaddingValues(
                horizontal = 16.dp,
                vertical = 16.dp
            ),
            leftIcon = Icons.Default.ShoppingCart
        )
    }
}
