package com.priridex.book.ui

/**
 * Used to identify context in which slot carousel is used and display data accordingly.
 */
enum class SlotsDayCarouselType {
    /**
     * Each constant names one context in which the slot carousel is shown.
     */
    PROFILE,
    ALL_SLOTS
}
