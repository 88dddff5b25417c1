/*
 * Builds search-index entries for each drug row whose is_in_cart column is 1 and sends them to
 * Firebase App Indexing in one batch. onHandleWork queries the drugs content provider and walks
 * the cursor once. Each row with a non-empty sku becomes an Indexable named after the sku, and the
 * collected array goes to FirebaseAppIndex.update. When no row qualifies, no update call is made.
 */
package com.priridex.fabric.module.order.service;

import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.PriridexIntentService;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.List;

public class OrderAppIndexingService extends PriridexIntentService {

    /**
     * Each entry's URL is this prefix followed directly by the sku.
     */
    public static final String SEARCH_URL = "https://www.pharmacy.example/order/search/";

    @Override
    public final void onHandleWork(@NonNull Intent intent) {

        Cursor cursor = getApplicationContext().getContentResolver().query(Drugs.Drug.getContentUri(), null,
                "is_in_cart=?", new String[]{"1"}, null);

        // An empty result ends the work early, and the cursor is closed before returning.
        if (CursorUtils.isCursorEmpty(cursor)) {
            CursorUtils.closeCursor(cursor);
            return;
        }

        // The do-while reads the current row before advancing, so the cursor must sit on the first
        // row here.
        cursor.moveToFirst();

        // Column positions are looked up once and reused for every row.
        int nameIndex = cursor.getColumnIndex("sku");
        int mrpIndex = cursor.getColumnIndex("mrp");
        int companyIndex = cursor.getColumnIndex("company");

        List<Indexable> indexableList = new ArrayList<>();
        do {

            String sku = cursor.getString(nameIndex);
            double price = cursor.getDouble(mrpIndex);

            String company = cursor.getString(companyIndex);

            // Inside a do-while, continue jumps to the moveToNext() condition, so a row with an
            // empty sku is skipped and the loop still advances.
            if (TextUtils.isEmpty(sku)) {
                continue;
            }

            String description;
            if (TextUtils.isEmpty(company)) {
                description = sku;
            } else {
                // With a company present, the string resource is filled with the lowercased sku,
                // the lowercased company and the price; the entry name keeps the sku's original
                // case.
                description = getApplicationContext().getString(R.string.drug_index_description, sku.toLowerCase(),
                        company.toLowerCase(), price);
            }

            Indexable indexable = new Indexable.Builder().setName(sku).setUrl(SEARCH_URL + sku)
                    .setDescription(description).build();

            indexableList.add(indexable);
        } while (cursor.moveToNext());

        // Closed before the index update, since only the collected list is needed from here on.
        CursorUtils.closeCursor(cursor);

        // When every row had an empty sku the list is empty and no update is sent.
        if (!indexableList.isEmpty()) {
            Indexable[] indexableArray = new Indexable[indexableList.size()];
            indexableArray = indexableList.toArray(indexableArray);

            FirebaseAppIndex.getInstance().update(indexableArray);
        }
    }
}
