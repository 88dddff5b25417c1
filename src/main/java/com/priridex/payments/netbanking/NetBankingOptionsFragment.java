/*
 * Shows a list of popular net-banking banks, lets the user pick one and starts payment for it.
 * onCreate takes the request bundle from the arguments or from saved state, and initData reads the
 * order, amount, credits flag and any cached bank list from it, then starts the Dortarix SDK.
 * onViewCreated binds the views and onActivityCreated attaches the adapter, then either fetches
 * bank codes from the repository or shows the cached list. A pay tap builds a PaymentsHelper that
 * calls back through the PaymentOptionInterface methods, and returnRequest and sendError finish
 * the host activity with a result.
 */
package com.priridex.payments.netbanking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.payments.PaymentUtils;
import com.priridex.payments.PaymentsHelper;
import com.priridex.payments.R;
import com.priridex.payments.adapter.NetBankingOptionsAdapter;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.dortarix.DortarixHelper;
import com.priridex.payments.model.BankNameCode;
import com.priridex.payments.model.GatewayRequest;
import com.priridex.payments.model.NetBankingBankOptionsResponse;
import com.priridex.payments.model.PaymentRequestResponse;
import com.priridex.payments.model.PaymentResponseObject;
import com.priridex.payments.model.PaymentWebResponse;
import com.priridex.payments.model.UpiIntentType;
import com.priridex.payments.utils.PaymentsAnalytics;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

