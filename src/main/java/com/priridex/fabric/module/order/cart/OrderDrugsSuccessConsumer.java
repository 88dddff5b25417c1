/*
 * Turns the result of an order's drug fetch into a Drugs batch and hands it to DrugDbWriter. The
 * manager's context, callback and order are read when the result arrives, not when the consumer is
 * built. After the write, only a callback that is a CartViewModelObserver is told.
 */
package com.priridex.fabric.module.order.cart;

import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.track.data.model.DrugOrder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts the drugs of a fetched order into the cart, in their ordered quantities, then tells the
 * manager's callback that the cart changed.
 */
public final class OrderDrugsSuccessConsumer implements Consumer<Object> {
    public final OrderCartManager manager;

    public OrderDrugsSuccessConsumer(OrderCartManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object result) {
        Drugs drugs = new Drugs();
        drugs.drugs = new ArrayList<>();
        // The cast expects a List whose items are all DrugOrder, and anything else throws. An
        // empty list still produces an empty batch for the writer.
        for (Object item : (List<?>) result) {
            DrugOrder drugOrder = (DrugOrder) item;
            Drugs.Drug drug = new Drugs.Drug();
            drug.priridexId = drugOrder.drugId;
            drug.quantity = drugOrder.quantity;
            drug.mrp = (double) drugOrder.mrp;
            drug.discount = (double) drugOrder.discount;
            drug.company = drugOrder.company;
            drug.pack = drugOrder.packInfo;
            drug.sku = drugOrder.sku;
            drugs.drugs.add(drug);
        }
        // The callback is checked inside the completion block, after the cart rows are written. A
        // null callback, or one that is only a CartViewModelCallback, fails the instanceof check
        // and gets no call.
        new DrugDbWriter(manager.context, true).insertPrescribedDrugsInToCart(drugs, () -> {
            if (manager.callback instanceof CartViewModelObserver) {
                ((CartViewModelObserver) manager.callback).onDrugsUpdated(manager.order);
            }
        });
    }
}
