/*
 * Formats one ordered drug into name, quantity and price strings for a list row, using string
 * resources from the application context. setDrug must run before the fields are read.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.order.track.data.model.DrugOrder;
import com.priridex.order.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class DrugViewModel {
    public String drugName;
    public String quantityText;
    public String priceText;
    public String packInfoText;
    public final Context context;

    @Inject
    public DrugViewModel(@NonNull @ApplicationContext Context context) {
        this.context = context;
    }

    public final void setDrug(final DrugOrder drugOrder, final int qty) {
        // The sku serves as the displayed drug name, with qty as the leading format argument.
        drugName = context.getString(R.string.drug_name_item, qty, drugOrder.sku);
        // Example: quantity 2 with packInfo "Strip of 10" gives "2 x Strip of 10". Without pack
        // info, the quantity_i resource formats the quantity alone.
        if (!StringUtils.isEmptyString(drugOrder.packInfo)) {
            quantityText = drugOrder.quantity + " x " + drugOrder.packInfo;
        } else {
            quantityText = context.getString(R.string.quantity_i, drugOrder.quantity);
        }
        priceText = context.getString(R.string.price_text, drugOrder.mrp);

    }
}
