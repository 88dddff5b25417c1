/*
 * Fetches offers, applies consult and order coupons, and stores chosen coupon codes, exposing each
 * outcome through a LiveData field that the matching method returns for callers to observe. Offer
 * requests go through Retrofit and RxJava and are delivered on the main thread to small consumer
 * classes, which write back into this repository's fields. Order coupons first wait for a retail
 * UHID from the plus repository, then call the payment helper, whose listeners fill the payment
 * summary or the error LiveData. Every call writes into the same shared LiveData, so repeated
 * calls replace earlier values instead of creating new streams.
 */
package com.priridex.fabric.offers.repository;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.plus.error.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.consult.ConsultCouponResponse;
import com.priridex.fabric.module.order.data.PaymentRequestHelper;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PaymentSummary;
import com.priridex.fabric.offers.OffersService;
import com.priridex.fabric.offers.models.Coupons;
import com.priridex.fabric.offers.models.Offers;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;
import retrofit2.Retrofit;

public final class OffersRepository {

    /**
     * Shared result of both offer fetches. A failed fetch sets it to null, so observers must
     * handle null.
     */
    public final MutableLiveData<Offers> offersLiveData = new MutableLiveData<>();

    public final Retrofit retrofit;

    public final PreferenceUtils preferenceUtils;

    public final PaymentRequestHelper paymentRequestHelper;

    public final IPlusRepository plusRepository;

    public final AccountsRepository accountsRepository;

    public final MarketingRepository marketingRepository;

    public final MutableLiveData<ConsultCouponResponse> consultCouponLiveData = new MutableLiveData<>();

    public final MediatorLiveData<PaymentSummary> paymentSummaryLiveData = new MediatorLiveData<>();

    public final MutableLiveData<Coupons> couponsLiveData = new MutableLiveData<>();

    public final MutableLiveData<VolleyError> applyOrderCouponErrorLiveData = new MutableLiveData<>();

    /**
     * Collects the subscriptions of both offer fetches so they can be disposed together.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Inject
    public OffersRepository(@Named("client_dose") final Retrofit retrofit,
                            final PreferenceUtils preferenceUtils,
                            final PaymentRequestHelper paymentRequestHelper,
                            final IPlusRepository plusRepository,
                            final AccountsRepository accountsRepository,
                            final MarketingRepository marketingRepository) {
        this.retrofit = retrofit;
        this.preferenceUtils = preferenceUtils;
        this.paymentRequestHelper = paymentRequestHelper;
        this.plusRepository = plusRepository;
        this.accountsRepository = accountsRepository;
        this.marketingRepository = marketingRepository;
    }

    /**
     * Starts a coupon request built from the stored location, city and profile token, and returns
     * the offers LiveData at once. The value arrives later through OffersSuccessConsumer, or as
     * null through OffersErrorConsumer on failure.
     */
    public MutableLiveData<Offers> getOffersList() {

        compositeDisposable.add(retrofit.create(OffersService.class)
                .getCoupons(
                        preferenceUtils.getStringPreference("location_latitude"),
                        preferenceUtils.getStringPreference("location_longitude"),
                        preferenceUtils.getStringPreference("selected_city_name"),
                        preferenceUtils.getStringPreference("profile_token"), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OffersSuccessConsumer(this), new OffersErrorConsumer(this)));
        return offersLiveData;
    }

