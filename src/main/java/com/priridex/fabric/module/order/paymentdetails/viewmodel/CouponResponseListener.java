/*
 * Applies a payment-details response to PaymentDetailsViewModel. A valid summary updates the
 * order's payable amount, the amount and savings texts, the server message, the payment option
 * buttons and the breakdown list. When a coupon code was sent, it also reports the coupon's
 * outcome on the coupon panel. A null or invalid summary goes to handleCouponError, and to
 * showError(2) when no coupon was involved. The code held here is the one sent with the request,
 * so a null or empty code marks a plain reload.
 */
package com.priridex.fabric.module.order.paymentdetails.viewmodel;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Coupon;
import com.priridex.fabric.module.order.model.PaymentDetails;
import com.priridex.fabric.module.order.model.PaymentMode;
import com.priridex.fabric.module.order.model.PaymentSummary;
import com.priridex.order.R;

import java.util.ArrayList;

/**
 * Coupon API success response listener
 */
public final class CouponResponseListener implements Response.Listener<PaymentSummary>{

    public final String couponCode;
    public final PaymentDetailsViewModel viewModel;

    public CouponResponseListener(PaymentDetailsViewModel viewModel, String couponCode) {
        this.viewModel = viewModel;
        this.couponCode = couponCode;
    }

    @Override
    public void onResponse(PaymentSummary response) {
        viewModel.showPlaceHolder.set(false);
        viewModel.progressViewModel.hideProgress();
        if (response != null && response.isValid()) {
            Coupon coupon = response.paymentOrderDetails.coupon;
            viewModel.tracker.coupon = coupon;
            // The order keeps the amount excluding credits, while the label below shows
            // amountPayable.
            viewModel.order.setPayableAmount(response.amountPayableExcludingCredits);
            viewModel.amountToPay.set(viewModel.context.getString(R.string.payment_amount_text,response.amountPayable));
            if (response.paymentOrderDetails.discount > 0) {
                String savings = OrderUtils.getFormattedDouble(response.paymentOrderDetails.discount);
                String savingMessage = viewModel.context.getString(R.string.payment_savings_msg, savings);
                SpannableString spannableString = new SpannableString(savingMessage);
                Typeface type = FontUtils.getTypeface(viewModel.context, Typeface.NORMAL);
                FontUtils.CustomTypefaceSpan span = new FontUtils.CustomTypefaceSpan("", type);
                // Start index of the first occurrence of the formatted discount in the message, so
                // the span covers exactly its characters; for example, savings "150.00" found at
                // index 9 styles indices 9 to 14.
                int amountLength = savingMessage.indexOf(savings);
                spannableString.setSpan(span, amountLength, amountLength + savings.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewModel.savingsMessage.set(spannableString);
            } else {
                // An empty span clears any savings text left from an earlier response.
                viewModel.savingsMessage.set(new SpannableString(""));
            }
            viewModel.message.set(response.message);
            viewModel.messageType.set(response.messageType);

            ArrayList<PaymentMode> paymentModes = response.paymentModes;
            // With one mode only the first button is shown, and isCodAvailable is set only if that
            // mode's type is 1. With two modes both buttons are shown and isCodAvailable is set
            // regardless of type. Any other count leaves the buttons as they were.
            if (paymentModes.size() == 1) {
                viewModel.isFirstPaymentOptionEnabled.set(paymentModes.get(0).enable);
                viewModel.showFirstPaymentOption.set(true);
                viewModel.firstPaymentOptionText.set(paymentModes.get(0).paymentText);
                viewModel.firstPaymentType = paymentModes.get(0).paymentType;
                if (viewModel.firstPaymentType == 1) {
                    viewModel.isCodAvailable = true;
                }
            } else if (paymentModes.size() == 2) {
                viewModel.isCodAvailable = true;
                viewModel.isFirstPaymentOptionEnabled.set(paymentModes.get(0).enable);
                viewModel.isSecondPaymentOptionEnabled.set(paymentModes.get(1).enable);
                viewModel.showSecondPaymentOption.set(true);
                viewModel.showFirstPaymentOption.set(true);
                viewModel.firstPaymentOptionText.set(paymentModes.get(0).paymentText);
                viewModel.secondPaymentOptionText.set(paymentModes.get(1).paymentText);
                viewModel.firstPaymentType = paymentModes.get(0).paymentType;
                viewModel.secondPaymentType = paymentModes.get(1).paymentType;
            }
            // The list is rebuilt on each response, with details at positions 0..n-1 and the total
            // row at n; three details give positions 0, 1, 2 and a total at 3. The view model is
            // the click listener, so a tapped row's position reaches healthCashInfoLiveData.
            viewModel.paymentDetailsList.clear();
            int position = 0;
            for (PaymentDetails paymentDetails : response.paymentOrderDetails.paymentDetailsList) {
                PaymentDetailItemModel paymentDetailItemModel = new PaymentDetailItemModel(
                        viewModel.context,paymentDetails, position, viewModel, false);
                viewModel.paymentDetailsList.add(paymentDetailItemModel);
                position++;
            }
            viewModel.paymentDetailsList.add(new PaymentDetailItemModel(
                    viewModel.context,response.paymentOrderDetails.total, position, viewModel,true));
            // The applied event is sent before the result is checked, so it also fires for
            // rejected coupons.
            if (!TextUtils.isEmpty(couponCode)) {
                viewModel.tracker.sendCouponAppliedEvent();
                // A missing coupon object counts as failure even when couponSuccess is true, and
                // the server's message is preferred over the invalid_coupon text.
                if (!response.couponSuccess || response.paymentOrderDetails.coupon == null) {
                    String couponErrorMessage = response.couponErrorMessage;
                    if (TextUtils.isEmpty(couponErrorMessage)) {
                        couponErrorMessage = viewModel.context.getString(R.string.invalid_coupon);
                    }
                    viewModel.couponViewModel.showCouponResult(couponErrorMessage, false);
                } else {
                    // Puts the coupon back on the order, since applyCoupon cleared it before
                    // sending the request.
                    viewModel.order.setCouponCode(response.paymentOrderDetails.coupon.couponCode);
                    viewModel.order.setCouponId(response.paymentOrderDetails.coupon.couponId);
                    viewModel.couponViewModel.showCouponResult(
                            viewModel.context.getString(R.string.coupon_applied_successfully), true);
                }
            }
        } else {
            // A null message makes handleCouponError fall back to its generic failure text.
            if (!viewModel.handleCouponError(couponCode, null)) {
                viewModel.showError(2);
            }
        }
    }

}
