/*
 * Builds the row for one scheduled drug: its SKU passed through the shared case conversion, a
 * localized quantity label, and whether the row shows an image.
 */
package com.priridex.fabric.module.order.subscription.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class DrugItemViewModel extends BaseItemViewModel {

    public boolean mShowImage;
    public String mDrugSku;
    public String mQuantity;

    public DrugItemViewModel(@NonNull Context context, @NonNull Drugs.Drug drug, boolean showImage) {
        super(R.layout.item_subscription_drug, BR.drug);
        mDrugSku = OrderUtils.toCamelCase(drug.sku);
        // The caller decides this; the details screen passes true only for the first drug.
        mShowImage = showImage;
        mQuantity = String.format(context.getString(R.string.quantity_i), Integer.valueOf(drug.quantity));
    }
}
