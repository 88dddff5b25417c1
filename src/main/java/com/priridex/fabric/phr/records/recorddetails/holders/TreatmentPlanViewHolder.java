/*
 * Renders a treatment plan by binding the TreatmentPlan model and then filling the treatments
 * container with record_item rows built from its plans list.
 */
package com.priridex.fabric.phr.records.recorddetails.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.priridex.fabric.R;
import com.priridex.fabric.databinding.RecordItemBinding;
import com.priridex.fabric.databinding.RecordTreatmentPlanBinding;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public final class TreatmentPlanViewHolder extends BaseRecordViewHolder {

    public final RecordTreatmentPlanBinding binding;
    public final Context context;

    public TreatmentPlanViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // Context comes from the bound root so inflated rows use that view's theme.
        context = binding.getRoot().getContext();
    }

    @Override
    public final void bind(RecordViewModels.BaseRecordViewModel holderModel, int position) {
        // Only "treatment_plan" models are routed to this holder by the factory.
        RecordViewModels.TreatmentPlan treatmentPlan =
                (RecordViewModels.TreatmentPlan) holderModel;
        binding.setTreatmentPlan(treatmentPlan);

        // Each plan entry becomes one record_item row, in list order. Rows from a previous bind
        // are removed first, also when this plan has no entries.
        binding.treatments.removeAllViews();
        // A null list is treated the same as an empty one, leaving the container cleared.
        if (treatmentPlan.plans != null && treatmentPlan.plans.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (RecordViewModels.KeyValue treatment : treatmentPlan.plans) {
                // Each row is inflated detached and added explicitly, so the order of addView
                // calls sets the order of the rows.
                RecordItemBinding treatmentBinding
                        = DataBindingUtil.inflate(inflater, R.layout.record_item,
                        binding.treatments, false);
                treatmentBinding.setKeyValue(treatment);
                binding.treatments.addView(treatmentBinding.getRoot());
            }
        }
        // Applies the bindings now, so the container and its new rows show the current plan before
        // the next layout pass.
        binding.executePendingBindings();
    }
}
