/*
 * Card model for a delivered order, built once from an Orders.Order. It keeps the order uuid and
 * formatted final amount, and turns up to four drug SKUs into lines whose first character is grey.
 * Its click handlers forward to OrderHomeNavigator through a weak reference and do nothing once
 * the navigator is gone.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.DrugOrder;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ReorderItemViewModel implements ItemViewModel {

    public String amount;
    public ArrayList<SpannableString> drugNameList = new ArrayList<>();
    public final WeakReference<OrderHomeNavigator> navigatorRef;
    public final String orderUuid;

    public ReorderItemViewModel(@NonNull Context context, @NonNull Orders.Order order, @NonNull OrderHomeNavigator navigator) {
        this.navigatorRef = new WeakReference<>(navigator);
        this.orderUuid = order.getOrderUuid();
        this.amount = OrderUtils.getFormattedDouble(order.getFinalAmount());

        ArrayList<DrugOrder> drugs = (ArrayList<DrugOrder>) order.getDrugOrders();
        // With no drug orders the card still carries its uuid and amount, with an empty name list.
        if (drugs == null || drugs.isEmpty()) {
            return;
        }

        int counter = 0;
        for (DrugOrder drug : drugs) {
            // Only entries with a non-empty sku are counted, so blank ones do not use up the four
            // lines: skus "", A, B, C, D, E give lines for A to D.
            if (!TextUtils.isEmpty(drug.sku)) {
                ++counter;

                String drugNameString = String.format(
                        context.getString(R.string.drug_name_list), drug.sku);
                SpannableString spannableString = new SpannableString(drugNameString);
                // Colours only index 0 up to 1, the first character of the formatted line.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                        context, R.color.pale_grey)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                drugNameList.add(spannableString);

                if (counter == 4) {
                    break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reorder_card;
    }

    @Override
    public int getBindingVariable() {
        return BR.data;
    }

    public void onViewOrderHistoryClicked() {
        if (navigatorRef.get() != null) {
            navigatorRef.get().openOrderHistory();
        }
    }

    public void onReOrderClicked() {
        if (navigatorRef.get() != null) {
            // Passes the uuid captured at construction.
            navigatorRef.get().initiateReorder(orderUuid);
        }
    }

}
