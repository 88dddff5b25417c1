/*
 * Renders a rounded dark-blue card with a one-line title, an optional subtitle and a token number
 * in a white badge on the right, optionally followed by a full-width button. Everything shown
 * comes from parameters and the theme, and the card holds no state of its own. The left text
 * column yields width to the badge, so the token number keeps its size while long titles are cut
 * short.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.abdm.R
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.duskBlue
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.lightGray
import com.priridex.abdm.ui.theme.white

@Preview
@Composable
fun Preview_TokenCard() {
    FabricDroidTheme {
    }
}

/**
 * The caller's modifier is applied before the card's own width, background and padding, so any
 * padding the caller adds sits outside the blue fill rather than inside it.
 */
@Composable
fun TokenCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    tokenNo: String,
    withAppointmentButton: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val typography = MaterialTheme.typography
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = duskBlue,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill set to false caps this column at the width left after the spacer
            // and badge are measured, without stretching it, so a long title ellipsizes instead of
            // pushing the badge off the card.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Display Name
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.h3.copy(color = white),
                )

                // A null subtitle adds no element at all, so the card gets shorter rather than
                // showing a blank line; the subtitle has no maxLines and may wrap onto several
                // lines.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = typography.body2.copy(color = white),
                    )
                }
            }

            // Added to the column's 16dp end padding, this leaves 32dp between the text and the
            // badge.
            Spacer(modifier = Modifier.width(16.dp))

            Column(
                modifier = Modifier
                    .background(
                        color = white,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label is read from string resources, so it follows the device's locale while
                // the number itself is shown exactly as passed.
                Text(
                    text = stringResource(R.string.token_no),
                    style = typography.body2.copy(color = lightGray),
                )
                Text(
                    text = tokenNo,
                    style = typography.h1.copy(color = lightBlack, fontSize = 32.sp),
                )
            }
        }
        // When this flag is false, onClick is never read, so passing a handler without the flag
        // has no effect.
        if (withAppointmentButton) {
            Spacer(modifier = Modifier.height(36.dp))
            AbhaButton(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = defaultButtonPadding,
                onClick = { onClick?.invoke() },
            ) {}
        }
    }
}
