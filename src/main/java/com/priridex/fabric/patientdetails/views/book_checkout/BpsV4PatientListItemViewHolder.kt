/*
 * Binds one patient row of a RecyclerView list. create inflates the row, and bindTo puts a display
 * model built from the ConfigurableForm into the binding and wires two buttons. Each button first
 * records an interaction on the shared view model. It then passes the original form and the row's
 * position to the caller's callback.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.databinding.BpsV4PatientItemBinding
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel

class BpsV4PatientListItemViewHolder(val binding: BpsV4PatientItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): BpsV4PatientListItemViewHolder {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            val binding = BpsV4PatientItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BpsV4PatientListItemViewHolder(binding)
        }
    }

    fun bindTo(
        context: Context,
        itemData: ConfigurableForm,
        onClickSelect: (ConfigurableForm, Int) -> Unit,
        onClickEdit: (ConfigurableForm, Int) -> Unit,
        viewModel: BookPaymentSummaryV4ViewModel
    ) {
        // Only the converted display model goes into the binding, while both callbacks still
        // receive the unconverted itemData.
        val data = BpsV4PatientListItemView.fromConfigForm(context, itemData)
        binding.item = data
        binding.ctaSelect.setOnClickListener {
            viewModel.trackPatientListInteracted(
                binding.ctaSelect.text.toString(),
                "Select Patient Bottom Sheet"
            )
            // adapterPosition is read when the tap happens, not at bind time, so it reflects any
            // moves since binding.
            onClickSelect.invoke(itemData, adapterPosition)
        }
        binding.ctaEdit.setOnClickListener {
            viewModel.trackPatientListInteracted(
                binding.ctaEdit.text.toString(),
                "Select Patient Bottom Sheet"
            )
            onClickEdit.invoke(itemData, adapterPosition)
        }
    }

}
