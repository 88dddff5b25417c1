/*
 * Builds the lazy list content of the provider profile: one sticky navbar header, then one row per
 * card in cardListResponse. All the screen state it needs is captured in constructor fields and
 * passed to ProfileNavbarStickyHeader and ProfileCardItem. The lambdas those return are invoked at
 * once with the current scope, and with the row index for cards.
 */
package com.priridex.provider.profile.ui

import android.content.Context

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import com.priridex.provider.profile.data.model.Card

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class ProviderProfileScreen1Lambda(
    private val cardListResponse: List<Card>,
    private val profileNavbarCard: Card.NavBar?,
    private val activity: ProviderProfileActivityV2,
    private val hasRelation: Boolean,
    private val videoNavbarCard: Card.NavBar?,
    private val isNavBarVisible: State<Boolean>,
    private val instantProfile: Boolean,
    private val context: Context,
    private val isRFA: Boolean,
    private val profileImageUrl: Ref.ObjectRef<String>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val hasClinicExcellenceRating: Card.ExcellenceRating?,
) : (LazyListScope) -> Unit {

    /**
     * stickyHeader is an experimental Compose foundation API, so the opt-in is required.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // Added before the items, so the header is list entry 0 and card i sits at list index i +
        // 1. The header stays pinned while the cards scroll beneath it.
        lazyListScope.stickyHeader {
            ProfileNavbarStickyHeader(
                profileNavbarCard,
                activity,
                hasRelation,
                videoNavbarCard,
                cardListResponse,
                isNavBarVisible,
            )(this)
        }

        // With a null key, rows are identified by position. ItemTypeNullLambda gives every row a
        // null content type, so all rows share one reuse pool.
        lazyListScope.items(
            count = cardListResponse.size,
            key = null,
            contentType = ItemContentTypeLambda(ItemTypeNullLambda, cardListResponse),
            itemContent = { index -> ProfileCardItem(
                cardListResponse,
                activity,
                instantProfile,
                context,
                isRFA,
                profileImageUrl,
                scope,
                listState,
                cardListResponse,
                hasClinicExcellenceRating,
            )(this, index) },
        )
    }
}
