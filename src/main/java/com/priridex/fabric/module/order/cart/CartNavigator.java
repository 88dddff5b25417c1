/*
 * Lists the navigation the cart asks its host for: opening search, and moving on to the address or
 * Rx screen with an optional existing order and the cart's drug list. It also inherits the
 * medicine-info navigation of MedicineInfoNavigator.
 */
package com.priridex.fabric.module.order.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.newhome.MedicineInfoNavigator;

import java.util.ArrayList;

public interface CartNavigator extends MedicineInfoNavigator {

    void goToSearch();

    void goToAddressScreen(@Nullable Orders.Order order, @NonNull ArrayList<Drugs.Drug> drugs);

    void goToRxScreen(@Nullable Orders.Order order, @NonNull ArrayList<Drugs.Drug> drugs);
}
