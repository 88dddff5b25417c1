/*
 * Shows the tracking screen for one order, identified by the order UUID in the launching intent,
 * and lets the user act on it. onCreate registers observers on OrderTrackingViewModel and a local
 * broadcast receiver, then fetchOrderTracking requests data. Responses pass through the
 * OrderResponse observer into the step list, the order header, the banner and the delivery info.
 * Errors go to a retry view instead. User actions arrive as action strings in onActionClicked and
 * are either handed to OrderTrackActionHandler or sent to the view model, whose processing state
 * drives a blocking progress dialog and a refetch. Prescription uploads start from a bottom sheet,
 * return through onActivityResult and go to an upload service whose completion broadcast triggers
 * another fetch.
 */
package com.priridex.fabric.module.order.track

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvania.droid.plus.common.PlusViewManager
import com.zenvania.droid.plus.common.view.PlusUpSellView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.animateVisibility
import com.priridex.fabric.core.utils.toHtml
import com.priridex.fabric.module.order.OrderService
import com.priridex.fabric.module.order.details.OrderDetailsActivity
import com.priridex.fabric.module.order.others.OrderCancelReasonsDialog
import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper
import com.priridex.fabric.module.order.track.adapter.OrderTrackAdapter
import com.priridex.fabric.module.order.track.bottomsheet.MedicinesBottomSheetFragment
import com.priridex.fabric.module.order.track.helper.OrderActionProcessingState
import com.priridex.fabric.module.order.track.helper.OrderTrackActionHandler
import com.priridex.fabric.module.order.track.helper.OrderTrackPelManager
import com.priridex.fabric.module.order.track.helper.UploadPrescriptionActionHandler
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import com.priridex.fabric.module.order.track.network.OrderTrackingViewModel
import com.priridex.fabric.module.order.utils.OrderFileHelper
import com.priridex.fabric.module.order.utils.OrderTrackUtils
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory
import com.priridex.fabric.ui.bottomsheet.BottomSheetType
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheet
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheetInteraction
import com.priridex.fabric.ui.bottomsheet.Option
import com.priridex.fabric.ui.bottomsheet.SheetOption
import com.priridex.order.R
import com.priridex.order.databinding.ActivityOrderTrackBinding
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.zenvania.droid.plus.view.home.ActionRoutedClickListener

/**
 * Implements three callback interfaces: OrderTrackInteraction for actions and views coming from
 * the step list, GenericBottomSheetInteraction for options picked in the help and upload sheets,
 * and the cancel-reasons dialog listener for submitting a reason.
 */
