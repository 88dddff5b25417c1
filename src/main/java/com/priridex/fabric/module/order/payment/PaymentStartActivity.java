/*
 * Hosts the order payment flow as a passive view for PaymentStartPresenter. onCreate reads the
 * order id list from the intent, builds the presenter and restores its saved flags. onResume then
 * calls presenter.start(), which drives this screen through the contract methods: a progress
 * layout, a failure layout with an animation, a no-internet dialog, or launching the gateway. The
 * gateway is opened through HomeNavigator with request code 133, and its result returns through
 * onActivityResult to the presenter.
 */
package com.priridex.fabric.module.order.payment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.data.PaymentRequestHelper;
import com.priridex.order.R;
import com.priridex.payments.model.PaymentResponseObject;
import com.priridex.payments.model.PaymentWebResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Hilt fills the three injected fields during super.onCreate, so they are ready when the presenter
 * is built a few lines later.
 */
@AndroidEntryPoint
public class PaymentStartActivity extends PaymentStartBaseActivity implements PaymentStartContract.View, View.OnClickListener {

    @Inject
    public DeviceServiceManager mDeviceServiceManager;

    @Inject
    public PaymentRequestHelper mPaymentRequestHelper;
    @Inject
    public HomeNavigator mHomeNavigator;

    /**
     * Created in onCreate only when the intent carries the order id list; otherwise the activity
     * finishes and this stays null.
     */
    public PaymentStartPresenter presenter;

    /**
     * Set by showNoInternetView and dismissed in onPause; the dialog's own click listener also
     * reads this field.
     */
    public ConfirmationDialogFragment confirmationDialog;

    /**
     * Initiate
     **/
    public View initiateLayout;
    public TextView initiateText;

    /**
     * Failure views
     **/
    public View failureImage;
    public View failureHeaderText;
    public View failureMessageText;
    public View tryAgainText;
    public View retryButton;
    public Button goBackButton;
    public View payOnDeliveryButton;

    /**
     * Null until showFailureAnimation has run; onStop cancels it.
     */
    public AnimatorSet failureAnimatorSet;

    /**
     * The list is stored under "order_uuid_list", the key onCreate reads back; changing one key
     * without the other makes the screen finish at once.
     */
    public static void start(@NonNull Context context, @NonNull ArrayList<String> list) {
        Intent intent = new Intent(context, PaymentStartActivity.class);
        intent.putExtra("order_uuid_list", list);
        context.startActivity(intent);
    }

