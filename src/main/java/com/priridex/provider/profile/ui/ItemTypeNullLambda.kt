package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

// Every card shares the same (null) content type.
object ItemTypeNullLambda : (Card) -> Nothing? {
    /**
     * Returning null for every card puts them all in one reuse group.
     */
    override fun invoke(item: Card): Nothing? {
        return null
    }
}
