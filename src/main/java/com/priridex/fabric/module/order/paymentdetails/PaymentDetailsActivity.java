/*
 * Screen that shows an order's payment details through a data-bound layout driven by
 * PaymentDetailsViewModel, and serves as that view model's navigator for placing the order and
 * handling split expiry. It needs an Order in the extra_order extra; without one, onCreate
 * finishes the activity at once and sets up nothing. onCreate wires the toolbar, the list, the
 * collapsing-title listener and a tooltip inflated into the payment container. It then observes
 * two view model streams: one shows the tooltip and the other restarts the view model. A touch
 * outside the visible tooltip hides it, and back presses go through a confirmation dialog.
 */
package com.priridex.fabric.module.order.paymentdetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.ui.ToolTipLayout;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.delivery.SplitOrderActivity;
import com.priridex.fabric.module.order.model.Orders.Order;
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity;
import com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel;
import com.priridex.fabric.module.order.ui.PaymentDetailItemDecoration;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityPaymentDetailsBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PaymentDetailsActivity extends BasePaymentDetailsActivity implements PaymentDetailsNavigator {

    public static final int DEFAULT_MODE = 0x00;

    public PaymentDetailsViewModel viewModel;
    public ActivityPaymentDetailsBinding binding;
    public Order order;
    public FrameLayout paymentContainer;
    public ToolTipLayout tipLayout;
    public TextView tipMessageTextView;
    public View tipView;

    /**
     * Filled by PaymentDetailsActivity_MembersInjector during super.onCreate, so plusRepository is
     * already set when onCreate passes it to the view model.
     */
    @Inject
    public HomeNavigator homeNavigator;
    @Inject
    public IPlusRepository plusRepository;

    /**
     * Puts the order in the extra_order parcelable that onCreate reads back.
     */
    public static void start(@NonNull Context context, @NonNull Order order) {
        Intent intent = new Intent(context, PaymentDetailsActivity.class);
        intent.putExtra("extra_order", order);
        context.startActivity(intent);
    }

    /**
     * Brings the task back to this activity by clearing the activities above it; this intent
     * carries no extra_order.
     */
    public static void startWithClearTop(@NonNull Context context) {
        Intent intent = new Intent(context, PaymentDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Hides the tooltip on a touch outside it but still dispatches that touch, so the view
        // underneath gets it as well; a touch inside leaves the tooltip shown.
        if (tipView.getVisibility() == View.VISIBLE) {
            Rect tipRect = new Rect();
            // The global visible rect and the raw touch coordinates are both in screen space, so
            // they can be compared directly.
            tipView.getGlobalVisibleRect(tipRect);
            if (tipRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return super.dispatchTouchEvent(ev);
            }
            tipView.setVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void handleSplitExpiry() {
        // Goes to the split-order screen with the current order and clears the activities above
        // it.
        SplitOrderActivity.Companion.startWithClearTop(this, order);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 2 reloads the payment details through the view model; all other codes
            // only reach the superclass handling.
            case 2:
                viewModel.start();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back presses never leave the screen directly; PaymentDetailsDialogListener decides
        // whether to finish.
        ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
        builder.message = getString(R.string.payment_detail_confirmation_msg);
        builder.positiveButton = getString(R.string.yes);
        builder.negativeButton = getString(R.string.no);
        builder.listener = new PaymentDetailsDialogListener(this);
        builder.create().show(getSupportFragmentManager(), "confirmation_dialog_tag");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details);
        Bundle extras = getIntent().getExtras();
        // order is null when the intent has no extras or no extra_order, and in that case no view
        // model is built.
        order = extras != null ? extras.getParcelable("extra_order") : null;
        viewModel = order != null ? new PaymentDetailsViewModel(getApplicationContext(), order, this, plusRepository) : null;
        if (viewModel != null) {
            binding.setPaymentDetailsViewModel(viewModel);
            enableUpBackArrow();
            setRecyclerView();
            binding.appbarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
            // Assigned before setTip, which inflates the tooltip into this container.
            paymentContainer = binding.paymentContainer;
            setTip();
            // A tapped row shows the health cash tip; dispatchTouchEvent hides it again.
            viewModel.healthCashInfoLiveData.observe(this, position -> tipView.setVisibility(View.VISIBLE));
            if (savedInstanceState != null) {
                // After recreation, restores the view model state that onSaveInstanceState wrote.
                viewModel.getInstanceData(savedInstanceState);
            }
            viewModel.showPlaceHolder.set(true);
            // Each retailUhid emission calls viewModel.start() through the payment details branch
            // of ActivityEventObserver.
            viewModel.retailUhid.observe(this, new ActivityEventObserver(this, ActivityEventObserver.EVENT_PAYMENT_DETAILS));
        } else {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveInstanceData(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops pending requests tagged PaymentRequestHelper whenever the screen stops.
        OrderApplication.instance.cancelPendingRequests("PaymentRequestHelper");
    }

    @Override
    public void placeOrder(@NonNull Order order, boolean isCheckoutNeeded, boolean isRedeemed) {
        // isRedeemed is not forwarded; only the order and the checkout flag reach
        // PlaceOrderActivity.
        PlaceOrderActivity.start(this, order, isCheckoutNeeded);
    }

    public void onCouponCodeClicked(View v) {
        // Opens the offers list for a result, with Order Summary as its source label.
        homeNavigator.startOffersListActivityForResult(this, order, "Order Summary");
    }

    private void enableUpBackArrow() {
        // Enable Back arrow on the toolbar
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // The title starts empty; AppBarOffsetListener shows it only once the app bar is fully
        // collapsed.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    private void setRecyclerView() {
        RecyclerView recyclerView = binding.paymentDetailsRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new BindableRecyclerViewAdapter<>());
        recyclerView.addItemDecoration(new PaymentDetailItemDecoration(this));
    }

    /**
     * Inflates the custom tooltip into the payment container.
     */
    private void setTip() {
        View view = LayoutInflater.from(this).
            inflate(R.layout.layout_custom_tooltip_no_btn, paymentContainer, true);
        tipView = view.findViewById(R.id.tooltip_view);
        tipLayout = view.findViewById(R.id.custom_tooltip);
        tipMessageTextView = view.findViewById(R.id.custom_tooltip_message_text_view);
        tipMessageTextView.setText(getString(R.string.default_health_cash_info));
    }
}
