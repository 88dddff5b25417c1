/*
 * Lets the user search all banks by name and pick one, reporting the choice to the host activity.
 * onCreate sets up the context, adapter, progress dialog and listener, and restores the arguments
 * from the fragment arguments or from saved out_args. onViewCreated binds the views, shows the
 * keyboard and filters the adapter as the user types. It takes the bank list from all_banks_key
 * when present and otherwise fetches it, passing the fetched list to the host through
 * onAllBankFetch. Tapping a result hides the keyboard and sends that bank to the host.
 */
package com.priridex.payments.netbanking;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatDrawableManager;

import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.payments.R;
import com.priridex.payments.adapter.SearchBanksAdapter;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.model.BankNameCode;
import com.priridex.payments.model.NetBankingBankOptionsResponse;
import com.priridex.payments.model.PaymentRequestResponse;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class SearchBankFragment extends SearchBankFragmentBase implements View.OnClickListener {

  public static final String TAG = "SearchBankFragment";

  /**
   * Filled by Hilt through the members injector before loadBankCodes can use it.
   */
  @Inject public PaymentRepository paymentRepository;
  public Context context;

  /**
   * Comes from the fragment arguments or from the saved out_args bundle, and is saved back in
   * onSaveInstanceState.
   */
  public Bundle arguments;

  public SearchBanksAdapter adapter;
  public EditText searchEditText;
  public ListView listView;

  public PaymentRequestResponse requestResponse;
  public View rootView;

  public View errorLayout;
  public View searchContainer;
  public ImageView errorImage;
  public TextView errorText;
  public View retryButton;

  public MaterialProgressDialog progressDialog;
  public SearchBankFragmentInteractionListener listener;
  /**
   * Kept so that onDestroyView can cancel a fetch that is still running.
   */
  private Disposable bankCodesDisposable;

  public static SearchBankFragment newInstance(Bundle arguments) {
    SearchBankFragment fragment = new SearchBankFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * With no connection it shows the no-internet error and sends no request. Otherwise it fetches
   * bank codes for the order's net-banking gateway and order id. An apiStatus of "success",
   * matched ignoring case, fills the adapter, hands the list to the host and shows the search
   * views. Other statuses or errors show the generic error. A null response only dismisses the
   * dialog.
   */
  public final void loadBankCodes() {
    if (!DeviceUtils.isNetConnected(context)) {
      updateViewState(true, true);
      return;
    }

    DialogUtils.showMaterialProgressDialog(progressDialog, "",
        getResources().getString(R.string.please_wait), context.getResources());

    paymentRepository.getBankCodes(requestResponse.getNetBankingGateway(),
        requestResponse.getOrderId())
        .subscribe(new SingleObserver<NetBankingBankOptionsResponse>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            bankCodesDisposable = disposable;
          }

          @Override
          public void onSuccess(NetBankingBankOptionsResponse response) {
            DialogUtils.dismissProgressDialog(progressDialog);

            if (response != null) {
              if ("success".equalsIgnoreCase(
                  response.apiStatus)) {
                adapter.setBankList(response.payload);
                // The host receives the full list alongside the adapter.
                listener.onAllBankFetch((ArrayList<BankNameCode>) response.payload);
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

  /**
   * Returns early until onViewCreated has bound the containers. An error hides the search
   * container and shows the error layout, choosing the image and text by isNoInternet.
   */
  public final void updateViewState(boolean isError, boolean isNoInternet) {

    if (searchContainer == null || errorLayout == null) {
      return;
    }

    if (isError) {
      if (isNoInternet) {
        Drawable drawable = AppCompatDrawableManager.get()
            .getDrawable(context, R.drawable.ic_no_internet);
        if (drawable != null) {
          errorImage.setImageDrawable(drawable);
        }

        errorText.setText(getString(R.string.payments_no_internet));
      } else {
        Drawable drawable = AppCompatDrawableManager.get()
            .getDrawable(context, R.drawable.ic_sorry);
        if (drawable != null) {
          errorImage.setImageDrawable(drawable);
        }

        errorText.setText(getString(R.string.payments_something_went_wrong));
      }
      searchContainer.setVisibility(View.GONE);
      errorLayout.setVisibility(View.VISIBLE);
    } else {
      searchContainer.setVisibility(View.VISIBLE);
      errorLayout.setVisibility(View.GONE);
    }
  }

  public final void initData() {
    if (arguments != null) {
      requestResponse = arguments.getParcelable("bundle_request_response");
    }
  }

  @Override
  public final void onClick(View view) {
    // Retry always fetches again.
    if (view.getId() == R.id.btn_retry) {
      loadBankCodes();
    }
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
    adapter = new SearchBanksAdapter(context);
    progressDialog = new MaterialProgressDialog(context);
    // The host activity must implement the interaction interface, or this cast throws
    // ClassCastException.
    listener = (SearchBankFragmentInteractionListener) getActivity();

    if (savedInstanceState == null) {
      arguments = getArguments();
    } else {
      arguments = savedInstanceState.getBundle("out_args");
    }

    initData();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_search_bank, container, false);
    return rootView;
  }

  @Override
  public final void onDestroyView() {
    if (bankCodesDisposable != null) {
      bankCodesDisposable.dispose();
      DialogUtils.dismissProgressDialog(progressDialog);
    }
    super.onDestroyView();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBundle("out_args", arguments);
  }

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    searchEditText = view.findViewById(R.id.et_search);
    listView = view.findViewById(R.id.lv_search_result);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KeyboardUtils.hideSoftKeyboard(getActivity());
        // The position comes from the filtered list shown, and the adapter resolves it to a bank.
        BankNameCode bank = adapter.getItem(position);
        listener.onBankSelected(bank);
      }
    });

    errorLayout = view.findViewById(R.id.ll_error);
    errorImage = errorLayout.findViewById(R.id.iv_error);
    errorText = errorLayout.findViewById(R.id.tv_error);

    searchContainer = view.findViewById(R.id.cv_search_container);

    retryButton = errorLayout.findViewById(R.id.btn_retry);
    retryButton.setOnClickListener(this);

    // Opens the keyboard on the search field as soon as the view exists.
    KeyboardUtils.showSoftKeyboard(getActivity(), searchEditText);

    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering starts at two characters. For example, "S" clears the adapter and hides the
        // list, while "SB" shows the list filtered by "SB".
        if (s.length() >= 2) {
          listView.setVisibility(View.VISIBLE);
          adapter.getFilter().filter(s);
        } else {
          adapter.clear();
          listView.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });

    // A list passed in under all_banks_key avoids a network fetch. Otherwise the fragment fetches
    // the list itself.
    if (arguments == null || !arguments.containsKey("all_banks_key")) {
      loadBankCodes();
    } else {
      adapter.setBankList(arguments.getParcelableArrayList("all_banks_key"));
    }
  }

  public interface SearchBankFragmentInteractionListener {

    void onBankSelected(BankNameCode bankNameCode);

    void onAllBankFetch(ArrayList<BankNameCode> banks);
  }
}