@AndroidEntryPoint
class OrderTrackActivity : Hilt_OrderTrackActivity(), OrderTrackInteraction,
    GenericBottomSheetInteraction,
    OrderCancelReasonsDialog.OrderCancelReasonsDialogEventListener {

    /**
     * Wrapped in Dagger Lazy, so the factory is only obtained when orderTrackingViewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * Turns picked content URIs into file paths for upload; only used from onActivityResult.
     */
    @Inject
    lateinit var orderFileHelper: Lazy<OrderFileHelper>

    /**
     * Starts the camera and gallery pickers and the prescription image viewer.
     */
    @Inject
    lateinit var homeNavigator: HomeNavigator

    /**
     * Only reached from handleUpsellView, and only once planUpsellAllowed is true.
     */
    @Inject
    lateinit var plusViewManager: Lazy<PlusViewManager>

    /**
     * Only read when the FAQ action is handled.
     */
    @Inject
    lateinit var firebaseRemoteConfig: Lazy<FirebaseRemoteConfig>

    /**
     * Inflated in onCreate; every method that touches views assumes onCreate has already run.
     */
    private lateinit var binding: ActivityOrderTrackBinding
    /**
     * Non-null only while the indefinite upload-status snackbar is up; updateUploadSnackbar and
     * onDestroy dismiss it and reset it to null.
     */
    private var snackbarBuilder: SnackbarBuilder? = null
    /**
     * Holds the dialog opened by showProgressBar while a view-model action is in progress, and is
     * cleared by hideProgressBar.
     */
    private var progressDialog: MaterialProgressDialog? = null
    /**
     * Read from the intent extra, becoming an empty string rather than null when the extra is
     * missing; every view-model request uses it.
     */
    private var orderUuid: String = ""
    /**
     * Last tracking response, set in setupDataFromApi. It is null until the first response, so
     * actions read it with safe calls, and onResume uses it to tell a first resume from a later
     * one.
     */
    var trackOrder: OrderTrackingResponse? = null
    /**
     * Optional; forwarded unchanged to the search and reorder actions.
     */
    private var subscriptionUhid: String? = null
    /**
     * The coroutine that rotates delivery texts. It is cancelled before each new response is
     * applied, so only one rotation runs at a time.
     */
    private var deliveryInfoJob: Job? = null
    /**
     * Stays false until planUpsellResponse delivers a value, so handleUpsellView declines every
     * view before that.
     */
    private var planUpsellAllowed: Boolean = false

    /**
     * Registered in onCreate for the upload-complete local broadcast. It refetches so the uploaded
     * prescription shows up, then rechecks whether the upload snackbar should stay.
     */
    private val uploadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            fetchOrderTracking()
            updateUploadSnackbar()
        }
    }

    /**
     * Supplies the upload source options shown in the upload sheet.
     */
    @Inject
    lateinit var optionsFactory: BottomSheetOptionsFactory

    /**
     * Performs most navigation and confirmation steps for the actions routed in onActionClicked.
     */
    @Inject
    lateinit var orderTrackActionHandler: OrderTrackActionHandler

    /**
     * Created on first access with the injected factory and scoped to this activity through
     * ViewModelProvider, so it survives configuration changes.
     */
    private val orderTrackingViewModel: OrderTrackingViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory.get()
        )[OrderTrackingViewModel::class.java]
    }

    /**
     * Reads the extras, reconnects a restored help sheet, sets up views, observers and the
     * receiver, then starts the first fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        orderUuid = intent.getStringExtra("extra_order_uuid").orEmpty()
        subscriptionUhid = intent.getStringExtra("subscription_uhid")
        // On recreation, a help sheet restored under this tag gets this activity as its listener
        // again, so its option clicks still reach onOptionClicked.
        savedInstanceState?.let {
            val bottomSheetFragment =
                GenericBottomSheet.get(supportFragmentManager, "help_bottom_sheet")
            bottomSheetFragment?.setListener(this)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        // With default arguments this stops the spinner and disables pull-to-refresh until the
        // first response or error enables it again.
        setRefreshing()
        binding.layoutProgressBarTransparent.root.visible()
        // The upsell permission is requested alongside tracking; its answer arrives through
        // planUpsellResponse.
        orderTrackingViewModel.getPlanUpsellAllowed(orderUuid)
        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            uploadCompleteReceiver,
            IntentFilter("rx_upload_complete_event")
        )
        // Goes through onActionClicked rather than opening details directly, so the action
        // analytics event is also sent.
        binding.viewDetailsBtn.setOnClickListener {
            onActionClicked("ORDER_DETAILS", null)
        }
        // fetchOrderTracking hides the error view before requesting again.
        binding.errorView.retry.setOnClickListener {
            fetchOrderTracking()
        }
        // Stops the built-in spinner and blocks further pulls until the next response or error
        // arrives.
        binding.swipeToRefresh.setOnRefreshListener {
            setRefreshing()
            fetchOrderTracking()
        }
        binding.helpButton.setOnClickListener(ActionRoutedClickListener(this, 6))

        // The observers are tied to this activity's lifecycle, so LiveData delivers only while it
        // is started and drops them on destroy.
        orderTrackingViewModel.orderTrackingResponse.observe(this, OrderResponse)

        orderTrackingViewModel.errorLiveData.observe(this, OrderError)
        orderTrackingViewModel.orderActionState.observe(this, ActionState)
        orderTrackingViewModel.planUpsellResponse.observe(this, Observer {
            planUpsellAllowed = it
        })
        fetchOrderTracking()
    }

    /**
     * Property initializers run at construction, so this and the other observers exist before
     * onCreate subscribes them. Each response switches to content, updates the list and header,
     * re-enables pull-to-refresh and logs a view event; setupDataFromApi may finish the activity.
     */
    private val OrderResponse = Observer<OrderTrackingResponse> {
        showContentState()
        setRecyclerView(response = it)
        setupDataFromApi(orderTrackingResponse = it)
        setRefreshing(isEnabled = true)
        OrderTrackPelManager.sendViewedEvent(it)

    }

    /**
     * The error string is not shown; any error swaps the list for the error view with its retry
     * button.
     */
    private val OrderError = Observer<String> {
        showErrorState()
        setRefreshing(isEnabled = true)

    }

    /**
     * Reacts to the cancel, cancellation-reason, cash-on-delivery and confirm requests made
     * through the view model.
     */
    private val ActionState = Observer<OrderActionProcessingState> {
        when (it) {
            is OrderActionProcessingState.InProgress -> {
                // Each InProgress state opens a new modal dialog.
                showProgressBar()
            }
            is OrderActionProcessingState.Success -> {
                hideProgressBar()
                when (it.action) {
                    // After a successful cancel, the reasons dialog opens and the refetch moves
                    // into its callback.
                    CANCEL_ORDER -> {
                        orderTrackActionHandler.showCancellationReasonsDialog(this,
                            {
                                OrderCancelReasonsDialog.hide(supportFragmentManager)
                                fetchOrderTracking()
                            })
                        OrderTrackPelManager.sendCancelledEvent(trackOrder)

                        // Skips the shared refetch below, since the dialog callback fetches later.
                        return@Observer
                    }
                    SUBMIT_CANCELLATION_REASON -> {
                        // Closes the reasons dialog, then falls through to the refetch.
                        OrderCancelReasonsDialog.hide(supportFragmentManager)
                    }
                    "CONFIRM_ORDER" -> {
                        OrderTrackPelManager.sendConfirmedEvent(trackOrder)
                    }
                }
                // Every other successful action ends here, reloading tracking so the screen shows
                // the new order state.
                fetchOrderTracking()

            }
            is OrderActionProcessingState.Failure -> {
                // No refetch on failure; only a generic network-error toast is shown.
                hideProgressBar()
                Toast.makeText(
                    this,
                    getString(R.string.retry_network_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Both sheets share this callback. The first chain handles upload sources, whose results come
     * back through onActivityResult. The second handles help options. Afterwards all three sheets
     * are dismissed by tag, whichever one was open.
     */
    override fun onOptionClicked(option: SheetOption) {
        if (option.id == Option.Camera) {
            UploadPrescriptionActionHandler.openCamera(this) {
                homeNavigator.startCameraActivityForResult(
                    this,
                    getString(R.string.take_photo),
                    CAMERA_REQUEST
                )
            }
        } else if (option.id == Option.Gallery) {
            UploadPrescriptionActionHandler.openGallery(
                this,
                homeNavigator,
                requestCode = GALLERY_IMAGE_REQUEST
            )
        } else if (option.id == Option.Phr) {
            // The result returns under PHR_REQUEST with record lists in the intent extras.
            UploadPrescriptionActionHandler.openPhr(this, PHR_REQUEST)
        }
        if (option.id == Option.ChatSupport) {
            orderTrackActionHandler.openChatSupport(trackOrder)
        } else if (option.id == Option.CancelOrder) {
            // Routed through onActionClicked, so the cancel confirmation and the view-model
            // request follow the same path as a step-list action.
            onActionClicked("CANCEL_ORDER", null)
            OrderTrackPelManager.sendActionEvent(trackOrder, CANCEL_ORDER,
                getString(R.string.help))
        }
        GenericBottomSheet.dismiss(supportFragmentManager, "help_bottom_sheet")
        GenericBottomSheet.dismiss(supportFragmentManager, "upload_bottom_sheet")
        MedicinesBottomSheetFragment.dismiss(supportFragmentManager)
    }

    override fun onDismissed() {
    }

    /**
     * Handles the result of order details and of the three upload sources. Each upload source
     * sends its files to the upload service for trackOrder and logs which source was used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ORDER_DETAILS_REQUEST -> {
                // When details report a change, the list is hidden and the loader shown. The
                // actual refetch comes from onResume, because trackOrder is already set by then.
                if (resultCode == Activity.RESULT_OK && data?.getBooleanExtra(
                        "should_refresh", false) == true
                ) {
                    binding.stepsRecyclerView.gone()
                    binding.layoutProgressBarTransparent.root.visible()
                }
            }
            CAMERA_REQUEST -> {
                // Cancelled or empty results are ignored.
                if (resultCode != Activity.RESULT_OK || data == null) return
                val uri = data.data ?: return
                // The path may be null, in which case an empty string goes to the compression
                // step.
                val path = orderFileHelper.get().getPathFromUri(this@OrderTrackActivity, uri)
                val validImagePath =
                    orderFileHelper.get().getCompressedImagePath(this@OrderTrackActivity, uri,
                        path ?: "")
                // A camera capture always uploads exactly one compressed image.
                UploadPrescriptionActionHandler.startUploadService(this@OrderTrackActivity,
                    trackOrder, localPrescriptionImages = arrayListOf(validImagePath))
                PrescriptionUploadHelper.postUploadBottomSheetInteractionEvent("add image from cam",
                    "Track Order")
            }
            GALLERY_IMAGE_REQUEST -> {
                if (resultCode != Activity.RESULT_OK || data == null) return
                val imagePathList = orderFileHelper.get()
                    .getImagesFromGallery(this@OrderTrackActivity, data, true)
                UploadPrescriptionActionHandler.startUploadService(this@OrderTrackActivity,
                    trackOrder, localPrescriptionImages = ArrayList(imagePathList))
                PrescriptionUploadHelper.postUploadBottomSheetInteractionEvent("add image from gallery",
                    "Track Order")
            }
            PHR_REQUEST -> {
                if (resultCode != Activity.RESULT_OK || data == null) return
                // Missing record extras become empty lists, so the service always receives two
                // lists.
                UploadPrescriptionActionHandler.startUploadService(this@OrderTrackActivity,
                    trackOrder,
                    data.getParcelableArrayListExtra("ray_record_list") ?: arrayListOf(),
                    data.getParcelableArrayListExtra("file_record_list") ?: ArrayList())
                PrescriptionUploadHelper.postUploadBottomSheetInteractionEvent("add image from phr",
                    "Track Order")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Makes the toolbar up arrow behave like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Sent after super, which may already be finishing the activity; trackOrder is still
        // readable here.
        OrderTrackPelManager.sendActionEvent(trackOrder, "Back button clicked")

    }

    /**
     * Returns false so the caller can skip the view when the upsell is not allowed. Otherwise it
     * logs an interaction and delegates to PlusViewManager, passing the activity as a
     * WeakReference so the manager does not keep it reachable.
     */
    override fun handleUpsellView(view: PlusUpSellView): Boolean {
        if (planUpsellAllowed.not()) return false
        OrderTrackPelManager.sendActionEvent(trackOrder, "Free consult section interacted")
        return plusViewManager.get().handleView(
            view,
            WeakReference(this),
            0,
            orderTrackingViewModel.getPlusViewData(),
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because onCreate already fetched and trackOrder is still
        // null. Later resumes, such as returning from details or payment, refetch.
        if (this.trackOrder != null)
            this.fetchOrderTracking()
    }

    /**
     * Disables pull-to-refresh while a request is in flight; the OrderResponse or OrderError
     * observer enables it again.
     */
    internal fun fetchOrderTracking() {
        binding.errorView.root.gone()
        orderTrackingViewModel.getOrderTracking(orderUuid)
        setRefreshing(isEnabled = false)
    }

    /**
     * Both flags default to false, so a bare call stops the spinner and disables the gesture.
     */
    private fun setRefreshing(isRefreshing: Boolean = false, isEnabled: Boolean = false) {
        binding.swipeToRefresh.isRefreshing = isRefreshing
        binding.swipeToRefresh.isEnabled = isEnabled
    }

    override fun showMedicines(trackOrder: OrderTrackingResponse) {
        val bottomSheetFragment =
            MedicinesBottomSheetFragment.newInstance(trackOrder)
        bottomSheetFragment.show(supportFragmentManager, "MedicinesBottomSheetFragment")
    }

    private fun showContentState() {
        binding.stepsRecyclerView.visible()
        binding.layoutProgressBarTransparent.root.gone()
        binding.errorView.root.gone()
    }

    private fun showErrorState() {
        binding.stepsRecyclerView.gone()
        binding.layoutProgressBarTransparent.root.gone()
        binding.errorView.root.visible()
    }

    /**
     * Replaces progressDialog with a new dialog that cannot be cancelled, so only the latest one
     * is referenced for dismissal.
     */
    private fun showProgressBar() {
        progressDialog =
            MaterialProgressDialog(this).apply {
                setCancelable(false)
                setCancelable(false)
                setMessage(getString(R.string.please_wait))
                show()
            }
    }

    /**
     * Does nothing when no dialog is up, so onDestroy can always call it.
     */
    private fun hideProgressBar() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * The layout manager is set once. A response with no steps, or with isOrderRunning false,
     * leaves the list as it was; null isOrderRunning still updates it. The adapter is created on
     * the first usable response and given new data after that.
     */
    private fun setRecyclerView(response: OrderTrackingResponse) {
        val recyclerView = binding.stepsRecyclerView
        if (recyclerView.layoutManager == null)
            recyclerView.layoutManager = LinearLayoutManager(this@OrderTrackActivity)
        if (response.trackOrder?.steps == null || response.isOrderRunning == false) return
        if (recyclerView.adapter == null) recyclerView.adapter = OrderTrackAdapter(response, this)
        else {
            (recyclerView.adapter as OrderTrackAdapter).setData(response)
        }
    }

    /**
     * The result returns as a Success with SUBMIT_CANCELLATION_REASON, which closes the dialog and
     * refetches.
     */
    override fun onSubmitReasonClicked(cancelReason: String?) {
        orderTrackingViewModel.submitCancellationReasons(
            orderUuid,
            SUBMIT_CANCELLATION_REASON,
            cancelReason
        )
    }

    private fun setupDataFromApi(orderTrackingResponse: OrderTrackingResponse) {
        // Stored first, so the upload check and any later action read the fresh response.
        this.trackOrder = orderTrackingResponse
        binding.orderIdTv.text =
            resources.getString(R.string.order_with_id, orderTrackingResponse.orderId.toString())

        val snackbar = orderTrackingResponse.snackbar
        val viewHolder = binding.snackbarLayout.root

        // The banner hides when the response has no snackbar; otherwise its text, icon and colours
        // all come from that snackbar via OrderTrackUtils.
        if (snackbar == null) viewHolder.animateVisibility(false)
        else {
            binding.snackbarLayout.apply {
                viewHolder.animateVisibility(true)
                message.text = snackbar.text.toHtml()
                GlideApp.with(this@OrderTrackActivity)
                    .load(OrderTrackUtils.getSnackbarImage(snackbar))
                    .into(image)
                closeBtn.imageTintList = ColorStateList.valueOf(OrderTrackUtils
                    .getSnackbarButtonTint(this@OrderTrackActivity, snackbar))
                closeBtn.setOnClickListener {
                    // Closing only hides the banner until a later response carries a snackbar
                    // again.
                    viewHolder.animateVisibility(false)
                }
                val backgroundColor = OrderTrackUtils
                    .getSnackbarBackground(this@OrderTrackActivity, snackbar)
                root.setBackgroundColor(backgroundColor)
                message.setTextColor(
                    OrderTrackUtils
                        .getSnackbarTextColor(this@OrderTrackActivity, snackbar))
            }
        }

        // The delivery card hides when there is no delivery info. Otherwise the status chip
        // appears only when a title exists.
        val info = orderTrackingResponse.deliveryInfo
        binding.deliveryInfoLayout.apply {
            if (info == null) {
                root.animateVisibility(false)
                return@apply
            }
            root.animateVisibility(true)
            // Shows the first text right away; the rotation below then replaces it.
            message.text = info.texts?.firstOrNull()?.toHtml()
            orderStatus.text = info.title
            orderStatus.background =
                OrderTrackUtils.getDeliveryInfoBackground(this@OrderTrackActivity, info)
            orderStatus.visibility = if (info.title != null) View.VISIBLE else View.GONE

            val texts = info.texts
            deliveryInfoJob?.cancel()
            if (!texts.isNullOrEmpty()) {
                // Cycles through the delivery info texts every three seconds
                deliveryInfoJob = lifecycleScope.launchWhenCreated {
                    // index keeps growing while the modulo wraps it. With 3 texts, index 0, 1, 2,
                    // 3, 4 shows texts 0, 1, 2, 0, 1.
                    var index = 0
                    // The loop ends when the job is cancelled by the next response, or when
                    // lifecycleScope is cancelled on destroy.
                    while (isActive) {
                        binding.deliveryInfoLayout.message.text = texts[index % texts.size].toHtml()
                        index++
                        delay(3_000L)
                    }
                }
            }
        }
        // Rechecked on every response, so the snackbar follows the upload service for the current
        // order.
        updateUploadSnackbar()
        // An order reported as not running opens its details and closes this screen. A null flag
        // keeps the tracking view.
        if (orderTrackingResponse.isOrderRunning == false) {
            trackOrder?.run {
                startActivityForResult(
                    OrderDetailsActivity.newInstance(
                        this@OrderTrackActivity,
                        this
                    ), ORDER_DETAILS_REQUEST)
            }
            finish()
        }
    }

    private fun updateUploadSnackbar() {
        // Shows the upload-status snackbar with no timeout while the upload service runs for this
        // order, and dismisses it otherwise. It checks false when trackOrder is not loaded yet.
        val isUploading =
            trackOrder != null && OrderService.isUploadServiceRunningFor(trackOrder!!.orderUuid)
        if (isUploading) {
            // Each call while uploading builds and shows a new snackbar and replaces the stored
            // builder.
            snackbarBuilder = SnackbarBuilder(this)
            snackbarBuilder!!.setMessageText(R.string.upload_status_message).apply {
                duration = Snackbar.LENGTH_INDEFINITE
                show(findViewById<View>(android.R.id.content))
            }
        } else {
            snackbarBuilder?.dismiss()
            snackbarBuilder = null
        }
    }

    /**
     * Removes the confirmation dialog, progress dialog, snackbar and receiver;
     * dismissAllowingStateLoss is used because state may already be saved by now.
     */
    override fun onDestroy() {
        super.onDestroy()
        val prevFragment = supportFragmentManager.findFragmentByTag("ConfirmationDialogFragment")
        val confirmationFragment = prevFragment as? DialogFragment
        confirmationFragment?.dismissAllowingStateLoss()
        hideProgressBar()
        snackbarBuilder?.dismiss()
        snackbarBuilder = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadCompleteReceiver)
    }

    /**
     * Every action is logged first, then routed by its string. Null or unknown actions are only
     * logged; for example, "X" produces an action event and nothing else.
     */
    override fun onActionClicked(action: String?, actionData: String?) {
        OrderTrackPelManager.sendActionEvent(trackOrder, action)
        when (action) {
            "SEARCH" -> {
                orderTrackActionHandler.openRxSearch(this, actionData, subscriptionUhid)
            }
            "PAY_BY_CASH" -> {
                // The COD switch result comes back through ActionState, which refetches on
                // success.
                orderTrackingViewModel.makePaymentModeCOD(orderUuid, action)
                OrderTrackPelManager.sendPaymentModeEvent(trackOrder, "cod")
            }
            "FAQ" -> {
                orderTrackActionHandler.openFaq(this, firebaseRemoteConfig.get())
            }
            "CALL" -> {
                orderTrackActionHandler.makeCall(this, actionData)
            }
            "CHAT" -> {
                orderTrackActionHandler.openChatSupport(trackOrder)
            }
            "REFERRAL" -> {
                orderTrackActionHandler.openReferralActivity(this)
            }
            "ORDER_DETAILS" -> {
                trackOrder?.run {
                    startActivityForResult(
                        OrderDetailsActivity.newInstance(
                            this@OrderTrackActivity,
                            this
                        ), ORDER_DETAILS_REQUEST)
                }
            }
            "CONFIRM_ORDER" -> {
                // Success for this action also sends the confirmed event in ActionState.
                orderTrackingViewModel.confirmPUOrder(orderUuid, action)
            }
            "FEEDBACK" -> {
                orderTrackActionHandler.openFeedback(this, trackOrder?.orderUuid, "Order Details")
            }
            "VERIFICATION_FAILURE" -> {
                orderTrackActionHandler.openVerificationFailureActivity(this, trackOrder)
            }
            "VIEW_PRESCRIPTIONS" -> {
                OrderTrackUtils.openImageViewer(this, trackOrder?.prescriptions, homeNavigator)
            }
            "UPLOAD_PRESCRIPTION" -> {
                // The sheet's tag matches the one dismissed in onOptionClicked.
                val options =
                    optionsFactory.getUploadOptions(BottomSheetType.OrderFlow)
                val optionsSheet =
                    GenericBottomSheet.newInstance(options, getString(R.string.upload_prescription))
                optionsSheet.setListener(this)
                optionsSheet.show(this.supportFragmentManager, "upload_bottom_sheet")
            }
            "PAY_ONLINE" -> {
                orderTrackActionHandler.payOnline(this, orderUuid = trackOrder?.orderUuid)
                OrderTrackPelManager.sendPaymentModeEvent(trackOrder, "online")
            }
            "VIEW_MEDICINES" -> {
                showMedicines(trackOrder!!)
            }
            CANCEL_ORDER -> {
                // The view-model cancel request runs only when the handler invokes this callback;
                // its result comes back as CANCEL_ORDER in ActionState.
                orderTrackActionHandler.cancelOrder(this, {
                    orderTrackingViewModel.cancelOrder(orderUuid, action)
                })

            }
            "REORDER" -> {
                orderTrackActionHandler.openReorder(this, trackOrder?.orderUuid, subscriptionUhid,
                    "order_track")
            }
            "WEBVIEW" -> {
                orderTrackActionHandler.openWebView(this, actionData)
            }
        }
    }

    /**
     * The request codes tell results apart in onActivityResult. The two public action strings are
     * shared with ActionState and with the cancel-reasons flow.
     */
    companion object {
        private const val ORDER_DETAILS_REQUEST = 1
        private const val CAMERA_REQUEST = 2
        private const val GALLERY_IMAGE_REQUEST = 3
        private const val PHR_REQUEST = 4
        const val CANCEL_ORDER = "CANCEL_ORDER"
        const val SUBMIT_CANCELLATION_REASON = "SUBMIT_CANCELLATION_REASON"

        /**
         * Builds the launch intent; the extra keys must match the ones onCreate reads.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            orderUuid: String,
            subscriptionUhid: String?,
        ): Intent {
            val intent = Intent(context, OrderTrackActivity::class.java)
            intent.putExtra("extra_order_uuid", orderUuid)
            intent.putExtra("subscription_uhid", subscriptionUhid)
            return intent
        }
    }
}
