/*
 * Carries a search-list row's holder, drug and position into an asynchronous content-provider
 * update. When the update completes, it reports that drug, position and the holder's current
 * drug-list size to the holder's cart listener, if one is set.
 */
package com.priridex.fabric.module.order.adapter;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.priridex.fabric.module.order.model.Drugs;

public final class CartItemUpdateHandler extends AsyncQueryHandler {
    public final int position;
    public final Drugs.Drug drug;
    public final DrugSearchListViewHolder holder;

    public CartItemUpdateHandler(DrugSearchListViewHolder holder, ContentResolver cr, Drugs.Drug drug, int position) {
        super(cr);
        this.holder = holder;
        this.drug = drug;
        this.position = position;
    }

    @Override
    public final void onUpdateComplete(int token, Object cookie, int result) {
        super.onUpdateComplete(token, cookie, result);

        Drugs.Drug drug = this.drug;
        DrugSearchListViewHolder holder = this.holder;
        // The size is read when the update finishes, not when the handler is built, so it reflects
        // any changes to the holder's list made while the update ran.
        int cartItems = holder.mDrugs.size();
        int position = this.position;

        // notify the cart changed listener
        DrugSuggestionAdapter.OnCartItemsChangedListener listener = holder.cartItemsListener;
        if (listener != null) {
            // The second and third arguments are fixed at 0 and false, and the row count in result
            // is not passed on.
            listener.onCartItemsChanged(drug,
                    0, false, cartItems, position);
        }
    }
}
