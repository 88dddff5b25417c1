/*
 * Implements IOrderPromotionNavigator by passing show and dismiss straight to
 * OrderPromotionDialog's static methods, so callers can open the Bundle-based promotion without
 * naming the dialog class.
 */
package com.priridex.fabric.module.order.promotion;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.priridex.fabric.core.interfaces.order.IOrderPromotionNavigator;

public class OrderPromotionNavigator implements IOrderPromotionNavigator {
    @Override
    public void show(FragmentManager manager, Bundle bundle, @Nullable String event) {
        OrderPromotionDialog.show(manager, bundle, event);
    }

    @Override
    public void dismiss(FragmentManager manager) {
        OrderPromotionDialog.dismiss(manager);
    }
}
