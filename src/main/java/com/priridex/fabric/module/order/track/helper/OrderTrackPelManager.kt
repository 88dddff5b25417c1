/*
 * Builds and sends order-tracking analytics events through PelManager.sharedInstance.track. Each
 * method sets an object name and an action, then fills an objectContext with key/value pairs. Most
 * methods take a nullable OrderTrackingResponse and, when it is present, add the same set of order
 * properties plus a count of medicines per tag. When it is null, only the method's own keys are
 * sent. There is no shared mutable state, so the calls are independent and can be made in any
 * order.
 */
package com.priridex.fabric.module.order.track.helper

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import com.priridex.pel.android.helper.objectContext

import kotlin.jvm.JvmStatic

object OrderTrackPelManager {

    /**
     * Emits "Order"/"Viewed" with the full order context. The overload further down emits the same
     * object and action, but with only a delivered flag and a source.
     */
    fun sendViewedEvent(
        trackOrder: OrderTrackingResponse?,
    ) {
        PelManager.sharedInstance.track {
            `object` = "Order"
            action = "Viewed"
            objectContext {
                // When trackOrder is null this block is skipped, so this event's context stays
                // empty.
                trackOrder?.let {
                    // Comparing with true treats null and false the same way: in both cases no
                    // "Order Type" key is added.
                    if (trackOrder.isPrescriptionUploadOrder == true) {
                        put("Order Type", "Upload Prescription")
                    }
                    put("Rx Count", it.numOfPrescriptions)
                    // The amount is sent in its string form rather than as a number.
                    put("Cart Value", it.payableAmount.toString())
                    put("Order Status", it.orderStatus)
                    put("Address Label", it.address?.label)
                    // This flag is true only when orderStatus is exactly "DELIVERED". The
                    // comparison is case-sensitive, so "Delivered" gives false.
                    put("Order Delivered", it.orderStatus == "DELIVERED")
                    // Counts medicines by tag, skipping untagged ones. For example, tags A, A,
                    // null, B give {"A_Drugs": 2, "B_Drugs": 1}. A null medicines list becomes
                    // empty, so no tag keys are added.
                    val groupedTagCounts = it.medicines
                        .orEmpty()
                        .filter { medicine -> medicine.tag != null }
                        .groupingBy { medicine -> "${medicine.tag}_Drugs" }
                        .eachCountTo(HashMap<String, Int>())

                    // Each tag count becomes its own top-level context key. The "_Drugs" suffix
                    // keeps these keys apart from the fixed keys above, none of which end that
                    // way.
                    groupedTagCounts.forEach { (tag, count) ->
                        put(tag, count)
                    }
                }
            }
        }
    }

    /**
     * Same context as the order-based viewed event, but with the action "Confirmed".
     */
    fun sendConfirmedEvent(
        trackOrder: OrderTrackingResponse?,
    ) {
        PelManager.sharedInstance.track {
            `object` = "Order"
            action = "Confirmed"
            objectContext {
                trackOrder?.let {
                    if (trackOrder.isPrescriptionUploadOrder == true) {
                        put("Order Type", "Upload Prescription")
                    }
                    put("Rx Count", it.numOfPrescriptions)
                    put("Cart Value", it.payableAmount.toString())
                    put("Order Status", it.orderStatus)
                    put("Address Label", it.address?.label)
                    put("Order Delivered", it.orderStatus == "DELIVERED")
                    val groupedTagCounts = it.medicines
                        .orEmpty()
                        .filter { medicine -> medicine.tag != null }
                        .groupingBy { medicine -> "${medicine.tag}_Drugs" }
                        .eachCountTo(HashMap<String, Int>())

                    groupedTagCounts.forEach { (tag, count) ->
                        put(tag, count)
                    }
                }
            }
        }
    }

    /**
     * Same context as the order-based viewed event, but with the action "Cancelled".
     */
    fun sendCancelledEvent(
        trackOrder: OrderTrackingResponse?,
    ) {
        PelManager.sharedInstance.track {
            `object` = "Order"
            action = "Cancelled"
            objectContext {
                trackOrder?.let {
                    if (trackOrder.isPrescriptionUploadOrder == true) {
                        put("Order Type", "Upload Prescription")
                    }
                    put("Rx Count", it.numOfPrescriptions)
                    put("Cart Value", it.payableAmount.toString())
                    put("Order Status", it.orderStatus)
                    put("Address Label", it.address?.label)
                    put("Order Delivered", it.orderStatus == "DELIVERED")
                    val groupedTagCounts = it.medicines
                        .orEmpty()
                        .filter { medicine -> medicine.tag != null }
                        .groupingBy { medicine -> "${medicine.tag}_Drugs" }
                        .eachCountTo(HashMap<String, Int>())

                    groupedTagCounts.forEach { (tag, count) ->
                        put(tag, count)
                    }
                }
            }
        }
    }

