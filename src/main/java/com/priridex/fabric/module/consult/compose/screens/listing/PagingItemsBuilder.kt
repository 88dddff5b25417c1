/*
 * Fills a lazy list with one row per paged section, then adds at most one status row for the
 * paging load state. Each row takes its content type from SectionTypeSelector and its content from
 * a SectionItemRenderer. That renderer gets the same items, API, repository, view model and sheet
 * callbacks this builder holds, so these dependencies pass straight through to every row.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.module.consult.compose.ConsultListingViewModel
import com.priridex.fabric.module.consult.compose.ui.components.ErrorItem
import com.priridex.fabric.module.consult.compose.ui.components.ProgressIndicator
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.network.MarketPlaceApi

/**
 * Implements the LazyListScope function type, so an instance can be handed to a lazy list as its
 * content block.
 */
class PagingItemsBuilder(
    private val items: LazyPagingItems<SectionsItem>,
    private val modifier: Modifier,
    private val marketPlaceApi: MarketPlaceApi,
    private val accountsRepository: AccountsRepository,
    private val dirtyFlags: Int,
    private val viewModel: ConsultListingViewModel,
    private val openSheet: (ActionType?) -> Unit,
    private val onClick: (ActionType?) -> Unit,
    private val closeSheet: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.run {
            // A new renderer is built each time a row's content is composed, and the lazy list
            // supplies that row's index.
            items(
                count = items.itemCount,
                contentType = items.itemContentType(SectionTypeSelector),
                itemContent = { index ->
                    SectionItemRenderer(
                        items,
                        modifier,
                        marketPlaceApi = marketPlaceApi,
                        accountsRepository = accountsRepository,
                        viewModel = viewModel,
                        openSheet,
                        onClick,
                        closeSheet
                    ).invoke(this, index)
                }
            )

            // Trailing item reflecting the refresh/append load state: a progress indicator or a retryable error
            when {
                // Branch order sets priority: a refresh beats an append, and loading beats an
                // error. For example, refresh Loading with append Error shows only the full-size
                // spinner.
                items.loadState.refresh is LoadState.Loading -> {
                    item {
                        ProgressIndicator(modifier.fillParentMaxSize())
                    }
                }

                // Append progress spans only the width, so it sits below the rows already shown
                // instead of filling the viewport.
                items.loadState.append is LoadState.Loading -> {
                    item {
                        ProgressIndicator(modifier.fillParentMaxWidth())
                    }
                }

                items.loadState.refresh is LoadState.Error -> {
                    // The branch condition guarantees this cast succeeds; the property is read
                    // again, so no smart cast applies.
                    val error = items.loadState.refresh as LoadState.Error
                    item {
                        ErrorItem(
                            message = error.error.localizedMessage,
                            modifier = modifier.fillParentMaxSize(),
                            onClickRetry = { items.retry() }
                        )
                    }
                }

                // When no branch matches, for example when both states are NotLoading, no trailing
                // row is added at all.
                items.loadState.append is LoadState.Error -> {
                    val error = items.loadState.append as LoadState.Error
                    item {
                        ErrorItem(
                            message = error.error.localizedMessage,
                            modifier = modifier.fillParentMaxWidth(),
                            onClickRetry = { items.retry() }
                        )
                    }
                }
            }
        }
    }

}
