/*
 * Runs an order search screen. On create it either hands the intent to the serviceability flow and
 * finishes, or wires the components handler and builds a Compose screen with a search toolbar over
 * a paged, swipe-refreshable result list. Typed text passes through a 500 ms debouncer to the view
 * model's refreshData. Toolbar actions are dispatched by action type, and analytics go through
 * searchPelHelper. init must run before setContent, because rendering uses componentsHandler.
 */
package com.priridex.fabric.module.order.search

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.utils.Debouncer
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.utils.ServiceabilityManager
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.components.ProgressIndicator
import com.priridex.sdui.compose.components.SearchToolbar
import com.priridex.sdui.compose.components.SwipeRefreshLazyList
import com.priridex.sdui.compose.components.common.ErrorItem
import com.priridex.sdui.compose.network.SduiApi
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@OptIn(ExperimentalComposeUiApi::class)
@AndroidEntryPoint
class OrderSearchActivity :
    Hilt_OrderSearchActivity() {

    /**
     * Assigned only in init(). When onCreate takes the serviceability branch it stays unassigned,
     * which works only because setContent is skipped on that path too.
     */
    private lateinit var componentsHandler: OrderSearchComponentsHandler

    @Inject
    internal lateinit var sduiApi: SduiApi

    @Inject
    internal lateinit var searchPelHelper: Lazy<OrderSearchPelHelper>

    @Inject
    internal lateinit var recentSearchesManager: Lazy<RecentSearchesManager>

    @Inject
    internal lateinit var serviceabilityManager: Lazy<ServiceabilityManager>

    @Inject
    internal lateinit var internalLinkManager: Lazy<InternalLinkManager>

    /**
     * Built from the activity's own store, factory and creation extras. The view model is created
     * on first access to value and kept in the activity's view model store.
     */
    private val viewModelLazy = ViewModelLazy(OrderSearchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * Tracks the toolbar's latest text. Refresh, the clear-recent action and the cancellation
     * event all read it, so they act on what the user currently sees rather than on the initial
     * intent term.
     */
    private var currentQueryString: String = ""

    fun init() {
        // Each action click is tracked after its type-specific handling, including when the type
        // matches no branch.
        componentsHandler = OrderSearchComponentsHandler(onPelEvent = {
            searchPelHelper.get().trackPelEvent(it)
        }, onActionClick = {
            when (it.event?.action?.type) {
                "clear_rx_recent_searches" -> {
                    // Clearing recent searches alone does not change the list on screen. The
                    // refresh with the current query that follows reloads it.
                    recentSearchesManager.get().clearAll()
                    viewModelLazy.value.refreshData(currentQueryString)
                }
                "redirect" -> {
                    // When getIntentByUrl returns no intent, nothing is started, but the clicked
                    // item is still saved as a recent search below.
                    val url = it.event?.action?.actionData?.deeplink
                    internalLinkManager.get().getIntentByUrl(url)?.let { intent ->
                        startActivity(intent)
                    }
                    recentSearchesManager.get().saveSearch(it.sectionsItem)
                }
                "native_back" -> {
                    onBackPressed()
                }
            }
            searchPelHelper.get().trackPelEvent(it.event)
        }, recentSearchesManager = recentSearchesManager.get(), sduiApi = sduiApi)
        // Each emitted search response, including null, is passed on as a view event and a
        // recent-searches-viewed event for as long as lifecycleScope is active.
        lifecycleScope.launchWhenCreated {
            viewModelLazy.value.searchResponse.collect {
                searchPelHelper.get().trackPelEvent(it?.interactions?.onView)
                searchPelHelper.get().trackRecentSearchesViewedEvent(it)
            }
        }
        // Fires once per init call, so only on creations that passed the extra check.
        searchPelHelper.get().triggerInitiatedEvent()
    }

    override fun onBackPressed() {
        // Sent before super finishes the screen, carrying whatever query was typed last.
        searchPelHelper.get().triggerCancellationEvent(currentQueryString)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, hand the intent to the serviceability flow and close this screen
        if (!intent.hasExtra("should_call_again"))
        {
            serviceabilityManager.get().startServiceabilityFlow(this, intent)
            finish()
            // Returning here skips init and setContent for the handed-off intent.
            return
        }
        init()
        // search_term wins over query_term, and an empty string is used when neither is present.
        // For example, if only query_term="shoes" is set, the initial query is "shoes".
        val searchText = intent.getStringExtra("search_term") ?: intent.getStringExtra(
            "query_term"
        ) ?: ""
        currentQueryString = searchText
        val debouncer = Debouncer(lifecycleScope, 500L,  onDebounce = {
            viewModelLazy.value.refreshData(it)
        })
        // Pushing the initial term through the debouncer starts the first load, even when the term
        // is empty.
        debouncer.updateText(currentQueryString)
        setContent {
            FabricDroidTheme {
                val focusManager = LocalFocusManager.current
                // The toolbar collects searchResponse as state, so the hint becomes the first
                // placeholder once a response arrives. searchText is only the initial text here.
                Scaffold(topBar = {
                    val response = viewModelLazy.value.searchResponse.collectAsState()
                    SearchToolbar(hintText = response.value?.metaData?.placeholder?.firstOrNull(),
                        searchText = searchText,
                        onBackPress = {
                        onBackPressed()
                        focusManager.clearFocus(true)
                    }, onTextChanged = {
                         currentQueryString = it
                            debouncer.updateText(it)
                        }
                    )
                }, backgroundColor = Color.White) {
                    val lazyPagingItems = viewModelLazy.value.bodyData.collectAsLazyPagingItems()
                    SwipeRefreshLazyList(
                        verticalArrangement = Arrangement.Top,
                        isRefreshing = lazyPagingItems.loadState.refresh is LoadState.Loading,
                        onRefresh = { viewModelLazy.value.refreshData(currentQueryString) }) {
                        // Using each item's type as its content type lets the lazy list reuse item
                        // compositions across items of the same type.
                        items(lazyPagingItems.itemCount, contentType = lazyPagingItems.itemContentType { it.type }) {
                            componentsHandler.RenderComponent(lazyPagingItems[it])
                        }
                        val refreshState = lazyPagingItems.loadState.refresh
                        val appendState = lazyPagingItems.loadState.append
                        // Only one footer is shown, chosen in this order: refresh loading (no
                        // footer), append loading, refresh error, then append error.
                        if (refreshState is LoadState.Loading) {
                            // refresh progress is shown by the swipe-refresh indicator
                        }
                        else if (appendState is LoadState.Loading) {
                            item {
                                ProgressIndicator(modifier = Modifier.fillParentMaxWidth())
                            }
                        } else if (refreshState is LoadState.Error) {
                            LogUtils.logException(refreshState.error)
                            item {
                                ErrorItem(
                                    stringResource(id = R.string.something_went_wrong),
                                    modifier = Modifier.fillParentMaxWidth()
                                ) {
                                    // Retrying re-attempts the failed paging load without changing
                                    // the query.
                                    lazyPagingItems.retry()
                                }
                            }
                        }else if (appendState is LoadState.Error) {
                            LogUtils.logException(appendState.error)
                            item {
                                ErrorItem(
                                    stringResource(id = R.string.something_went_wrong),
                                    modifier = Modifier.fillParentMaxWidth()
                                ) {
                                    lazyPagingItems.retry()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object

    }
