/*
 * Draws a profile screen's top bar from a Card.NavBar: a back button, an optional circular photo
 * with name and subspeciality, a favourite toggle and a share button. Every action goes back to
 * the caller through the three callbacks. The bar keeps no flags of its own and reads isFavorite,
 * isProcessing and the visibility flags on each recomposition. The outer modifier is built up step
 * by step from the flags and then given to a Box, whose Column stacks a fixed 60dp row above an
 * optional divider. A separate helper maps the card's flags to a bundled solid favourite drawable.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.black
import com.priridex.fabric.compose.core.theme.getColorWithString
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card

@Composable
fun Navbar(
    navBarCard: Card.NavBar,
    navBarHeight: Int,
    isFavorite: Boolean,
    isProcessing: Boolean,
    onBackPressed: () -> Unit,
    toggleDoctorFavorite: () -> Unit,
    shareProfile: (String) -> Unit,
    isFloating: Boolean = false,
    isBackgroundVisible: Boolean = false,
    isNavBarVisible: Boolean = false,
    hasRelation: Boolean = false
) {
    // The return comes before any UI is emitted, and isNavBarVisible defaults to false, so the
    // caller must pass true explicitly or nothing is drawn.
    if (isNavBarVisible.not()) return
    // This is a var because the chain is extended conditionally below. The inner row takes 60dp
    // and the profile divider 1dp more, so a navBarHeight of 61 fits both exactly.
    var modifier = Modifier
            .fillMaxWidth()
            .height(navBarHeight.dp)
            .testId("navbar")
    // A zIndex of 1 draws the bar above siblings left at the default 0 in the same parent, so a
    // floating bar overlays the content beneath it.
    if (isFloating) modifier = modifier.zIndex(1F)
    // Without this flag no background is set, so whatever lies behind the bar shows through.
    if (isBackgroundVisible) {
        // Fallback background when the card carries no colour
        modifier = if (navBarCard.backgroundColor.isNullOrEmpty()) {
            modifier.background(Color(android.graphics.Color.parseColor("#E0F5FF")))
        } else {
            modifier.background(getColorWithString(navBarCard.backgroundColor))
        }
    }

    Box(
            modifier
    ) {
        Column {
            // SpaceBetween pushes the left group (back and profile) and the right group (favourite
            // and share) to opposite edges, with 16dp inset on each side.
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The bundled back drawable shows while backIcon loads and when the load
                    // fails, so the tap target stays visible even for a bad URL.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                    .data(data = navBarCard.backIcon)
                                    .crossfade(true)
                                    .placeholder(R.drawable.ic_navigate_back)
                                    .error(R.drawable.ic_navigate_back)
                                    .build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                                .testId("backIcon")
                                .width(32.dp)
                                .height(32.dp)
                                .clickable(
                                        onClick = { onBackPressed() }
                                )
                    )

                    Spacer(Modifier.width(12.dp))
                    // Only the "profile_navbar" component adds the photo, name and speciality. Any
                    // other value leaves just the back button on the left. The divider below
                    // checks the same string.
                    if (navBarCard.component == "profile_navbar") {
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current)
                                        .data(data = navBarCard.imageUrl)
                                        .crossfade(true)
                                        .transformations(CircleCropTransformation())
                                        .placeholder(R.drawable.ic_doctor_placeholder)
                                        .error(R.drawable.ic_doctor_placeholder)
                                        .build()
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                    .testId("profileImage")
                                    .width(40.dp)
                                    .height(40.dp)
                        )

                        Spacer(Modifier.width(12.dp))

                        Column {
                            // The text is black when either flag is exactly true and white
                            // otherwise. For example, isPriridexOne=null with isProfileVideo=true
                            // gives black, and null on both gives white.
                            val color = if (navBarCard.isPriridexOne == true || navBarCard.isProfileVideo == true) black else Color.White
                            // A null name or speciality is skipped, but the 4dp spacer between
                            // them is always emitted, so a lone speciality still sits 4dp lower.
                            navBarCard.fullName?.let {
                                // The width is capped at 160dp on a single line, so long names are
                                // cut with an ellipsis instead of pushing the right-hand icons
                                // aside.
                                Text(
                                        modifier = Modifier
                                                .testId("doctorName")
                                                .widthIn(max = 160.dp),
                                        text = it,
                                        color = color,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                )
                            }

                            Spacer(Modifier.height(4.dp))

                            navBarCard.subSpecialityName?.let {
                                Text(
                                        modifier = Modifier
                                                .testId("doctorSpeciality")
                                                .widthIn(max = 160.dp),
                                        text = it,
                                        color = color,
                                        fontSize = 14.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                )
                            }
                        }
                    }
                }

                Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both icon URLs come from the card. This request sets no placeholder or error
                    // drawable, unlike the others in this bar.
                    val favouriteIcon = if (isFavorite) navBarCard.selectedFavouriteIcon
                    else navBarCard.favouriteIcon
                    // The favourite button appears only when hasRelation is true. The 16dp spacer
                    // after it is emitted either way, so the share icon keeps the same right-hand
                    // position.
                    if (hasRelation) {
                        // The 32dp Box carries the click so that the whole square is the tap
                        // target, with the icon centred inside it.
                        Box(
                                modifier = Modifier
                                        .size(32.dp)
                                        .clickable(
                                                enabled = isProcessing.not(),
                                                onClick = { toggleDoctorFavorite() }
                                        ),
                                contentAlignment = Alignment.Center
                        ) {
                            Image(
                                    painter = rememberAsyncImagePainter(
                                            ImageRequest.Builder(LocalContext.current)
                                                    .data(favouriteIcon)
                                                    .crossfade(true)
                                                    .build()
                                    ),
                                    contentDescription = "Favourite doctor",
                                    modifier = Modifier
                                            .size(32.dp)
                                            .testId("favouriteIcon")
                            )
                        }
                    }

                    Spacer(Modifier.width(16.dp))

                    // As with the back icon, the bundled share drawable covers loading and
                    // failure.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                    .data(data = navBarCard.shareIcon)
                                    .crossfade(true)
                                    .placeholder(R.drawable.ic_share)
                                    .error(R.drawable.ic_share)
                                    .build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                                .testId("shareIcon")
                                .width(32.dp)
                                .height(32.dp).clickable(
                                        onClick = {
                                            navBarCard.profileUrl?.let { shareProfile(it) }
                                        }
                                )
                    )
                }
            }
            // The profile variant draws a 1dp paleGray line directly under the 60dp row.
            if (navBarCard.component == "profile_navbar") {
                Spacer(
                        modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(paleGray)

                )
            }
        }
    }
}

/**
 * Picks a local solid favourite drawable from the card flags. isProfileVideo takes precedence over
 * isPriridexOne.
 */
@Composable
fun solidFavouriteIcon(navBarCard: Card.NavBar): Int {
    // This returns a drawable resource id, not a URL. For example, isProfileVideo=true gives
    // ic_favourite_solid whatever isPriridexOne holds.
    return if (navBarCard.isProfileVideo == true) {
        R.drawable.ic_favourite_solid
    } else if (navBarCard.isPriridexOne != true) {
        R.drawable.ic_star_solid_white
    } else {
        R.drawable.ic_star_solid_steel
    }
}
