/*
 * Builds one patient row from a ConfigurableForm. create inflates the row. bindTo turns the form
 * into a PatientListItemView for data binding and attaches select and edit listeners. Both
 * listeners get the same view model, this holder and the form as passed to this bind.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.databinding.BookCheckoutUserItemBinding
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel

class PatientListItemViewHolder(val binding: BookCheckoutUserItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        context: Context,
        itemData: ConfigurableForm,
        onClickSelect: (ConfigurableForm, Int) -> Unit,
        onClickEdit: (ConfigurableForm, Int) -> Unit,
        viewModel: BookPaymentSummaryViewModel
    ) {
        // A new display model is built on every bind, so a recycled holder shows only the current
        // form's values.
        val patientListItemView: PatientListItemView = PatientListItemView.fromConfigForm(context, itemData)
        binding.item = patientListItemView
        // setOnClickListener replaces any listener from an earlier bind, so each button keeps one
        // listener tied to the current form.
        binding.ctaSelect.setOnClickListener(
            PatientSelectClickListener(
                viewModel,
                this,
                onClickSelect,
                itemData
            )
        )
        binding.ctaEdit.setOnClickListener(
            PatientEditClickListener(
                viewModel,
                this,
                onClickEdit,
                itemData
            )
        )
    }

    companion object {
        fun create(parent: ViewGroup): PatientListItemViewHolder {
            // attachToRoot is false because RecyclerView adds item views itself; passing parent
            // still applies its layout params.
            val binding: BookCheckoutUserItemBinding = BookCheckoutUserItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PatientListItemViewHolder(binding)
        }
    }
}
