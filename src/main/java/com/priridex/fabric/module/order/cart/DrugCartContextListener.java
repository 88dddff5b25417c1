/*
 * Runs member injection for the cart activity once its context becomes available, using the
 * DrugCartActivity injector from the activity's component. The injected flag is set before
 * injecting, so repeated callbacks do not inject twice.
 */
package com.priridex.fabric.module.order.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DrugCartContextListener implements OnContextAvailableListener {
    public final Hilt_DrugCartActivity owner;

    public DrugCartContextListener(Hilt_DrugCartActivity hiltDrugCartActivity) {
        this.owner = hiltDrugCartActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_DrugCartActivity owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ((DrugCartActivity_GeneratedInjector) owner.generatedComponent()).injectDrugCartActivity((DrugCartActivity) owner);
        }
    }
}
