/*
 * Callback a promotion view model uses to report that the promotion should close.
 */
package com.priridex.fabric.module.order.promotion;

public interface PromotionNavigator {
    void onPromotionDone();
}
