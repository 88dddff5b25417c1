/*
 * Screen callbacks for progress, snackbar messages, the no-internet dialog, and finished
 * prescription or delivery steps.
 */
package com.priridex.fabric.module.order.misc;

public interface BaseListener {

    void showProgress(String message);

    void hideProgress();

    void showSnackBar(String message);

    void showNoInternetDialog(boolean isShown);

    void onPrescriptionAdded();

    void onDeliveryDetailsAdded();
}
