/*
 * Handles a failed payment-details request for one coupon attempt. A 410 status with a live
 * navigator calls handleSplitExpiry and stops there. Any other failure hides the placeholder and
 * reads error_message from the response body when it can. That message goes to handleCouponError,
 * and showError(3) runs when no coupon was being applied.
 */
package com.priridex.fabric.module.order.paymentdetails.viewmodel;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.priridex.fabric.core.utils.LogUtils;

import org.json.JSONObject;

public final class CouponErrorListener implements Response.ErrorListener {

    public final  String couponCode;
    public final PaymentDetailsViewModel viewModel;

    public CouponErrorListener(PaymentDetailsViewModel viewModel, String couponCode) {
        this.viewModel = viewModel;
        this.couponCode = couponCode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if(error.networkResponse != null
                && error.networkResponse.statusCode == 410
                && viewModel.navigatorRef.get()!=null){
            viewModel.navigatorRef.get().handleSplitExpiry();
            return;
        }
        viewModel.showPlaceHolder.set(false);
        // Stays null when there is no network response or the body is not JSON with an
        // error_message; the exception is only logged.
        String couponErrorMessage = null;

        try {
            String jsonString = new String(error.networkResponse.data,
                    HttpHeaderParser.parseCharset(error.networkResponse.headers));
            JSONObject jsonObject = new JSONObject(jsonString);
            couponErrorMessage = jsonObject.getString("error_message");
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        if (!viewModel.handleCouponError(couponCode, couponErrorMessage)) {
            viewModel.showError(3);
        }
    }
}
