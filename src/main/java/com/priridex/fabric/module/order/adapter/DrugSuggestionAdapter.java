/*
 * Shows drug search suggestions. Each row has a camel-cased name, a type icon, and a quantity
 * control whose value comes from the cart map keyed by priridexId. addAll refills the list in
 * place, and each holder gets that same list, this adapter and the cart listener, so it can find
 * the drug at its position and write quantity changes itself. A drug whose priridexId is -1 is
 * drawn as a "no drugs" message row.
 */
package com.priridex.fabric.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.order.misc.DrugTypeSelector;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DrugSuggestionAdapter extends RecyclerView.Adapter<DrugSearchListViewHolder> {
    public final OnCartItemsChangedListener cartItemsListener;
    public final Map<Integer, Drugs.Drug> cartItemsByPriridexId;
    public final Context context;
    public final DrugTypeSelector drugTypeSelector;
    /**
     * The list is final and is only cleared and refilled in place, so holders created earlier keep
     * seeing the current contents.
     */
    public final ArrayList<Drugs.Drug> drugs = new ArrayList<>();

    public DrugSuggestionAdapter(OnCartItemsChangedListener cartItemsListener,
                                 Context context,
                                 Map<Integer, Drugs.Drug> cartItemsByPriridexId) {
        this.context = context;
        this.drugTypeSelector = new DrugTypeSelector(context);
        this.cartItemsListener = cartItemsListener;
        this.cartItemsByPriridexId = cartItemsByPriridexId;
    }

    public final void addAll(List<Drugs.Drug> drugs) {
        this.drugs.clear();
        this.drugs.addAll(drugs);
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return drugs == null ? 0 : drugs.size();
    }

    public void onBindViewHolder(DrugSearchListViewHolder viewHolder, int position) {
        Drugs.Drug drug = drugs.get(position);

        // A priridexId of -1 marks the "no drugs" placeholder row, which shows a message without an
        // icon or quantity control. INVISIBLE keeps the icon's space.
        if(drug.priridexId == -1) {
            viewHolder.drugName.setText(context.getString(R.string.no_drugs));
            viewHolder.drugTypeImage.setVisibility(View.INVISIBLE);
            viewHolder.quantityView.setVisibility(View.GONE);
        } else {
            String drugNameString = OrderUtils.toCamelCase(drug.sku);
            viewHolder.drugName.setText(drugNameString);
            // The switch handles DrugTypeSelector ids 0 to 5, and any other id falls back to the
            // generic drug icon.
            int drugTypeId = drugTypeSelector.getDrugType(drug.drugType);
            int resId;
            switch (drugTypeId) {
                case 0:
                    resId = R.drawable.ic_drug_bottle;
                    break;
                case 5:
                    resId = R.drawable.ic_drug_tablet;
                    break;
                case 1:
                    resId = R.drawable.ic_drug_capsule;
                    break;
                case 2:
                    resId = R.drawable.ic_drug_bandage;
                    break;
                case 3:
                    resId = R.drawable.ic_drug_syringe;
                    break;
                case 4:
                    resId = R.drawable.ic_drug_tube;
                    break;
                default:
                    resId = R.drawable.ic_drug_others;
                    break;
            }
            viewHolder.drugTypeImage.setImageResource(resId);
            viewHolder.drugTypeImage.setVisibility(View.VISIBLE);
            // The cart map is the source of the shown quantity. Each bind overwrites drug.quantity
            // with the cart entry's quantity, or with 0 when the drug is not in the map, so a
            // quantity stored only on the drug does not survive a rebind.
            if(cartItemsByPriridexId.containsKey(drug.priridexId)) {
                drug.quantity = cartItemsByPriridexId.get(drug.priridexId).quantity;
            } else {
                drug.quantity = 0;
            }
            viewHolder.quantityView.setQuantity(drug.quantity);
            viewHolder.quantityView.setVisibility(View.VISIBLE);

            // Only the last row hides its divider, and the others show it again in case the holder
            // was recycled from the last position.
            if(position == getItemCount() - 1) {
                viewHolder.dividerView.setVisibility(View.GONE);
            } else {
                viewHolder.dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public DrugSearchListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_search, parent, false);
        return new DrugSearchListViewHolder(view, drugs, context, this, cartItemsListener);
    }

    /**
     * DrugSearchListViewHolder calls this after a cart insert or update completes. isIncremented
     * compares the old and new quantity, and cartSize is the size of the holder's drug list.
     */
    public interface OnCartItemsChangedListener {
        void onCartItemsChanged(Drugs.Drug drug, int quantity, boolean isIncremented, int cartSize, int position);
    }
}
