/*
 * Draws a rounded 82dp wallet tile with a logo, a title, the total balance and an arrow. The nudge
 * flag decides both the tile's colour and whether a tap does anything. The tile is purple and
 * passes taps on only when isHardNudgeExist is exactly false. When the flag is true or null, the
 * tile is grey and taps are swallowed. An enabled tap sends the wallet's redirectUrl to the
 * caller's callback, but only when that URL is non-empty.
 */
package com.zenvania.droid.plus.view.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.models.OpdWallet

@Composable
fun PCWalletBanner(
    opdWallet: OpdWallet,
    onWalletClickListener: (String?)->Unit
) {
    // Comparing against false means null counts the same as true, so a wallet with an unknown
    // nudge state is drawn in the disabled colour.
    val bgColor = if (opdWallet.isHardNudgeExist == false) {
        colorResource(id = R.color.ugly_purple)
    } else {
        colorResource(id = R.color.disabled_color)
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp)
                .background(color = bgColor, shape = RoundedCornerShape(10.dp))
                .clickable {
                    // This mirrors the colour check, so only a tile drawn purple reacts to a tap.
                    if (opdWallet.isHardNudgeExist != false) {
                        return@clickable
                    }
                    // A null or empty URL makes the tap do nothing, so the callback only ever
                    // receives a non-empty string even though its parameter is nullable.
                    if (!opdWallet.redirectUrl.isNullOrEmpty()) {
                        onWalletClickListener(opdWallet.redirectUrl)
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // SpaceBetween pushes the logo and title group to the start and the balance and arrow
            // group to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // A null logoUrl is requested as an empty string. The 82dp size includes the
                    // padding, so the logo itself gets 68dp by 58dp (82−14 wide, 82−12−12 tall).
                    // Because the clip comes after the padding, the rounded corners apply to that
                    // inner area.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(opdWallet.logoUrl ?: "")
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(82.dp)
                            .padding(start = 14.dp, top = 12.dp, bottom = 12.dp)
                            .clip(shape = RoundedCornerShape(10.dp)),
                    )
                    // A null title falls back to a fixed label.
                    Text(text = opdWallet.title ?: "Health Credits", modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                        color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center
                    )
                }
                Row(modifier = Modifier, horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = "Total Balance", modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(id = R.color.plus_light_purple), fontSize = 12.sp, textAlign = TextAlign.Center
                        )
                        // The balance is joined to the rupee sign using its string form, so a
                        // balance of 250 shows as "₹ 250".
                        Text(text = "₹ " + opdWallet.balance, modifier = Modifier.padding(start = 8.dp),
                            color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center
                        )
                    }
                    // The arrow has no content description, so accessibility services treat it as
                    // decorative.
                    Image(painter = painterResource(id = R.drawable.vc_right_arrow),
                        contentDescription = null)
                }
            }
        }
    }

}
