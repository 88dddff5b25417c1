/*
 * Backs the not-found list row. Tapping its request action opens the missing-drug flow through the
 * weakly held navigator with an empty name, the cart list and a position derived from this row's
 * own.
 */
package com.priridex.fabric.module.order.newhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class NotFoundItemViewModel implements ItemViewModel {

    public final WeakReference<OrderHomeNavigator> navigatorRef;
    public final ArrayList<Drugs.Drug> cartDrugs;
    public final int position;

    public NotFoundItemViewModel(@NonNull OrderHomeNavigator navigator,
                                 @Nullable ArrayList<Drugs.Drug> cartDrugs, int position) {
        this.navigatorRef = new WeakReference<>(navigator);
        this.cartDrugs = cartDrugs;
        this.position = position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_drug_not_found;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    public void onRequestItem() {
        if (navigatorRef.get() != null) {
            // Passes one less than the stored position, so a row created at position 4 reports 3,
            // and a position of 0 gives -1.
            navigatorRef.get().addMissingDrugs("", cartDrugs, position - 1);
        }
    }
}