@AndroidEntryPoint
public class NetBankingOptionsFragment extends NetBankingOptionsFragmentBase
    implements View.OnClickListener,
    NetBankingOptionsAdapter.BankItemSelectionChangeListener,
    PaymentsHelper.PaymentOptionInterface {

  public static final String TAG = "NetBankingOptionsFragment";

  /**
   * Filled by Hilt through the members injector. loadBankCodes skips the fetch while this is null.
   */
  @Inject public PaymentRepository mPaymentRequestHelper;

  /**
   * Set in onCreate and also cast there to the interaction listener, so the host must implement
   * that interface.
   */
  public FragmentActivity activity;
  public View rootView;
  /**
   * Comes from the arguments or from restored state. It is saved back in onSaveInstanceState, and
   * onBankSelected can remove selected_bank_key from it.
   */
  public Bundle requestBundle;
  /**
   * Reads 0.0 when the key is missing, and the pay button label then falls back to the payload
   * amount.
   */
  public double payableAmount;

  public RecyclerView recyclerView;
  public NetBankingOptionsAdapter adapter;
  public Button payButton;

  public PaymentRequestResponse requestResponse;
  public PaymentResponseObject responseObject;
  /**
   * Decides on a pay tap whether credits are applied first or the gateway web view opens directly.
   */
  public boolean creditsAvailable;

  public View errorLayout;
  public ImageView errorImage;
  public TextView errorText;

  public NetBankingOptionsFragmentInteractionListener listener;
  public MaterialProgressDialog progressDialog;
  /**
   * Kept so that onDestroyView can cancel a fetch that is still running.
   */
  private Disposable bankCodesDisposable;

  /**
   * Set by the adapter callback. It is passed to PaymentsHelper and its bankCode goes into the
   * Dortarix payload.
   */
  public BankNameCode selectedBank;
  /**
   * Null means the list has not been fetched yet. Both onActivityCreated and the retry button
   * fetch only in that case.
   */
  public List<BankNameCode> popularBanks;

  public PaymentsHelper paymentsHelper;
  public DortarixHelper dortarixHelper;

  public static NetBankingOptionsFragment newInstance(Bundle bundle) {
    NetBankingOptionsFragment fragment = new NetBankingOptionsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * With no connection it shows the no-internet error and sends no request. Otherwise it shows a
   * progress dialog and subscribes to getBankCodes for the order's net-banking gateway and order
   * id. An apiStatus of "success", matched ignoring case, fills and shows the list. Any other
   * status, or an error, shows the generic error. A null response only dismisses the dialog and
   * leaves the views as they were.
   */
  public final void loadBankCodes() {

    if (!DeviceUtils.isNetConnected(activity)) {
      updateViewState(true, true);
      return;
    }

    DialogUtils.showMaterialProgressDialog(progressDialog, "",
        getResources().getString(R.string.please_wait), activity.getResources());

    if (mPaymentRequestHelper != null) {
      mPaymentRequestHelper.getBankCodes(requestResponse.getNetBankingGateway(),
          requestResponse.getOrderId())
          .subscribe(new SingleObserver<NetBankingBankOptionsResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
              // Stored so that onDestroyView can dispose it.
              bankCodesDisposable = disposable;
            }

            @Override
            public void onSuccess(NetBankingBankOptionsResponse response) {
              DialogUtils.dismissProgressDialog(progressDialog);

              if (response != null) {
                if ("success".equalsIgnoreCase(
                    response.apiStatus)) {
                  // Cached so that a later onActivityCreated or retry reuses the list instead of
                  // fetching again.
                  popularBanks = response.getPopularBankNameCodes();
                  // The listener is the host activity, which also receives the list.
                  listener.onFetchPopularBanks(
                      response.getPopularBankNameCodes());
                  adapter.setBankOptions(popularBanks);
                  adapter.notifyDataSetChanged();
                  updateViewState(false, false);
                } else {
                  updateViewState(true, false);
                }
              }
            }

            @Override
            public void onError(Throwable e) {
              DialogUtils.dismissProgressDialog(progressDialog);
              updateViewState(true, false);
            }
          });
    }
  }

  @Override
  public final void dismissProgressDialog() {
    // Dismisses only while the dialog is showing. It is reached from the 5-second timer posted in
    // initData, from onDestroyView and from returnRequest.
    if (progressDialog.isShowing()) {
      DialogUtils.dismissProgressDialog(progressDialog);
    }
  }

  @Override
  public final void displaySnackBar(String errorMessage) {
    DialogUtils.dismissProgressDialog(progressDialog);
    String message = TextUtils.isEmpty(errorMessage)
        ? getString(R.string.payments_something_went_wrong) : errorMessage;

    SnackbarBuilder snackbarBuilder = new SnackbarBuilder(activity);
    snackbarBuilder.messageText = message;
    snackbarBuilder.state = SnackbarBuilder.ERROR;
    snackbarBuilder.show(recyclerView);
  }

  /**
   * Returns early until onViewCreated has bound the views. isNoInternet matters only when isError
   * is true. The non-error branch never re-enables the pay button, which stays under
   * onBankSelected's control.
   */
  public final void updateViewState(boolean isError, boolean isNoInternet) {
    if (errorLayout == null || recyclerView == null || payButton == null) {
      return;
    }

    if (isError) {
      if (isNoInternet) {
        Drawable drawable = AppCompatDrawableManager.get()
            .getDrawable(activity, R.drawable.ic_no_internet);
        if (drawable != null) {
          errorImage.setImageDrawable(drawable);
        }

        errorText.setText(getString(R.string.payments_no_internet));
        if (adapter != null) {
          adapter.deselectSelectedItem();  //deselected selected item, in case of no internet
        }
      } else {
        Drawable drawable = AppCompatDrawableManager.get()
            .getDrawable(activity, R.drawable.ic_sorry);
        if (drawable != null) {
          errorImage.setImageDrawable(drawable);
        }

        errorText.setText(getString(R.string.payments_something_went_wrong));
      }
      errorLayout.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      // The button stays disabled until onBankSelected receives a non-null bank.
      payButton.setEnabled(false);
    } else {
      errorLayout.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final Boolean getIsSaveCard() {
    // Net banking never offers to save a card.
    return false;
  }

  public final void initData() {
    if (requestBundle != null) {
      // A missing key yields null here, and false or 0.0 for the two reads that follow.
      this.requestResponse = requestBundle.getParcelable("bundle_request_response");
      this.responseObject = requestBundle.getParcelable("bundle_request_details");
      this.creditsAvailable =
          requestBundle.getBoolean("credits_available", false);
      this.payableAmount =
          requestBundle.getDouble("final_payable_amount", 0.0);
      // Null when absent, which makes onActivityCreated fetch the list.
      this.popularBanks = requestBundle.getParcelableArrayList("popular_banks_key");

      // The Dortarix SDK is set up for this request before any payment can reach openDortarixView.
      if (dortarixHelper != null) {
        dortarixHelper.initialiseDortarixSDK(activity, requestResponse);
        // The dialog is hidden by a main-thread timer 5000 ms later rather than by a callback from
        // the SDK.
        progressDialog.show();
        Handler dortarixHandler = new Handler(Looper.getMainLooper());
        dortarixHandler.postDelayed(this::dismissProgressDialog,
            5000L);
      }
    }

    // Runs whether or not a bundle is present.
    KeyboardUtils.hideSoftKeyboard(activity);
  }

  /**
   * Runs after onViewCreated, so recyclerView is already bound when present.
   */
  @Override
  public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    if (recyclerView != null) {
      if (adapter == null) {
        // Created once per fragment instance. A rebuilt view reuses the existing adapter.
        adapter = new NetBankingOptionsAdapter(this, NetBankingOptionsFragment.this);
      }

      recyclerView.setLayoutManager(new LinearLayoutManager(activity));
      recyclerView.setAdapter(adapter);

      adapter.setBankOptions(popularBanks);
      adapter.notifyDataSetChanged();

      if (requestBundle != null) {
        // Restores a bank chosen from search. The value is null when the key is absent.
        adapter.updateSelectedBankFromSearch(
            (BankNameCode) requestBundle.getParcelable("selected_bank_key"));
      }

      if (popularBanks == null) {
        loadBankCodes();
      } else {
        updateViewState(false, false);
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = getActivity();
    // The host must be a NetBankingActivity, or this cast throws ClassCastException.
    dortarixHelper = ((NetBankingActivity) requireActivity()).dortarixHelper;
    listener = (NetBankingOptionsFragmentInteractionListener) activity;

    progressDialog = new MaterialProgressDialog(activity);

    // A first creation uses the arguments. A recreation uses the bundle saved under
    // out_bundle_req_details, so edits such as a removed selected_bank_key carry over.
    if (savedInstanceState == null) {
      requestBundle = getArguments();
    } else {
      requestBundle = savedInstanceState.getBundle("out_bundle_req_details");
    }
    initData();
  }

  @Override
  public final void onBankSelected(BankNameCode bankNameCode, int position) {
    selectedBank = bankNameCode;
    if (payButton != null) {
      if (bankNameCode == null) {
        payButton.setEnabled(false);
      } else {
        payButton.setEnabled(true);

        if (position != -1) {
          // recyclerView is bound in onViewCreated together with payButton.
          recyclerView.scrollToPosition(position);
        }
      }
    }
    if (adapter != null) {
      if (adapter.isPopularBankSelected()) {
        if (requestBundle != null && requestBundle.containsKey("selected_bank_key")) {
          requestBundle.remove("selected_bank_key");
        }
      }
    }
  }

  @Override
  public final void onClick(View view) {
    int id = view.getId();

    if (id == R.id.et_search) {
      listener.onSearchFieldClick();
    } else if (id == R.id.btn_retry) {
      // Retry fetches again only when nothing is cached. Otherwise it just shows the list.
      if (popularBanks == null) {
        loadBankCodes();
      } else {
        updateViewState(false, false);
      }
    } else if (id == R.id.make_payment_button) {
      // A new helper is built on each tap and kept in the field so that onStop can dispose its
      // subscriptions.
      paymentsHelper = new PaymentsHelper(activity, payableAmount, requestResponse, responseObject,
          creditsAvailable, false, "net_banking", mPaymentRequestHelper);
      DialogUtils.showMaterialProgressDialog(progressDialog, "",
          getResources().getString(R.string.please_wait),
          activity.getResources());

      // Without credits it goes straight to the gateway. With credits, applyCredits runs first.
      // Both pass the selected bank and this fragment as the callback.
      if (!creditsAvailable) {

        paymentsHelper.initiateWebView(null, null, selectedBank, null, null,
            requestResponse.getNetBankingGateway(), null, this);
      } else {
        paymentsHelper.applyCredits(null, null, selectedBank, null, null,
            requestResponse.getNetBankingGateway(), null, this);
      }
    }
  }

  @Override
  public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_net_banking_options, container,
        false);
    return rootView;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the current requestBundle, including any edits, rather than the original arguments.
    outState.putBundle("out_bundle_req_details", requestBundle);
  }

  @Override
  public final void onStop() {
    super.onStop();

    // The helper exists only after a pay tap.
    if (paymentsHelper != null) {
      paymentsHelper.disposeSubscriptions();
    }
  }

  @Override
  public final void onDestroyView() {
    // The dialog is dismissed here only when a fetch was still in progress.
    if (bankCodesDisposable != null && !bankCodesDisposable.isDisposed()) {
      bankCodesDisposable.dispose();
      dismissProgressDialog();
    }
    super.onDestroyView();
  }

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    recyclerView = view.findViewById(R.id.rv_bank_options);

    payButton = view.findViewById(R.id.make_payment_button);
    String payText = getString(R.string.payments_pay_with_price);
    // Example: with payableAmount 0.0 and a payload amount of "499.00", the label is formatted
    // with 499.0.
    payButton.setText(String.format(payText, payableAmount > 0.0 ? payableAmount
        : Double.parseDouble(requestResponse.payload.amount)));
    payButton.setOnClickListener(this);

    errorLayout = view.findViewById(R.id.ll_error);
    // The error image, text and retry button are looked up inside errorLayout.
    errorImage = errorLayout.findViewById(R.id.iv_error);
    errorText = errorLayout.findViewById(R.id.tv_error);

    Button btnRetry = errorLayout.findViewById(R.id.btn_retry);
    btnRetry.setOnClickListener(this);
  }

  /**
   * Builds the Dortarix payload from the selected bank's code, the gateway HTML, emis and
   * paymentInfo. It then hands the payload to DortarixHelper with success, error and progress
   * callbacks that wrap this fragment.
   */
  @Override
  public final void openDortarixView(String orderToken, String orderId, String gatewayHtml,
      String cardType, String paymentInfo, ArrayList<String> emis, UpiIntentType type,
      @Nullable String summary) {

    FragmentActivity activity = getActivity();

    JSONObject payload = dortarixHelper.getNetbankingPayload(selectedBank.bankCode,
        gatewayHtml, emis, paymentInfo);

    dortarixHelper.process(activity, DortarixHelper.REQUEST_CODE_DORTARIX, payload,
        new NetBankingSuccessCallback(this), new NetBankingErrorCallback(this),
        requestResponse, new ProgressVisibilityCallback(this));
  }

  @Override
  public final void openWebView(GatewayRequest request, Bundle bundle) {
    // The web view receives the payload amount and the gateway web signature.
    PaymentUtils.openWebView(activity, request, bundle, requestResponse.payload.amount,
        requestResponse.payload.pg.webSignature, null);
  }

  @Override
  public final void returnRequest(PaymentWebResponse webResponse) {
    // Tracks the payment under the credits label, then finishes the activity with RESULT_OK and
    // the response in the gateway_response extra.
    dismissProgressDialog();

    PaymentsAnalytics.trackPaymentSuccessful("Priridex Credits", requestResponse.payload.amount, null,
        null);

    Intent intent = new Intent();
    intent.putExtra("gateway_response", webResponse);
    activity.setResult(Activity.RESULT_OK, intent);

    activity.finish();
  }

  @Override
  public final void sendError(PaymentWebResponse webResponse) {
    Intent intent = new Intent();
    intent.putExtra("gateway_response", webResponse);

    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  /**
   * Implemented by the host activity, which receives search clicks and the fetched popular banks.
   */
  public interface NetBankingOptionsFragmentInteractionListener {

    void onSearchFieldClick();

    void onFetchPopularBanks(ArrayList<BankNameCode> banks);
  }
}
