package com.priridex.payments.model

/**
 * One row for any saved entry kind; nothing here ties type to which nullable field is filled, so
 * readers must null-check each.
 */
data class MySavedCard(
    val type: MySavedCardType,
    var cardTitle: String?,
    var savedCard: SavedCards.SavedCard?,
    var subscription: Subscription?,
    val linkedWallets: LinkedWalletsPayload?,
)
