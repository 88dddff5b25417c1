/*
 * Renders an invoice record by binding the Bills model and then building the details container by
 * hand from billDetails, a map from category name to key/value rows. Each category that has rows
 * gets a thin grey divider, a grey 14sp header row pairing the category label with the cost
 * string, and then one record_item row per entry. A closing divider follows the last category. The
 * whole container is cleared and rebuilt on every bind, so rows appear in the map's iteration
 * order.
 */
package com.priridex.fabric.phr.records.recorddetails.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.databinding.RecordBillBinding;
import com.priridex.fabric.databinding.RecordItemBinding;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class BillViewHolder extends BaseRecordViewHolder {

    public final RecordBillBinding binding;
    public final Context context;

    public BillViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // Context is taken from the bound root view so that inflated rows and resolved colors use
        // that view's theme.
        context = binding.getRoot().getContext();
    }

    @Override
    public final void bind(RecordViewModels.BaseRecordViewModel holderModel, int position) {
        // The factory routes only "invoice" models to this holder; any other model type here would
        // fail this cast with a ClassCastException.
        RecordViewModels.Bills bill = (RecordViewModels.Bills) holderModel;
        binding.setBills(bill);

        // TODO: optimize add/delete of views so that not all views to re-created everytime
        binding.details.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null or empty map nothing is added, not even the closing divider.
        if (bill.billDetails != null && bill.billDetails.size() > 0) {
            Iterator<Map.Entry<String, ArrayList<RecordViewModels.KeyValue>>> it = bill
                    .billDetails.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ArrayList<RecordViewModels.KeyValue>> pair = it.next();
                // A category whose list is null or empty gets no divider and no header row.
                if (pair.getValue() != null && pair.getValue().size() > 0) {
                    View view = new View(context);
                    // Divider height and top margin go through the dp conversion helpers, so the
                    // line keeps the same physical size across screen densities.
                    ViewGroup.MarginLayoutParams params =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            Utils.convertDpToPixel(1, context));
                    params.setMargins(0, DeviceUtils.dpToPx(context, 16.0F), 0, 0);
                    view.setLayoutParams(params);
                    view.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.grey_pale_2));
                    binding.details.addView(view);
                    RecordViewModels.KeyValue costModel;
                    String keyStr;
                    // The key "treatment" is shown as "Procedures"; any other key gets its first
                    // letter upper-cased, so "medicines" becomes "Medicines".
                    if (pair.getKey().equals("treatment")) {
                        keyStr = "Procedures";
                    } else {
                        keyStr = pair.getKey().substring(0, 1).toUpperCase()
                                + pair.getKey().substring(1);
                    }
                    // KeyValue is an inner class, so a new RecordViewModels instance is created
                    // only to act as its outer instance.
                    costModel = new RecordViewModels().new KeyValue(keyStr,
                            context.getString(R.string.cost));
                    // Inflated with attachToRoot false and added explicitly below, so the row is
                    // appended after the divider rather than attached during inflation.
                    RecordItemBinding costBinding = DataBindingUtil
                            .inflate(inflater, R.layout.record_item, binding.details, false);
                    costBinding.setKeyValue(costModel);
                    costBinding.key.setTextColor(ContextCompat.getColor(context,
                            R.color.greyish));
                    costBinding.value.setTextColor(ContextCompat.getColor(context,
                            R.color.greyish));
                    costBinding.key.setTextSize(14);
                    costBinding.value.setTextSize(14);
                    binding.details.addView(costBinding.getRoot());
                }
                // Entry rows follow their category header in list order.
                ArrayList<RecordViewModels.KeyValue> billItems = pair.getValue();
                for (RecordViewModels.KeyValue item : billItems) {
                    RecordItemBinding itemBinding = DataBindingUtil
                            .inflate(inflater, R.layout.record_item, binding.details, false);
                    itemBinding.setKeyValue(item);
                    binding.details.addView(itemBinding.getRoot());
                }
            }
            // Closing divider after the last category; it is added whenever the map is non-empty,
            // even if every category list was empty.
            View view = new View(context);
            ViewGroup.MarginLayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            Utils.convertDpToPixel(1, context));
            params.setMargins(0, DeviceUtils.dpToPx(context, 16.0F), 0, 0);
            view.setLayoutParams(params);
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_pale_2));
            binding.details.addView(view);
        }
        // Applies the data-binding changes immediately so the row is measured with the new data
        // rather than on the next frame.
        binding.executePendingBindings();
    }
}
