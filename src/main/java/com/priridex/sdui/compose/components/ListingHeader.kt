/*
 * Renders a top app bar for a listing screen from a server-driven section. The section content is
 * converted into EcommerceNavigationContent, and its back element, cta and right element decide
 * which icon each button shows and which callback a tap reaches. When a part is missing or parsing
 * fails, each button falls back to a built-in icon and the plain callback passed in by the caller.
 * The title, cart count and callbacks all come from the caller, and the bar holds no state of its
 * own.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
fun ListingHeader(
    modifier: Modifier = Modifier,
    item: SectionsItem? = null,
    title: String = "",
    numberOfItemsInCart: Int = 0,
    onBackPress: () -> Unit = {},
    onSearchClick: (Event?) -> Unit = {},
    onCartClick: (Event?) -> Unit = {},
    onActionClick: (Event?) -> Unit = {}
) {
    var content: EcommerceNavigationContent? = null

    try {
        // Writing the content to JSON and reading it back turns whatever shape the section content
        // holds into the typed class. This runs again on every recomposition. With no item, Gson
        // serializes "null", which parses back to null.
        content = gson.fromJson(
            gson.toJson(item?.section?.content),
            object : TypeToken<EcommerceNavigationContent>() {}.type
        )
    } catch (ex: Exception) {
        // A failure is only logged. Content stays null, so every button uses its default instead
        // of the screen crashing.
        LogUtils.logException(ex)
    }

    TopAppBar(
        modifier = modifier,
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BackIcon(content?.backElement, onActionClick, onBackPress)

            Text(
                text = title,
                color = colorResource(id = R.color.charcoal_grey),
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            // The weighted spacer takes the leftover width, which pushes the search and cart
            // buttons to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            SearchIcon(content, onActionClick, onSearchClick)

            CartIcon(content, onActionClick, onCartClick, numberOfItemsInCart)
        }
    }
}

@Composable
private fun BackIcon(
    backElement: ButtonType?,
    onActionClick: (Event?) -> Unit,
    onBackPress: () -> Unit
) {
    IconButton(onClick = {
        if (backElement != null) {
            // A server back element takes over the tap. Its onPress event goes to onActionClick,
            // even when that event is null, and onBackPress is not called.
            onActionClick(backElement.interactions?.onPress)
        } else {
            onBackPress()
        }
    }) {
        if (backElement != null) {
            VanillaImage(url = backElement.icon)
        } else {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back"
            )
        }
    }
}

@Composable
private fun SearchIcon(
    content: EcommerceNavigationContent?,
    onActionClick: (Event?) -> Unit,
    onSearchClick: (Event?) -> Unit
) {
    val cta = content?.cta
    IconButton(onClick = {
        if (cta?.apply {
            onActionClick(this.interactions?.onPress)
        } == null) {
            onSearchClick(null)
        }
    }) {
        if (cta != null) {
            VanillaImage(url = cta.icon)
        } else {
            Icon(painter = painterResource(id = R.drawable.ic_search_system_black), contentDescription = "Search")
        }
    }
}

@Composable
private fun CartIcon(
    content: EcommerceNavigationContent?,
    onActionClick: (Event?) -> Unit,
    onCartClick: (Event?) -> Unit,
    numberOfItemsInCart: Int
) {
    IconButton(onClick = {
        // Only react when the cart has items
        if (numberOfItemsInCart > 0) {
            val onPress = content?.rightElement?.interactions?.onPress
            // With no server event, onCartClick receives that null value, so onCartClick never
            // gets a real event. A present event goes to onActionClick instead. Counts of zero or
            // below ignore taps entirely.
            if (onPress == null) {
                onCartClick(onPress)
            } else {
                onActionClick(onPress)
            }
        }
    }) {
        Cart(Modifier, numberOfItemsInCart)
    }
}

@Composable
private fun VanillaImage(modifier: Modifier = Modifier, url: String?) {
    // The image is loaded from the url through Coil's remembered async painter and has no content
    // description.
    Image(
        painter = rememberAsyncImagePainter(model = url),
        contentDescription = null,
        modifier = modifier
    )
}

@Preview
@Composable
fun PreviewListingHeader() {
    // The preview passes no item, so content is null and every button shows its built-in icon.
    ListingHeader(title = "Salt/Composition")
}
