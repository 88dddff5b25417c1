/*
 * Single observer for substitute drug results on the cart activity. A result goes through the view
 * model's substitution logic and is written into the cart, after which DrugCartWriteListener
 * restarts the cart. On error, the cart restarts directly with start(false) and the error is
 * logged.
 */
package com.priridex.fabric.module.order.cart;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.model.Drugs;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SubstitutionObserver implements SingleObserver {

    public final DrugCartActivity activity;

    public SubstitutionObserver(DrugCartActivity drugCartActivity) {
        this.activity = drugCartActivity;
    }

    @Override
    public final void onError(Throwable th) {
        activity.cartViewModel.start(false);
        LogUtils.logException(th);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscription is added to the activity's disposables, so it is disposed along with
        // them.
        activity.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object value) {
        Drugs drugs = (Drugs) value;
        DrugCartActivity activity = this.activity;
        Drugs runSubstitutionLogic = activity.cartViewModel.runSubstitutionLogic(drugs);

        new DrugDbWriter(activity, true).insertPrescribedDrugsInToCart(runSubstitutionLogic, new DrugCartWriteListener(activity));
    }
}
