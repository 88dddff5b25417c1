/*
 * Builds the rating screen in Compose while three cursor loaders feed it from the local database.
 * The order's drug rows become item lines and a plural title, the tags table gives the reasons for
 * the rating, and the remarks table gives the text under the stars. Each loader result is pushed
 * into FeedbackViewModel, and the composables collect its flows, so the screen redraws as each
 * query finishes. The rating argument filters both the tags query and the remarks query. When the
 * view model emits a submit response, the fragment replaces itself in the parent's container with
 * a positive or a negative thank-you screen.
 */
package com.priridex.fabric.module.order.feedbackV2

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.priridex.fabric.core.utils.CursorUtils
import com.priridex.fabric.module.order.feedbackV2.model.FeedbackType
import com.priridex.fabric.module.order.feedbackV2.model.OrderItem
import com.priridex.fabric.module.order.model.DrugOrder
import com.priridex.fabric.module.order.model.FeedbackTags
import com.priridex.order.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Rates a delivered order ("order_uuid"): stars, the reasons that fit the chosen rating and the
 * order's items. The tags, remarks and items come from the local order database; a submitted
 * rating goes to the feedback API, after which the positive or negative thank-you screen shows.
 */
@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment(), LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The lazy is unsynchronized (LazyThreadSafetyMode.NONE), so it has to be first read on one
     * thread. onCreate reads it through viewModel on the main thread.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, OwnerStoreProducer(FragmentProducer(this)))

    val viewModel: FeedbackViewModel by ViewModelLazy(
        FeedbackViewModel::class,
        ViewModelStoreProducer(ownerDelegate),
        FactoryProducer(this, ownerDelegate),
        CreationExtrasProducer(null, ownerDelegate)
    )

    var orderUuid: String? = null
    /**
     * The rating passed in at creation, or 0 when absent. It filters the tag and remark loaders,
     * seeds the star row, and picks the thank-you screen when the response carries no type.
     */
    var rating: Int = 0
    private var notificationId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderUuid = arguments?.getString(ARG_ORDER_UUID)
        // Bundle.getInt returns 0 for a missing key, so the elvis only covers the case where there
        // are no arguments at all.
        rating = arguments?.getInt(ARG_RATING) ?: 0
        notificationId = arguments?.getString(ARG_ID)
        viewModel.setOrderId(orderUuid)
        OrderFeedbackEventHelper.sendFeedbackPageViewedEvent()

        // onCreateLoader reads the "feedback_tags_filter" key back. The drug-orders loader gets no
        // bundle, so it falls back to the rating field.
        val args = bundleOf("feedback_tags_filter" to rating)
        // After a configuration change, initLoader reuses the existing loader with the same id and
        // redelivers its last cursor instead of querying again.
        loaderManager.initLoader(LOADER_DRUG_ORDERS, null, this)
        loaderManager.initLoader(LOADER_FEEDBACK_TAGS, args, this)
        loaderManager.initLoader(LOADER_REMARKS, args, this)

        // Collects while the fragment's lifecycleScope is active. Null responses are skipped, so
        // only a real submit result moves to a thank-you screen.
        lifecycleScope.launch {
            viewModel.submitFeedback.collect { response ->
                if (response != null) showThankYou(response.feedbackType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { MaterialTheme { ScreenContent() } }
    }

    private fun showThankYou(type: FeedbackType?) {
        OrderFeedbackEventHelper.sendFeedbackPageInteractedEvent(OrderFeedbackEventHelper.InteractionType.RatingsSubmitted)
        // A feedback type in the response decides the screen. Only when it is null does the rating
        // argument decide: for example, 4 or 5 gives the positive screen, and 3 gives the negative
        // one.
        val positive = type?.let { it == FeedbackType.POSITIVE } ?: (rating >= 4)
        val next = if (positive) {
            PositiveFeedbackFragment.newInstance(orderUuid)
        } else {
            NegativeFeedbackFragment.newInstance(orderUuid)
        }
        // commitAllowingStateLoss lets the swap go through even if the response arrives after
        // state was saved. The new fragment takes this one's place in R.id.container.
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, next)
            .commitAllowingStateLoss()
    }

    /**
     * Combines the view model's flows with screen-local state: the chosen stars, the free text and
     * the order check box. It passes them into the scaffold slots. The local values are held with
     * remember, so they survive recomposition but not recreation of the view. The items sheet
     * starts hidden.
     */
    @Composable
    fun ScreenContent() {
        val loading = viewModel.loading.collectAsState()
        val remark = viewModel.remark.collectAsState()
        val itemTitle = viewModel.itemTitleString.collectAsState()
        val items by viewModel.orderItems.collectAsState()
        // The error is held locally. LaunchedEffect(Unit) starts collecting once and stops when
        // this composable leaves the composition.
        val error = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(Unit) {
            viewModel.error.collect { error.value = it }
        }
        // The star count starts at the rating passed in as an argument.
        var selectedRating by remember { mutableStateOf(rating) }
        var customFeedback by remember { mutableStateOf("") }
        var isOrderChecked by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val scope = rememberCoroutineScope()
        val lazyListState = rememberLazyListState()

        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = { BottomSheetContent(items, HideSheetAction(scope, sheetState)) }
        ) {
            Scaffold(
                topBar = { AppBarContent(this)() },
                bottomBar = { SubmitButtonContent(this, loading, error)() },
                content = { ScreenContentPaddingLambda(
                    this, loading, error, selectedRating, lazyListState, customFeedback,
                    isOrderChecked, viewModel.tags, { customFeedback = it }, itemTitle, scope,
                    sheetState, remark, { selectedRating = it }, { isOrderChecked = it }
                )(it) }
            )
        }
    }

    @Composable
    fun FeedbackAppBar() {
        TopAppBar(
            title = { Text(text = "Rate your order") },
            navigationIcon = {
                IconButton(onClick = BackButtonCallback(this)) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        )
    }

    @Composable
    fun LoadingView() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    @Composable
    fun ErrorView() {
        Box(modifier = Modifier.fillMaxSize().padding(20.dp), contentAlignment = Alignment.Center) {
            Text(text = "Something went wrong. Please try again.", style = MaterialTheme.typography.body1)
        }
    }

    /**
     * itemTitle is the plural string built in onLoadFinished. weight(1f) lets a long title take
     * the spare width without pushing the "View items" link out of the row.
     */
    @Composable
    fun ItemsContainer(itemTitle: String, onItemViewDetails: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = itemTitle, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body1)
            Text(
                text = "View items",
                modifier = Modifier.clickable(onClick = onItemViewDetails).padding(start = 12.dp),
                style = MaterialTheme.typography.button,
                color = MaterialTheme.colors.primary
            )
        }
    }

    /**
     * Shows a native rating view bound to selectedRating above five star buttons. Tapping star n
     * reports n through onRate, and stars 1 to selectedRating are filled, so 3 fills three stars
     * and leaves two outlined.
     */
    @Composable
    fun RatingsContainer(selectedRating: Int, remark: String, onRate: (Int) -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AndroidView(
                factory = RatingsViewFactory,
                update = RatingViewBinder(selectedRating),
                modifier = Modifier.height(96.dp).fillMaxWidth()
            )
            Row(horizontalArrangement = Arrangement.Center) {
                for (star in 1..5) {
                    IconButton(onClick = { onRate(star) }) {
                        Icon(
                            if (star <= selectedRating) Icons.Filled.Star else Icons.Filled.StarBorder,
                            contentDescription = star.toString()
                        )
                    }
                }
            }
            Text(text = remark, style = MaterialTheme.typography.subtitle1)
        }
    }

    @Composable
    fun ReasonsList(
        lazyListState: LazyListState,
        customFeedback: String,
        isOrderChecked: Boolean,
        feedbackReasons: List<FeedbackTags.FeedbackTag>,
        onCheckChanged: (FeedbackTags.FeedbackTag) -> Unit,
        setCustomFeedback: (String) -> Unit
    ) {
        LazyColumn(
            state = lazyListState,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            content = ReasonsListContent(feedbackReasons, isOrderChecked, onCheckChanged, customFeedback, setCustomFeedback)
        )
    }

    /**
     * Header with a close button above a lazy list of the order items. onClose is the only way out
     * that this composable offers.
     */
    @Composable
    fun BottomSheetContent(items: List<OrderItem>, onClose: () -> Unit) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "Items", style = MaterialTheme.typography.h6)
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            LazyColumn(content = BottomSheetItemsBuilder(items))
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // The filter comes from the loader's bundle. The drug-orders loader has no bundle, so it
        // falls back to the field; for example, rating 2 becomes the selection argument "2" for
        // "rating = ?".
        val selectedRating = args?.getInt("feedback_tags_filter") ?: rating
        return when (id) {
            // Only the columns that onLoadFinished reads are projected. Column 0,
            // drug_order.priridex_id, is read by position, so this projection order must stay.
            LOADER_DRUG_ORDERS -> CursorUtils.newCursorLoader(
                requireContext(), DrugOrder.ORDER_DRUGORDER_URI,
                arrayOf("drug_order.priridex_id", "brand", "quantity", "drug_order_mrp"),
                "drug_order.order_uuid = ?", arrayOf(orderUuid.toString()), null
            )
            LOADER_FEEDBACK_TAGS -> CursorUtils.newCursorLoader(
                requireContext(), FeedbackTags.FeedbackTag.CONTENT_URI, null,
                "rating = ?", arrayOf(selectedRating.toString()), null
            )
            else -> CursorUtils.newCursorLoader(
                requireContext(), FeedbackTags.Remarks.CONTENT_URI, null,
                "rating = ?", arrayOf(selectedRating.toString()), null
            )
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        // A null cursor leaves the view model untouched.
        if (cursor == null) return
        when (loader.id) {
            LOADER_DRUG_ORDERS -> {
                val items = ArrayList<OrderItem>()
                while (cursor.moveToNext()) {
                    // Each line's price is mrp times quantity, formatted to two decimals: mrp 12.5
                    // with quantity 3 gives "37.50" inside R.string.price_text, and the label
                    // reads "brand x 3".
                    val quantity = cursor.getInt(cursor.getColumnIndexOrThrow("quantity"))
                    val mrp = cursor.getDouble(cursor.getColumnIndexOrThrow("drug_order_mrp"))
                    items.add(
                        OrderItem(
                            cursor.getInt(0),
                            "${cursor.getString(cursor.getColumnIndexOrThrow("brand"))} x $quantity",
                            getString(R.string.price_text, String.format("%.2f", mrp * quantity))
                        )
                    )
                }
                viewModel.updateItems(items)
                // The item count both picks the plural form and fills its format argument.
                viewModel.updateItemTitleString(
                    resources.getQuantityString(R.plurals.items, items.size, items.size)
                )
            }
            LOADER_FEEDBACK_TAGS -> {
                val tags = ArrayList<FeedbackTags.FeedbackTag>()
                while (cursor.moveToNext()) {
                    val tag = FeedbackTags.FeedbackTag()
                    tag.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
                    tag.tagName = cursor.getString(cursor.getColumnIndexOrThrow("tag_name"))
                    tag.rating = cursor.getInt(cursor.getColumnIndexOrThrow("rating"))
                    // active is stored as an integer, and only 1 counts as true.
                    tag.active = cursor.getInt(cursor.getColumnIndexOrThrow("active")) == 1
                    tags.add(tag)
                }
                // "Other" goes last and carries id -1, which keeps it out of the submitted tags.
                if (rating > 0) {
                    val other = FeedbackTags.FeedbackTag()
                    other.id = -1
                    other.tagName = "Other"
                    tags.add(other)
                }
                viewModel.updateTags(tags)
            }
            LOADER_REMARKS -> {
                // Only the first remark row is used. When there is no row or rating_text is null,
                // the remark is an empty string.
                if (cursor.moveToFirst()) {
                    viewModel.updateRemark(cursor.getString(cursor.getColumnIndexOrThrow("rating_text")).orEmpty())
                } else {
                    viewModel.updateRemark("")
                }
            }
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Nothing holds the cursors.
    }

    companion object {
        const val ARG_ORDER_UUID = "order_uuid"
        const val ARG_RATING = "rating"
        const val ARG_ID = "id"
        /**
         * The ids only need to be distinct within this fragment's loader manager. onCreateLoader
         * and onLoadFinished branch on them.
         */
        const val LOADER_DRUG_ORDERS = 123
        const val LOADER_FEEDBACK_TAGS = 125
        const val LOADER_REMARKS = 141

        /**
         * onCreate reads these arguments back. The rating is stored as an Int, so getInt finds it.
         */
        fun newInstance(orderUuid: String?, rating: Int, id: String?): FeedbackFragment {
            val fragment = FeedbackFragment()
            fragment.arguments = bundleOf(ARG_ORDER_UUID to orderUuid, ARG_RATING to rating, ARG_ID to id)
            return fragment
        }
    }
}
