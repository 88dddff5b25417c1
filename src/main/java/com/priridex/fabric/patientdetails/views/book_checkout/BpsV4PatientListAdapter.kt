/*
 * A RecyclerView adapter for a list of ConfigurableForm entries. Each row is bound through
 * BpsV4PatientListItemViewHolder, which receives the context, the select and edit callbacks and
 * the view model. Rows only accumulate, because updates append to the held list.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel

class BpsV4PatientListAdapter(
    val context: Context,
    val onClickSelect: (ConfigurableForm, Int) -> Unit,
    val onClickEdit: (ConfigurableForm, Int) -> Unit,
    val viewModel: BookPaymentSummaryV4ViewModel
) :
    RecyclerView.Adapter<BpsV4PatientListItemViewHolder>() {

    private val patientList: ArrayList<ConfigurableForm> = arrayListOf()

    override fun getItemCount(): Int {
        return patientList.size
    }

    /**
     * Appends to the list without clearing it, so passing the same list twice shows each entry
     * twice. notifyDataSetChanged redraws every row.
     */
    fun updatePatientList(configurableFormList: ArrayList<ConfigurableForm>) {
        this.patientList.addAll(configurableFormList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BpsV4PatientListItemViewHolder, position: Int) {
        holder.bindTo(context,patientList[position], onClickSelect, onClickEdit, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BpsV4PatientListItemViewHolder {
        return BpsV4PatientListItemViewHolder.create(parent)
    }
}
