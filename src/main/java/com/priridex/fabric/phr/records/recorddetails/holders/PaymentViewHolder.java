/*
 * Binds a Payment model to its row through the generated binding; no views are built in code, so
 * everything shown comes from the layout's binding expressions.
 */
package com.priridex.fabric.phr.records.recorddetails.holders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.priridex.fabric.databinding.RecordPaymentBinding;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public final class PaymentViewHolder extends BaseRecordViewHolder {

    public final RecordPaymentBinding binding;

    public PaymentViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public final void bind(RecordViewModels.BaseRecordViewModel holderModel, int position) {
        // Only "payment" models reach this holder through the factory.
        RecordViewModels.Payment payment = (RecordViewModels.Payment) holderModel;
        binding.setPayment(payment);
    }
}
