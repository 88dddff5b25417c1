/*
 * Shows the user's credit balance, a paged list of credit transactions and a referral card.
 * onViewCreated binds the views, hooks a scroll listener onto the scroll view and starts three
 * independent loads. The balance comes from PaymentRepository, the transactions come page by page
 * through CreditsHistoryObserver, and the referral data comes from a ReferralService built on the
 * injected Retrofit. Every load switches the same three layouts (blocking, no-internet, error),
 * and both retry buttons rerun all three loads. The balance and transaction responses are saved in
 * onSaveInstanceState and restored in onCreate.
 */
package com.priridex.payments.mypayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.referral.ReferralUtils;
import com.priridex.fabric.referral.entity.ReferralEntity;
import com.priridex.fabric.referral.models.ReferralModel;
import com.priridex.payments.R;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.databinding.FragmentMycreditsHistoryBinding;
import com.priridex.payments.model.PriridexCreditsBalanceResponse;
import com.priridex.payments.network.ReferralService;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

@AndroidEntryPoint
public class MyCreditsHistoryFragment extends MyCreditsHistoryFragmentBase implements View.OnClickListener {

    public TextView currentCreditValue;
    public RelativeLayout paymentErrorLayout;
    public RelativeLayout noInternetLayout;
    public RelativeLayout blockPaymentLayout;
    public AppCompatButton referralShareButton;
    public NestedScrollView healthCashScrollView;
    public CreditsHistoryScrollListener scrollListener;
    public RecyclerView transactionRecyclerView;
    public String sourceParams;

    public static final String TAG = "MyCreditsHistoryFragment";

    /**
     * Null on a fresh start. It is restored from the saved Bundle in onCreate and written back in
     * onSaveInstanceState.
     */
    public CreditsTransactionHistoryResponse transactionsResponse;
    public PriridexCreditsBalanceResponse availableCredits;
    public FragmentMycreditsHistoryBinding binding;
    /**
     * The page passed to loadTransactions. It starts at 1, and both retry buttons reload whatever
     * page it currently holds.
     */
    public int pageNumber = 1;
    public boolean loadingFlag;
    public TextView noCreditText;
    /**
     * A single instance that is bound to the layout in onCreateView and filled in place by
     * loadReferralData. onClick builds its share text from whatever this instance holds at click
     * time.
     */
    public final ReferralModel referralModel = new ReferralModel();
    @Inject
    public PaymentRepository paymentRepository;

    /**
     * The Named qualifier selects the Retrofit bound as client_dose_common. loadReferralData
     * creates ReferralService from it.
     */
    @Inject
    @Named("client_dose_common")
    public Retrofit doseCommonRetrofit;

    public int offset = 0;
    /**
     * Lazy delays creating UserProfileHelper until loadReferralData first calls get().
     */
    @Inject
    public Lazy<UserProfileHelper> userProfileHelper;

    /**
     * Replaces the content of R.id.fragment_container with a new instance tagged TAG. sourceParams
     * travels in the arguments under source_params and is read back in onCreate.
     * commitAllowingStateLoss lets this run even after the activity has saved its state, and in
     * that case the change can be lost on restore.
     */
    public static void show(final FragmentManager fm, boolean addToBackStack, String sourceParams) {
        FragmentTransaction ft = fm.beginTransaction();
        MyCreditsHistoryFragment myCreditsHistoryFragment = new MyCreditsHistoryFragment();
        Bundle args = new Bundle();
        args.putString("source_params", sourceParams);
        myCreditsHistoryFragment.setArguments(args);
        ft.replace(R.id.fragment_container, myCreditsHistoryFragment, TAG);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commitAllowingStateLoss();
    }


    public final void loadTransactions(int pageNumber) {
        // The offline check applies only to page 1, which shows the no-internet layout and stops.
        // For later pages the request is made whatever the connection state.
        if (!DeviceUtils.isNetConnected(getActivity()) && pageNumber == 1) {
            blockPaymentLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            paymentErrorLayout.setVisibility(View.GONE);
            return;
        }
        // Requests 20 entries for the given page. The observer receives this fragment and the page
        // number.
        paymentRepository.getPriridexCreditTransactions(pageNumber, 20).subscribe(new CreditsHistoryObserver(this, pageNumber));
    }

