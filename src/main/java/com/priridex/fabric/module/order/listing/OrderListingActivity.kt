/*
 * Shows a paged, server-driven order listing in Compose and keeps it in step with the local drug
 * cart. onCreate initialises the cart manager and hands the launching intent's extras to the view
 * model as a query map. It then combines the cart count with the listing response so the view
 * event is tracked again whenever either changes. Each paged section is drawn with the quantity of
 * its drug already in the cart, and add or remove taps go through onQuantityChanged to the cart
 * manager, which reports back through the reader callback and writer listener overrides.
 */
package com.priridex.fabric.module.order.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.data.DrugDbReader
import com.priridex.fabric.module.order.data.DrugDbWriter
import com.priridex.fabric.module.order.location.places.PlacePickerActivity
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity
import com.priridex.fabric.module.order.utils.CartManager
import com.priridex.fabric.module.order.utils.DrugsManager
import com.priridex.fabric.module.order.utils.ServiceabilityManager
import com.priridex.fabric.module.order.utils.toDrug
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.components.ListingHeader
import com.priridex.sdui.compose.components.ProgressIndicator
import com.priridex.sdui.compose.components.SwipeRefreshLazyList
import com.priridex.sdui.compose.components.common.ErrorItem
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi
import com.priridex.sdui.compose.utils.RenderComponent
import com.priridex.sdui.compose.utils.handleAction
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Passes itself to cartManager as the callback for cart reads and writes, so it has to be
 * unregistered in onDestroy.
 */
