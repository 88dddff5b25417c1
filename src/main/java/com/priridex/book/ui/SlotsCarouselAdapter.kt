package com.priridex.book.ui

/**
 * The day carousel of the slot screens goes by this name too.
 */
typealias SlotsCarouselAdapter = SlotsDayCarouselAdapter
