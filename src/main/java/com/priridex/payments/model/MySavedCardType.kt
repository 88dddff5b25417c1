package com.priridex.payments.model

/**
 * The kinds of rows on the saved payments screen.
 */
enum class MySavedCardType {
    SAVED_CARD,
    CARD_TITLE,
    STANDING_INSTRUCTION,
    LINKED_WALLET
}
