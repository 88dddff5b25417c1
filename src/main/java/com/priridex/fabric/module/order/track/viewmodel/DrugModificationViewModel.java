/*
 * Turns one drug modification from an order into display strings for a list row, formatting string
 * resources through the application context. setDrugModification picks what to fill by action
 * type. A removed or missing drug shows struck-through old values. A substitution shows the
 * replaced drug struck through beside the new one. A price or quantity change shows the new values
 * next to the old one struck through. Fields the chosen branch does not touch keep their previous
 * values, so a reused object can carry stale text.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import androidx.annotation.NonNull;

import com.priridex.fabric.module.order.track.data.model.DrugModifications;
import com.priridex.order.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class DrugModificationViewModel {
    public int labelType = 0; // 1 when the drug was removed or is missing without a substitute
    public String priceText;
    public String quantityText;
    public String drugName;
    public SpannableString priceQuantityModificationText;
    public SpannableString removedDrugName;
    public SpannableString oldQuantityText;
    public SpannableString oldPriceText;
    public final Context context;
    public String tag;

    @Inject
    public DrugModificationViewModel(@NonNull @ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Wraps the whole text in one strikethrough span. SPAN_EXCLUSIVE_EXCLUSIVE stops the span from
     * spreading over text inserted at either end. Empty text gets a zero-length span.
     */
    public static SpannableString createStrikethroughText(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * qty is passed to drug_name_item as the first format argument, before the drug name. It is
     * separate from the modification's own quantity fields.
     */
    public final void setDrugModification(final DrugModifications.DrugModification drugModification, final int qty) {
        // Putting the constant first lets a null actionType fall through to the else branch
        // instead of throwing.
        if ("REMOVED".equals(drugModification.actionType) || "MISSING".equals(drugModification.actionType)) {
            String removal = drugModification.actionType;
            // With no substitute, the name, quantity and price are all shown struck through, and
            // labelType becomes 1.
            if (TextUtils.isEmpty(drugModification.substitutedForDrugName)) {
                removedDrugName = createStrikethroughText(context.getString(R.string.drug_name_item, qty, drugModification.drugName));
                oldQuantityText = createStrikethroughText(context.getString(R.string.quantity_i, drugModification.quantity));
                oldPriceText = createStrikethroughText(context.getString(R.string.price_text, drugModification.price));
                labelType = 1;
                // For MISSING only the struck-through name remains: the quantity and price are
                // cleared to null. removal holds the same string as actionType, which is known to
                // be non-null at this point.
                if (removal.equals("MISSING")) {
                    oldQuantityText = null;
                    oldPriceText = null;
                }
            } else {
                // With a substitute, the struck-through values show the replaced drug with its old
                // quantity and price, and the plain fields show the new drug. labelType is not
                // changed here.
                removedDrugName = createStrikethroughText(context.getString(R.string.drug_name_item, qty, drugModification.substitutedForDrugName));
                oldQuantityText = createStrikethroughText(context.getString(R.string.quantity_i, drugModification.oldQuantity));
                oldPriceText = createStrikethroughText(context.getString(R.string.price_text, drugModification.oldPrice));
                drugName = context.getString(R.string.drug_name_item, qty, drugModification.drugName);
                quantityText = context.getString(R.string.quantity_i, drugModification.quantity);
                priceText = context.getString(R.string.price_text, drugModification.price);
            }
        } else {
            // Any other action type, including null or an unknown value, fills the plain name,
            // quantity and price.
            drugName = context.getString(R.string.drug_name_item, qty, drugModification.drugName);
            quantityText = context.getString(R.string.quantity_i, drugModification.quantity);
            priceText = context.getString(R.string.price_text, drugModification.price);
            // Only PRICE_CHANGE and QUANTITY_CHANGE add a struck-through old value. This one field
            // holds either the old price or the old quantity.
            if ("PRICE_CHANGE".equals(drugModification.actionType)) {
                priceQuantityModificationText = createStrikethroughText(context.getString(R.string.price_text, drugModification.oldPrice));
            } else if ("QUANTITY_CHANGE".equals(drugModification.actionType)) {
                priceQuantityModificationText = createStrikethroughText(context.getString(R.string.quantity_i, drugModification.oldQuantity));
            }
        }
        // The tag is copied in every branch.
        tag = drugModification.tag;
    }
}
