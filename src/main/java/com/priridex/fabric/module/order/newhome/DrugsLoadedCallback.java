/*
 * Applies the cart read from the drug database to the order home presenter. It caches the list,
 * recomputes cart totals on the shared searchTracker, and rebuilds the id-to-quantity map and the
 * badge count. It then copies cart quantities into the drug search items of both the search list
 * and the home list so that both lists match the cart.
 */
package com.priridex.fabric.module.order.newhome;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class DrugsLoadedCallback implements DrugDbReader.DrugsRequestCallback {

    public final OrderHomePresenter presenter;

    public DrugsLoadedCallback(OrderHomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Caches the cart drugs and rebuilds sectionPositions as priridexId to quantity. Then updates
     * the tracker and syncs quantities in the search and home lists.
     */
    public final void onDrugsResult(ArrayList drugs) {
        OrderHomePresenter presenter = this.presenter;
        presenter.drugs = drugs;

        // Cleared first so that ids no longer in the cart stop matching in the sync loops below.
        presenter.sectionPositions.clear();

        OrderSearchTracker presenterState = presenter.searchTracker;
        // Pairs with SubscriptionScheduleListener, and whichever of the two runs second calls
        // trackScreenViewed. The subscription side sets isExpressDeliveryServiceable only while
        // hasExpressDelivery is false, and the check below consumes that flag.
        presenterState.hasExpressDelivery = true;

        int quantity;
        presenterState.cartValue = OrderUtils.calculateDiscountPrice(drugs);
        presenterState.cartDrugsCount = drugs.size();

        // Reset before summing so a repeated read does not add onto the old total; quantities 2
        // and 3 give cartDrugsCount 2 and cartItemsCount 5.
        presenterState.cartItemsCount = 0;
        Iterator iterator = drugs.iterator();
        while (iterator.hasNext()) {
            presenterState.cartItemsCount += ((Drugs.Drug) iterator.next()).quantity;
        }

        if (presenterState.isExpressDeliveryServiceable) {
            presenterState.isExpressDeliveryServiceable = false;
            presenterState.trackScreenViewed();
        }

        iterator = drugs.iterator();
        quantity = 0;
        while (iterator.hasNext()) {
            Drugs.Drug drug = (Drugs.Drug) iterator.next();
            presenter.sectionPositions.put(drug.priridexId, drug.quantity);
            quantity += drug.quantity;
        }

        HashSet<String> drugSet = new MissingDrugsManager(presenter.context).getMissingDrugs();
        // The badge adds the number of missing drugs, so quantities 2 and 3 with one missing drug
        // give 6. With a null set, drugCount keeps its old value and is not added.
        if (drugSet != null) {
            presenter.drugCount = drugSet.size();
            presenter.mQuantity.set(quantity + presenter.drugCount);
        } else {
            presenter.mQuantity.set(quantity);
        }

        for (ItemViewModel model : presenter.mDrugItemList) {
            if (model instanceof DrugSearchItemViewModel) {
                BaseDrugItemViewModel vm = (DrugSearchItemViewModel) model;
                // -1 marks an id that is absent from the cart, and absent items show 0. Other item
                // types, such as headers, are skipped.
                if (presenter.sectionPositions.get(vm.drug.priridexId, -1) != -1) {
                    vm.drug.quantity = presenter.sectionPositions.get(vm.drug.priridexId);
                    vm.quantity.set(presenter.sectionPositions.get(vm.drug.priridexId));
                } else {
                    vm.quantity.set(0);
                }
            }
        }

        for (ItemViewModel model : presenter.mHomeItemList) {
            if (model instanceof DrugSearchItemViewModel) {
                BaseDrugItemViewModel vm = (DrugSearchItemViewModel) model;
                if (presenter.sectionPositions.get(vm.drug.priridexId, -1) != -1) {
                    vm.drug.quantity = presenter.sectionPositions.get(vm.drug.priridexId);
                    vm.quantity.set(presenter.sectionPositions.get(vm.drug.priridexId));
                } else {
                    vm.quantity.set(0);
                }
            }
        }
    }
}
