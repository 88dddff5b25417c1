package com.priridex.fabric.fit;

import androidx.appcompat.app.AppCompatActivity;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.ratings.ui.AppRatingTask;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.payments.PaymentOptionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serves two call sites: kind 0 runs the article rating prompt, and any other kind calls
 * toggles PaymentOptionsActivity's Dortarix progress dialog.
 */
public final class SwitchingBooleanCallback implements Function1 {
    public final int kind;

    public final AppCompatActivity activity;

    public SwitchingBooleanCallback(final AppCompatActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.kind) {
            case 0: {
                // The activity must be a DetailActivity here, or the cast throws.
                final Boolean isRatedRecently = (Boolean) value;
                if (!isRatedRecently) {
                    AppRatingTask.startAppRating((DetailActivity) activity, "articleLikedShared");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 ends here, so the activity must be a
                // PaymentOptionsActivity.
                // Shows or hides the Dortarix progress dialog, as the checkout's own progress
                // callback does.
                final Boolean success = (Boolean) value;
                final PaymentOptionsActivity payment = (PaymentOptionsActivity) activity;
                if (!payment.isFinishing()) {
                    if (success) {
                        DialogUtils.showMaterialProgressDialog(payment.dortarixProgressDialog, "",
                                payment.getString(R.string.please_wait), payment.getResources());
                    } else {
                        DialogUtils.dismissProgressDialog(payment.dortarixProgressDialog);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
