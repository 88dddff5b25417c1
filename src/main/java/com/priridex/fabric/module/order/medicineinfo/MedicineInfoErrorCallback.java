/*
 * Forwards every change of a view model's errorType to the activity by passing the current value
 * to showError; the web client registers one per view model it creates.
 */
package com.priridex.fabric.module.order.medicineinfo;

import androidx.databinding.Observable;

public final class MedicineInfoErrorCallback extends Observable.OnPropertyChangedCallback {
    private final MedicineInfoActivity activity;
    private final MedicineInfoViewModel model;

    public MedicineInfoErrorCallback(MedicineInfoActivity activity, MedicineInfoViewModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        activity.showError(model.errorType.get());
    }
}
