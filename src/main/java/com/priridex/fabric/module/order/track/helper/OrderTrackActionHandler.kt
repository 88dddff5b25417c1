/*
 * Turns user actions on the order-tracking screen into dialogs, phone calls, service-desk sessions
 * and activity launches. The chat and FAQ methods build a parameter bundle and pass it to the
 * injected ServiceDeskManager, the class's only held state. The navigation methods pass their
 * arguments straight to static starters. Cancellation uses two dialogs: a yes/no confirmation
 * whose outcome reaches the caller through a callback, and a reasons dialog built from a
 * remote-config string. Several methods return quietly when the id, URL or number they need is
 * null.
 */
package com.priridex.fabric.module.order.track.helper

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.utils.PhoneCallHelper
import com.priridex.fabric.module.order.OrderGateway
import com.priridex.fabric.module.order.OrderWebViewActivity
import com.priridex.fabric.module.order.feedback.ReferralShareActivity
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity
import com.priridex.fabric.module.order.others.OrderCancelReasonsDialog
import com.priridex.fabric.module.order.payment.PaymentStartActivity
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity
import com.priridex.order.R
import javax.inject.Inject

class OrderTrackActionHandler @Inject constructor(private val serviceDeskManager: ServiceDeskManager) {

  /**
   * The dialog is not cancelable, so the user must choose yes or no, and onCancelConfirmation is
   * handed to the listener rather than run here.
   */
  fun cancelOrder(activity: AppCompatActivity, onCancelConfirmation: () -> Unit = {}) {
    val builder = ConfirmationDialogFragment.Builder()
    builder.title = activity.getString(R.string.cancel_delivery_msg)
    builder.positiveText = activity.getString(R.string.yes_caps)
    builder.listener = CancelConfirmationDialogListener(onCancelConfirmation)
    builder.negativeText = activity.getString(R.string.no_caps)
    builder.cancelable = false
    builder.create().show(activity.supportFragmentManager, "ConfirmationDialogFragment")
  }

  fun makeCall(activity: Activity, phoneNumber: String?) {
    // A null number ends the call silently, with no error shown.
    if (phoneNumber == null) return
    PhoneCallHelper.makeCall(activity, phoneNumber, null, null)
  }

  /**
   * A null order id opens no service desk at all.
   */
  fun openChatSupport(orderUuid: String?) {
    if (orderUuid == null) return
    val params = bundleOf(
        "tags" to arrayOf("Order_queries", "Rx_order"),
        "context" to "Order Details",
        "transactionId" to orderUuid,
        "transactionType" to "RX"
    )
    serviceDeskManager.openServiceDesk(params)
  }

  /**
   * Unlike the id overload, a null trackOrder still opens the desk with a null transactionId and
   * still sends the support-pinged event with source "Track Order".
   */
  fun openChatSupport(trackOrder: OrderTrackingResponse?) {
    val params = bundleOf(
        "tags" to arrayOf("Order_queries", "Rx_order"),
        "context" to "Order Details",
        "transactionId" to trackOrder?.orderUuid,
        "transactionType" to "RX"
    )
    serviceDeskManager.openServiceDesk(params)
    OrderTrackPelManager.sendSupportPingedEvent(trackOrder, "Track Order")
  }

  fun openFaq(activity: AppCompatActivity, firebaseRemoteConfig: FirebaseRemoteConfig) {
    val message: String = firebaseRemoteConfig.getString("order_help_text")
    val contactUsOnFaq = firebaseRemoteConfig.getBoolean("contact_us_on_faq")
    val tags = mutableListOf<String>()
    tags.add("Rx_order")
    // These keys are snake_case and tags is one joined string, unlike the array sent by
    // openChatSupport; with the single tag the value is just "Rx_order".
    val params = bundleOf(
        "tags" to tags.joinToString(),
        "show_faq" to true,
        "show_contact_us" to contactUsOnFaq,
        "show_contact_us_app_bar" to false,
        "context" to this::class.java.canonicalName,
        "transaction_id" to "",
        "transaction_type" to "RX"
    )
    serviceDeskManager.openServiceDesk(params)
  }

  fun openFeedback(context: Context, orderUuid: String?, source: String) {
    OrderGateway.startFeedbackActivity(context, orderUuid, true, source)
  }

  fun openReferralActivity(context: Context) {
    ReferralShareActivity.start(context)
  }

  fun openReorder(context: Context, orderUuid: String?, subscriptionUhid: String?, source: String) {
    OrderGateway.startReOrderFlow(context, orderUuid, subscriptionUhid, source)
  }

  fun openRxSearch(context: Context, term: String?, subscriptionUhid: String?) {
    OrderHomeActivity.startWithSearchTerm(context, term, subscriptionUhid)
  }

  fun openVerificationFailureActivity(context: Context, trackOrder: OrderTrackingResponse?) {
    // A null response opens nothing.
    if (trackOrder != null) {
      VerificationFailureActivity.start(context, trackOrder)
    }
  }

  fun openWebView(context: Context, url: String?) {
    if (url == null) return
    OrderWebViewActivity.start(
        context,
        url,
        null,
        null,
        null
    )
  }

  fun payOnline(activity: AppCompatActivity, orderUuid: String?) {
    // The single id, even if null, becomes a one-element list for the payment screen.
    val orderUuids = arrayListOf(orderUuid)
    PaymentStartActivity.start(activity, orderUuids)
  }

  fun showCancellationReasonsDialog(
      activity: AppCompatActivity,
      onDismiss: () -> Unit = {}
  ) {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    val reasonString: String = firebaseRemoteConfig.getString("order_cancellation_reasons")
    // Reasons are underscore-separated, e.g. "Late_Wrong item" gives ["Late", "Wrong item"]; a
    // whitespace-only string is caught by isBlank below.
    val reasonList = reasonString.split(Regex("_")).toMutableList()
    // With no reasons configured no dialog is shown; the caller's after-dialog step still runs.
    if (reasonString.isBlank() || reasonList.isEmpty()) {
      onDismiss()
      return
    }
    // The custom-reason option is always appended last, after the configured ones.
    reasonList.add(activity.getString(R.string.custom_cancel_reason_message))
    val dialog = OrderCancelReasonsDialog.show(
        activity.supportFragmentManager,
        ArrayList(reasonList)
    )
    // show only schedules the fragment transaction; running it now lets the fragment create its
    // dialog, otherwise dialog?.dialog can be null and the dismiss listener would not be attached.
    activity.supportFragmentManager.executePendingTransactions()
    // If either dialog reference is null, no listener is set and onDismiss never runs.
    dialog?.dialog?.setOnDismissListener(DialogDismissListener(onDismiss))
  }

  companion object {

  }
}
