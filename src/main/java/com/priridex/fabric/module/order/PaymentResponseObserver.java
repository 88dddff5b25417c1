/*
 * Dispatches by kind. Kind 0 opens the referral share screen from the order web view on any
 * emitted string. Any other kind processes a payment request response on a PaymentOptionsActivity.
 * It stores the response and makes sure customer data is fetched or replayed. It then either shows
 * a zero-amount state when credits suffice, or starts the pending saved-card and
 * wallet-eligibility requests, which are tracked in the activity's CompositeDisposable.
 */
package com.priridex.fabric.module.order;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.feedback.ReferralShareActivity;
import com.priridex.fabric.offers.repository.OffersDispatchConsumer;
import com.priridex.payments.PaymentOptionsActivity;
import com.priridex.payments.RetryAction;
import com.priridex.payments.RetryOnErrorConsumer;
import com.priridex.payments.SavedCardsSuccessHandler;
import com.priridex.payments.WalletEligibilityConsumer;
import com.priridex.payments.model.PaymentRequestResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class PaymentResponseObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;

    public PaymentResponseObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                OrderWebViewActivity activity = (OrderWebViewActivity) this.activity;
                String str = (String) value;
                activity.getClass();
                ReferralShareActivity.start(activity);

                break;

            default:
                PaymentOptionsActivity paymentActivity = (PaymentOptionsActivity) this.activity;
                PaymentRequestResponse paymentRequestResponse = (PaymentRequestResponse) value;

                // Stored before anything else, because CustomerResourceObserver and the wallet
                // observers read payload and the order id from this field on the activity.
                paymentActivity.paymentRequestResponse = paymentRequestResponse;
                // With no cached customer a new request is made; otherwise the cached customer is
                // pushed back into the view model.
                if (paymentActivity.customerResponse == null) {
                    paymentActivity.paymentOptionViewModel.makeCustomerDataRequest();
                } else {
                    paymentActivity.paymentOptionViewModel.setCustomerResponseResource(paymentActivity.customerResponse);
                }
                if (paymentActivity.paymentOptionViewModel.getHasSufficientCredits()) {
                    paymentActivity.showZeroAmountState();
                } else {
                    // Each flag is 1 only when the option exists and its data is still missing.
                    // For example, saved cards present with getSavedCardsResponse() null gives
                    // savedCardsPending 1. credWithCustomer also needs a known customer.
                    int savedCardsPending = paymentActivity.paymentOptionViewModel.getHasSavedCards() && paymentActivity.paymentOptionViewModel.getSavedCardsResponse() == null ? 1 : 0;
                    int walletEligibilityPending = (paymentActivity.paymentOptionViewModel.getHasPayLaterWallet() && paymentActivity.paymentOptionViewModel.getUserWalletEligibilityResponse() == null) ? 1 : 0;
                    int credWithCustomer = paymentActivity.paymentOptionViewModel.hasCredInPaymentOptions() && paymentActivity.customerResponse != null ? 1 : 0;
                    // With nothing pending, the progress dialog is closed at once and
                    // credWithCustomer is not acted on. Otherwise the dialog is not closed here.
                    if (savedCardsPending != 0 || walletEligibilityPending != 0) {
                        CompositeDisposable compositeDisposable = paymentActivity.disposables;
                        if (savedCardsPending != 0) {
                            // Fetched on the io scheduler and delivered on the main thread, with
                            // success, error and completion handlers bound to the activity.
                            compositeDisposable.add(paymentActivity.paymentOptionViewModel.requestSavedCards()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SavedCardsSuccessHandler(paymentActivity), new RetryOnErrorConsumer(paymentActivity), new RetryAction(paymentActivity)));
                        }
                        if (walletEligibilityPending != 0) {
                            // No subscribeOn or observeOn is applied here, unlike the saved-cards
                            // request.
                            compositeDisposable.add(paymentActivity.paymentOptionViewModel.requestUserWalletEligibility().subscribe(new WalletEligibilityConsumer(paymentActivity), new OffersDispatchConsumer(paymentActivity, 1)));
                        }
                        if (credWithCustomer != 0) {
                            paymentActivity.scheduleDelayedPayment(paymentActivity.customerResponse, paymentRequestResponse.payload);
                        }
                    } else {
                        paymentActivity.toggleProgressDialog(false);
                    }
                }
                // Runs after every branch, so both wallet view models are given each new response.
                paymentActivity.paytmViewModel.handlePaymentOptionsResponse(paymentActivity.paymentRequest, paymentRequestResponse);
                paymentActivity.lazyPayViewModel.handlePaymentOptionsResponse(paymentActivity.paymentRequest, paymentRequestResponse);

                break;
        }
    }
}
