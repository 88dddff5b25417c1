/*
 * Shows the payment options in one screen. On create it binds its views, builds request headers
 * and calls requestAllPaymentOptions, which zips five repository calls (saved cards, Paytm
 * balance, credits balance, standing instructions and linked wallets) into one subscription. The
 * zip combiner only stores each response in a field; onComplete then reads those fields on the
 * main thread to fill the credits and Paytm rows and to build one MySavedCard list for
 * MyPaymentsAdapter. blockPaymentView is the loading overlay: it is shown before each fetch and
 * hidden on success, on error or with no network, when the error or no-internet layout appears
 * instead. The PhonePe balance is fetched separately through PhonePeViewModel.
 */
package com.priridex.payments.mypayments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.payments.R;
import com.priridex.payments.adapter.MyPaymentsAdapter;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.databinding.ActivityMypaymentsBinding;
import com.priridex.payments.model.LinkedWallets;
import com.priridex.payments.model.LinkedWalletsPayload;
import com.priridex.payments.model.MySavedCard;
import com.priridex.payments.model.MySavedCardType;
import com.priridex.payments.model.PaytmOtpResponse;
import com.priridex.payments.model.PriridexCreditsBalanceResponse;
import com.priridex.payments.model.SavedCards;
import com.priridex.payments.model.StandingInstructions;
import com.priridex.payments.model.Subscription;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;
import com.priridex.payments.phonepe.utils.PhonePeUtils;
import com.priridex.payments.utils.PaymentsAnalytics;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class MyPaymentsActivity extends BaseInjectableActivity implements View.OnClickListener, MyPaymentsAdapter.MyPaymentsCallback {

    @Inject
    public PaymentRepository paymentRepository;
    @Inject
    public InternalLinkManager internalLinkManager;

    public TextView creditsValueView;
    public TextView walletValueView;
    public RelativeLayout paytmCard;
    public RecyclerView savedCardRecyclerView;
    public ConstraintLayout blockPaymentView;
    public RelativeLayout noInternetLayout;
    public RelativeLayout errorLayout;
    /**
     * These hold the last fetched responses; the zip combiner in requestAllPaymentOptions writes
     * them and onComplete reads them. Three of them are also kept across recreation through
     * onSaveInstanceState.
     */
    public SavedCards savedCards;
    public PriridexCreditsBalanceResponse creditsBalanceResponse;
    public StandingInstructions standingInstructions;
    public LinkedWallets linkedWallets;
    public PaytmOtpResponse paytmOtpResponse;
    /**
     * Holds Accept and X-PROFILE-TOKEN; onCreate reads the token from the profile_token
     * preference.
     */
    public ArrayMap<String, String> requestHeaders;

    @Inject
    public ViewModelFactory viewModelFactory;

    public static final int ZERO_VALUE = 0;

    public PhonePeViewModel phonePeViewModel;

    /**
     * Collects the zip subscription so onDestroy can cancel it before its callbacks touch the
     * views of a destroyed activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The two retry buttons belong to different layouts: btn_retry dismisses the no-internet
        // layout and retry_button dismisses the error layout. Both bring back the loading overlay
        // and refetch everything.
        if (id == R.id.btn_retry) {
            blockPaymentView.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            requestAllPaymentOptions();
        } else if (id == R.id.retry_button) {
            blockPaymentView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            requestAllPaymentOptions();
        } else if (id == R.id.paytm_wallet_delete) {
            showConfirmDialog();
        } else if (id == R.id.priridex_credits_card) {
            // Opens credits history through the internal link /profile/healthcash; when the link
            // manager resolves no intent, the click does nothing.
            Intent creditsHistoryIntent = internalLinkManager.getIntentByUrl(internalLinkManager.generateInternalLink("/profile/healthcash"));
            if (creditsHistoryIntent != null)
                startActivity(creditsHistoryIntent);
        }
    }

    @Override
    public final void showProgressView(Boolean showProgress) {
        // Toggles the shared loading overlay; when showing it, this also sets the overlay's label
        // to the update message.
        blockPaymentView.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        if (showProgress) {
            final android.widget.TextView loadingText = findViewById(R.id.fetching_your_payments);
            loadingText.setText(getResources().getString(R.string.my_payments_update_loading));
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the credits, saved cards and Paytm responses; standing instructions and linked
        // wallets are not saved and come only from the refetch at the end of onCreate.
        if (savedInstanceState != null) {
            paytmOtpResponse = savedInstanceState.getParcelable("my_saved_paytm");
            savedCards = savedInstanceState.getParcelable("my_saved_cards");
            creditsBalanceResponse = savedInstanceState.getParcelable("my_credits");
        }
        ActivityMypaymentsBinding databindingView = DataBindingUtil.setContentView(this, R.layout.activity_mypayments);
        // The app's own Toolbar widget, used as the action bar; its navigation click finishes the
        // activity.
        Toolbar toolbar = (com.priridex.fabric.core.ui.widgets.Toolbar) findViewById(R.id.my_payment_toolbar);
        setSupportActionBar(toolbar);
        if(toolbar != null){
            setTitle(R.string.payments_my_payments);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        }

        // The overlay starts visible, so the screen shows loading until requestAllPaymentOptions
        // hides it.
        blockPaymentView = databindingView.blockPaymentView;
        blockPaymentView.setVisibility(View.VISIBLE);
        creditsValueView = databindingView.paymentCreditsValue;
        walletValueView = databindingView.paymentWalletValue;
        databindingView.priridexCreditsCard.setOnClickListener(this);

        paytmCard = databindingView.myPaytmCard;
        savedCardRecyclerView = databindingView.savedCardRecyclerView;
        databindingView.paytmWalletDelete.setOnClickListener(this);
        noInternetLayout = databindingView.myPaymentNoInternetLayout;
        errorLayout = databindingView.myPaymentErrorLayout;
        final android.widget.TextView errorMessageView = findViewById(R.id.error_message_bold);
        errorMessageView.setText(R.string.general_error);

        // Relies on viewModelFactory being injected already; the same view model is bound to the
        // layout and handles the PhonePe remove click.
        phonePeViewModel = new ViewModelProvider(this, viewModelFactory).get(PhonePeViewModel.class);
        databindingView.setViewModel(phonePeViewModel);
        // Ties observable data bound in the layout to this activity's lifecycle.
        databindingView.setLifecycleOwner(this);

        databindingView.imageViewPhonePeRemove.setOnClickListener(view ->
            phonePeViewModel.showDeleteConfirmDialog(MyPaymentsActivity.this)
        );

        final PreferenceUtils preferenceUtils = new PreferenceUtils(getApplicationContext());
        final String profileToken = preferenceUtils.getStringPreference("profile_token");
        requestHeaders = new ArrayMap<>();
        requestHeaders.put("Accept", "application/json");
        requestHeaders.put("X-PROFILE-TOKEN", profileToken);

        // Each retry button is null-checked before wiring, so a layout without one does not crash
        // here.
        final View btnRetry = findViewById(R.id.btn_retry);
        if (btnRetry != null) {
            btnRetry.setOnClickListener(this);
        }
        final View retryButton = findViewById(R.id.retry_button);
        if (retryButton != null) {
            retryButton.setOnClickListener(this);
        }
        // The first fetch starts only after every view and the headers are set, because its
        // callbacks write to those views.
        requestAllPaymentOptions();
        PaymentsAnalytics.trackMyPaymentViewed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes the zip subscription; after this, none of its onError or onComplete view
        // updates can run.
        disposables.dispose();
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        // Only three responses are saved; each is a Parcelable model, and a null field is stored
        // as null.
        outState.putParcelable("my_credits", creditsBalanceResponse);
        outState.putParcelable("my_saved_cards", savedCards);
        outState.putParcelable("my_saved_paytm", paytmOtpResponse);
        super.onSaveInstanceState(outState);
    }


    public final Observable<SavedCards> getSavedCards(String type) {
        // Saved cards arrive as a single-value source; toObservable converts it so it can join the
        // zip with the other four Observables.
        return paymentRepository.getSavedCards(type).toObservable();
    }

    public final Observable<PaytmOtpResponse> getPaytmBalance() {
        return paymentRepository.getPaytmBalance();
    }

    public final Observable<PriridexCreditsBalanceResponse> getCreditBalance() {
        return paymentRepository.getCreditBalance();
    }

    public final Observable<StandingInstructions> getStandingInstructions() {
        return paymentRepository.getStandingInstructionsSubscriptions();
    }

    public final Observable<LinkedWallets> getLinkedWallets(){
        return paymentRepository.getLinkedWallets();
    }

    @Override
    public final void requestAllPaymentOptions() {
        // When offline, no request is made; the else branch swaps the overlay for the no-internet
        // layout.
        if (DeviceUtils.isNetConnected(this)) {
            // zip waits for one emission from each of the five sources. If any source errors, the
            // whole request goes to onError and no partial result is shown. subscribeOn(io) runs
            // the requests off the main thread, and observeOn delivers the callbacks on the main
            // thread, where the views are touched.
            Observable.zip(getSavedCards("all"), getPaytmBalance(), getCreditBalance(),
                    getStandingInstructions(), getLinkedWallets(),
                    (savedCardsResponse, paytmOtpResponse1, creditsBalanceResponse, standingInstructions,
                     linkedWalletsResponse) -> {
                        // The combiner only stores the five responses in fields and returns true;
                        // onComplete reads the fields later, so onNext has nothing to do.
                        savedCards = savedCardsResponse;
                        paytmOtpResponse = paytmOtpResponse1;
                        MyPaymentsActivity.this.creditsBalanceResponse = creditsBalanceResponse;
                        MyPaymentsActivity.this.standingInstructions = standingInstructions;
                        linkedWallets = linkedWalletsResponse;
                        return true;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered so that onDestroy can cancel a request that is still
                            // running.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Boolean responseCheck) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            blockPaymentView.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onComplete() {
                            // A balance of 0 or more is shown as its String.valueOf text, so 150.5
                            // shows as 150.5. A missing response or a negative balance shows the
                            // no-credits string.
                            creditsValueView.setText(creditsBalanceResponse != null && creditsBalanceResponse.payload.priridexWalletBalance.floatValue() >= 0.0F ?
                                    String.valueOf(creditsBalanceResponse.payload.priridexWalletBalance) : getString(R.string.payments_no_priridex_credits));
                            // Any apiStatus other than success hides the whole Paytm card instead
                            // of showing an error.
                            if (paytmOtpResponse != null && paytmOtpResponse.apiStatus.equals("success")) {
                                walletValueView.setText(String.format(getString(R.string.payments_balance_amount), paytmOtpResponse.payload.balance));
                            } else {
                                paytmCard.setVisibility(View.GONE);
                            }
                            // Builds one flat list: saved cards first, then a Linked Wallets title
                            // with only the linked wallets, then a Recurring Payments title with
                            // each subscription. For example, 2 saved cards, 3 wallets of which 1
                            // is linked, and 1 subscription give 6 rows: card, card, title,
                            // wallet, title, subscription.
                            final ArrayList<MySavedCard> items = new ArrayList<>();
                            final ArrayList<SavedCards.SavedCard> savedcards = savedCards.payload;
                            if (savedcards != null && !savedcards.isEmpty()) {
                                for (final SavedCards.SavedCard savedCard : savedcards) {
                                    final MySavedCard mySavedCard = new MySavedCard(MySavedCardType.SAVED_CARD, null, savedCard, null, null);
                                    items.add(mySavedCard);
                                }
                                // Saved cards and linked wallets are both reported under Single,
                                // each with its own count.
                                PaymentsAnalytics.trackSavedPaymentModesViewed("Single", savedcards.size());
                            }
                            final ArrayList<LinkedWalletsPayload> linkedWalletsPayloads = linkedWallets.getPayload();
                            // The title row is added only when hasLinkedWallet is true;
                            // linkedCount then counts the rows actually added, not the payload
                            // size.
                            if(linkedWallets.hasLinkedWallet()){
                                final MySavedCard cardTitle = new MySavedCard(MySavedCardType.CARD_TITLE, getString(R.string.linked_wallets), null, null, null);
                                items.add(cardTitle);
                                int linkedCount = 0;
                                for(final LinkedWalletsPayload linkedWallet : linkedWalletsPayloads){
                                    if(linkedWallet.isLinked()){
                                        final MySavedCard linkedWalletObj = new MySavedCard(MySavedCardType.LINKED_WALLET, null, null, null, linkedWallet);
                                        items.add(linkedWalletObj);
                                        linkedCount++;
                                    }
                                }
                                PaymentsAnalytics.trackSavedPaymentModesViewed("Single", linkedCount);
                            }
                            final List<Subscription> subscriptions = standingInstructions.getSubscriptions();
                            if (subscriptions != null && !subscriptions.isEmpty()) {
                                final MySavedCard cardTitle = new MySavedCard(MySavedCardType.CARD_TITLE, getString(R.string.recurring_payments), null, null, null);
                                items.add(cardTitle);
                                for (final Subscription siCards : subscriptions) {
                                    final MySavedCard mySavedCard = new MySavedCard(MySavedCardType.STANDING_INSTRUCTION, null, null, siCards, null);
                                    items.add(mySavedCard);
                                }
                                PaymentsAnalytics.trackSavedPaymentModesViewed("Recurring", subscriptions.size());
                            }
                            // An empty list hides the RecyclerView instead of setting an adapter.
                            // A non-empty list gets a new adapter on every fetch, so a retry
                            // replaces the old rows.
                            if (!items.isEmpty()) {
                                final MyPaymentsAdapter savedCardAdapter = new MyPaymentsAdapter(MyPaymentsActivity.this, items, MyPaymentsActivity.this, paymentRepository);
                                if (savedCardRecyclerView != null) {
                                    savedCardRecyclerView.setLayoutManager(new LinearLayoutManager(MyPaymentsActivity.this));
                                    savedCardRecyclerView.setAdapter(savedCardAdapter);
                                }
                            } else {
                                savedCardRecyclerView.setVisibility(View.GONE);
                            }
                            // The overlay is hidden last, after all rows are in place.
                            blockPaymentView.setVisibility(View.GONE);
                        }
                    });
        } else {
            blockPaymentView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }

        // The PhonePe balance runs outside both the connectivity check and the zip, so it is
        // requested even offline and its result does not wait for the other five.
        if(PhonePeUtils.isPhonePeConfigEnabled()) {
            phonePeViewModel.getWalletBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhonePeBalanceObserver(this));
        }
        else{
            // With PhonePe disabled, the view model still receives a null response to handle.
            phonePeViewModel.handleGetBalanceResponse(null);
        }

    }

    /**
     * Asks for confirmation before removing Paytm. Tag 663 dismisses the dialog and, when online,
     * shows the overlay and calls delinkPaytm with PaymentStatusObserver; tag 418 only dismisses.
     * When offline, the no-internet layout is shown and nothing is sent.
     */
    public final void showConfirmDialog() {
        final ConfirmationDialogFragment.OnDialogActionButtonClickListener deactivateListener =
                (tag, dialogFragment) -> {
                    switch (tag) {
                        case 418:
                            dialogFragment.dismiss();
                            break;
                        case 663:
                            dialogFragment.dismiss();
                            if (DeviceUtils.isNetConnected(MyPaymentsActivity.this)) {
                                blockPaymentView.setVisibility(View.VISIBLE);
                                paymentRepository.delinkPaytm().subscribe(new PaymentStatusObserver(MyPaymentsActivity.this));
                                PaymentsAnalytics.trackPaymentOptionRemoved("Paytm");
                            } else
                                noInternetLayout.setVisibility(View.VISIBLE);

                            break;
                        default:
                            break;
                    }
                };

        DialogUtils.showAlertDialog(this,
                getString(R.string.are_you_sure),
                getString(R.string.yes),
                getString(R.string.no),
                getString(R.string.paytm_delink_confirm),
                deactivateListener,
                true, null);
    }

}
