/*
 * Drives the payment details screen: it fetches the payment summary for the order, optionally with
 * a coupon, and applies the result through CouponResponseListener and CouponErrorListener. It also
 * places the order with the chosen payment option. Summary requests wait on the retail UHID, which
 * comes from the repository through a switchMap on retryTrigger; until that value is present,
 * applyCoupon reports an error instead of sending. The navigator is held weakly and checked for
 * null before use.
 */
package com.priridex.fabric.module.order.paymentdetails.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.PaymentRequestHelper;
import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PaymentSummary;
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsNavigator;
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsTracker;
import com.priridex.order.R;
import com.priridex.payments.utils.PaymentsAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class PaymentDetailsViewModel implements PaymentDetailItemModel.ItemClickListener {

    public final PaymentDetailsTracker tracker;
    public final ErrorViewModel errorViewModel;
    public final ProgressViewModel progressViewModel;
    public final PaymentRequestHelper paymentRequestHelper;
    public final DeviceServiceManager deviceServiceManager;
    public final CouponViewModel couponViewModel;
    /**
     * Weak so this model does not keep the navigator reachable; every get() may return null.
     */
    public final WeakReference<PaymentDetailsNavigator> navigatorRef;
    public final PreferenceUtils preferenceUtils;
    public final Context context;
    public boolean isCodAvailable;
    public Orders.Order order;
    public final IPlusRepository plusRepository;
    public LiveData<String> retailUhid;
    /**
     * Receives the position of a tapped breakdown row.
     */
    public MutableLiveData<Integer> healthCashInfoLiveData = new MutableLiveData<>();

    public ObservableField<String> amountToPay = new ObservableField<>();
    public ObservableField<SpannableString> savingsMessage = new ObservableField<>();
    public ObservableBoolean showFirstPaymentOption = new ObservableBoolean();
    public ObservableBoolean showSecondPaymentOption = new ObservableBoolean();
    public ObservableField<String> firstPaymentOptionText = new ObservableField<>();
    public ObservableField<String> secondPaymentOptionText = new ObservableField<>();
    public ObservableBoolean isFirstPaymentOptionEnabled = new ObservableBoolean();
    public ObservableBoolean isSecondPaymentOptionEnabled = new ObservableBoolean();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> messageType = new ObservableField<>();
    public ObservableBoolean showPlaceHolder = new ObservableBoolean();

    public ObservableList<ItemViewModel> paymentDetailsList = new ObservableArrayList<>();
    /**
     * 4 stays in place when no payment mode sets a type or an unknown option is chosen; types 1
     * and 2 get special handling in CouponResponseListener and usePaymentOption.
     */
    public int firstPaymentType = 4;
    public int secondPaymentType = 4;

    public final MutableLiveData<Boolean> retryTrigger = new MutableLiveData<>();

    public PaymentDetailsViewModel(@NonNull Context context,
                                   @NonNull Orders.Order order,
                                   @NonNull PaymentDetailsNavigator navigator,
                                   @NonNull IPlusRepository repository) {

        this.context = context;
        this.order = order;
        couponViewModel = new CouponViewModel(context);
        errorViewModel = new ErrorViewModel(context);
        progressViewModel = new ProgressViewModel();
        tracker = new PaymentDetailsTracker(this.order);
        paymentRequestHelper = new PaymentRequestHelper(repository);
        deviceServiceManager = new DeviceServiceManager(context);
        navigatorRef = new WeakReference<>(navigator);
        preferenceUtils = new PreferenceUtils(context);
        plusRepository = repository;

        // The switchMap result is a MediatorLiveData that only updates while observed, so getValue
        // stays null until an observer is attached and the repository delivers a UHID.
        retailUhid = Transformations.switchMap(retryTrigger, new RetailUhidFunction(repository));

        // postValue delivers later on the main thread, so the first UHID lookup does not happen
        // inside the constructor.
        retryTrigger.postValue(true);
    }

    public void start() {
        tracker.sendPaymentDetailsViewedEvent();
        if (deviceServiceManager.isServiceAvailable(1)) {
            showPlaceHolder.set(true);
            errorViewModel.isError.set(false);
            // The saved code may be null or empty, in which case the request is a plain reload of
            // the summary.
            applyCoupon(preferenceUtils.getStringPreference("coupon_code", null));
            couponViewModel.loadSavedCoupon();
        } else {
            showError(1);
        }
    }

    /**
     * Reads the same keys that saveInstanceData writes; only isCodAvailable and the order are
     * restored here, and no observable field is.
     */
    public void getInstanceData(@NonNull Bundle savedInstanceData) {
        isCodAvailable = savedInstanceData.getBoolean("extra_is_cod_available");
        order = savedInstanceData.getParcelable("extra_order");
    }

    public void saveInstanceData(@NonNull Bundle outState) {
        outState.putBoolean("extra_is_cod_available", isCodAvailable);
        outState.putParcelable("extra_order", order);
    }

    // Bindable Commands

    public void usePaymentOption(int paymentOption) {
        PaymentDetailsNavigator navigator = navigatorRef.get();
        if (navigator == null) return;

        if(deviceServiceManager.isServiceAvailable(1)){
            int paymentType = 4;
            // Options 1 and 2 map to the types stored from the last summary, and any other value
            // keeps 4.
            if (paymentOption == 1) {
                paymentType = firstPaymentType;
            } else if (paymentOption == 2) {
                paymentType = secondPaymentType;
            }
            tracker.sendOrderPaymentModeEvent(paymentType);
            // Type 2 marks the order NASCENT and ONLINE. Any other type sets COD unless the order
            // is a prescription upload order, whose payment mode is left unchanged.
            if (paymentType == 2) {
                order.setOrderStatus("NASCENT");
                order.setPaymentMode("ONLINE");
            } else {
                if(!order.isPrescriptionUploadOrder()){
                    order.setPaymentMode("COD");
                    PaymentsAnalytics.trackPaymentOnFirebaseAnalytics("Cash On Delivery", String.valueOf(order.getCartValue()),true);
                }
            }
            tracker.sendOrderPlacedEvent();
            // Built after the mode is set, so payment_method reflects this choice; a null coupon
            // code is sent as an empty string.
            HashMap<String, Object> eventValues = new HashMap<>();
            eventValues.put("af_content_type", "order");
            eventValues.put("af_content_id", order.getOrderId());
            eventValues.put("af_price", order.getPayableAmount());
            eventValues.put("af_coupon_code", order.getCouponCode() != null ? order.getCouponCode() : "");
            eventValues.put("payment_method", order.getPaymentMode());
            AppsFlyerUtils.trackEvent(context, "pharma_success", eventValues);
            navigator.placeOrder(order, order.isDeferredOrder(), false);
        } else {
            showError(1);
        }
    }

    public void applyCoupon(@Nullable String coupon) {

        if (retailUhid.getValue() != null) {
            errorViewModel.isError.set(false);

            // Clears any earlier coupon, so a failed attempt leaves the order without one;
            // CouponResponseListener sets the code and id again only on success.
            order.setCouponCode(null);
            order.setCouponId(null);

            PaymentSummary paymentSummary = new PaymentSummary();
            paymentSummary.handleCouponException = true;

            boolean hasPlanValue = plusRepository.isPlusEnabledLocal();
            boolean hasSubscription = plusRepository.hasSubscriptionLocal();

            // Fills the subscription UHID from the retail UHID only when the order has none, and
            // must run before the payload is built because the payload reads it.
            if(order.getSubscriptionUhid().isEmpty()) {
                order.setSubscriptionUhid(retailUhid.getValue());
            }

            String paymentPayload = paymentSummary.generatePaymentDetailsPayload(
                    order, coupon, hasPlanValue,hasSubscription,
                    order.getSubscriptionUhid());

            // The plan and subscription flags are read once and used for both the payload and the
            // order.
            order.setIsHealthPlanUser(hasPlanValue);
            order.setIsSubscriptionUser(hasSubscription);

            // Both listeners get the same coupon, so the result can tell a coupon attempt from a
            // plain reload.
            CouponResponseListener successListener = new CouponResponseListener(this, coupon);
            CouponErrorListener errorListener = new CouponErrorListener(this, coupon);

            paymentRequestHelper.getPaymentDetails(paymentPayload, successListener,
                    errorListener);
        } else {
            // With no UHID nothing is sent: a coupon attempt shows its failure on the coupon
            // panel, and anything else gets showError(3).
            showPlaceHolder.set(false);
            if (!handleCouponError(coupon, null)) {
                showError(3);
            }
        }
    }

    public void removeCoupon() {
        if (deviceServiceManager.isServiceAvailable(1)) {
            // Removed before loadSavedCoupon reads it, so the panel resets to the apply prompt,
            // while applyCoupon(null) reloads the summary without a coupon.
            preferenceUtils.remove("coupon_code");
            applyCoupon(null);
            couponViewModel.loadSavedCoupon();
        } else {
            showError(1);
        }
    }

    public void showError(int errorCode) {
        progressViewModel.hideProgress();
        errorViewModel.setError(errorCode);
    }

    /**
     * Returns true when the failure was shown on the coupon panel, which tells callers to skip the
     * screen-level error. A null or empty coupon gives false, so a reload with "" falls through to
     * showError.
     */
    public boolean handleCouponError(@Nullable String coupon, @Nullable String errorMessage) {
        if (TextUtils.isEmpty(coupon)) {
            //Not a coupon API call
            return false;
        }
        // show failure message on coupon view model
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = context.getString(R.string.coupon_application_failure);
        }
        couponViewModel.showCouponResult(errorMessage, false);
        return true;
    }

    /* Re-requests the retail UHID when it is missing,
     * otherwise reloads the payment details.
     * */
    public void retry() {
        if (retailUhid.getValue()==null) {
            showPlaceHolder.set(true);
            errorViewModel.isError.set(false);
            // Flips the trigger value so that switchMap runs RetailUhidFunction again.
            retryTrigger.postValue(!retryTrigger.getValue());
        } else {
            start();
        }
    }

    @Override
    public void onItemClick(int position) {
        // setValue must be called on the main thread; observers receive the tapped row's position.
        healthCashInfoLiveData.setValue(position);
    }
}
