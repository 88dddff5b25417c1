/*
 * RxJava consumer shared by several screens: accept casts the stored target and the incoming value
 * according to type and routes the value to chat handling, a callback, or payment cancellation
 * handling. On a failed or null cancellation it dismisses the relevant progress dialog and shows a
 * cancel-failed snackbar.
 */
package com.priridex.fabric.consult.paid.instant;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.payments.PaymentOptionsActivity;
import com.priridex.payments.R;
import com.priridex.payments.model.CancelPayment;
import com.priridex.payments.model.PaymentWebResponse;
import com.priridex.payments.webview.PaymentWebViewActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Shared consumer; the type picks the target: 0 instant chats, 1 video consult,
// 2 payment cancellation result, otherwise payment web view cancellation failure.
public final class InstantResultConsumer
  implements Consumer
{
  /**
   * Selects the branch in accept; the target and each incoming value must have the types that
   * branch casts to, or accept throws ClassCastException.
   */
  public final int type;
  public final Object target;

  public InstantResultConsumer(Object target, int type)
  {
    this.type = type;
    this.target = target;
  }

  /** The result of cancelling the order of the checkout screen (type 2). */
  public InstantResultConsumer(PaymentOptionsActivity target)
  {
    // Fixes the type at 2 so a payment activity can pass itself without naming the branch.
    this(target, 2);
  }

  @Override
  public void accept(Object value)
  {
    switch (type) {
      case 0:
        // This route only forwards; all matching logic lives in InstantActivity.onChatResult.
        InstantActivity.onChatResult((InstantActivity) target, (DatabaseResult) value);
        return;
      case 1:
        ((Function1) target).invoke(value);
        return;
      case 2:
      {
        PaymentOptionsActivity paymentActivity = (PaymentOptionsActivity) target;
        CancelPayment cancelPayment = (CancelPayment) value;
        // The dialog is closed first so every outcome below, success or failure, leaves it
        // dismissed.
        if (paymentActivity.progressDialog.isShowing()) {
          paymentActivity.progressDialog.dismiss();
        }
        // A null result and a non-success apiStatus both end in the same cancel-failed snackbar on
        // the payment options list.
        if (cancelPayment != null) {
          // On success a fragment is popped. Only with an empty back stack is a user cancellation
          // reported, carrying the payment's success URL, failure URL and transaction id.
          if (cancelPayment.apiStatus.equalsIgnoreCase("success")) {
            {
              if (paymentActivity.getSupportFragmentManager().getBackStackEntryCount() != 0) {
                paymentActivity.getSupportFragmentManager().popBackStack();
              } else {
                PaymentWebResponse response = new PaymentWebResponse();
                response.status = "cancel";
                response.surl = paymentActivity.paymentRequest.getSurl();
                response.furl = paymentActivity.paymentRequest.getFurl();
                response.productTransactionId = paymentActivity.paymentRequest.getProductTransactionId();
                response.mappedStatus = "user cancelled";
                response.message = "user cancelled";
                paymentActivity.sendError(response);
                // Tracked only on the reporting path, not when a fragment is popped.
                PelManager.instance.trackEvent("Checkout", "Dismissed");
              }
            }
          } else {
            SnackbarBuilder snackbarBuilder = paymentActivity.snackbarBuilder;
            snackbarBuilder.messageText = paymentActivity.getResources().getString(R.string.cancel_payment_failed);
            snackbarBuilder.duration = 0;
            snackbarBuilder.show(paymentActivity.paymentOptionsRecyclerView);
          }
        } else {
          SnackbarBuilder snackbarBuilder = paymentActivity.snackbarBuilder;
          snackbarBuilder.messageText = paymentActivity.getResources().getString(R.string.cancel_payment_failed);
          snackbarBuilder.duration = 0;
          snackbarBuilder.show(paymentActivity.paymentOptionsRecyclerView);
        }
        return;
      }
      default:
      {
        // Any type other than 0, 1 and 2 lands here, so the target must then be a
        // PaymentWebViewActivity.
        PaymentWebViewActivity webViewActivity = (PaymentWebViewActivity) target;
        webViewActivity.cancelProgressDialog.dismiss();
        SnackbarBuilder snackbarBuilder = webViewActivity.snackbarBuilder;
        snackbarBuilder.messageText = webViewActivity.getResources().getString(R.string.cancel_payment_failed);
        snackbarBuilder.duration = 0;
        // Anchored to the window's content view, unlike case 2, which anchors to the payment
        // options list.
        snackbarBuilder.show(webViewActivity.findViewById(android.R.id.content));
        return;
      }
    }
  }

}
