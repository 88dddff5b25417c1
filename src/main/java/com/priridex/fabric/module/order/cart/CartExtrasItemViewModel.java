/*
 * Backs the cart's extras row, holding observable instructions text for the item_cart_extra layout
 * and forwarding add-more-items clicks to the listener passed in at construction.
 */
package com.priridex.fabric.module.order.cart;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class CartExtrasItemViewModel extends BaseItemViewModel {

    public final AddMoreItemsListener navigator;

    public ObservableField<String> instructions = new ObservableField<>();

    public CartExtrasItemViewModel(@NonNull AddMoreItemsListener navigator) {
        super(R.layout.item_cart_extra, BR.viewModel);

        this.navigator = navigator;
    }

    @Override
    public final boolean areItemsTheSame(Object item) {
        // Any two instances of this class count as the same item. Because areContentsTheSame
        // returns true as well, a list diff treats a replaced instance as unchanged.
        if (this == item) {
            return true;
        }

        return item != null && getClass() == item.getClass();
    }

    @Override
    public final boolean areContentsTheSame(Object item) {
        return true;
    }

    public final void addMoreItemsClicked() {
        navigator.addMoreItems();
    }

    public interface AddMoreItemsListener {

        void addMoreItems();
    }
}
