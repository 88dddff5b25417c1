/*
 * Defines the callbacks the refill list uses to dial customer care and to open one schedule's
 * details with the care number carried along.
 */
package com.priridex.fabric.module.order.subscription;

import androidx.annotation.NonNull;

import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;

public interface SubscriptionNavigator {

    void makeCall(@NonNull String customerCareNo);

    void showScheduleDetails(@NonNull SubscriptionSchedule schedule, @NonNull String customerCareNo);
}
