/*
 * Writes drug rows to the drug content provider: bulk inserts of fetched drugs, cart additions and
 * removals, quantity updates and cleanup deletes. insertDrugs and removeSuggestedDrugs call the
 * content resolver directly and run synchronously; the other methods queue work on
 * DrugWriteHandler. That handler exists only when the writer is built with withWriteHandler set to
 * true. Cart-changing calls store their listener in the shared writeListener field, so the latest
 * call's listener replaces any earlier one.
 */
package com.priridex.fabric.module.order.data;

import android.content.ContentValues;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.model.Drugs;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrugDbWriter {
    public final Context context;

    @Nullable
    public DrugWriteListener writeListener;
    /**
     * Null when the constructor gets false. In that case, calling any method that uses it throws
     * NullPointerException, and only insertDrugs and removeSuggestedDrugs remain usable.
     */
    public DrugWriteHandler writeHandler;

    @FunctionalInterface
    public interface DrugWriteListener {
        void onDrugWriteCompleted();
    }

    public DrugDbWriter(@NonNull Context context, boolean withWriteHandler) {
        this.context = context.getApplicationContext();
        if (withWriteHandler) {
            this.writeHandler = new DrugWriteHandler(this, this.context.getContentResolver());
        }
    }

    public final boolean insertDrugs(@NonNull Drugs drugs) {
        // A null or empty list returns false and writes nothing.
        if (drugs.drugs == null || drugs.drugs.isEmpty()) {
            return false;
        }
        ArrayList rows = new ArrayList();
        Iterator<Drugs.Drug> it = drugs.drugs.iterator();
        while (it.hasNext()) {
            rows.add(it.next().getContentValues(Drugs.Drug.DrugColumns.DrugColumnsNames));
        }
        if (rows.isEmpty()) {
            return false;
        }
        this.context.getContentResolver().bulkInsert(Drugs.Drug.getContentUri(), (ContentValues[]) rows.toArray(new ContentValues[rows.size()]));
        // Observers of the drug URI are notified after the rows are inserted.
        this.context.getContentResolver().notifyChange(Drugs.Drug.getContentUri(), null);
        return true;
    }

    public final void insertIntoCart(@NonNull Drugs.Drug drug, @Nullable DrugWriteListener drugWriteListener) {
        this.writeListener = drugWriteListener;
        // The display string is blanked before conversion, so the stored row carries an empty one.
        drug.displayString = "";
        ContentValues contentValues = drug.getContentValues(Drugs.Drug.DrugColumns.DrugColumnsNames);
        // Whatever flags and quantity the drug had, the stored row is marked in cart and in
        // history with quantity 1.
        contentValues.put("is_in_search_history", 1);
        contentValues.put("is_in_cart", 1);
        contentValues.put("quantity", 1);
        this.writeHandler.startInsert(100, null, Drugs.Drug.getContentUri(), contentValues);
    }

    public final void insertPrescribedDrugsInToCart(@NonNull Drugs drugs, DrugWriteListener drugWriteListener) {
        this.writeListener = drugWriteListener;
        // Every in-cart row is deleted first, so a null or empty list just empties the cart. The
        // delete (token 1) is queued ahead of the insert (token 2).
        this.writeHandler.startDelete(1, null, Drugs.Drug.getContentUri(), "is_in_cart=1", null);
        if (drugs.drugs != null && !drugs.drugs.isEmpty()) {
            ArrayList rows = new ArrayList();
            Iterator<Drugs.Drug> it = drugs.drugs.iterator();
            while (it.hasNext()) {
                ContentValues contentValues = it.next().getContentValues(Drugs.Drug.DrugColumns.DrugColumnsNames);
                // Only is_in_cart is forced; quantity and the other columns come from each drug as
                // given.
                contentValues.put("is_in_cart", 1);
                rows.add(contentValues);
            }
            if (!rows.isEmpty()) {
                this.writeHandler.startBulkInsert(2, null, Drugs.Drug.getContentUri(), (ContentValues[]) rows.toArray(new ContentValues[rows.size()]));
                // This notification is sent once the insert is queued, not when it completes.
                this.context.getContentResolver().notifyChange(Drugs.Drug.getContentUri(), null);
            }
        }
    }

    public final void removeDeprecatedDrugs() {
        // Deletes rows whose deprecated column equals "1" and leaves writeListener unchanged.
        this.writeHandler.startDelete(213, null, Drugs.Drug.getContentUri(), "deprecated = ?", new String[]{"1"});
    }

    public final void removeDrugFromCart(@NonNull Drugs.Drug drug, @Nullable DrugWriteListener drugWriteListener) {
        this.writeListener = drugWriteListener;
        ContentValues contentValues = new ContentValues();
        // The row is kept but taken out of the cart with quantity 0, and its search-history status
        // is untouched. Matching is on priridex_id; for example, id 42 becomes selection argument
        // "42".
        contentValues.put("is_in_cart", 0);
        contentValues.put("quantity", 0);
        this.writeHandler.startUpdate(123, null, Drugs.Drug.getContentUri(), contentValues, "priridex_id = ?", new String[]{String.valueOf(drug.priridexId)});
    }

    public final void removeSuggestedDrugs() {
        // Synchronously deletes the same not-in-cart, non-history rows that
        // DrugDbReader.getNotInCartAndHistoryDrugs reads.
        this.context.getContentResolver().delete(Drugs.Drug.getContentUri(), "is_in_cart = ? AND is_in_search_history = ?", new String[]{"0", "0"});
    }

    public final void updateDrugQuantity(@NonNull Drugs.Drug drug, @Nullable DrugWriteListener drugWriteListener) {
        this.writeListener = drugWriteListener;
        ContentValues contentValues = new ContentValues();
        // Only quantity is updated, matched on priridex_id.
        contentValues.put("quantity", Integer.valueOf(drug.quantity));
        // Uses token 123, the same one as removeDrugFromCart.
        this.writeHandler.startUpdate(123, null, Drugs.Drug.getContentUri(), contentValues, "priridex_id = ?", new String[]{String.valueOf(drug.priridexId)});
    }
}
