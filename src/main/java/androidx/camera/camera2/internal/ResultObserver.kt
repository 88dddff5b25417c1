// Kind 0 (forwarding the value to camera2's Camera2CameraInfoImpl.a_2, a library-internal live data that
// the served camera-camera2 1.5.3 does not have) was dropped: no app class uses it.
package androidx.camera.camera2.internal

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.android.volley.plus.error.VolleyError
import com.android.volley.plus.toolbox.HttpHeaderParser
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.payments.model.PaytmSaveGatewayResponse
import com.priridex.payments.paytm.view.PaytmOptionViewHolder
import com.priridex.payments.paytm.viewmodel.PaytmViewModel
import com.priridex.payments.utils.PaymentsAnalytics
import org.json.JSONObject

/**
 * The kind selects how the changed value is handled. Kind 1 reads it as a nullable VolleyError for
 * an offers screen, and every other kind reads it as a NetworkResponse for a payment option
 * holder.
 */
class ResultObserver(val target: Any?, val kind: Int) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when(kind) {
      1 -> {
        val offersListActivity : OffersListActivity = target as OffersListActivity
        val volleyError = value as VolleyError?
        var errorMessage: String? = null
        OffersListActivity.DEFAULT_VALUE
        // Any failure in this block is logged and leaves errorMessage null. That includes a null
        // error or response, a body that is not JSON, or a body with no error_message.
        try {
          val charsetName = HttpHeaderParser.parseCharset(volleyError!!.networkResponse.headers)
          val body = String(volleyError.networkResponse.data, charset(charsetName))
          errorMessage = JSONObject(body).getString("error_message")
        } catch (exception: Exception) {
          LogUtils.logException(exception)
        }
        // Runs whether or not extraction succeeded, so the message shown may be null.
        offersListActivity.showErrorMessage(errorMessage, true)
      }
      else -> {
        val networkResponse = value as NetworkResponse<*>
        val holder = target as PaytmOptionViewHolder
        // The progress bar is hidden before either outcome is handled.
        holder.showProgressBar.invoke(false)
        if (networkResponse.isSuccessful()) {
          val extraInfo: Bundle = bundleOf(
            "Payment Option" to
            "Paytm Insufficient Funds"
          )
          val viewModel = holder.viewModel

          // successResponse must be the gateway response type named in the cast. Any other type
          // throws ClassCastException, which nothing here catches.
          val webViewRequest = viewModel.toWebViewRequest(
            networkResponse
              .successResponse as PaytmSaveGatewayResponse
          )
          val amount = viewModel.amount.toString()

          holder.onInsufficientBalance.invoke(
            webViewRequest,
            extraInfo,
            amount,
            viewModel.webSignature
          )
        } else {
          // errorResponse may be null. It is sent to failure tracking together with the amount
          // string and the gateway, which is null when paymentOption is null. This happens before
          // onPaymentFailure is invoked.
          val errorResponse = networkResponse.errorResponse as String?
          val viewModel: PaytmViewModel = holder.viewModel
          val amount = viewModel.amount.toString()
          val paymentOption = holder.paymentOption

          PaymentsAnalytics.trackPaymentFailure(
            "Paytm",
            errorResponse,
            amount,
            paymentOption?.gateway,
            null
          )
          holder.onPaymentFailure.invoke()
        }
      }
    }
  }
}
