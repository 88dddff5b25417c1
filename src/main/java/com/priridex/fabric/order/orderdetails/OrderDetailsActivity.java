/*
 * Hosts the summary and detail fragments for one order and acts as their shared listener, holding
 * the order id, status, delivery timings, call number, cancel reasons and the latest order
 * modification. fetchOrder sends the id to FabricService, and GetOrderResultReceiver stores the
 * returned modification and refreshes whichever order fragment is present. Cancelling runs as a
 * chain: confirmCancelOrder shows a confirmation, its positive button calls requestCancelOrder,
 * CancelOrderResultReceiver then finishes or shows the cancel-reason dialog, and
 * submitCancelReason sends the chosen reason and closes the screen. The id, status, timings, call
 * number, cancel reasons and loading flag survive recreation through the saved-state bundle.
 */
package com.priridex.fabric.order.orderdetails;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.entity.pharma.OrderModification;
import com.priridex.fabric.entity.pharma.Orders;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.order.OrderDeeplinkHelper;
import com.priridex.fabric.order.common.BaseActivity;
import com.priridex.fabric.order.common.OrderAnalytics;
import com.priridex.fabric.order.flow.OrderFlowFragment;
import com.priridex.fabric.order.flow.OrderStepFragment;
import com.priridex.fabric.order.others.CancelReasonDialogFragment;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.dialog.ConfirmDialogFragment;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener,
        OrderFlowFragment.OrderFlowListener, CancelReasonDialogFragment.CancelReasonListener {

    /**
     * True while a fetch shown with a progress dialog is pending; GetOrderResultReceiver uses it
     * to decide whether to hide progress and report errors, and clears it after each result.
     */
    private boolean loadingOrder;
    private boolean orderLocked;
    private int orderId;
    private String deliveryTimings;
    private String callNumber;
    private String orderStatus;
    private String cancelReason;
    /**
     * Reasons split from a caret-delimited string, plus a trailing custom option; null until
     * setCancelReasons gets a non-empty string.
     */
    private ArrayList<String> cancelReasons;
    private View toolbarRightEnd;
    private MaterialProgressDialog progressDialog;
    /**
     * Only one confirmation is kept; showing a new one dismisses the previous one first.
     */
    private ConfirmDialogFragment confirmationDialog;
    private OrderModification orderModification;
    private String pendingNote;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // onBackPressed can throw IllegalStateException when fragment state is already
                // saved; it is logged and super still handles the item.
                try {
                    onBackPressed();
                } catch (IllegalStateException e) {
                    AppUtils.logError(e.toString());
                }
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        toolbarRightEnd = findViewById(R.id.layout_toolbar_right_end);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        // On a fresh launch the id comes from the intent and the summary fragment is added with
        // all intent extras. On recreation the fields come back from the keys written in
        // onSaveInstanceState, and the fragment manager restores the fragments.
        if (savedInstanceState == null) {
            orderId = getIntent().getIntExtra("orderid", -1);
            OrderSummaryFragment.show(getSupportFragmentManager(), getIntent().getExtras());
        } else {
            deliveryTimings = savedInstanceState.getString("delivery_timings_string");
            callNumber = savedInstanceState.getString("call_number");
            orderStatus = savedInstanceState.getString("order_status");
            orderId = savedInstanceState.getInt("orderid", -1);
            cancelReason = savedInstanceState.getString("cancel_order_reason");
            cancelReasons = savedInstanceState.getStringArrayList("cancel_order_reason_list");
            loadingOrder = savedInstanceState.getBoolean("loading_order", false);
        }
        // With no valid id from either source the screen closes; -1 is the default both lookups
        // use.
        if (orderId == -1) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate.
        outState.putString("cancel_order_reason", cancelReason);
        outState.putStringArrayList("cancel_order_reason_list", cancelReasons);
        outState.putString("delivery_timings_string", deliveryTimings);
        outState.putString("call_number", callNumber);
        outState.putString("order_status", orderStatus);
        outState.putInt("orderid", orderId);
        outState.putBoolean("loading_order", loadingOrder);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showOrderDetails() {
        OrderDetailsFragment.show(getSupportFragmentManager());
    }

    @Override
    public void openOrderStep() {
        OrderStepFragment.show(getSupportFragmentManager(), true);
    }

    @Override
    public void confirmCancelOrder() {
        if(AppUtils.isNetworkAvailable(this)) {
            showConfirmation(getString(R.string.cancel_delivery_msg),
                    getString(R.string.yes_caps), getString(R.string.no_caps), 2);
        } else {
            showConfirmation(getString(R.string.no_internet_msg),
                    getString(R.string.okay_caps),null, 1);
        }
    }

    @Override
    public void uploadPrescription() {
        OrderDeeplinkHelper.openUpload(this,orderId);
    }

    @Override
    public int getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderStatus() {
        return orderStatus;
    }

    @Override
    public void setDeliveryTimings(String timings) {
        deliveryTimings = timings;
    }

    @Override
    public String getDeliveryTimings() {
        return deliveryTimings;
    }

    @Override
    public boolean isOrderLocked() {
        return orderLocked;
    }

    @Override
    public void setOrderStatus(String status) {
        orderStatus = status;
    }

    @Override
    protected void onPause() {
        CancelReasonDialogFragment.hide(getSupportFragmentManager());
        // Both dialogs are dismissed on pause, so a pending cancel confirmation or reason choice
        // has to be started again after returning.
        if (confirmationDialog != null) {
            confirmationDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void setCancelReasons(String delimitedReasons) {
        parseCancelReasons(delimitedReasons);
    }

    @Override
    public void setCallNumber(String number) {
        callNumber = number;
    }

    @Override
    public void setCallButtonVisible(boolean visible) {
        // The click listener is attached only while the button is visible, so a hidden button
        // cannot reach onClick.
        if (visible) {
            toolbarRightEnd.setVisibility(View.VISIBLE);
            toolbarRightEnd.setOnClickListener(this);
        } else {
            toolbarRightEnd.setVisibility(View.GONE);
            toolbarRightEnd.setOnClickListener(null);
        }
    }

    @Override
    public void showMessage(String message) {
        OrderAnalytics.showActivityMessage(message, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_toolbar_right_end) {
            if(OrderAnalytics.canMakeCalls(this)) {
                if (!TextUtils.isEmpty(callNumber)) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself; an empty or missing number shows an error instead.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNumber)));
                } else {
                    showMessage(getString(R.string.something_broke));
                }
            } else {
                showMessage(getString(R.string.no_call_feature));
            }
        }
    }

    @Override
    public void setCancelReason(String reason) {
        cancelReason = reason;
    }

    @Override
    public void submitCancelReason() {
        if (AppUtils.isActivityAlive(this)) {
            // While online the screen closes after this even if no reason was chosen; the request
            // is sent only for a non-empty reason. Offline it stays open with a message so the
            // user can try again.
            if(AppUtils.isNetworkAvailable(this)) {
                if (!TextUtils.isEmpty(cancelReason)) {
                    FabricService.submitCancelReason(this, String.valueOf(getOrderId()), cancelReason);
                }
                finish();
            } else {
                showMessage(getString(R.string.check_internet));
            }
        }
    }

    @Override
    public void showProgress(String message) {
        if (AppUtils.isActivityAlive(this)) {
            // A new dialog is built only when none is showing, so repeated calls keep the first
            // message instead of stacking dialogs.
            if(progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new MaterialProgressDialog(this);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(false);
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideProgress() {
        if (AppUtils.isActivityAlive(this)) {
            if (progressDialog != null && progressDialog.isShowing()) {
                // dismiss() can throw IllegalArgumentException when the dialog's window is already
                // detached; the reference is then dropped so showProgress builds a new dialog.
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    progressDialog = null;
                }
            }
        }
    }

    @Override
    public void fetchOrder() {
        // Each call creates its own receiver, and the id is sent as a string. Offline only a
        // message appears and no result arrives, so loadingOrder keeps its value.
        if(AppUtils.isNetworkAvailable(this)) {
            Bundle bundle = new Bundle();
            GetOrderResultReceiver getOrderResultReceiver = new GetOrderResultReceiver(new Handler());
            bundle.putString("orderid", String.valueOf(getOrderId()));
            bundle.putParcelable("get_order_result_receiver", getOrderResultReceiver);
            FabricService.fetchOrder(this, bundle);
        } else {
            showMessage(getString(R.string.check_internet));
        }
    }

    @Override
    public void showNoInternetDialog(boolean retryable) {
        // Type 0 has no follow-up action, so the button only dismisses the dialog; retryable does
        // not change this.
        showConfirmation(getString(R.string.no_internet_msg),
                getString(R.string.okay_caps),
                null, 0);
    }

    /**
     * Shows a confirmation dialog; type 2 cancels the order when the positive button (663) is pressed.
     */
    private void showConfirmation(String message, String positiveText, String negativeText, final int type) {
        // Any earlier dialog is dismissed with state loss allowed, and any progress dialog is
        // hidden, before the new one is built. Types 0 and 1 are one-button notices whose button
        // only dismisses.
        if (AppUtils.isActivityAlive(this)) {
            if(confirmationDialog != null) {
                confirmationDialog.dismissAllowingStateLoss();
            }
            hideProgress();
            ConfirmDialogFragment.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogFragment.ConfirmDialogBuilder();
            confirmDialogBuilder.setMessage(message)
                    .setPositiveText(positiveText)
                    .setListener(new ConfirmDialogFragment.ConfirmDialogListener() {
                        @Override
                        public void onButtonClick(int buttonType, ConfirmDialogFragment fragment) {
                            // Dismisses through the field, which points at this dialog because
                            // each new dialog replaces the old one.
                            confirmationDialog.dismiss();
                            if (buttonType == 663) {
                                if (type == 2) {
                                    requestCancelOrder();
                                }
                            }
                        }
                    })
                    .setNegativeText(negativeText)
                    .setCancelable(false);
            confirmationDialog = confirmDialogBuilder.build();
            confirmationDialog.show(getSupportFragmentManager(), "ConfirmationDialogFragment");
        }
    }

    @Override
    public void setLoadingOrder(boolean loading) {
        loadingOrder = loading;
    }

    @Override
    public OrderModification getOrderModification() {
        return orderModification;
    }

    @Override
    public void setPendingNote(String note) {
        pendingNote = note;
    }

    private void parseCancelReasons(String delimeterSeparatedCancelReasons) {
        // Splits on ^, escaped because split takes a regex and ^ is an anchor there. "Late^Wrong
        // item" gives [Late, Wrong item], and the custom-reason text is appended as a third entry.
        // Null or empty input leaves the previous list unchanged.
        if(!TextUtils.isEmpty(delimeterSeparatedCancelReasons)) {
            cancelReasons = new ArrayList<>(Arrays.asList(delimeterSeparatedCancelReasons.split("\\^")));
            cancelReasons.add(getResources().getString(R.string.custom_cancel_reason_message));
        }
    }

    /**
     * Records the cancel event, shows a non-cancelable progress dialog and hands the id and a
     * fresh CancelOrderResultReceiver to the service. Offline it shows the type 1 notice instead.
     */
    private void requestCancelOrder() {
        if(AppUtils.isNetworkAvailable(this)) {
            AppUtils.trackEvent(this, "Pharma_cancel");
            showProgress(getString(R.string.cancel_order));

            Bundle bundle = new Bundle();
            CancelOrderResultReceiver cancelOrderResultReceiver = new CancelOrderResultReceiver(new Handler());
            bundle.putString("orderid", String.valueOf(getOrderId()));
            bundle.putParcelable("cancel_order_result_receiver", cancelOrderResultReceiver);
            FabricService.cancelOrder(this, bundle);
        } else {
            showConfirmation(getString(R.string.no_internet_msg),
                    getString(R.string.okay_caps),
                    null,1);
        }
    }

    private void refreshOrderFragments() {
        // Only one fragment is refreshed: the summary if present, otherwise the details fragment
        // if there is one.
        OrderSummaryFragment orderSummaryFragment = (OrderSummaryFragment)
                getSupportFragmentManager().findFragmentByTag("OrderSummaryFragment");
        if (orderSummaryFragment != null) {
            orderSummaryFragment.refresh();
        } else {
            OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment)
                    getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment");
            if (orderDetailsFragment != null) {
                orderDetailsFragment.refresh();
            }
        }
    }

    @SuppressLint("ParcelCreator")
    private class GetOrderResultReceiver extends ResultReceiver {

        public GetOrderResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (AppUtils.isActivityAlive(OrderDetailsActivity.this)) {
                // Progress is hidden only when this fetch was tracked as loading.
                if(loadingOrder) {
                    hideProgress();
                }
                // Result 768 with a bundle stores the modification from the parcelled order and
                // refreshes the present fragment; a missing parcel changes nothing.
                if(resultCode == 768 &&
                        null != resultData) {
                    Orders.Order parcelOrder = resultData.getParcelable("parcel_order");
                    if(parcelOrder != null) {
                        orderModification = parcelOrder.getOrderModification();
                        refreshOrderFragments();
                    }
                }
                // Errors are shown only for tracked loads, using the bundle's error_message or a
                // generic text when it is absent or empty, and only when the summary fragment is
                // present.
                if(resultCode != 768 && loadingOrder) {
                    String bundleErrorMessage = null;
                    if(resultData != null) {
                       bundleErrorMessage =
                               resultData.getString("error_message");
                    }
                    final String errorMessage = TextUtils.isEmpty(bundleErrorMessage) ?
                            getString(R.string.something_went_wrong) : bundleErrorMessage;
                    OrderSummaryFragment orderSummaryFragment = (OrderSummaryFragment)
                            getSupportFragmentManager().findFragmentByTag("OrderSummaryFragment");
                    if(orderSummaryFragment != null) {
                        orderSummaryFragment.showError(errorMessage);
                    }
                }
                // Cleared after every result that arrives while the activity is alive.
                loadingOrder = false;
            }
        }
    }

    @SuppressLint("ParcelCreator")
    private class CancelOrderResultReceiver extends ResultReceiver {

        public CancelOrderResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (AppUtils.isActivityAlive(OrderDetailsActivity.this)) {
                hideProgress();
                // Code 989 closes the screen when there are no reasons to offer; otherwise it asks
                // for a reason, which submitCancelReason later sends. Code 990 shows an error and
                // keeps the screen open; other codes only hide progress.
                if(resultCode == 989) {
                    if (cancelReasons == null || cancelReasons.isEmpty()) {
                        finish();
                    } else {
                        CancelReasonDialogFragment.show(getSupportFragmentManager(), cancelReasons);
                    }
                } else if(resultCode == 990) {
                    showMessage(getString(R.string.error_cancel_order));
                }
            }

        }
    }
}
