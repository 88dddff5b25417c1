/*
 * List item for a drug that could not be found, bound to the missing-drug layout through the
 * viewModel variable. Cancelling the request passes the drug name and this item to the listener.
 */
package com.priridex.fabric.module.order.cart;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class MissingDrugItemViewModel extends BaseItemViewModel {
    public final DrugRequestCancelListener listener;
    public String drugName;

    public MissingDrugItemViewModel(String drugName, DrugRequestCancelListener listener) {
        super(R.layout.item_missing_drug_cart, BR.viewModel);
        this.drugName = drugName;
        this.listener = listener;
    }

    public final void onRequestCancelled() {
        this.listener.onMissingDrugRequestCancelled(drugName, this);
    }

    @Override
    public final boolean equals(final Object obj) {
        // Equality uses the same test as item identity: two items are equal when their drug names
        // match. drugName must therefore be non-null on the receiver.
        return areItemsTheSame(obj);
    }

    @Override
    public final boolean areItemsTheSame(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && getClass() == obj.getClass()) {
            final MissingDrugItemViewModel other = (MissingDrugItemViewModel) obj;
            return this.drugName.equals(other.drugName);
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(final Object other) {
        // Items with the same drug name always count as unchanged.
        return true;
    }

    public interface DrugRequestCancelListener {
        void onMissingDrugRequestCancelled(String drugName, MissingDrugItemViewModel viewModel);
    }
}