    /**
     * Same flow as getOffersList, but keyed by the account's profile token, user id and days since
     * install, with success routed through OffersDispatchConsumer tag 0.
     */
    public MutableLiveData<Offers> getConsolidatedCoupons() {
        compositeDisposable.add(retrofit.create(OffersService.class)
                .getConsolidatedCoupons(accountsRepository.getProfileToken(), accountsRepository.getUserId(),
                        marketingRepository.getDaysSinceInstall())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OffersDispatchConsumer(this, 0), new OffersErrorConsumer(this)));
        return offersLiveData;
    }


    /**
     * Reads the account id, amount, problem area and plan id from params by fixed keys, so a
     * missing key passes null to the service. Returns the consult coupon LiveData immediately, and
     * every outcome (success, error or empty completion) ends in one value posted there.
     */
    public MutableLiveData<ConsultCouponResponse> applyConsultCoupon(final String couponCode, HashMap<String, String> params) {
        retrofit.create(OffersService.class).applyConsultCoupon(couponCode, params.get("priridex_account_id"),
                params.get("transaction_amount"), params.get("problem_area_id"),
                params.get("subscription_plan_id"), preferenceUtils.getStringPreference("profile_token"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<ConsultCouponResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ConsultCouponResponse consultCouponResponse) {
                        // Only an active coupon is remembered in preferences, under the same key
                        // saveCouponType uses for type 2. An inactive response is still posted.
                        if (consultCouponResponse.getIsActive()) {
                            preferenceUtils.set("consult_coupon_code", consultCouponResponse.getCouponCode());
                        }
                        consultCouponLiveData.setValue(consultCouponResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An HTTP error body is parsed as a ConsultCouponResponse, so a server
                        // rejection reaches observers as a normal response object. An unreadable
                        // or malformed body, or any non-HTTP failure, yields null.
                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException) throwable;
                            try {
                                String responseBody = exception.response().errorBody().string();
                                Gson gson = new Gson();
                                ConsultCouponResponse couponResponse = gson.fromJson(responseBody, ConsultCouponResponse.class);
                                consultCouponLiveData.setValue(couponResponse);
                            } catch (IOException | JsonParseException e) {
                                LogUtils.logException(e);
                                consultCouponLiveData.setValue(null);
                            }
                        } else {
                            consultCouponLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Empty completion means the Maybe produced no response, and it is
                        // reported as null, like a failure.
                        consultCouponLiveData.setValue(null);
                    }
                });
        return consultCouponLiveData;
    }

    /**
     * Clears the coupon and both transaction ids on the caller's order before recalculating, so
     * the new code replaces any earlier one. The order object is changed in place.
     */
    public MutableLiveData<PaymentSummary> applyOrderCoupon(final String couponCode, Orders.Order order) {
        order.setCouponCode(null);
        order.setCouponId(null);
        order.setProductTransactionId(null);
        order.setPaymentTransactionId(null);
        PaymentSummary paymentSummary = new PaymentSummary();
        paymentSummary.handleCouponException = true;

        // The plus and subscription flags are read from local state now, before the UHID arrives,
        // and travel with the observer.
        boolean healthPlan = plusRepository.isPlusEnabledLocal();
        boolean subscription = plusRepository.hasSubscriptionLocal();


        // Pricing starts only when the retail UHID LiveData emits. PaymentDetailsObserver then
        // calls the payment helper, and its listeners post either to paymentSummaryLiveData or to
        // the error LiveData.
        paymentSummaryLiveData.addSource(plusRepository.getRetailUhid(), new PaymentDetailsObserver(this, order,
                paymentSummary, couponCode, healthPlan, subscription));

        return paymentSummaryLiveData;
    }

    public MutableLiveData<VolleyError>  getApplyOrderCouponErrorLiveData() {
        return applyOrderCouponErrorLiveData;
    }

    /**
     * Stores couponCode under the preference key for couponType, and an unknown type such as 0 or
     * 6 stores nothing. A non-null coupons object is posted to couponsLiveData, while null leaves
     * the previous value in place.
     */
    public MutableLiveData<Coupons> saveCouponType(int couponType, String couponCode, @Nullable Coupons coupons) {
        // 1: order, 2: consult, 3: dx, 4: bx, 5: health plans
        switch (couponType) {
            case 1:
                preferenceUtils.set("coupon_code", couponCode);
                break;

            case 2:
                preferenceUtils.set("consult_coupon_code", couponCode);
                break;

            case 3:
                preferenceUtils.set("dx_coupon_code", couponCode);
                break;

            case 4:
                preferenceUtils.set("bx_coupon_code", couponCode);
                break;

            case 5:
                preferenceUtils.set("healthplans_coupon_code", couponCode);
                break;
        }

        if (coupons != null) {
            couponsLiveData.setValue(coupons);
        }

        return couponsLiveData;
    }

}
