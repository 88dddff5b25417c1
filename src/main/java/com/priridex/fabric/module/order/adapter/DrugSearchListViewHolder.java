/*
 * Binds a drug search row and turns each quantity change, whether from the QuantityView or from a
 * tap on the row, into a write on the drug content URI. The drug list passed in is indexed by
 * adapter position, so it has to be the same list the adapter binds from. onQuantityChanged stores
 * the new quantity on the drug and then picks a write: clearing cart fields at 0, inserting a full
 * row at 1, or updating only the quantity above 1. For inserts and quantity updates, the
 * completion callback reports the change to the cart listener. The adapter is refreshed right
 * away, before the write finishes.
 */
package com.priridex.fabric.module.order.adapter;

import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.ui.QuantityView;
import com.priridex.order.R;

import java.util.ArrayList;

public final class DrugSearchListViewHolder extends RecyclerView.ViewHolder
        implements QuantityView.OnQuantityChangeListener, View.OnClickListener {
    public final DrugSuggestionAdapter.OnCartItemsChangedListener cartItemsListener;
    public TextView drugName;
    public ImageView drugTypeImage;
    public ArrayList<Drugs.Drug> mDrugs;
    public Context mContext;
    public final RecyclerView.Adapter<DrugSearchListViewHolder> adapter;
    public QuantityView quantityView;
    public View dividerView;

    public DrugSearchListViewHolder(View view,
                                    ArrayList<Drugs.Drug> drugs,
                                    Context mContext,
                                    RecyclerView.Adapter<DrugSearchListViewHolder> adapter,
                                    DrugSuggestionAdapter.OnCartItemsChangedListener cartItemsListener) {
        super(view);

        this.drugName = view.findViewById(R.id.text_view_drug_name);
        this.drugTypeImage = view.findViewById(R.id.drugTypeImage);
        this.quantityView = view.findViewById(R.id.quantity_view);
        this.dividerView = view.findViewById(R.id.divider);
        this.mDrugs = drugs;
        this.mContext = mContext;
        this.adapter = adapter;
        this.cartItemsListener = cartItemsListener;

        quantityView.setQuantityChangeListener(this);
        // The whole item view is the click target, and onClick acts only when that view's id is
        // layout_root.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // data row clicked
        if (view.getId() == R.id.layout_root) {
            // A tap adds one (for example, 2 becomes 3) and takes the same path as the quantity
            // control.
            int newQuantity = quantityView.getQuantity() + 1;
            onQuantityChanged(newQuantity);
        }

    }

    @Override
    public void onQuantityChanged(final int quantity) {
        int adapterPosition = getAdapterPosition();
        // NO_POSITION means the row is not tied to a current adapter item, such as while it is
        // being removed, so there is no drug to update.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        Drugs.Drug drug = mDrugs.get(adapterPosition);
        // The old quantity is captured before drug.quantity is overwritten below, so the callbacks
        // can tell the direction. Old 2 and new 3 gives isIncremented true, while old 2 and new 1
        // gives false.
        final int oldQuantity = drug.quantity;

        // The callbacks read getAdapterPosition when the write completes, which may differ from
        // the position used to start it, and they do not read the token.
        AsyncQueryHandler asyncQueryHandler = new AsyncQueryHandler(mContext.getContentResolver()) {
            @Override
            protected void onInsertComplete(int token, Object cookie, Uri uri) {
                super.onInsertComplete(token, cookie, uri);

                boolean isIncremented = oldQuantity < quantity;
                if(cartItemsListener != null) {
                    cartItemsListener.onCartItemsChanged(drug, quantity, isIncremented,
                            mDrugs.size(), getAdapterPosition());
                }
            }

            @Override
            protected void onUpdateComplete(int token, Object cookie, int result) {
                super.onUpdateComplete(token, cookie, result);
                boolean isIncremented = oldQuantity < quantity;
                if(cartItemsListener != null) {
                    cartItemsListener.onCartItemsChanged(drug, quantity, isIncremented,
                            mDrugs.size(), getAdapterPosition());
                }
            }
        };

        drug.quantity = quantity;

        // At 0, this handler is replaced by a CartItemUpdateHandler given the drug and its layout
        // position, so the anonymous callbacks above do not run for removals.
        if(quantity == 0) {
            //remove the drug from cart
            int position = getLayoutPosition();
            Drugs.Drug selectedDrug = mDrugs.get(position);
            asyncQueryHandler = new CartItemUpdateHandler(this, mContext.getContentResolver(),
                    selectedDrug, position);
            ContentValues contentValues = new ContentValues();
            // Only the cart flag and quantity are cleared, and the row stays in the table. It is
            // matched by priridex_id through a bound selection argument.
            contentValues.put("is_in_cart", 0);
            contentValues.put("quantity", 0);
            String whereClause = "priridex_id = ?";
            String[] selectionArgs = new String[] {
                    String.valueOf(selectedDrug.priridexId)
            };
            asyncQueryHandler.startUpdate(101,
                    null, Drugs.Drug.getContentUri(), contentValues, whereClause, selectionArgs);
            adapter.notifyDataSetChanged();
        } else if(quantity == 1) {
            // A first add writes the drug's full column set, marked as in the cart and in search
            // history, with quantity 1.
            ContentValues contentValues = drug.getContentValues(Drugs.Drug.DrugColumns.DrugColumnsNames);
            contentValues.put("is_in_search_history", 1);
            contentValues.put("is_in_cart", 1);
            contentValues.put("quantity", 1);
            asyncQueryHandler.startInsert(101, null, Drugs.Drug.getContentUri(), contentValues);
        } else {
            //update the quantity of drug
            ContentValues contentValues = new ContentValues();
            contentValues.put("quantity", quantity);
            String whereClause = "priridex_id = ?";
            String[] selectionArgs = new String[] {
                    String.valueOf(drug.priridexId)
            };
            asyncQueryHandler.startUpdate(102, null,
                    Drugs.Drug.getContentUri(), contentValues, whereClause, selectionArgs);
        }

        // This refresh runs right after the write is started, not after it completes.
        adapter.notifyDataSetChanged();

        if(adapter instanceof DrugSuggestionAdapter) {
            // Observers of the drug URI are notified only for the suggestion adapter, and passing
            // false requests no network sync.
            mContext.getContentResolver().notifyChange(Drugs.Drug.getContentUri(), null, false);
        }
    }
}