@AndroidEntryPoint
class OrderListingActivity :
    Hilt_OrderListingActivity(),
    DrugDbReader.DrugsRequestCallback,
    DrugDbWriter.DrugWriteListener {

    @Inject
    internal lateinit var cartManager: CartManager

    @Inject
    internal lateinit var drugsManager: DrugsManager

    @Inject
    internal lateinit var serviceabilityManager: Lazy<ServiceabilityManager>

    @Inject
    internal lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    internal lateinit var sduiApi: SduiApi

    private val viewModel: OrderListingViewModel by viewModels()

    /**
     * Registered as a property initializer, before the activity reaches CREATED, which the
     * Activity Result API requires; only RESULT_OK reloads the listing, and a cancelled picker
     * leaves it unchanged.
     */
    private val locationPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.refreshData()
            }
        }

    private fun handleChangeLocation() {
        serviceabilityManager.get().changeLocation(this, locationPickerLauncher)
    }

    /**
     * A deep link is turned into an intent and routed by its resolved target: the place picker is
     * replaced by the serviceability location flow, a web view is opened with a fixed title and
     * the intent's url extra, and anything else is started as is. A null intent does nothing.
     */
    private fun handleActionInternal(event: Event?) {
        handleAction(
            activity = this,
            event?.action,
            openDeepLink = {
                internalLinkManager.get().getIntentByUrl(it)?.let { intent ->
                    when {
                        // resolveActivity runs separately for each branch; a null result fails
                        // both checks, and the intent then falls to startActivity.
                        intent.resolveActivity(packageManager)?.className == PlacePickerActivity::class.java.name -> {
                            handleChangeLocation()
                        }

                        intent.resolveActivity(packageManager)?.className == WebViewActivity::class.java.name -> {
                            WebViewActivity.start(
                                this,
                                "More Info",
                                intent.getStringExtra("url")
                            )
                        }

                        else -> {
                            startActivity(intent)
                        }
                    }
                }
            },
            onChangeLocation = { handleChangeLocation() }
        )
        // Runs after the action is handled and is reached even when the event is null.
        viewModel.trackPelEvent(event)
    }

    /**
     * quantity is a delta, and the drug is matched by equality against the current list. If the
     * drug is new, the delta is ignored and quantity is set to 1 before insertion. If the drug is
     * already listed, it is changed in place: 1 with -1 gives 0 and the drug is removed, and 2
     * with +1 gives 3 and the quantity is updated.
     */
    private fun onQuantityChanged(quantity: Int, drugAdded: Drugs.Drug) {
        val drugFromPrevious = drugsManager.getDrugsAsList().firstOrNull { it == drugAdded }
        if (drugFromPrevious == null) {
            drugAdded.quantity = 1
            cartManager.insertIntoCart(drugAdded, this)
        } else {
            drugFromPrevious.quantity += quantity
            if (drugFromPrevious.quantity <= 0) {
                cartManager.removeDrugFromCart(drugFromPrevious, this)
            } else {
                cartManager.updateDrugQuantity(drugFromPrevious, this)
            }
        }
    }

    // Adds the current cart count to the event's object context before tracking it
    private fun trackPelViewedEvent(event: Event?, count: Int) {
        // apply returns the same context object, so the count is written into the existing map. If
        // objectContext is null, the event is tracked without a count.
        viewModel.trackPelEvent(
            event?.copy(
                pelEvent = event.pelEvent?.copy(
                    objectContext = event.pelEvent?.objectContext?.apply {
                        put("Cart Count", count)
                    }
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any cart operation, because cart calls pass this activity as their callback.
        cartManager.init(this)
        // extras are null when the activity is started without any, as start() does.
        viewModel.setQueryMap(intent?.extras)
        // Tracks the page view again whenever the cart count or the listing response changes
        lifecycleScope.launchWhenCreated {
            drugsManager
                .totalNumberOfDrugs
                .combine(viewModel.listingResponse) {
                    // combine emits only after both flows have produced a value. A response
                    // without onView interactions yields a null event, and that null is still
                    // tracked.
                    count, data -> data?.interactions?.onView to count
                }
                .collectLatest {
                    // collectLatest cancels an unfinished earlier collection when a new pair
                    // arrives.
                    trackPelViewedEvent(it.first, it.second)
                }
        }

        setContent {
            FabricDroidTheme {
                // The header reads the cart count, the title from the metadata (empty until it
                // loads), and only the first nav item.
                Scaffold(
                    topBar = {
                        val totalNumberOfDrugs by drugsManager.totalNumberOfDrugs.collectAsState()
                        val metaData = viewModel.metaData.collectAsState(initial = null)
                        val nav = viewModel.nav.collectAsState(initial = null).value?.firstOrNull()
                        val title = metaData.value?.title.orEmpty()

                        ListingHeader(
                            onCartClick = { DrugCartActivity.start(this) },
                            item = nav,
                            title = title,
                            onSearchClick = { OrderHomeActivity.start(this) },
                            onActionClick = { handleActionInternal(it) },
                            numberOfItemsInCart = totalNumberOfDrugs,
                            onBackPress = { finish() }
                        )
                    },
                    backgroundColor = Color.White,
                ) {
                    // Indexing bodyData below is what triggers loading of further pages.
                    val bodyData = viewModel.bodyData.collectAsLazyPagingItems()

                    // isRefreshing is fixed at false, so loading is shown through the
                    // ProgressIndicator items appended below.
                    SwipeRefreshLazyList(
                        verticalArrangement = Arrangement.Top,
                        isRefreshing = false,
                        onRefresh = {
                            viewModel.refreshData()
                        }
                    ) {

                        // Keying contentType on the section type lets the list reuse compositions
                        // between sections of the same type.
                        items(
                            count = bodyData.itemCount,
                            contentType = bodyData.itemContentType { it.type }
                        ) {
                            // This can be null while a page is still a placeholder, and
                            // RenderComponents accepts that.
                            val item = bodyData[it]
                            RenderComponents(
                                item
                            )
                        }
                        when {
                            // when takes only the first match, so a refresh in progress hides any
                            // append state, and at most one trailing item is added. It fills the
                            // whole list on refresh and only one row's width on append.
                            bodyData.loadState.refresh is LoadState.Loading -> {
                                item { ProgressIndicator(Modifier.fillParentMaxSize()) }
                            }

                            bodyData.loadState.append is LoadState.Loading -> {
                                item { ProgressIndicator(Modifier.fillParentMaxWidth()) }
                            }

                            // The error item's retry re-runs the failed load.
                            bodyData.loadState.refresh is LoadState.Error -> {
                                LogUtils.logException((bodyData.loadState.refresh as LoadState.Error).error)
                                item {
                                    ErrorItem(
                                        stringResource(R.string.something_went_wrong),
                                        Modifier.fillParentMaxWidth()
                                    ) {
                                        bodyData.retry()
                                    }
                                }
                            }

                            // Reached only when refresh is neither loading nor failed.
                            bodyData.loadState.append is LoadState.Error -> {
                                LogUtils.logException((bodyData.loadState.append as LoadState.Error).error)
                                item {
                                    ErrorItem(
                                        stringResource(R.string.something_went_wrong),
                                        Modifier.fillParentMaxWidth()
                                    ) {
                                        bodyData.retry()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun RenderComponents(item: SectionsItem?) {
        // Collecting the cart flow here makes every section recompose when the cart changes, so
        // its count stays current.
        val drugsActual = drugsManager.drugsAsFlow.collectAsState().value
        val drugsFromCart = drugsActual?.drugs

        // Quantity of this section's drug already in the cart, or 0
        val sectionPriridexId = item?.let {
            it.metaData?.drug?.toDrug()?.priridexId
        }
        // Falls back to 0 when the section has no drug, the drug has no priridexId, or it is not in
        // the cart.
        val quantity = sectionPriridexId?.let {
            // For example, a cart holding the same priridexId with quantity 3 shows 3, and a drug
            // not in the cart shows 0.
            drugsFromCart?.find { d -> d.priridexId == sectionPriridexId }?.quantity
        } ?: 0

        // sduiApi is passed so the component can make its own server calls.
        RenderComponent(
            item = item,
            numInCart = quantity,
            onActionClick = {
                handleActionInternal(it)
            },
            onPelEvent = {
                viewModel.trackPelEvent(it)
            },
            onAddRemoveFromCart = { qua, item ->
                item.toDrug()?.let {
                    // Sections whose metadata cannot become a drug are ignored.
                    onQuantityChanged(qua, it)
                }
            },
            sduiApi = sduiApi
        )
    }

    override fun onDestroy() {
        // Stops cart callbacks from reaching the activity once it is destroyed.
        cartManager.unregister(this)
        super.onDestroy()
    }

    override fun onDrugWriteCompleted() {
        // Notifies observers of the drug content URI that cart data changed, after a cart write
        // has completed.
        contentResolver.notifyChange(Drugs.Drug.getContentUri(), null)
    }

    override fun onDrugsResult(drugList: ArrayList<Drugs.Drug>?) {
        // The work runs in lifecycleScope, so it is dropped if the activity is destroyed first.
        lifecycleScope.launchWhenCreated {
            drugsManager.setDrugs(drugList)
        }
    }

    companion object {

        /**
         * Starts the listing with no extras, so the query map is built from null extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderListingActivity::class.java))
        }
    }
}