    /**
     * Assumes the retry button sits in a LinearLayout, since the cast fails otherwise. It sets
     * only a top margin of dimen_116 and zeroes the other three sides.
     */
    public final void updateRetryButtonMargin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) retryButton.getLayoutParams();
        layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.dimen_116), 0, 0);
        retryButton.setLayoutParams(layoutParams);
    }

    /**
     * GONE rather than INVISIBLE, so hidden failure views take no space. This also shows the
     * pay-on-delivery button, which setFailureState and the animation hide again afterwards.
     */
    public final void setViewsVisibility(boolean b) {
        int visibility = b ? View.VISIBLE : View.GONE;
        failureImage.setVisibility(visibility);
        failureHeaderText.setVisibility(visibility);
        failureMessageText.setVisibility(visibility);
        tryAgainText.setVisibility(visibility);
        retryButton.setVisibility(visibility);
        goBackButton.setVisibility(visibility);
        payOnDeliveryButton.setVisibility(visibility);
    }

    /**
     * The presenter checks this before touching views from async callbacks; it turns false as soon
     * as finish() has been called.
     */
    @Override
    public final boolean isActive() {
        return !isFinishing();
    }

    /**
     * Android delivers this before onResume. A handled result therefore sets the presenter's
     * response flag first, and the following start() leaves the screen alone. A cancelled result,
     * or a gateway status of "cancel" in any case, closes the screen instead. A null data intent
     * skips the presenter, so start() shows the confirmation progress again.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 133 is the request code used when starting the payment screen
        if (requestCode == 133 && null != data) {
            if (resultCode == Activity.RESULT_CANCELED) {
                onBackPressed();
                return;
            } else {
                PaymentWebResponse paymentWebResponse = data.getParcelableExtra("gateway_response");
                if (null != paymentWebResponse && "cancel".equalsIgnoreCase(paymentWebResponse.status)) {
                    onBackPressed();
                    return;
                } else {
                    presenter.handlePaymentResponse(paymentWebResponse);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * Only the retry and go-back ids are matched; any other view using this listener gets no
     * action.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == retryButton.getId()) {
            presenter.onPaymentRetryClicked();
        } else if (v.getId() == goBackButton.getId()) {
            onBackPressed();
        }
    }

    /**
     * The layout must be set before the findViewById calls. The presenter is built earlier, but it
     * does not touch views until start() runs in onResume.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_failure);

        if (null != getIntent().getExtras()) {
            ArrayList<String> list = getIntent().getExtras().getStringArrayList("order_uuid_list");
            if (null == list) {
                finish();
            } else {
                presenter = new PaymentStartPresenter(this, list, mDeviceServiceManager, mPaymentRequestHelper);
                // Restoring the saved flags keeps a rotation from sending a second transaction
                // request or replaying the failure animation.
                presenter.onRestoreInstance(savedInstanceState);
            }
        } else {
            finish();
        }

        initiateLayout = findViewById(R.id.layout_initiate);
        initiateText = (TextView) findViewById(R.id.initiate_text);

        failureImage = findViewById(R.id.failure_image);
        failureHeaderText = findViewById(R.id.failure_header_text);
        failureMessageText = findViewById(R.id.failure_message_text);
        tryAgainText = findViewById(R.id.try_again_text);
        retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(this);
        goBackButton = (Button) findViewById(R.id.go_back_button);
        goBackButton.setOnClickListener(this);
        payOnDeliveryButton = findViewById(R.id.pay_on_delivery_button);
        payOnDeliveryButton.setOnClickListener(this);
    }

    /**
     * The dialog is not kept across a pause. Because initiatePayment sets no flags without
     * connectivity, the next onResume calls start() again, which re-checks connectivity and shows
     * a fresh dialog.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (null != confirmationDialog) {
            confirmationDialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        presenter.start();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSavedInstance(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (null != failureAnimatorSet) {
            failureAnimatorSet.cancel();
            failureAnimatorSet.removeAllListeners();
        }
    }

    /**
     * Used for failures after the first one. It sets directly the end values the animation would
     * reach: full alpha and scale 1. Pay-on-delivery is hidden after setViewsVisibility(true) has
     * shown it, so this order must stay.
     */
    @Override
    public final void setFailureState() {
        initiateLayout.setVisibility(View.GONE);
        setViewsVisibility(true);
        failureHeaderText.setAlpha(1F);
        failureMessageText.setAlpha(1F);
        failureImage.setAlpha(1F);
        failureImage.setScaleY(1F);
        failureImage.setScaleX(1F);

        tryAgainText.setAlpha(1F);

        retryButton.setAlpha(1F);
        goBackButton.setAlpha(1F);
        payOnDeliveryButton.setVisibility(View.GONE);
        updateRetryButtonMargin();
    }

    /**
     * Ignored once finishing. confirmation picks the message text; active swaps between the
     * initiate layout and the failure views. For example, handlePaymentResponse calls (true, true)
     * to show the confirmation message over a hidden failure layout.
     */
    @Override
    public final void setProgress(boolean active, boolean confirmation) {
        if (!isActive()) {
            return;
        }
        if (confirmation) {
            initiateText.setText(R.string.payment_confirmation_msg);
        } else {
            initiateText.setText(R.string.payment_initiation_msg);
        }
        if (active) {
            setViewsVisibility(false);
            initiateLayout.setVisibility(View.VISIBLE);
        } else {
            initiateLayout.setVisibility(View.GONE);
            setViewsVisibility(true);
        }
    }

    /**
     * A chained sequence. The image scales from 0.5 to 1 over 1500 ms. As it starts, the header
     * and message fade in from 500 to 1000 ms. When it ends, the try-again text fades in from 1700
     * to 2200 ms, and after that the retry and go-back buttons fade in with the default duration.
     * The failure views are already visible because the presenter calls setProgress(false, false)
     * first.
     */
    @Override
    public final void showFailureAnimation() {
        initiateLayout.setVisibility(View.GONE);

        failureAnimatorSet = new AnimatorSet();
        failureAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(failureImage, "scaleX", .5F, 1F),
                ObjectAnimator.ofFloat(failureImage, "scaleY", .5F, 1F));
        failureAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                AnimatorSet headerTextAnimatorSet = new AnimatorSet();
                headerTextAnimatorSet.playTogether(
                        ObjectAnimator.ofFloat(failureHeaderText, "alpha", .5F, 1F),
                        ObjectAnimator.ofFloat(failureMessageText, "alpha", .5F, 1F));
                headerTextAnimatorSet.setStartDelay(500);
                headerTextAnimatorSet.setDuration(500);
                headerTextAnimatorSet.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator tryAgainAnimator = ObjectAnimator.ofFloat(tryAgainText, "alpha", .5F, 1F);
                tryAgainAnimator.setStartDelay(200);
                tryAgainAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        payOnDeliveryButton.setVisibility(View.GONE);
                        updateRetryButtonMargin();
                        ObjectAnimator.ofFloat(retryButton, "alpha", .5F, 1F).start();
                        ObjectAnimator.ofFloat(goBackButton, "alpha", .5F, 1F).start();
                    }
                });
                tryAgainAnimator.setDuration(500);
                tryAgainAnimator.start();
            }
        });
        failureAnimatorSet.setDuration(1500);
        failureAnimatorSet.start();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick go back or retry. The field is
     * assigned before show(), so the listener below can dismiss it through confirmationDialog.
     */
    @Override
    public final void showNoInternetView() {
        ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
        builder.title = getString(R.string.connection_error);
        builder.message = getString(R.string.payments_no_internet);
        builder.positiveButtonText = getString(R.string.go_back);

        builder.negativeButtonText = getString(R.string.retry);

        builder.onDialogActionButtonClickListener = new ConfirmationDialogFragment.OnDialogActionButtonClickListener() {
            @Override
            public void onDialogActionButtonClicked(int id, ConfirmationDialogFragment dialogFragment) {
                // One id dismisses and leaves the screen, the other dismisses and asks the
                // presenter to retry; any other id is ignored.
                switch (id) {
                    case 663:
                        confirmationDialog.dismiss();
                        onBackPressed();
                        break;
                    case 418:
                        confirmationDialog.dismiss();
                        presenter.onPaymentRetryClicked();
                        break;
                }
            }
        };
        builder.cancelable = false;
        confirmationDialog = builder.create();
        confirmationDialog.show(getSupportFragmentManager(), "ConfirmationDialogFragment");
    }

    /**
     * Finishing here keeps back navigation from returning to the payment screen.
     */
    @Override
    public final void showPaymentSuccess() {
        PaymentSuccessActivity.start(this);
        finish();
    }

    /**
     * The request travels under "request". Code 133 must match the check in onActivityResult, or
     * the gateway result is never handed to the presenter.
     */
    @Override
    public final void startPayment(@NonNull PaymentResponseObject responseObject) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", responseObject);
        mHomeNavigator.startPayment(this, bundle, 133);
    }
}
