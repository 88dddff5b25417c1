/*
 * Draws a cart icon at 20 dp, using the caller's modifier with the size appended. A count of null
 * or zero gives the bare icon. Any other count wraps the same icon in a BadgedBox whose blue badge
 * shows the number.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.theme.blue
import com.priridex.fabric.compose.core.theme.white
import com.priridex.sdui.compose.R

@Composable
internal fun Cart(
    modifier: Modifier,
    itemsInCart: Int?
) {

    when {
        // Null and zero both mean an empty cart, so neither gets a badge.
        itemsInCart == null || itemsInCart == 0 -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_cart_outline),
                contentDescription = "Cart button",
                modifier = modifier.size(20.dp)
            )
        }

        else -> {
            // In this branch itemsInCart is smart-cast to a non-null Int, which lets the
            // comparison below compile without a null check.
            BadgedBox(badge = {
                Badge(backgroundColor = blue, contentColor = white) {
                    // Counts above 99 are capped at "99"
                    val badgeNumber =
                        if (itemsInCart <= 99) itemsInCart.toString() else "99"
                    // For example, 7 shows "7" and 150 shows "99".
                    Text(
                        text = badgeNumber,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }) {
                // This is the same icon and modifier as the empty branch, so the only visible
                // change between the two states is the badge.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cart_outline),
                    contentDescription = "Cart button",
                    modifier = modifier.size(20.dp)
                )
            }
        }
    }

}
