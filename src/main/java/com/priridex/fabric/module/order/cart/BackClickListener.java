/*
 * Click listener that makes a tap on its view act like the back key, by calling onBackPressed on
 * the held cart activity.
 */
package com.priridex.fabric.module.order.cart;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final DrugCartActivity activity;

    public BackClickListener(DrugCartActivity drugCartActivity) {
        this.activity = drugCartActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
