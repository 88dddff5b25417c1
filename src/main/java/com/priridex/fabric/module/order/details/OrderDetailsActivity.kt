/*
 * Shows the details of a single order that arrives as a parcelable intent extra, and handles the
 * order's help and cancellation actions. onCreate reads the order once, fills the header,
 * feedback, address, item and payment sections from it, and subscribes to two
 * OrderTrackingViewModel LiveData streams. Cancelling goes through a chain: the help sheet's
 * CancelOrder option calls viewModel.cancelOrder, a successful "CANCEL_ORDER" state opens the
 * reasons dialog, onSubmitReasonClicked sends the reason, and a successful
 * "SUBMIT_CANCELLATION_REASON" state returns RESULT_OK with "should_refresh" and finishes. The
 * progressDialog field is shared across these states and is cleared whenever a terminal state is
 * reached.
 */
package com.priridex.fabric.module.order.details

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvania.droid.plus.common.PlusViewManager
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.dpToPixels
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.utils.BaseRatingBarUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.core.utils.toHtml
import com.priridex.fabric.module.order.feedbackV2.FeedbackActivity
import com.priridex.fabric.module.order.others.OrderCancelReasonsDialog
import com.priridex.fabric.module.order.track.adapter.KeyValueAdapter
import com.priridex.fabric.module.order.track.data.KeyValueFactory
import com.priridex.fabric.module.order.track.helper.OrderActionProcessingState
import com.priridex.fabric.module.order.track.helper.OrderTrackActionHandler
import com.priridex.fabric.module.order.track.helper.OrderTrackPelManager
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import com.priridex.fabric.module.order.track.network.OrderTrackingViewModel
import com.priridex.fabric.module.order.utils.OrderTrackUtils
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory
import com.priridex.fabric.ui.bottomsheet.BottomSheetType
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheet
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheetInteraction
import com.priridex.fabric.ui.bottomsheet.Option
import com.priridex.fabric.ui.bottomsheet.SheetOption
import com.priridex.order.R
import com.priridex.order.databinding.ActivityOrderDetailsBinding
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailsActivity :
    Hilt_OrderDetailsActivity(),
    GenericBottomSheetInteraction,
    OrderCancelReasonsDialog.OrderCancelReasonsDialogEventListener {
    lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Set in onCreate from the "track_order" extra before any listener or observer can fire, so
     * the callbacks below may read it without a check.
     */
    lateinit var trackOrder: OrderTrackingResponse
    private var progressDialog: MaterialProgressDialog? = null

    @Inject
    lateinit var optionsFactory: BottomSheetOptionsFactory

    @Inject
    lateinit var orderTrackActionHandler: OrderTrackActionHandler

    @Inject
    lateinit var plusViewManager: Lazy<PlusViewManager>

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * The lazy delegate delays access to the Hilt-injected factory until the first call at the
     * getPlanUpsellAllowed line, which runs after super.onCreate has performed injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[OrderTrackingViewModel::class.java]
    }

    companion object {
        /**
         * Builds the only intent this screen accepts; the "track_order" key must match the one
         * read in onCreate, or onCreate throws.
         */
        fun newInstance(
            context: Context,
            trackOrder: OrderTrackingResponse,
        ): Intent =
            Intent(context, OrderDetailsActivity::class.java).apply {
                putExtra("track_order", trackOrder)
            }
    }

    /**
     * The parent back handling runs first, and the analytics event is sent only when the order
     * status is exactly "DELIVERED".
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (trackOrder.orderStatus == "DELIVERED") {
            OrderTrackPelManager.sendActionEvent(trackOrder, "Back button clicked")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or unparcelable extra fails fast with IllegalStateException rather than
        // leaving the lateinit unset.
        trackOrder =
            intent?.getParcelableExtra("track_order")
                ?: throw IllegalStateException("Track order object not passed.")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""

        // Re-attach the listener to a help sheet restored after recreation
        if (savedInstanceState != null) {
            GenericBottomSheet
                .get(supportFragmentManager, "help_bs")
                ?.setListener(this)
        }

        // When a rating already exists, the read-only feedback view is shown; otherwise, if a
        // selector is offered, the rating request view is shown; if neither is present, neither
        // view is touched here.
        val orderRating = trackOrder.orderRating
        val selectedRating = orderRating?.selectedRating
        if (selectedRating != null) {
            val feedbackView = binding.feedbackView
            feedbackView.root.visible()
            val ratingDrawable =
                AppCompatResources.getDrawable(this, R.drawable.ic_star_filled_red)
            if (ratingDrawable != null) {
                // The drawable is tinted for the stored rating number before it is set on the star
                // image, so the colour follows the rating.
                BaseRatingBarUtils.changeStarColor(
                    this@OrderDetailsActivity,
                    selectedRating.ratingNumber.toFloat(),
                    ratingDrawable,
                )
                feedbackView.ratingStar.setImageDrawable(ratingDrawable)
            }

            feedbackView.ratingText.text =
                getString(
                    R.string.rating_template,
                    selectedRating.ratingNumber,
                    selectedRating.ratingString,
                )
            binding.feedbackRequestView.root.gone()
            binding.view.gone()
        } else if (orderRating?.ratingSelector != null) {
            val feedbackView = binding.feedbackRequestView
            feedbackView.root.visible()
            val previousRating = orderRating.ratingSelector?.previousRating
            val ratingDrawable =
                AppCompatResources.getDrawable(this, R.drawable.ic_star_filled_red)
            // The drawable is fetched once and retinted in place on every change, which reuses a
            // single instance for all updates.
            feedbackView.ratingBar.setOnRatingChangeListener { _, rating, fromUser ->
                // Tints the star drawable to match the chosen rating
                if (ratingDrawable != null) {
                    // toInt() truncates the value, so a rating of 3.5 is tinted as 3.0.
                    BaseRatingBarUtils.changeStarColor(this, rating.toInt().toFloat(), ratingDrawable)
                }
                // A rating the user gives opens the order's feedback with it.
                if (fromUser) {
                    // The rating is passed as its float string form, so a rating of 4 is sent as
                    // "4.0".
                    startActivity(Intent(this, FeedbackActivity::class.java)
                        .putExtra("order_uuid", trackOrder.orderUuid).putExtra("rating", rating.toString()))
                }
            }
            // Restores the earlier rating after the listener is attached; fromUser is false for
            // this programmatic change, so the star is tinted but no feedback screen opens.
            if (previousRating != null) {
                feedbackView.ratingBar.setRating(previousRating.toFloat())
            }
            binding.feedbackView.root.gone()
            binding.view.gone()
        }

        // Starts the upsell check; its result is delivered through the planUpsellResponse observer
        // registered further down.
        viewModel.getPlanUpsellAllowed(trackOrder.orderUuid)
        binding.orderIdTv.text = getString(R.string.order_with_id, trackOrder.orderId.toString())
        // Each tap creates a new sheet under the "help_bs" tag and registers this activity as its
        // listener.
        binding.helpButton.setOnClickListener {
            GenericBottomSheet.newInstance(
                optionsFactory.getUploadOptions(BottomSheetType.TrackOrderHelp(false)), getString(R.string.help),
            ).apply { setListener(this@OrderDetailsActivity) }.show(supportFragmentManager, "help_bs")
            OrderTrackPelManager.sendActionEvent(trackOrder, "Others", getString(R.string.help))
        }
        GlideApp
            .with(this)
            .load(R.drawable.ic_launcher)
            .circleCrop()
            .into(binding.priridexLogo)

        binding.orderPlacedAtTv.text = trackOrder.orderPlacedAt
        OrderTrackUtils.setLabelImage(binding.labelImage, trackOrder.address?.label)
        binding.labelTv.text = trackOrder.address?.label
        binding.addressTv.text = trackOrder.address?.geoString
        binding.deliveryTv.text = OrderTrackUtils.getDeliveryText(trackOrder).toHtml()
        // The delivery text is always set, but it is only shown when deliveryDate is non-null and
        // non-empty.
        binding.deliveryTv.isVisible = trackOrder.deliveryDate.isNotNullAndEmpty()

        binding.medicinesRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
            // A null medicines list is passed to the factory as null; toMutableList only copies a
            // list that exists.
            adapter =
                KeyValueAdapter(
                    data =
                        KeyValueFactory.forMedicines(
                            context = this@OrderDetailsActivity,
                            keyValues = trackOrder.medicines?.toMutableList(),
                        ),
                )
        }

        binding.paymentDetailsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
            adapter =
                KeyValueAdapter(
                    data =
                        KeyValueFactory.forPaymentDetails(
                            context = this@OrderDetailsActivity,
                            keyValues =
                                trackOrder.paymentDetails?.detailsList?.toMutableList(),
                        ),
                )
        }
        binding.payableAmountValue.text =
            getString(R.string.payments_rs_amount_text, trackOrder.payableAmount)

        // The "to pay" title is used only when isPaidOnline is false and isOrderRunning is true;
        // every other combination, including nulls, shows the total amount title.
        if (trackOrder.isPaidOnline == false) {
            if (trackOrder.isOrderRunning == true) {
                binding.payableAmountTitle.text = resources.getString(R.string.to_pay)
            } else {
                binding.payableAmountTitle.text = resources.getString(R.string.total_amount)
            }
        } else {
            binding.payableAmountTitle.text = resources.getString(R.string.total_amount)
        }

        OrderTrackUtils.setGreenTickDrawable(
            binding.payableAmountTitle,
            trackOrder,
        )

        // Compared with false explicitly, so a null isPaidOnline hides the tip, just as true does.
        binding.tipView.isVisible = trackOrder.isPaidOnline == false

        binding.tipView.background =
            GradientDrawable().apply {
                // The background is a rounded box with an 8dp corner radius, converted to pixels
                // for the current density.
                setColor(ColorStateList.valueOf(getColor(R.color.label_info_bg)))
                cornerRadius = dpToPixels(8).toFloat()
            }

        binding.tipText.text =
            getString(
                R.string.order_details_tip_text,
                trackOrder.payableAmount,
            ).run {
                // Locates the amount's string form inside the formatted tip text to decide whether
                // a bold span applies.
                val amountString = trackOrder.payableAmount?.toString().orEmpty()
                val startIndex = indexOf(amountString)
                // If the amount is null or its text is not found in the message, the tip is shown
                // as plain unstyled text.
                if (startIndex >= 0 && trackOrder.payableAmount != null) {
                    val endIndex = startIndex + trackOrder.payableAmount.toString().length
                    SpannableStringBuilder(this).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }
                } else {
                    SpannableStringBuilder(this)
                }
            }

        // Only an explicit true shows the stamp, so a null isPaidOnline shows neither the stamp
        // nor the tip view.
        binding.paidStamp.isVisible = trackOrder.isPaidOnline == true
        // The whole details block needs both the payment details list and the medicines list to be
        // non-empty; if either is empty or null, it is hidden.
        binding.detailsLayout.isVisible =
            !trackOrder.paymentDetails?.detailsList.isNullOrEmpty() &&
            !trackOrder.medicines.isNullOrEmpty()

        // LiveData sends the latest value to a new observer, so a result that arrives before this
        // line is still applied.
        viewModel.planUpsellResponse.observe(this) { isAllowed ->
            binding.plusUpsellView.visibility =
                if (isAllowed) View.VISIBLE else View.GONE
            if (isAllowed) {
                plusViewManager.get().handleView(
                    binding.plusUpsellView,
                    WeakReference(this),
                    0,
                    viewModel.getPlusViewData(),
                    this,
                )
            }
        }

        viewModel.orderActionState.observe(this) { state ->
            when (state) {
                is OrderActionProcessingState.InProgress -> {
                    // Each InProgress state creates and shows a new non-cancellable dialog, and
                    // the reference is replaced with the new one.
                    progressDialog =
                        MaterialProgressDialog(this).apply {
                            setCancelable(false)
                            setMessage(getString(R.string.please_wait))
                            show()
                        }
                }

                is OrderActionProcessingState.Success -> {
                    // The action strings compared here are the same literals passed to cancelOrder
                    // and submitCancellationReasons; changing one side without the other stops the
                    // matching branch from running.
                    when (state.action) {
                        "CANCEL_ORDER" -> {
                            // The progress dialog stays open while the reasons dialog is handled,
                            // and it is only dismissed when the passed callback runs.
                            orderTrackActionHandler.showCancellationReasonsDialog(
                                this,
                                {
                                    OrderCancelReasonsDialog.hide(
                                        supportFragmentManager,
                                    )
                                    val intent =
                                        Intent().apply {
                                            putExtra("should_refresh", true)
                                        }
                                    setResult(RESULT_OK, intent)
                                    progressDialog?.dismiss()
                                    progressDialog = null
                                    finish()
                                },
                            )
                            // The cancelled event is sent as soon as the reasons dialog is
                            // requested, whether or not that callback ever runs.
                            OrderTrackPelManager.sendCancelledEvent(trackOrder)
                        }
                        "SUBMIT_CANCELLATION_REASON" -> {
                            // This branch ends the cancellation flow: it closes the reasons
                            // dialog, reports "should_refresh" to the caller, and finishes the
                            // activity.
                            OrderCancelReasonsDialog.hide(
                                supportFragmentManager,
                            )
                            val intent =
                                Intent().apply {
                                    putExtra("should_refresh", true)
                                }
                            setResult(RESULT_OK, intent)
                            progressDialog?.dismiss()
                            progressDialog = null
                            finish()
                        }
                    }
                }
                is OrderActionProcessingState.Failure -> {
                    // After a failure the activity stays open with the dialog cleared, so the user
                    // can start the action again.
                    progressDialog?.dismiss()
                    progressDialog = null
                    Toast
                        .makeText(
                            this,
                            getString(R.string.retry_network_error),
                            Toast.LENGTH_LONG,
                        ).show()
                }
            }
        }
    }

    override fun onDismissed() {
    }

    /**
     * Only ChatSupport and CancelOrder trigger actions; any other option just closes the sheet.
     */
    override fun onOptionClicked(option: SheetOption) {
        when (option.id) {
            is Option.ChatSupport -> {
                orderTrackActionHandler.openChatSupport(trackOrder)
            }
            is Option.CancelOrder -> {
                // The view-model cancel request is wrapped in a lambda given to the handler, so
                // the request only runs when the handler calls it.
                orderTrackActionHandler.cancelOrder(this, {
                    viewModel.cancelOrder(
                        trackOrder.orderUuid,
                        "CANCEL_ORDER",
                    )
                })
                OrderTrackPelManager.sendActionEvent(
                    trackOrder,
                    "CANCEL_ORDER",
                    getString(R.string.help),
                )
            }
            else -> {}
        }
        // Dismissal runs after every option, handled or not, using the same "help_bs" tag the
        // sheet was shown with.
        GenericBottomSheet.dismiss(supportFragmentManager, "help_bs")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home arrow goes through onBackPressed, so it also sends the
                // delivered-order back event.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Called by the reasons dialog; the reason may be null and is passed on unchanged with the
     * "SUBMIT_CANCELLATION_REASON" action.
     */
    override fun onSubmitReasonClicked(cancelReason: String?) {
        viewModel.submitCancellationReasons(
            trackOrder.orderUuid,
            "SUBMIT_CANCELLATION_REASON",
            cancelReason,
        )
    }
}
