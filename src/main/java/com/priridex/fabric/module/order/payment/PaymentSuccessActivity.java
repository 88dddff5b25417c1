/*
 * Screen shown after a payment succeeds. onCreate clears the order helper, then either reuses a
 * presenter kept in stateKeeper or creates and stores one. Each onResume starts the presenter,
 * which tracks the event and calls back showAnimation. The image then grows with an overshoot, and
 * finish is posted half a second after the animation ends. Back presses are ignored, so the screen
 * closes through that posted finish.
 */
package com.priridex.fabric.module.order.payment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.StateKeeper;
import com.priridex.fabric.module.order.data.PlaceOrderHelper;
import com.priridex.order.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PaymentSuccessActivity extends PaymentSuccessBaseActivity implements PaymentSuccessContract.View {

    /**
     * The presenter is stored under the class's simple name, the same string used as the keeper's
     * tag.
     */
    public final StateKeeper stateKeeper =
            new StateKeeper(getSupportFragmentManager(), PaymentSuccessActivity.class.getSimpleName());
    @Inject
    public PlaceOrderHelper placeOrderHelper;
    public PaymentSuccessPresenter presenter;
    public AnimatorSet animatorSet;
    public View successImageView;

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, PaymentSuccessActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        // The listener registered by the base class has already injected placeOrderHelper, because
        // super.onCreate dispatches the context-available callback.
        placeOrderHelper.clear();

        // A presenter already stored under the key is rebound to this instance. Otherwise a new
        // one is created with this view and stored for later reuse.
        if (stateKeeper.didBegin()
                && stateKeeper.hasKey(PaymentSuccessActivity.class.getSimpleName())) {
            presenter = (PaymentSuccessPresenter) stateKeeper.get(PaymentSuccessActivity.class.getSimpleName());
            presenter.bindView(this);
        } else {
            presenter = new PaymentSuccessPresenter(this);
            stateKeeper.put(PaymentSuccessActivity.class.getSimpleName(), presenter);
        }

        successImageView = findViewById(R.id.success_image);

    }

    @Override
    public void onDestroy() {

        // This only drops the presenter's view reference; the presenter stays stored in
        // stateKeeper.
        if (presenter != null) {
            presenter.unBindView();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the event is tracked and the animation replays each time the
        // screen comes back to the front.
        presenter.start();
    }

    @Override
    public void onStop() {
        // Cancelling a running set still calls onAnimationEnd, so the delayed finish is posted
        // before the listeners are removed.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        //    Do nothing
    }

    @Override
    public void showAnimation() {
        // A new set is built on each call and replaces the one that onStop cancels.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(successImageView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(successImageView, "scaleY", 0.5f, 1f)
        );

        animatorSet.setInterpolator(new OvershootInterpolator());

        // Timing example: 2000 ms scaling from 0.5 to 1 (overshooting past 1, then settling), plus
        // the 500 ms delay, closes the screen about 2.5 s after start.
        animatorSet.setDuration(2000);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // finish is posted, not called directly, so the full-size image stays visible for
                // 500 ms.
                new Handler().postDelayed(PaymentSuccessActivity.this::finish, 500);

            }
        });

        animatorSet.start();

    }
}
