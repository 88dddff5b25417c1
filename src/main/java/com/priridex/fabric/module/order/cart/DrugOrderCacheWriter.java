/*
 * Rx consumer that copies a list of ordered drugs into the local drug table as cart entries. It
 * queues one asynchronous insert per drug through the OrderCartManager's query handler.
 */
package com.priridex.fabric.module.order.cart;

import android.content.ContentValues;
import android.net.Uri;

import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.track.data.model.DrugOrder;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class DrugOrderCacheWriter implements Consumer {

    public final OrderCartManager orderCartManager;

    public DrugOrderCacheWriter(OrderCartManager orderCartManager) {
        this.orderCartManager = orderCartManager;
    }

    @Override
    public final void accept(Object value) {
        List<DrugOrder> drugs = (List) value;
        OrderCartManager orderCartManager = this.orderCartManager;

        for (DrugOrder drug : drugs) {
            ContentValues contentValuesForInsertOrUpdate =
                    new Drugs.Drug(drug)
                            .getContentValues(Drugs.Drug.DrugColumns.DrugColumnsNames);

            // Each row is forced into search history and the cart, whatever values were built from
            // the drug, and its quantity is taken from the order.
            contentValuesForInsertOrUpdate.put("is_in_search_history", 1);
            contentValuesForInsertOrUpdate.put("is_in_cart", 1);
            contentValuesForInsertOrUpdate.put("quantity", drug.quantity);

            Uri contentUri = Drugs.Drug.getContentUri();
            // Inserts are only queued here, with token 100 and no cookie. An empty list queues
            // nothing.
            orderCartManager.queryHandler.startInsert(100, null, contentUri, contentValuesForInsertOrUpdate);
        }
    }
}
