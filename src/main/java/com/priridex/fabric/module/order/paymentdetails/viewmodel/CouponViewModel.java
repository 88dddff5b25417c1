/*
 * Holds the bindable state of the coupon panel and keeps the saved coupon code in preferences
 * under "coupon_code". loadSavedCoupon resets the panel from that saved code. showCouponResult
 * switches the panel to an applied or rejected state and rewrites the saved code to match.
 */
package com.priridex.fabric.module.order.paymentdetails.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.order.R;

public final class CouponViewModel {

    public final Context context;
    public final PreferenceUtils preferenceUtils;

    public ObservableField<String> couponHolder = new ObservableField<>();
    public ObservableField<String> couponCode = new ObservableField<>();
    public ObservableBoolean showCouponView = new ObservableBoolean();
    public ObservableField<String> couponMessage = new ObservableField<>();
    /**
     * This and the other ObservableInt fields below hold View visibility constants, except
     * couponMessageColor, which holds a resolved color value.
     */
    public ObservableInt showCouponProgress = new ObservableInt();

    public ObservableInt couponMessageColor = new ObservableInt();
    public ObservableInt showCouponMessage = new ObservableInt();
    public ObservableInt showRemoveButton = new ObservableInt();
    public ObservableInt showAllCoupons = new ObservableInt();


    public CouponViewModel(@NonNull Context context) {
        this.context = context;
        preferenceUtils = new PreferenceUtils(context);
    }

    public void loadSavedCoupon() {
        couponHolder.set(context.getString(R.string.apply_coupon));
        showAllCoupons.set(View.VISIBLE);
        showRemoveButton.set(View.GONE);
        String couponCode = preferenceUtils.getStringPreference("coupon_code");
        showCouponProgress.set(View.INVISIBLE);
        showCouponMessage.set(View.GONE);
        // A saved code is prefilled and the input stays open with the remove button hidden; with
        // no saved code the input is collapsed.
        if (!TextUtils.isEmpty(couponCode)) {
            this.couponCode.set(couponCode);
            showCouponView.set(true);
            showRemoveButton.set(View.GONE);
        } else {
            showCouponView.set(false);
        }
    }

    public void showCouponResult(String message, boolean success) {
        couponMessage.set(message);
        showCouponProgress.set(View.INVISIBLE);
        showCouponMessage.set(View.VISIBLE);
        // Success saves couponCode's current value, not a code from the server. Failure saves an
        // empty string, which start and loadSavedCoupon treat the same as no saved coupon.
        if (success) {
            showCouponView.set(false);
            showRemoveButton.set(View.VISIBLE);
            couponMessageColor.set(ContextCompat.getColor(context, R.color.true_green));
            // The header shows the applied code through coupon_template instead of the apply
            // prompt.
            couponHolder.set(context.getString(R.string.coupon_template, couponCode.get()));
            showAllCoupons.set(View.GONE);
            preferenceUtils.set("coupon_code", couponCode.get());
        } else {
            showCouponView.set(true);
            showRemoveButton.set(View.GONE);
            couponMessageColor.set(ContextCompat.getColor(context, R.color.red_error));
            couponHolder.set(context.getString(R.string.apply_coupon));
            showAllCoupons.set(View.VISIBLE);
            preferenceUtils.set("coupon_code", "");
        }
    }
}
