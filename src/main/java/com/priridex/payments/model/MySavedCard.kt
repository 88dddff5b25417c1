/*
 * Pairs a MySavedCardType with nullable title, saved-card, subscription and linked-wallet data.
 */
package com.priridex.payments.model

data class MySavedCard(
    @JvmField val type: MySavedCardType,
    @JvmField var cardTitle: String?,
    @JvmField var savedCard: SavedCards.SavedCard?,
    @JvmField var subscription: Subscription?,
    @JvmField val linkedWallets: LinkedWalletsPayload?,
)