    /**
     * Tracks the payment mode chosen for an order under the object "Order Payment Mode".
     */
    fun sendPaymentModeEvent(
        trackOrder: OrderTrackingResponse?,
        paymentMode: String,
    ) {
        PelManager.sharedInstance.track {
            `object` = "Order Payment Mode"
            action = "Selected"
            objectContext {
                // This key is added before the null check on trackOrder, so the selected mode is
                // sent even when there is no order.
                put("Selected Payment Mode", paymentMode)
                trackOrder?.let {
                    if (trackOrder.isPrescriptionUploadOrder == true) {
                        put("Order Type", "Upload Prescription")
                    }
                    put("Rx Count", it.numOfPrescriptions)
                    put("Cart Value", it.payableAmount.toString())
                    put("Order Status", it.orderStatus)
                    put("Address Label", it.address?.label)
                    put("Order Delivered", it.orderStatus == "DELIVERED")
                    val groupedTagCounts = it.medicines
                        .orEmpty()
                        .filter { medicine -> medicine.tag != null }
                        .groupingBy { medicine -> "${medicine.tag}_Drugs" }
                        .eachCountTo(HashMap<String, Int>())

                    groupedTagCounts.forEach { (tag, count) ->
                        put(tag, count)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun sendViewedEvent(
        isOrderDelivered: Boolean,
        source: String
    ) {
        PelManager.sharedInstance.track {
            `object` = "Order"
            action = "Viewed"
            objectContext {
                put("Order Delivered", isOrderDelivered)
                put("Source", source)
            }
        }
    }

    /**
     * Tracks an "Interacted" action on an order. actionSource is optional and defaults to null.
     */
    fun sendActionEvent(
        trackOrder: OrderTrackingResponse?,
        interactionType: String?,
        actionSource:  String? = null,
    ) {
        PelManager.sharedInstance.track {
            `object` = "Order"
            action = "Interacted"
            objectContext {
                // Both keys are put whether or not trackOrder is null, and whether or not their
                // values are null.
                put("Interaction Type", interactionType)
                put("Action Source", actionSource)
                trackOrder?.let {
                    if (trackOrder.isPrescriptionUploadOrder == true) {
                        put("Order Type", "Upload Prescription")
                    }
                    put("Rx Count", it.numOfPrescriptions)
                    put("Cart Value", it.payableAmount.toString())
                    put("Order Status", it.orderStatus)
                    put("Address Label", it.address?.label)
                    put("Order Delivered", it.orderStatus == "DELIVERED")
                    val groupedTagCounts = it.medicines
                        .orEmpty()
                        .filter { medicine -> medicine.tag != null }
                        .groupingBy { medicine -> "${medicine.tag}_Drugs" }
                        .eachCountTo(HashMap<String, Int>())

                    groupedTagCounts.forEach { (tag, count) ->
                        put(tag, count)
                    }
                }
            }
        }
    }

    /**
     * Tracks a support ping under the object "Order Support". Unlike sendActionEvent, actionSource
     * here is non-null and has no default.
     */
    fun sendSupportPingedEvent(
        trackOrder: OrderTrackingResponse?,
        actionSource:  String,
    ) {
        PelManager.sharedInstance.track {
            `object` = "Order Support"
            action = "Pinged"
            objectContext {
                // As in the payment-mode event, the source is recorded before and independently of
                // the order block.
                put("Action Source", actionSource)
                trackOrder?.let {
                    if (trackOrder.isPrescriptionUploadOrder == true) {
                        put("Order Type", "Upload Prescription")
                    }
                    put("Rx Count", it.numOfPrescriptions)
                    put("Cart Value", it.payableAmount.toString())
                    put("Order Status", it.orderStatus)
                    put("Address Label", it.address?.label)
                    put("Order Delivered", it.orderStatus == "DELIVERED")
                    val groupedTagCounts = it.medicines
                        .orEmpty()
                        .filter { medicine -> medicine.tag != null }
                        .groupingBy { medicine -> "${medicine.tag}_Drugs" }
                        .eachCountTo(HashMap<String, Int>())

                    groupedTagCounts.forEach { (tag, count) ->
                        put(tag, count)
                    }
                }
            }
        }
    }


    /**
     * Fixed interaction labels, held as compile-time constants so Kotlin and Java callers share
     * one spelling.
     */
    object InteractionType {
        const val FreeConsultSectionInteracted = "Free consult section interacted"
        const val RatingsGiven= "Ratings given"
        const val HelpButtonClicked = "Help button clicked"
        const val BackButtonClicked = "Back button clicked"
    }
    /**
     * Fixed source labels, also compile-time constants. Their text is sent exactly as written,
     * including case and the hyphen in "To-Do".
     */
    object Source {
        const val PastOrdersTimeline = "Past Orders Timeline"
        const val TodoCard = "To-Do card"
    }

}
