/*
 * Called after prescribed drugs have been written into the cart database. It restarts the cart
 * view model with start(false) and then hands it the activity's health record.
 */
package com.priridex.fabric.module.order.cart;

import com.priridex.fabric.module.order.data.DrugDbWriter;

public final class DrugCartWriteListener implements DrugDbWriter.DrugWriteListener {
    public final DrugCartActivity activity;

    public DrugCartWriteListener(DrugCartActivity drugCartActivity) {
        this.activity = drugCartActivity;
    }

    @Override
    public final void onDrugWriteCompleted() {
        DrugCartActivity activity = this.activity;
        activity.cartViewModel.start(false);
        activity.cartViewModel.setHealthRecord(activity.healthRecord);
    }
}
