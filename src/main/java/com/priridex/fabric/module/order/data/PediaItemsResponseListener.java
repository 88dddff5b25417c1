/*
 * Adapts a PediaItem[] network response into the Drugs model by mapping each item to a dose drug
 * and passing the result to the success listener. A null array goes to the error listener instead.
 */
package com.priridex.fabric.module.order.data;

import com.android.volley.plus.Response;
import com.priridex.fabric.module.order.misc.PediaToDoseDrugMapper;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.PediaItem;

public final class PediaItemsResponseListener implements Response.Listener<PediaItem[]> {

    public final Response.Listener successListener;
    public final Response.ErrorListener errorListener;

    public PediaItemsResponseListener(Response.ErrorListener errorListener, Response.Listener successListener) {
        this.errorListener = errorListener;
        this.successListener = successListener;
    }

    @Override
    public final void onResponse(PediaItem[] response) {
        PediaItem[] pediaItems = response;

        if (pediaItems == null) {
            // The error listener receives null rather than an error object, so it must accept a
            // null argument.
            errorListener.onErrorResponse(null);
        } else {
            Drugs drugs = new Drugs();
            drugs.count = pediaItems.length;

            for (int i = 0; i < drugs.count; i++)
                drugs.drugs.add(PediaToDoseDrugMapper.getDoseDrug(pediaItems[i]));

            successListener.onResponse(drugs);
        }
    }

}
