/*
 * Renders a prescription record by binding the Prescription model and then filling medicineCard
 * with one record_medicine row per medicine, in list order. The card is cleared on every bind, so
 * a recycled holder never shows medicines from a previous record. A null or empty medicines list
 * leaves the card empty.
 */
package com.priridex.fabric.phr.records.recorddetails.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.priridex.fabric.R;
import com.priridex.fabric.databinding.RecordMedicineBinding;
import com.priridex.fabric.databinding.RecordPrescriptionBinding;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public final class PrescriptionViewHolder extends BaseRecordViewHolder {

    public final RecordPrescriptionBinding binding;
    public final Context context;

    public PrescriptionViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // Context comes from the bound root so inflated medicine rows use that view's theme.
        context = binding.getRoot().getContext();
    }

    @Override
    public final void bind(RecordViewModels.BaseRecordViewModel holderModel, int position) {
        // The factory maps only "prescription" models to this holder, so the cast holds for rows
        // it creates.
        RecordViewModels.Prescription prescription = (RecordViewModels.Prescription) holderModel;
        binding.setPrescription(prescription);

        // TODO: optimize add/delete of views so that not all views to re-created everytime
        binding.medicineCard.removeAllViews();
        if (prescription.medicines != null && prescription.medicines.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (RecordViewModels.Medicine medicine : prescription.medicines) {
                // Each row is inflated detached and added explicitly, keeping rows in the same
                // order as the list.
                RecordMedicineBinding medicineBinding
                        = DataBindingUtil.inflate(inflater, R.layout.record_medicine,
                        binding.medicineCard, false);
                medicineBinding.setMedicine(medicine);
                binding.medicineCard.addView(medicineBinding.getRoot());
            }
        }
        // Forces pending bindings to apply now, so the parent and the newly added rows show
        // current data before layout.
        binding.executePendingBindings();
    }
}
