/*
 * Screen that shows the outcome of placing an order. It builds or reuses a PlaceOrderPresenter,
 * forwards resume, click, back and state-saving events to it, and carries out the presenter's view
 * calls by switching MultiStateView states and starting other screens. A launch needs an
 * Orders.Order under "parcel_order"; without one the activity finishes at once. The presenter is
 * kept in a StateKeeper, and when one is already stored under the activity key it is rebound
 * instead of creating a new one.
 */
package com.priridex.fabric.module.order.orderresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.ui.widgets.MultiStateView;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.StateKeeper;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.data.PlaceOrderHelper;
import com.priridex.fabric.module.order.delivery.SplitOrderActivity;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;
import com.priridex.order.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Activity which displays the order placed/failed status to the user based on API result; after a
 * failure, clicking the back button goes to the PaymentDetails screen.
 */
@AndroidEntryPoint
public class PlaceOrderActivity extends PlaceOrderBaseActivity implements PlaceOrderContract.View,
        View.OnClickListener {


    /**
     * Index of the MultiStateView state holding the success image; the success and deferred views
     * switch to it by the literal 0.
     */
    public static final int STATE_NONE = 0;
    public final StateKeeper stateKeeper =
            new StateKeeper(getSupportFragmentManager(), "PlaceOrderActivity");
    @Inject
    public DeviceServiceManager mDeviceServiceManager;
    @Inject
    public RxUploadStateRetentionHelper mRxUploadStateRetentionHelper;
    @Inject
    public OrderRequestHelper mOrderRequestHelper;
    @Inject
    public PlaceOrderHelper mPlaceOrderHelper;
    @Inject
    public AbandonedSearchManager abandonedSearchManager;
    @Inject
    public PlaceOrderHelper placeOrderHelper;
    public ImageView resultImage;
    public MultiStateView multiStateView;
    public View retryButton;
    public TextView errorText;
    public TextView titleText;
    public TextView descriptionText;
    public PlaceOrderPresenter presenter;
    public ImageView failureImage;

    /**
     * Builds the launch intent; onCreate reads the order back from "parcel_order" and the deferred
     * flag from "extra_deferred_order", which defaults to false.
     */
    public static void start(@NonNull Context context, @NonNull Orders.Order order,
                             boolean isDeferredOrder) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra("parcel_order", order);
        intent.putExtra("extra_deferred_order", isDeferredOrder);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);

        placeOrderHelper.clear();

        // Reuses the presenter already held by the StateKeeper and rebinds it to this view, so its
        // hasError and orderPlaceCalled flags carry over.
        if (stateKeeper.didBegin() && stateKeeper.hasKey("PlaceOrderActivity")) {
            presenter = (PlaceOrderPresenter) stateKeeper.get("PlaceOrderActivity");
            presenter.bindView(this);
        } else {
            Orders.Order order = null;
            if (getIntent().getExtras() != null)
                order = getIntent().getExtras().getParcelable("parcel_order");
            if (order != null) {
                boolean isDeferredOrder =
                        getIntent().getBooleanExtra("extra_deferred_order", false);
                presenter = new PlaceOrderPresenter(this, order, isDeferredOrder,
                        mDeviceServiceManager, mOrderRequestHelper, mPlaceOrderHelper);
                stateKeeper.put("PlaceOrderActivity", presenter);
            } else {
                // With no order there is nothing to place; finishing in onCreate means onResume
                // never runs, and onDestroy copes with the null presenter.
                finish();
            }
        }

        multiStateView = findViewById(R.id.multiStateView);
        retryButton = findViewById(R.id.retry_button);
        // Both lookups use R.id.result_image but search inside different state views, state 0 and
        // state 1, so they return two separate images.
        resultImage = multiStateView.getView(STATE_NONE).findViewById(R.id.result_image);
        failureImage = multiStateView.getView(1).findViewById(R.id.result_image);
        errorText = findViewById(R.id.error_text);
        titleText = findViewById(R.id.title_text);
        descriptionText = findViewById(R.id.description_text);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == retryButton.getId()) {
            presenter.retry();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // start() runs on every resume; while orderPlaceCalled is set the presenter only shows the
        // placing state instead of sending the order again.
        presenter.start();
    }

    @Override
    public final void onBackPressed() {
        // Does not call super, so back does nothing unless the presenter navigates after a
        // failure.
        presenter.onBackPressed();
    }

    @Override
    public final boolean isActive() {
        return !isFinishing();
    }

    @Override
    public final void showOrderSuccessView() {
        multiStateView.setViewState(0);
        resultImage.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.image_order_success));
        titleText.setText(R.string.order_placed_msg);
    }

    @Override
    public final void showDeferredOrderView() {
        multiStateView.setViewState(0);
        resultImage.setImageResource(R.drawable.image_deferred_order);
        titleText.setText(R.string.deferred_order_placed);
        descriptionText.setVisibility(View.VISIBLE);
        descriptionText.setText(R.string.deferred_order_msg);
    }

    @Override
    public final void showPlacingOrderView() {
        // State 3 is the placing state; failure uses state 1 and results use state 0.
        multiStateView.setViewState(3);
    }

    @Override
    public final void goToSplitScreen(Orders.Order order) {
        SplitOrderActivity.Companion.startWithClearTop(this, order);
    }

    @Override
    public final void goToPaymentSummary() {
        PaymentDetailsActivity.startWithClearTop(this);
        finish();
    }

    @Override
    public final void failedOrderView(int errorType, @Nullable String name) {
        // The retry listener is attached only once a failure is shown.
        retryButton.setOnClickListener(this);
        retryButton.setVisibility(View.VISIBLE);
        failureImage.setImageResource(R.drawable.image_order_failure);
        multiStateView.setViewState(1);
        // Example: ERROR_SOMETHING_WRONG with a null or empty message shows something_broke_msg,
        // while a non-empty message is shown as given; any other type leaves the earlier error
        // text.
        if (errorType == ERROR_NO_INTERNET) {
            errorText.setText(R.string.no_internet_cap);
        } else if (errorType == ERROR_SOMETHING_WRONG) {
            if (TextUtils.isEmpty(name))
                errorText.setText(R.string.something_broke_msg);
            else
                errorText.setText(name);
        }
    }

    @Override
    public final void goToOrderTrack(@Nullable Orders list, String orderUUid, boolean isOnlinePayment) {
        // The no-argument Handler posts to the calling thread's looper, here the main thread, and
        // the navigation runnable runs 2500 ms after the result view was set.
        new Handler().postDelayed(new OrderTrackNavigation(this, orderUUid, isOnlinePayment), 2500);
    }

    @Override
    public final void goToMyOrders(Orders list, boolean isOnlinePayment) {
        new Handler().postDelayed(new OrderPlacedNavigation(this, isOnlinePayment, list), 2500);
    }

    @Override
    public final void onDestroy() {
        // presenter is null when onCreate finished for lack of an order; unbinding makes later
        // order results skip all view updates.
        if (presenter != null) {
            presenter.unBindView();
        }
        super.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onStart and before onResume, so the restored flags are in place when start()
        // is called.
        presenter.restoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the presenter's error and request-in-flight flags alongside the activity state.
        presenter.saveInstanceState(outState);
    }
}
