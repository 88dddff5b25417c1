/*
 * Shows a product detail screen built from server-described sections and keeps the shown product's
 * cart quantity in step with a local drug database. Creation runs init, which either hands the
 * intent to the serviceability flow and finishes, or sets up the database writer and a content
 * observer and then loads a URL taken from the intent. Cart writes notify the drug content URI,
 * the observer posts to the view model's LiveData, that triggers a cart read, and the read's
 * result updates the cart items and the quantity. Taps inside sections come back through
 * handleAction, which maps action type strings to cart edits, reloads, location changes, sharing,
 * a web view or the cart screen.
 */
package com.priridex.pdp

import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.extensions.ConnectionState
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.data.DrugDbReader
import com.priridex.fabric.module.order.data.DrugDbWriter
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.fabric.module.order.utils.ServiceabilityManager
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.pdp.analytics.PdpAnalyticsHelper
import com.priridex.pdp.components.ErrorComponent
import com.priridex.pdp.model.ImageCarouselCellContent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.connectivityState
import com.priridex.sdui.compose.network.SduiApi
import com.priridex.sdui.compose.utils.gson
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class PdpActivity : Hilt_PdpActivity(), DrugDbReader.DrugsRequestCallback, DrugDbWriter.DrugWriteListener {

    @Inject
    lateinit var sduiApi: SduiApi

    @Inject
    lateinit var corePrefUtils: PreferenceUtils

    private lateinit var drugDbWriter: DrugDbWriter

    @Inject
    lateinit var serviceabilityManager: ServiceabilityManager

    /**
     * Built on first access; the view model factory and the cart read in init both use it.
     */
    private val drugDbReader by lazy { DrugDbReader(this, supportLoaderManager) }
    /**
     * Lazy because it needs the view model; every content change it sees becomes a post to
     * dbEventObserver.
     */
    private val dbObserver by lazy { DbObserver(viewModel.dbEventObserver) }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. On success the same intent is reloaded with finish false, so a missing
     * URL does not close the screen.
     */
    private val locationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.updateLocationText()
            loadFromIntent(intent, finish = false)
        }
    }

    // ViewModel using the factory pattern
    internal val viewModel: PdpViewModel by viewModels{
        // by viewModels is lazy, so the injected assistedFactory is only read on first access,
        // after Hilt has injected fields in super.onCreate.
        PdpViewModel.ViewModelFactory(
            assistedFactory,
            drugDbReader
        )
    }

    @Inject
    lateinit var assistedFactory: PdpViewModel.Factory

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    fun init() {
        // Without this extra the activity only starts the serviceability flow and finishes; the
        // early return skips the writer, observer and load.
        if (!intent.hasExtra("should_call_again")) {
            // Bypass further initialization. Finish the activity without showing UI.
            serviceabilityManager.startServiceabilityFlow(this, intent)
            finish()
            return
        }

        // Must be set before handleAction runs, since quantity and cart actions write through it.
        drugDbWriter = DrugDbWriter(this, true)

        // notifyForDescendants is true, so changes to URIs below the drug content URI also reach
        // the observer.
        contentResolver.registerContentObserver(Drugs.Drug.getContentUri(), true, dbObserver)
        // Each post is delivered on the main thread while the activity is active and starts a
        // fresh cart read, whose result arrives in onDrugsResult.
        viewModel.dbEventObserver.observe(this){
            drugDbReader.getInCartDrugs(this)
        }

        // finish is true here, so an intent with no url, pdp_url or id closes the activity.
        loadFromIntent(intent, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()

        setContent {
            FabricDroidTheme {
                PdpSheetContent(this)()
            }
        }
    }

    private fun loadFromIntent(intent: Intent, finish: Boolean) {
        // Checks run in a fixed order and the first present extra wins; an intent carrying both
        // pdp_url and id loads pdp_url.
        val isValid = when {
            // 1. Path: Intent already contains a full URL
            intent.getStringExtra("url") != null -> {
                viewModel.load(intent.getStringExtra("url")!!)
                true
            }

            // 2. Path: Intent contains a specific PDP URL string
            intent.getStringExtra("pdp_url") != null -> {
                viewModel.load(intent.getStringExtra("pdp_url")!!)
                true
            }

            // 3. Path: Build URL from ID
            this.getIntent().getStringExtra("id") != null -> {
                // appendPath adds the id as one encoded segment, so an id of 123 yields the base
                // path followed by /123.
                val builder = Uri.parse("https://pharmacy-api.example/api/v1/pdp")
                    .buildUpon()
                    .appendPath(this.getIntent().getStringExtra("id")!!)

                builder.toString()

                viewModel.load(builder.toString())
                true
            }

            // 4. Else: Nothing found
            else -> false
        }

        if (!isValid && finish) {
            finish()
        }
    }

    /**
     * Posts to [liveData] whenever the observed content changes.
     */
    inner class DbObserver(val liveData: MutableLiveData<Unit>) : ContentObserver(null) {
        /**
         * The observer was built with a null handler, so this can run off the main thread;
         * postValue hands the update to the main thread.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            liveData.postValue(Unit)
        }
    }

    override fun onDestroy() {
        // Unregistered before super so no change is delivered to a destroyed activity.
        contentResolver.unregisterContentObserver(dbObserver)
        super.onDestroy()
    }

    override fun onDrugWriteCompleted() {
        // Closes the loop: a write notifies the URI, the observer posts, and the cart is read
        // again.
        contentResolver.notifyChange(Drugs.Drug.getContentUri(), null)
    }

    /**
     * A null list also yields quantity 0 for the shown product; with no product loaded only the
     * cart items are updated.
     */
    override fun onDrugsResult(drugList: ArrayList<Drugs.Drug>?) {
        // Use the ViewModel to update items in cart
        viewModel.updateItemsInCart(drugList)

        // Update the drug quantity if we have a current PDP
        viewModel.drug.value?.let { pdp ->
            // Find matching drug in cart list
            val matchingDrug = drugList?.find { it.priridexId == pdp.priridexId }

            // Update quantity (0 if not found in cart)
            viewModel.updateDrugQuantity(matchingDrug?.quantity ?: 0)
        }
    }

    @Composable
    internal fun RenderComponents(
        screenState: PdpViewModel.LoadWrapper<List<SectionsItem>>?,
        scrollState: LazyListState,
        coroutineScope: CoroutineScope,
        scaffoldState: BottomSheetScaffoldState
    ) {
        // Starts at 0 until the quantity flow emits.
        val quantity = viewModel.quantity.collectAsState(0)
        // Read on each recomposition; the error is drawn after the list in the Box, so it overlays
        // the content.
        val connected = connectivityState().value == ConnectionState.Available
        val location = viewModel.locationText.collectAsState()

        Box(modifier = Modifier) {
            // Show content if available
            if (screenState != null && !screenState.data.isNullOrEmpty()) {

                LazyColumn(
                    state = scrollState // The scroll state to manage scrolling
                ) {
                    // The returned lambda is invoked with this list's scope to emit the section
                    // items.
                    RenderComponentsItems(screenState, this@PdpActivity, location,
                        coroutineScope, scaffoldState, quantity).invoke(this)
                }
            }



            // Overlay error if no network
            if (!connected) {
                ErrorComponent(text = stringResource(R.string.no_internet_connection))
            }
        }
    }

    internal fun handleAction(event: Event?) {
        val actionType = event?.action?.type
        when (actionType) {
            "action.type.add_quantity", "action.type.remove_quantity" -> {
                // Use the current PDP from the ViewModel
                viewModel.drug.value?.let { pdp ->
                    if (actionType == "action.type.remove_quantity") {
                        // The view model's current product is changed in place before the write;
                        // the later cart read sets the displayed quantity.
                        pdp.quantity--
                    }
                    if (actionType == "action.type.add_quantity") {
                        pdp.quantity++
                    }

                    // For example, quantity 1 with remove becomes 0 and the product is removed;
                    // quantity 0 with add becomes 1 and is stored.
                    if (pdp.quantity <= 0) {
                        drugDbWriter.removeDrugFromCart(pdp, this)
                    } else {
                        drugDbWriter.updateDrugQuantity(pdp, this)
                    }
                }

                // Tracked even with no product loaded, in which case the Quantity extra is left
                // out; otherwise it holds the changed value.
                PdpAnalyticsHelper.trackSectionInteracted(
                    sectionName = PdpAnalyticsHelper.Section.PRODUCT_DETAILS,
                    interactionType = if (event?.action?.type == "action.type.add_quantity") PdpAnalyticsHelper.InteractionType.ADD_QUANTITY else PdpAnalyticsHelper.InteractionType.REMOVE_QUANTITY,
                    extras = linkedMapOf<String, Any?>().apply {
                        viewModel.drug.value?.let { pdp ->
                            put("Quantity", pdp.quantity)
                        }
                    }
                )
            }

            "reload" -> {
                val deeplink = event?.action?.actionData?.deeplink
                // A reload with no deeplink does nothing.
                deeplink?.let { viewModel.load(it) }
            }

            "redirect" -> {
                // The result comes back to locationLauncher, which refreshes the location text and
                // reloads.
                serviceabilityManager.changeLocation(
                    this,
                    locationLauncher
                )
                PdpAnalyticsHelper.trackSectionInteracted(event)
            }


            "edit_cart" -> {
                // Use the current PDP from the ViewModel
                viewModel.drug.value?.let { pdp ->
                    drugDbWriter.insertIntoCart(pdp, this)
                }
                PdpAnalyticsHelper.trackSectionInteracted(event)
            }

            "action.type.cart_click" -> {
                val intent = Intent(this, DrugCartActivity::class.java)
                intent.putExtra("subscription_uhid", "")
                startActivity(intent)
                overridePendingTransition(com.priridex.order.R.anim.slide_in_right, com.priridex.order.R.anim.slide_out_left)
                PdpAnalyticsHelper.trackSectionInteracted(event)
            }

            "share_cta" -> {
                val shareUrl = event?.action?.actionData?.shareUrl
                // With no share URL no chooser opens, but the interaction is still tracked.
                if (shareUrl != null) {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, shareUrl)
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "Share Data")
                    startActivity(shareIntent)
                }
                PdpAnalyticsHelper.trackSectionInteracted(event)
            }

            "open_web_view" -> {
                val deeplink = event?.action?.actionData?.deeplink
                // The web view opens only with a deeplink; the title may be null.
                if (deeplink != null) {
                    val title = event?.action?.actionData?.title
                    WebViewActivity.start(
                        this,
                        title,
                        deeplink
                    )
                }
                PdpAnalyticsHelper.trackSectionInteracted(event)
            }

            else -> println("Unknown action type: $actionType")
        }
    }

    internal fun isViewOutOfScreen(scrollState: LazyListState, index: Int?): Boolean {
        // For example, with first visible item 3, index 2 or 3 gives true and index 4 gives false.
        val firstVisibleItemIndex = scrollState.firstVisibleItemIndex
        // True once the list is scrolled to index or past it, so every item before index is off
        // screen; a null index gives false.
        return index != null && firstVisibleItemIndex >= index
    }

    internal fun shouldAddDivider(index: Int, sections: List<SectionsItem>?): Boolean {
        // The last section never gets a divider; with five sections index 4 gives false, as do
        // location selector and carousel sections.
        return index < sections!!.size - 1 &&
            sections[index].type != "location_selector" &&
            sections[index].type != "image_carousel_cell"
    }

    // Top padding only for the product details cell when a carousel with more than one photo is present
    internal fun shouldAddTopPadding(index: Int, sections: List<SectionsItem>?): Boolean {
        // The carousel lookup always finds one once any has matched; unparsable content gives -1,
        // so two photos give true and one or none give false.
        if (sections!![index].type == "ecommerce_product_details_cell" &&
            sections.any { it.type == "image_carousel_cell" }
        ) {
            val carousel = sections.firstOrNull { it.type == "image_carousel_cell" }
            val photoCount = carousel?.getContent(ImageCarouselCellContent::class.java)?.list?.size ?: -1
            return photoCount > 1
        }
        return false
    }

    internal fun trackBackClick() {
        PdpAnalyticsHelper.trackSectionInteracted(
            PdpAnalyticsHelper.Section.TOP_APP_BAR,
            PdpAnalyticsHelper.InteractionType.BACK
        )
    }

    companion object {
        /**
         * Delegates to the extension below.
         */
        fun <T> getContent(item: SectionsItem, clazz: Class<T>): T? = item.getContent(clazz)

        /**
         * The extension compiles to the same JVM signature as the function above, so it needs a
         * distinct JVM name.
         */
        @JvmName("getSectionContent")
        fun <T> SectionsItem.getContent(clazz: Class<T>): T? {
            // Content is converted by a JSON round trip: the untyped section content is
            // serialized, then parsed as clazz. Null content serializes to a JSON null, which
            // parses back to null.
            val jsonString: String = gson.toJson(this.section?.content)

            // With no type arguments this type is just clazz.
            val type: Type = TypeToken.getParameterized(clazz).type

            return try {
                // Parse failures are logged and turned into null, which callers treat as missing
                // content.
                gson.fromJson(jsonString, type)
            } catch (e: Exception) {
                LogUtils.logException(e)
                null
            }
        }
    }

}
