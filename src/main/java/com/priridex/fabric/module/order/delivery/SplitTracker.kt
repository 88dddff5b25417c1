/*
 * Collects analytics for the split delivery options offered on an order. processSplits must run
 * first. It condenses all groups into shared state, replacing the previous result: one
 * SplitTrackDetails for the whole set and one Group per split type. The three send methods then
 * build a payload from that state for the split type the user acted on. Each adds the cart
 * tracker's context and hands the payload to PelManager, and none of them sends anything until a
 * summary exists.
 */
package com.priridex.fabric.module.order.delivery

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.cart.CartTracker
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.model.SplitDeliveryDetails
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplitTracker @Inject constructor() {
    /**
     * Set only at the end of a full pass through updateSplits; while it is null,
     * buildTrackingPayload returns null and no event is sent.
     */
    private var splitDetails: SplitTrackDetails? = null
    /**
     * Keyed by splitType, so when two groups share a type the later group overwrites the earlier
     * one.
     */
    private val groupsByType: HashMap<String, Group> = HashMap()

    fun processSplits(splitOrder: SplitDeliveryDetails) {
        // Any exception is logged rather than thrown. splitDetails then keeps its earlier value,
        // while groupsByType may already be cleared or partly refilled.
        try {
            updateSplits(splitOrder)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    private fun updateSplits(splitDeliveryDetails: SplitDeliveryDetails) {
        val groups = splitDeliveryDetails.groups
        
        val minFeeList = ArrayList<Double>()
        val minPayableList = ArrayList<Double>()
        val deliveryNames = ArrayList<String>()
        val deliveryTypes = ArrayList<String>()
        val tatList = ArrayList<Long>()

        // Cleared first so that types missing from the new details cannot be looked up from an
        // earlier call.
        groupsByType.clear()
        if (groups != null) {
            for (group in groups) {
                // TAT values are tracked per delivery option
                tatList.clear()
                deliveryNames.add(group.optionName)
                deliveryTypes.add(group.splitType)
                minFeeList.add(group.deliveryCharges)
                minPayableList.add(group.amountPayable)

                for (shipment in group.shipments) {
                    val deliveryTimeInMilliSeconds = OrderUtils.getTimeInMilliSecond(shipment.deliveryTime)
                    // Shipments with a zero delivery time are left out of the TAT figures.
                    if (deliveryTimeInMilliSeconds != null && deliveryTimeInMilliSeconds == 0L) continue
                    tatList.add(deliveryTimeInMilliSeconds)
                }
                // Example: shipments of 2 h and 5 h give a min of 2 and a max of 5, and the 3.5 h
                // average is truncated to 3 by toHours.
                val maxTat = tatList.maxOrNull()
                val minTat = tatList.minOrNull()
                // For an empty list average() is NaN, which toLong turns into 0; maxTat and minTat
                // are then null, so all three TAT strings stay blank.
                val averageTat = tatList.average().toLong()

                var avgTatHrs = ""
                var minTatHrs = ""
                var maxTatHrs = ""

                if (maxTat != null && minTat != null) {
                    val maxTatHours: Long = TimeUnit.MILLISECONDS.toHours(maxTat)
                    val minTatHours: Long = TimeUnit.MILLISECONDS.toHours(minTat)
                    val averageHours: Long = TimeUnit.MILLISECONDS.toHours(averageTat)

                    maxTatHrs = maxTatHours.toString()
                    minTatHrs = minTatHours.toString()
                    avgTatHrs = averageHours.toString()
                }

                // Amounts are stored via Double.toString, so a charge of 150 is recorded as
                // "150.0".
                val groupTracking = Group(group.splitType,
                        group.amountPayable.toString(),
                        group.deliveryCharges.toString(),
                        avgTatHrs,
                        minTatHrs,
                        maxTatHrs)
                groupsByType[group.splitType] = groupTracking
            }
        }

        val maximumPayableDifference: Double?
        val minPayableAmount: String
        val maxPayableAmount: String

        // Example: payable amounts of 100.0 and 140.0 give "100.0", "140.0" and a difference of
        // 40.0.
        if (minPayableList.isNotEmpty()) {
            val minPayableAmountList = minPayableList.minOrNull()
            val maxPayableAmountList = minPayableList.maxOrNull()

            minPayableAmount = minPayableAmountList.toString()
            maxPayableAmount = maxPayableAmountList.toString()

            maximumPayableDifference = maxPayableAmountList!! - minPayableAmountList!!
        } else {
            // With no groups the difference stays null and is later written as the string "null",
            // while both amounts are blank.
            maximumPayableDifference = null
            minPayableAmount = ""
            maxPayableAmount = ""
        }

        val maxDeliveryFee: String
        val minDeliveryFee: String

        if (minFeeList.isNotEmpty()) {
            maxDeliveryFee = minFeeList.maxOrNull().toString()

            minDeliveryFee = minFeeList.minOrNull().toString()
        } else {
            maxDeliveryFee = ""
            minDeliveryFee = ""
        }
        // Names and types are joined with commas in group order, so the two lists line up position
        // by position.
        splitDetails = SplitTrackDetails(
                deliveryNames.joinToString(","), deliveryTypes.joinToString(","),
                maximumPayableDifference.toString(), minPayableAmount, maxPayableAmount,
                minDeliveryFee, maxDeliveryFee)
    }

    /**
     * The three send methods differ only in the action name, and each builds its payload from the
     * latest summary.
     */
    fun sendDeliveryOptionViewedEvent(splitType: String) {
        val event = Event()
        event.`object` = "Order Delivery Details"
        event.action = "Viewed"
        val jsonBuilder = buildTrackingPayload(splitType) ?: return
        jsonBuilder.put(CartTracker.getInstance().objectContext)
        event.objectContext = jsonBuilder
        PelManager.instance.trackEvent(event)
    }

    fun sendDeliveryOptionInteractedEvent(splitType: String) {
        val event = Event()
        event.`object` = "Order Delivery Details"
        event.action = "Interacted"
        val jsonBuilder = buildTrackingPayload(splitType) ?: return
        jsonBuilder.put(CartTracker.getInstance().objectContext)
        event.objectContext = jsonBuilder
        PelManager.instance.trackEvent(event)
    }

    fun sendDeliveryOptionSubmitEvent(splitType: String) {
        val event = Event()
        event.`object` = "Order Delivery Details"
        event.action = "Confirmed"
        val jsonBuilder = buildTrackingPayload(splitType) ?: return
        jsonBuilder.put(CartTracker.getInstance().objectContext)
        event.objectContext = jsonBuilder
        PelManager.instance.trackEvent(event)
    }

    private fun buildTrackingPayload(splitType: String): JsonBuilder? {
        // Returns null until processSplits has completed once, which makes the callers drop the
        // event.
        val detailsTrackObject = splitDetails ?: return null

        var json: JsonBuilder? = null

        try {
            json = JsonBuilder()
            json.put("Maximum Payable Difference", detailsTrackObject.maximumPayableDifference)
            json.put("Minimum Payable Amount", detailsTrackObject.minPayableAmount)
            json.put("Maximum Payable Amount", detailsTrackObject.maxPayableAmount)
            json.put("Minimum Delivery Fee", detailsTrackObject.minDeliveryFee)
            json.put("Maximum Delivery Fee", detailsTrackObject.maxDeliveryFee)
            json.put("Available Delivery Types", detailsTrackObject.availableGroupTypes)
            json.put("Available Delivery Names", detailsTrackObject.availableGroupNames)

            // A split type not seen in the last processSplits leaves selectedGroup null, so every
            // Selected field is put as null.
            val selectedGroup = groupsByType[splitType]
            json.put("Selected Delivery Type", selectedGroup?.selectedDeliveryType)
            json.put("Selected Payable Amount", selectedGroup?.selectedPayableAmount)
            json.put("Selected Delivery Fee", selectedGroup?.selectedDeliveryFee)
            json.put("Selected Average TAT", selectedGroup?.selectedAverageTat)
            json.put("Selected Minimum TAT", selectedGroup?.selectedMinimumTat)
            json.put("Selected Maximum TAT", selectedGroup?.selectedMaximumTat)

        } catch (e: Exception) {
            // A failure while building drops the whole payload, so no partial payload is sent.
            LogUtils.logException(e)
            return null
        }
        return json
    }
}
