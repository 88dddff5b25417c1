package com.priridex.abdm.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.priridex.abdm.components.TitleListCard

// Content of one row in the accounts list: a card for the item, followed by a divider.
@Composable
fun LazyItemScope.AccountsListItem(
    items: List<String>,
    index: Int,
    onInteract: (String) -> Unit
) {
    // index must lie within items, or this throws.
    val item = items[index]
    // The click lambda is remembered per onInteract and item, so recompositions reuse it until
    // either changes.
    TitleListCard(
        {
            Text(text = item)
        },
        onPress = remember(onInteract, item) {
            { onInteract(item) }
        }
    )
    Divider()
}
