/*
 * Three no-argument callbacks: pay now, retry with pay later, and confirm a pending payment.
 */
package com.priridex.fabric.appointment;

public interface BookPaymentsInteractor {
    void onActionPayNow();

    void onActionRetryBookApptPayLater();

    void onActionPaymentPendingAppointmentConfirm();
}
