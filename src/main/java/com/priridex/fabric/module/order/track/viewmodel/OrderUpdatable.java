/*
 * Callback for marking an order, by its id, as in progress or failed.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import androidx.annotation.NonNull;

public interface OrderUpdatable {

  void showInProgress(@NonNull String orderId);

  void showError(@NonNull String orderId);
}
