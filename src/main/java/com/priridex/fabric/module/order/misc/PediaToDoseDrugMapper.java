/*
 * Converts a PediaItem into a Drugs.Drug, the type the price and SKU helpers in OrderUtils take.
 * It copies id, maker, brand, price, discount, pack details and availability from the item's
 * nested drug. The display text and the three pack text fields become "" when null or empty, so
 * the new drug holds no null in those fields.
 */
package com.priridex.fabric.module.order.misc;

import android.text.TextUtils;

import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.PediaItem;

public final class PediaToDoseDrugMapper {

    /**
     * Requires pediaItem and its drug to be non-null, since both are dereferenced without checks.
     */
    public static Drugs.Drug getDoseDrug(PediaItem pediaItem) {
        Drugs.Drug doseDrug = new Drugs.Drug();
        doseDrug.priridexId = pediaItem.drug.drugId;
        if (TextUtils.isEmpty(pediaItem.displayText)) {
            doseDrug.displayString = "";
        } else {
            doseDrug.displayString = pediaItem.displayText;
        }
        doseDrug.mdsId = pediaItem.mdsId;
        doseDrug.company = pediaItem.drug.manufacturerName;
        // The brand name fills both sku and brand, so getCartSKUs lists brand names for drugs
        // built here.
        doseDrug.sku = doseDrug.brand = pediaItem.drug.brandName;
        doseDrug.mrp = pediaItem.drug.mrp;
        doseDrug.discount = pediaItem.drug.discount;
        if (TextUtils.isEmpty(pediaItem.drug.pack)) {
            doseDrug.pack = "";
        } else {
            doseDrug.pack = pediaItem.drug.pack;
        }
        if (TextUtils.isEmpty(pediaItem.drug.packType)) {
            doseDrug.packType = "";
        } else {
            doseDrug.packType = pediaItem.drug.packType;
        }
        if (TextUtils.isEmpty(pediaItem.drug.packContentType)) {
            doseDrug.drugType = "";
        } else {
            doseDrug.drugType = pediaItem.drug.packContentType;
        }
        // Stored as text, so true becomes "true".
        doseDrug.prescriptionRequired = String.valueOf(pediaItem.drug.requiresPrescription);
        doseDrug.quantityPerPack = pediaItem.drug.quantityPerPack;
        doseDrug.pediaSlug = pediaItem.drug.slug;
        doseDrug.packInfo = pediaItem.drug.packInfo;
        doseDrug.isAvailable = pediaItem.drug.isAvailable;
        return doseDrug;
    }

}
