/*
 * Reads drug rows from the drug content provider, turns each into a Drugs.Drug and hands the list
 * to a callback the caller supplies. In-cart drugs are read through the LoaderManager with a
 * cursor loader. The two not-in-cart queries go through a DrugQueryHandler that is created on
 * first use. Each request first stores its callback in pendingCallbacks under the number that
 * identifies its loader or query. loadDrugsFromCursor does the row mapping and fills the one
 * shared drugs list, so each result replaces the previous one.
 */
package com.priridex.fabric.module.order.data;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.core.utils.CursorLoaderCompat;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.module.order.model.Drugs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class DrugDbReader implements LoaderManager.LoaderCallbacks<Cursor> {
    public final Context appContext;
    /**
     * getInCartDrugs builds this and onCreateLoader returns it, so it must be set before
     * initLoader runs.
     */
    public CursorLoaderCompat cursorLoader;
    public final Gson gson;
    public final LoaderManager loaderManager;
    /**
     * Created by whichever not-in-cart query runs first, then reused by both.
     */
    public DrugQueryHandler queryHandler;
    /**
     * Maps each request number to its callback: 1929 for the in-cart loader, 213 for not-in-cart,
     * non-history drugs and 2144 for not-in-cart search history. A repeated request of the same
     * kind replaces the earlier callback.
     */
    public final SparseArrayCompat<DrugsRequestCallback> pendingCallbacks = new SparseArrayCompat<>();
    /**
     * Reused across every load and cleared at the start of loadDrugsFromCursor, so a list passed
     * to an earlier callback is the same object and changes with the next load.
     */
    public final ArrayList<Drugs.Drug> drugs = new ArrayList<>();

    public interface DrugsRequestCallback {
        void onDrugsResult(ArrayList<Drugs.Drug> drugs);
    }

    public DrugDbReader(@NonNull Context context, @NonNull LoaderManager loaderManager) {
        this.appContext = context.getApplicationContext();
        this.loaderManager = loaderManager;
        this.gson = new Gson();
    }

    public final void getInCartDrugs(@NonNull DrugsRequestCallback drugsRequestCallback) {
        // The callback is registered before initLoader because onLoadFinished looks it up by the
        // loader id 1929 and may run as soon as a cursor is ready.
        this.pendingCallbacks.put(1929, drugsRequestCallback);
        this.cursorLoader = CursorUtils.newCursorLoader(this.appContext, Drugs.Drug.getContentUri(), null, "is_in_cart = ? ", new String[]{"1"}, null);
        // initLoader reuses a loader already registered under 1929 in this LoaderManager. Only
        // when no such loader exists is onCreateLoader called, and with it the cursor loader just
        // built.
        this.loaderManager.initLoader(1929, null, this);
    }

    public final void getNotInCartAndHistoryDrugs(@NonNull DrugsRequestCallback drugsRequestCallback) {
        this.pendingCallbacks.put(213, drugsRequestCallback);
        if (this.queryHandler == null) {
            this.queryHandler = new DrugQueryHandler(this, this.appContext.getContentResolver());
        }
        // Selection arguments "0","0" pick rows that are neither in the cart nor in search
        // history, and the query token 213 matches the key used for the callback.
        this.queryHandler.startQuery(213, null, Drugs.Drug.getContentUri(), null, "is_in_cart = ? AND is_in_search_history = ?", new String[]{"0", "0"}, null);
    }

    public final void getRecentSearchesNotInCart(@NonNull DrugsRequestCallback drugsRequestCallback) {
        this.pendingCallbacks.put(2144, drugsRequestCallback);
        if (this.queryHandler == null) {
            this.queryHandler = new DrugQueryHandler(this, this.appContext.getContentResolver());
        }
        // Runs the same query with is_in_search_history = 1, picking recent searches that are not
        // in the cart, under token 2144.
        this.queryHandler.startQuery(2144, null, Drugs.Drug.getContentUri(), null, "is_in_cart = ?  AND is_in_search_history = ?", new String[]{"0", "1"}, null);
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Ignores the id and bundle and returns whichever loader getInCartDrugs built last.
        return this.cursorLoader;
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoadFinished(Loader loader, Cursor cursor) {
        // The callback is found by the loader's id. An id with no registered callback gives null,
        // and loadDrugsFromCursor then does nothing.
        loadDrugsFromCursor(cursor, this.pendingCallbacks.get(loader.getId()));
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoaderReset(Loader loader) {
    }

    public final void loadDrugsFromCursor(@Nullable Cursor cursor, @Nullable DrugsRequestCallback drugsRequestCallback) {
        // With no callback, the shared list is left as it is and the cursor is not read.
        if (drugsRequestCallback == null) {
            return;
        }
        this.drugs.clear();
        // A null cursor still reports back, with an empty list.
        if (cursor == null) {
            drugsRequestCallback.onDrugsResult(this.drugs);
            return;
        }
        // An empty cursor skips the loop and also yields an empty list.
        if (cursor.moveToFirst()) {
            // Column indices are looked up once per cursor rather than once per row.
            int columnIndex = cursor.getColumnIndex("priridex_id");
            int columnIndex2 = cursor.getColumnIndex("sku");
            int columnIndex3 = cursor.getColumnIndex("pack");
            int columnIndex4 = cursor.getColumnIndex("discount");
            int columnIndex5 = cursor.getColumnIndex("drug_type");
            int columnIndex6 = cursor.getColumnIndex("strength");
            int columnIndex7 = cursor.getColumnIndex("mrp");
            int columnIndex8 = cursor.getColumnIndex("brand");
            int columnIndex9 = cursor.getColumnIndex("prescription_required");
            int columnIndex10 = cursor.getColumnIndex("is_in_search_history");
            int columnIndex11 = cursor.getColumnIndex("is_in_cart");
            int columnIndex12 = cursor.getColumnIndex("quantity");
            int columnIndex13 = cursor.getColumnIndex("display_string");
            int columnIndex14 = cursor.getColumnIndex("quantity_per_pack");
            int columnIndex15 = cursor.getColumnIndex("pack_type");
            int columnIndex16 = cursor.getColumnIndex("company");
            int columnIndex17 = cursor.getColumnIndex("deprecated");
            int columnIndex18 = cursor.getColumnIndex("pedia_slug");
            int columnIndex19 = cursor.getColumnIndex("mds_id");
            int columnIndex20 = cursor.getColumnIndex("is_available");
            int columnIndex21 = cursor.getColumnIndex("concept_type");
            int columnIndex22 = cursor.getColumnIndex("substitute_count");
            int columnIndex23 = cursor.getColumnIndex("substituted_for");
            int columnIndex24 = cursor.getColumnIndex("drug_composition");
            int columnIndex25 = cursor.getColumnIndex("pdp_url");
            int columnIndex26 = cursor.getColumnIndex("has_pdp_data");
            int columnIndex27 = cursor.getColumnIndex("images");
            int columnIndex28 = cursor.getColumnIndex("pdp_slug");
            do {
                Drugs.Drug drug = new Drugs.Drug();
                drug.priridexId = cursor.getInt(columnIndex);
                drug.sku = cursor.getString(columnIndex2);
                drug.pack = cursor.getString(columnIndex3);
                drug.strength = cursor.getString(columnIndex6);
                drug.mrp = cursor.getDouble(columnIndex7);
                drug.discount = cursor.getDouble(columnIndex4);
                drug.brand = cursor.getString(columnIndex8);
                drug.drugType = cursor.getString(columnIndex5);
                drug.prescriptionRequired = cursor.getString(columnIndex9);
                drug.isInSearchHistory = cursor.getInt(columnIndex10);
                drug.isInCart = cursor.getInt(columnIndex11);
                drug.quantity = cursor.getInt(columnIndex12);
                drug.displayString = cursor.getString(columnIndex13);
                drug.quantityPerPack = cursor.getInt(columnIndex14);
                drug.packType = cursor.getString(columnIndex15);
                drug.company = cursor.getString(columnIndex16);
                // The deprecated flag is stored as an int but kept on the model as a string
                if (cursor.getInt(columnIndex17) == 0) {
                    drug.deprecated = "false";
                } else {
                    // Any nonzero value counts, so 0 gives "false" and both 1 and 2 give "true".
                    drug.deprecated = "true";
                }
                drug.pediaSlug = cursor.getString(columnIndex18);
                drug.mdsId = cursor.getString(columnIndex19);
                // Unlike deprecated, only exactly 1 counts here, so a stored 2 gives false.
                drug.isAvailable = cursor.getInt(columnIndex20) == 1;
                drug.conceptType = cursor.getString(columnIndex21);
                drug.substituteCount = cursor.getInt(columnIndex22);
                // substituted_for holds a JSON-encoded drug. A null column value makes Gson return
                // null, which leaves substitutedFor null.
                drug.substitutedFor = this.gson.fromJson(cursor.getString(columnIndex23), Drugs.Drug.class);
                drug.drugComposition = cursor.getString(columnIndex24);
                drug.pdpUrl = cursor.getString(columnIndex25);
                drug.hasPdpData = cursor.getInt(columnIndex26) == 1;
                // Builds the List<Image> type that Gson needs to deserialize the images JSON array
                // into Image elements. The type is rebuilt for each row.
                Type type = TypeToken.getParameterized(List.class, Image.class).getType();
                drug.images = (ArrayList) this.gson.fromJson(cursor.getString(columnIndex27), type);
                drug.pdpSlug = cursor.getString(columnIndex28);
                this.drugs.add(drug);
            } while (cursor.moveToNext());
        }
        // The callback stays registered in pendingCallbacks after it is called.
        drugsRequestCallback.onDrugsResult(this.drugs);
    }
}
