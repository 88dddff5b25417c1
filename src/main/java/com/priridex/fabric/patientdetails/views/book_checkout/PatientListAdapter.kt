/*
 * Adapter for the patient list in checkout. It holds its own copy of the forms and binds each row
 * with the shared select and edit callbacks and the payment view model. Data enters only through
 * updatePatientList.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel

class PatientListAdapter(
    val context: Context,
    val onClickSelect: (ConfigurableForm, Int) -> Unit,
    val onClickEdit: (ConfigurableForm, Int) -> Unit,
    val viewModel: BookPaymentSummaryViewModel
) : RecyclerView.Adapter<PatientListItemViewHolder>() {

    private val patientList = ArrayList<ConfigurableForm>()

    override fun getItemCount() = patientList.count()

    /**
     * Appends rather than replaces, so passing the same forms twice lists them twice;
     * notifyDataSetChanged then redraws every row.
     */
    fun updatePatientList(configurableFormList: ArrayList<ConfigurableForm>){
        patientList.addAll(configurableFormList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PatientListItemViewHolder, position: Int) {
        val patient = patientList[position]
        // Every row receives the same callbacks and view model.
        holder.bindTo(context, patient, onClickSelect, onClickEdit, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientListItemViewHolder {
        // There is one view type, so viewType is not used.
        return PatientListItemViewHolder.create(parent)
    }
}
