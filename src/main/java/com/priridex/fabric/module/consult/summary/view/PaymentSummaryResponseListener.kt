/*
 * Handles the server's reply after a consult payment. On a success status it records analytics,
 * clears stored coupon state and saves order ids, then either opens the paid chat thread or starts
 * the instant consult screen. Any other reply goes back to the fragment's handlePaymentResponse
 * with the original payment web response. All work runs with the fragment as receiver, reading its
 * view model, injected providers and flags. A nonzero private thread id wins over the transaction
 * path, because the chat branch returns before it.
 */
package com.priridex.fabric.module.consult.summary.view

import android.app.TaskStackBuilder
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.android.volley.plus.Response
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.utils.FacebookUtils
import com.priridex.fabric.module.consult.ConsultApplication
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaymentResponse
import com.priridex.payments.model.PaymentWebResponse

class PaymentSummaryResponseListener(
    private val fragment: PaymentSummaryFragment,
    private val paymentWebResponse: PaymentWebResponse
) : Response.Listener<ConsultPaymentResponse> {
  override fun onResponse(response: ConsultPaymentResponse?) {
    with(fragment) {
      // A null response, or any status other than the exact lowercase success string, falls
      // through to handlePaymentResponse at the end.
      if (response != null && "success" == response.status) {
        // Both tracking calls send the same arguments except the first label: Restart when a
        // payment flow is active, Paid otherwise. The coupon flag is 1 for a non-blank coupon
        // code, else 0.
        if (isPaymentFlowActive) {
          ConsultPelManager.trackConsultAskInteracted(
              "Restart", "Payment Summary", -1.0f, if (summaryViewModel.couponCode.isNotBlank()) 1 else 0,
              "Paid", homeAttributionRepository.get(), appliedCouponCode, campaignName, summaryViewModel.trackingData)
        } else {
          ConsultPelManager.trackConsultAskInteracted(
              "Paid", "Payment Summary", -1.0f, if (summaryViewModel.couponCode.isNotBlank()) 1 else 0,
              "Paid", homeAttributionRepository.get(), appliedCouponCode, campaignName, summaryViewModel.trackingData)
        }
        // Coupon keys are cleared on every success, before either navigation branch.
        preferenceUtils.get()!!.remove("consult_coupon_code")
        preferenceUtils.get()!!.remove("coupon_deeplink")
        // Order and partner ids are stored only when an order id is present.
        if (orderId.isNotEmpty()) {
          preferenceUtils.get()!!.set("orderId", orderId)
          preferenceUtils.get()!!.set("partnerId", partnerId)
        }
        this.showShortToast(R.string.payment_success_string)
        val couponCode = summaryViewModel.couponCode
        // The same amount and coupon values go into an ArrayMap for AppsFlyer and a Bundle for
        // Facebook. A missing net amount becomes an empty string and an empty coupon code becomes
        // None.
        val params = ArrayMap<String, Any>()
        params["Payment Amount"] = paymentWebResponse.netAmountDebit ?: ""
        params["Coupon Code"] = if (TextUtils.isEmpty(couponCode)) "None" else couponCode
        val bundle = Bundle()
        bundle.putString("Payment Amount", paymentWebResponse.netAmountDebit ?: "")
        bundle.putString("Coupon Code", if (TextUtils.isEmpty(couponCode)) "None" else couponCode)
        // A nonzero private thread id means a chat to open; for example, thread 42 becomes a Chat
        // with id "42", passed as the chat_object extra.
        if (response.privateThreadID != 0) {
          AppsFlyerUtils.trackEvent(context, "Consult_re-new", params)
          val chatId = response.privateThreadID.toString()
          val chat = Chat()
          chat.id = chatId
          val bundleStartChat = Bundle()
          bundleStartChat.putParcelable("chat_object", chat)
          bundleStartChat.putBoolean("show_expectations_dialog", true)
          bundleStartChat.putString("chat_source", "Payment Summary")
          bundleStartChat.putString("bundle_redirection", "null.action.VIEW_MESSAGES")
          // The pending trigger action is read and then reset to an empty string, so it is used
          // once. An empty value afterwards lands in the else branch.
          val paymentTriggerAction = ConsultApplication.appInstance.paymentTriggerAction
          ConsultApplication.appInstance.paymentTriggerAction = ""
          val stackBuilder: TaskStackBuilder
          ConsultPelManager.trackChatInitiated()
          // Every branch builds a three-activity back stack of main screen, middle screen and
          // message screen with the chat extras. Only VIEW_MY_QUERIES puts the my-queries screen
          // in the middle instead of the paid consult screen.
          when (paymentTriggerAction) {
            // Without a pending trigger action the message screen is opened with the chat extras
            null -> {
              stackBuilder = TaskStackBuilder.create(attachedContext)
                  .addNextIntent(homeNavigator.get()!!.getMainActivityIntent(requireContext()))
                  .addNextIntent(homeNavigator.get()!!.newPaidConsultActivityIntent(requireActivity()))
                  .addNextIntent(homeNavigator.get()!!.newMessageActivityIntent(requireActivity()).putExtras(bundleStartChat))
            }
            "null.action.VIEW_MY_QUERIES" -> {
              stackBuilder = TaskStackBuilder.create(attachedContext)
                  .addNextIntent(homeNavigator.get()!!.getMainActivityIntent(requireContext()))
                  .addNextIntent(homeNavigator.get()!!.newMyQueriesActivityIntent(requireActivity()))
                  .addNextIntent(homeNavigator.get()!!.newMessageActivityIntent(requireActivity()).putExtras(bundleStartChat))
            }
            "null.action.VIEW_CHAT_LIST" -> {
              stackBuilder = TaskStackBuilder.create(attachedContext)
                  .addNextIntent(homeNavigator.get()!!.getMainActivityIntent(requireContext()))
                  .addNextIntent(homeNavigator.get()!!.newPaidConsultActivityIntent(requireActivity()))
                  .addNextIntent(homeNavigator.get()!!.newMessageActivityIntent(requireActivity()).putExtras(bundleStartChat))
            }
            else -> {
              stackBuilder = TaskStackBuilder.create(attachedContext)
                  .addNextIntent(homeNavigator.get()!!.getMainActivityIntent(requireContext()))
                  .addNextIntent(homeNavigator.get()!!.newPaidConsultActivityIntent(requireActivity()))
                  .addNextIntent(homeNavigator.get()!!.newMessageActivityIntent(requireActivity()).putExtras(bundleStartChat))
            }
          }
          // Launching the stack and returning skips the instant-consult path below.
          stackBuilder.startActivities()
          return
        }
        // The instant consult screen starts only when a coupon is applied and the transaction id
        // is nonzero.
        if (isCouponApplied && response.transactionId != 0) {
          // Payment success events go to Facebook, Firebase and AppsFlyer only for a nonzero
          // amount, with the transaction id added to the AppsFlyer params.
          if (paymentWebResponse.isAmountNotZero) {
            FacebookUtils.sendFacebookEvent(context, "Consult_pay_success", bundle)
            firebaseAnalyticsManager.get()!!.trackEvent("Instant_Consult", "Successful", null)
            params["transaction_id"] = response.transactionId
            AppsFlyerUtils.trackEvent(context, "Consult_pay_success", params)
          }
          val transactionId = response.transactionId
          // Stored instant-consult start time and transaction id are removed before the new
          // transaction id is handed to the screen.
          preferenceUtils.get()!!.remove("consult_instant_start_time")
          preferenceUtils.get()!!.remove("consult_instant_transaction_id")
          // No activity is started when the fragment has no context.
          context?.let { context ->
            homeNavigator.get()!!.startInstantActivity(context, Bundle().apply {
              putInt("transaction_id", transactionId)
              // consultDescription is parsed with toInt, which throws NumberFormatException on
              // non-numeric text.
              putInt("bundle_extra_problem_id", consultDescription.toInt())
            })
          }
        }
      } else {
        handlePaymentResponse(paymentWebResponse)
      }
    }
  }
}
