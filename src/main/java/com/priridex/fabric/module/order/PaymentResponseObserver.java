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

/**
 * Kind 0 opens referral sharing from OrderWebViewActivity. Any other kind handles a new
 * PaymentRequestResponse on PaymentOptionsActivity.
 */
public final class PaymentResponseObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;

    public PaymentResponseObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object arg0) {
        switch (this.kind) {
            case 0:
                OrderWebViewActivity activity = (OrderWebViewActivity) this.activity;
                String str = (String) arg0;
                int i = OrderWebViewActivity.DEFAULT_FLAG;
                activity.getClass();
                ReferralShareActivity.start(activity);

                break;

            default:
                PaymentOptionsActivity activity2 = (PaymentOptionsActivity) this.activity;
                PaymentRequestResponse paymentRequestResponse = (PaymentRequestResponse) arg0;

                // Stored first because CustomerResourceObserver later reads its payload when
                // scheduling delayed payment.
                activity2.paymentRequestResponse = paymentRequestResponse;
                // Customer data is requested only when none is cached. Otherwise the cached
                // response is pushed back into the view model.
                if (activity2.customerResponse == null) {
                    activity2.paymentOptionViewModel.makeCustomerDataRequest();
                } else {
                    activity2.paymentOptionViewModel.setCustomerResponseResource(activity2.customerResponse);
                }
                // With enough credits the zero-amount state is shown, and the saved card and
                // wallet fetches are skipped.
                if (activity2.paymentOptionViewModel.getHasSufficientCredits()) {
                    activity2.showZeroAmountState();
                } else {
                    // Each flag is 1 only when a feature exists and its data is not loaded yet.
                    // For example, saved cards exist but no saved-cards response has arrived.
                    int i2 = activity2.paymentOptionViewModel.getHasSavedCards() && activity2.paymentOptionViewModel.getSavedCardsResponse() == null ? 1 : 0;
                    int i3 = (activity2.paymentOptionViewModel.getHasPayLaterWallet() && activity2.paymentOptionViewModel.getUserWalletEligibilityResponse() == null) ? 1 : 0;
                    int i4 = activity2.paymentOptionViewModel.hasCredInPaymentOptions() && activity2.customerResponse != null ? 1 : 0;
                    // Delayed payment is scheduled only inside this branch, so it needs a pending
                    // fetch as well as CRED and a cached customer.
                    if (i2 != 0 || i3 != 0) {
                        CompositeDisposable compositeDisposable = activity2.disposables;
                        if (i2 != 0) {
                            // Saved cards load on the IO scheduler and arrive on the main thread.
                            // The subscription joins the activity's disposables.
                            compositeDisposable.add(activity2.paymentOptionViewModel.requestSavedCards()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SavedCardsSuccessHandler(activity2), new RetryOnErrorConsumer(activity2), new RetryAction(activity2)));
                        }
                        if (i3 != 0) {
                            // No schedulers are set here, so this runs wherever
                            // requestUserWalletEligibility emits.
                            compositeDisposable.add(activity2.paymentOptionViewModel.requestUserWalletEligibility().subscribe(new WalletEligibilityConsumer(activity2), new OffersDispatchConsumer(activity2, 1)));
                        }
                        if (i4 != 0) {
                            activity2.scheduleDelayedPayment(activity2.customerResponse, paymentRequestResponse.payload);
                        }
                    } else {
                        // The progress dialog is closed here only when nothing is left to fetch.
                        activity2.toggleProgressDialog(false);
                    }
                }
                // The Paytm and LazyPay view models get every response, including the zero-amount
                // case.
                activity2.paytmViewModel.handlePaymentOptionsResponse(activity2.paymentRequest, paymentRequestResponse);
                activity2.lazyPayViewModel.handlePaymentOptionsResponse(activity2.paymentRequest, paymentRequestResponse);

                break;
        }
    }
}
