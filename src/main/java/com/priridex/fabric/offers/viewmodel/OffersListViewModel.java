/*
 * Keeps the state of an offers screen. Offer lists and coupon-apply results come from
 * OffersRepository as LiveData, and display text is read from one Coupons object passed in through
 * setOffersList. Each set...Repository method asks the repository for new LiveData and stores it
 * in the field that its getter returns, so a getter must be called after its setter to observe
 * that data. Before their setters run, the consult, save and order-summary getters return null.
 * The apply methods read the coupon code in mCouponCodeInput at the moment they run.
 */
package com.priridex.fabric.offers.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.entity.consult.ConsultCouponResponse;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PaymentSummary;
import com.priridex.fabric.offers.models.Coupons;
import com.priridex.fabric.offers.models.Offers;
import com.priridex.fabric.offers.repository.OffersRepository;

import java.util.HashMap;

public class OffersListViewModel extends ViewModel {
    private MutableLiveData<Offers> mOffers = new MutableLiveData<>();
    /**
     * Holds the coupon code that both apply methods read when they are called.
     */
    public MutableLiveData<String> mCouponCodeInput = new MutableLiveData<>();
    private MutableLiveData<ConsultCouponResponse> mConsultCouponResponse;
    private LiveData<Coupons> mSaveCouponPreferenceResponse;
    private MutableLiveData<PaymentSummary> mOrderSummaryResponse;
    private MutableLiveData<VolleyError> mOrderSummaryError;
    private OffersRepository mOffersRepository;
    /**
     * Set by setOffersList. The four coupon getters dereference it, so setOffersList must run
     * before any of them.
     */
    private Coupons mCoupons;

    public OffersListViewModel(OffersRepository offersRepository) {
        mOffersRepository = offersRepository;
    }

    public MutableLiveData<ConsultCouponResponse> getConsultCouponResponse() {
        return mConsultCouponResponse;
    }

    public String getCouponCode() {
        return mCoupons.couponCode;
    }

    public String getOfferCtaText() {
        // A null ctaText gives the fixed default label.
        if (mCoupons.ctaText != null) {
            return mCoupons.ctaText;
        }
        return "USE OFFER";
    }

    public String getOfferDescription() {
        return mCoupons.description;
    }

    public String getOfferTitle() {
        return mCoupons.title;
    }

    public LiveData<Offers> getOffersList() {
        return mOffers;
    }

    public MutableLiveData<VolleyError> getOrderSummaryError() {
        return mOrderSummaryError;
    }

    public MutableLiveData<PaymentSummary> getOrderSummaryResponse() {
        return mOrderSummaryResponse;
    }

    public String getPageSubTitle() {
        // The offers LiveData must already hold a value. A null message gives an empty subtitle,
        // and a null title in getPageTitle gives a default heading.
        if (mOffers.getValue().message != null) {
            return mOffers.getValue().message;
        }
        return "";
    }

    public String getPageTitle() {
        if (mOffers.getValue().title != null) {
            return mOffers.getValue().title;
        }
        return "Available Offers";
    }

    public LiveData<Coupons> getSaveCouponPreferenceResponse() {
        return mSaveCouponPreferenceResponse;
    }

    public void setConsultCouponApplyRepository(HashMap<String, String> params) {
        mConsultCouponResponse = mOffersRepository.applyConsultCoupon(mCouponCodeInput.getValue(), params);
    }

    public void setCouponPreferenceRepository(int providerId, String couponId, Coupons coupons) {
        mSaveCouponPreferenceResponse = mOffersRepository.saveCouponType(providerId, couponId, coupons);
    }

    public void setOffersList(Coupons coupons) {
        mCoupons = coupons;
    }

    /**
     * true selects the consolidated coupon list and false the regular offer list. In both cases
     * the old LiveData object is replaced, not updated.
     */
    public void setOffersListRepository(boolean isConsolidatedOffer) {
        if (isConsolidatedOffer) {
            mOffers = mOffersRepository.getConsolidatedCoupons();
        }
        else {
            mOffers = mOffersRepository.getOffersList();
        }
    }

    public void setOrderCouponApplyRepository(Orders.Order order) {
        // The error LiveData is read after applyOrderCoupon returns, so it is whatever object the
        // repository holds once that call has been made.
        mOrderSummaryResponse = mOffersRepository.applyOrderCoupon(mCouponCodeInput.getValue(), order);
        mOrderSummaryError = mOffersRepository.applyOrderCouponErrorLiveData;
    }

    public void unSubscribeFromObservable() {
        if (mOffersRepository.compositeDisposable != null) {
            mOffersRepository.compositeDisposable.dispose();
        }
    }
}