    public final void loadReferralData() {
        // When isIndianUser() is false, nothing is requested and the layouts are left untouched.
        if (!userProfileHelper.get().isIndianUser()) {
            return;
        }

        if (!DeviceUtils.isNetConnected(getActivity())) {
            blockPaymentLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            paymentErrorLayout.setVisibility(View.GONE);
            return;
        }

        // A new ReferralService is created from the injected Retrofit on every call.
        ReferralService referralService = doseCommonRetrofit.create(ReferralService.class);
        Maybe<ReferralEntity> responseMaybe = referralService.getReferralData();
        // subscribeOn runs the request on the io scheduler. observeOn delivers the callbacks on
        // the main thread, where they update views.
        responseMaybe.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MaybeObserver<ReferralEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Do Nothing
                    }

                    @Override
                    public void onSuccess(ReferralEntity referralEntity) {
                        // A result that arrives after the activity is gone, or a null entity,
                        // leaves referralModel unchanged. Whether WhatsApp is installed is
                        // recorded alongside the fetched fields.
                        if (CentralUtils.isActivityAlive(getActivity()) && null != referralEntity) {
                            referralModel.setTitle(referralEntity.title);
                            referralModel.setSubtitle(referralEntity.subtitle);
                            referralModel.setReferralCode(referralEntity.referralCode);
                            referralModel.setReferralUrl(referralEntity.referralUrl);
                            referralModel.setAppShareMessage(referralEntity.appShareMessage);
                            referralModel.setWhatsappInstalled(ReferralUtils.isAppInstalled(getActivity(), "com.whatsapp"));
                            ReferralAnalytics.trackReferralCardViewed("Wallet History");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any referral failure shows the generic error layout, the same as a
                        // failed balance load.
                        LogUtils.logException(e);
                        blockPaymentLayout.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.GONE);
                        paymentErrorLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        // Nothing to do
                    }
                });

    }

    public final void loadCreditsBalance() {
        if (!DeviceUtils.isNetConnected(getActivity())) {
            blockPaymentLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            paymentErrorLayout.setVisibility(View.GONE);
            return;
        }
        // These callbacks update views without an observeOn here, so they rely on getPriridexCredits
        // delivering on the main thread.
        paymentRepository.getPriridexCredits()
                .subscribe(new SingleObserver<PriridexCreditsBalanceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Do Nothing
                    }

                    @Override
                    public void onSuccess(PriridexCreditsBalanceResponse priridexCreditsBalanceResponse) {
                        // Only an apiStatus of "success", compared case-insensitively, counts as
                        // success. Any other status goes to onError(null), which shows the error
                        // layout just as a network failure does.
                        if ("success".equalsIgnoreCase(priridexCreditsBalanceResponse.apiStatus)) {
                            blockPaymentLayout.setVisibility(View.GONE);
                            noInternetLayout.setVisibility(View.GONE);
                            paymentErrorLayout.setVisibility(View.GONE);

                            // Stored so that onSaveInstanceState can keep it. The label shows
                            // payload.priridexWalletBalance converted with String.valueOf.
                            availableCredits = priridexCreditsBalanceResponse;
                            currentCreditValue.setText(String.valueOf(priridexCreditsBalanceResponse.payload.priridexWalletBalance));
                        } else {
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        blockPaymentLayout.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.GONE);
                        paymentErrorLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the clicked view's id. Both share buttons send the share message and the
        // referral URL joined by a line break, so a message M and URL U become M, newline, U. They
        // differ only in share target and analytics label.
        int viewId = view.getId();

        if (viewId == R.id.referral_share_button) {
            ReferralUtils.referralShareIntent(getActivity(), referralModel.getAppShareMessage() + "\n" + referralModel.getReferralUrl());
            ReferralAnalytics.trackReferralInteracted("Wallet History", "User Selected");
        } else if (viewId == R.id.invite_via_whatsapp_button) {
            ReferralUtils.referralShareWhatsappIntent(getActivity(), referralModel.getAppShareMessage() + "\n" + referralModel.getReferralUrl());
            ReferralAnalytics.trackReferralInteracted("Wallet History", "Direct");
        } else if (viewId == R.id.btn_retry) {
            blockPaymentLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            loadCreditsBalance();
            loadTransactions(pageNumber);
            loadReferralData();
        } else if (viewId == R.id.retry_button) {
            blockPaymentLayout.setVisibility(View.VISIBLE);
            paymentErrorLayout.setVisibility(View.GONE);
            loadCreditsBalance();
            loadTransactions(pageNumber);
            loadReferralData();
        }
    }

    public MyCreditsHistoryFragment() {
        super();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Non-null only on recreation. Either restored value can be null if it was null when
        // saved.
        if (savedInstance != null) {
            transactionsResponse = savedInstance.getParcelable("my_credits_transactions");
            availableCredits = savedInstance.getParcelable("my_available_credits");
        }
        if (getArguments() != null) {
            // A missing key gives an empty string. Without any arguments, sourceParams stays null
            // when it reaches trackWalletHistoryViewed.
            sourceParams = getArguments().getString("source_params", "");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstance) {
        // Inflated with a null parent and attachToRoot false. The binding is kept in a field
        // because onViewCreated reads its views from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycredits_history, null, false);
        // Only the title comes from resources; the other five strings start empty.
        MyCreditsHistoryModel creditsHistoryModel = new MyCreditsHistoryModel(getString(R.string.payments_current_balance),
                "", "", "", "", "");
        binding.setCreditHistory(creditsHistoryModel);
        // Binds the same referralModel instance that loadReferralData fills later.
        binding.setReferralModel(referralModel);
        return binding.getRoot();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored under the keys that onCreate reads back. Either value can still be null if its
        // load has not finished.
        outState.putParcelable("my_credits_transactions", transactionsResponse);
        outState.putParcelable("my_available_credits", availableCredits);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // Reads views from the binding created in onCreateView, so that method must have run
        // first.
        transactionRecyclerView = binding.creditTransactionRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        transactionRecyclerView.setLayoutManager(layoutManager);
        currentCreditValue = binding.currentCreditValue;

        paymentErrorLayout = binding.myPaymentErrorLayout;
        noInternetLayout = binding.myPaymentNoInternetLayout;
        noCreditText = binding.noCreditText;
        blockPaymentLayout = binding.blockPaymentView;
        // Shown up front. The balance success, referral error and offline paths hide it again.
        blockPaymentLayout.setVisibility(View.VISIBLE);
        View btnRetryView = view.findViewById(R.id.btn_retry);
        // Retry buttons are looked up by id and can be absent, which is why each one is
        // null-checked before a listener is set.
        if (btnRetryView != null) {
            btnRetryView.setOnClickListener(this);
        }

        View retryButtonView = view.findViewById(R.id.retry_button);
        if (retryButtonView != null) {
            retryButtonView.setOnClickListener(this);
        }

        healthCashScrollView = view.findViewById(R.id.health_cash_scroll_view);
        referralShareButton = view.findViewById(R.id.referral_share_button);
        referralShareButton.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getActivity(), R.drawable.ic_share_system_grey), null);
        referralShareButton.setOnClickListener(this);
        View inviteViaWhatsappButton = view.findViewById(R.id.invite_via_whatsapp_button);
        inviteViaWhatsappButton.setOnClickListener(this);

        Toolbar toolbar = (com.priridex.fabric.core.ui.widgets.Toolbar) binding.getRoot().findViewById(R.id.my_credits_history_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        if (toolbar != null) {
            getActivity().setTitle(R.string.payments_priridex_credits);
            // Toolbar back navigation forwards to the host activity's onBackPressed.
            toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        }

        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        }

        // The listener receives this fragment and the list's layout manager. It is registered on
        // the scroll view's tree observer rather than on the RecyclerView, and onDestroyView
        // removes it.
        scrollListener = new CreditsHistoryScrollListener(this, layoutManager);
        healthCashScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // The three loads run independently, so the layouts end in whatever state the last
        // callback to run leaves them in.
        loadCreditsBalance();
        loadTransactions(pageNumber);
        loadReferralData();
        ReferralAnalytics.trackWalletHistoryViewed(sourceParams);
    }

    @Override
    public void onDestroyView() {
        // Removes the listener before the view is torn down. The null checks cover a view whose
        // onViewCreated never reached the registration.
        if (healthCashScrollView != null && scrollListener != null) {
            healthCashScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        super.onDestroyView();
    }
}
