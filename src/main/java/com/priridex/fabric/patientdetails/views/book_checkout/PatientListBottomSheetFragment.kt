/*
 * Shows a bottom sheet that lists patient forms for checkout and routes the user's choice back
 * through a ConfigFormCallbacks. The companion show() puts the form list into the arguments
 * bundle, sets the add-patient form and callback directly on the new instance, and then shows it.
 * onViewCreated reads the list back and hands it to PatientListAdapter, whose select and edit
 * lambdas call back into this fragment. Selecting a row reports to the callback and closes the
 * sheet. Editing a row or adding a patient closes this sheet and opens ConfigurableFormBottomSheet
 * with the same callback.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.databinding.FragmentPatientListBookCheckoutBinding
import com.priridex.fabric.patientdetails.utils.ConfigFormCallbacks
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PatientListBottomSheetFragment : Hilt_PatientListBottomSheetFragment() {
    lateinit var binding: FragmentPatientListBookCheckoutBinding

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    // Shared with the host activity when possible, otherwise scoped to this fragment
    val viewModel: BookPaymentSummaryViewModel by lazy {
        val vmFactory = viewModelFactory.get()
        try {
            // The cast throws if the host is not a FragmentActivity. Either caught exception falls
            // back to a ViewModel owned by this fragment, which the activity and its other
            // fragments do not share.
            ViewModelProvider(activity as FragmentActivity, vmFactory)
                .get(BookPaymentSummaryViewModel::class.java)
        } catch (e: ClassCastException) {
            ViewModelProvider(this, vmFactory)
                .get(BookPaymentSummaryViewModel::class.java)
        } catch (e: KotlinNullPointerException) {
            ViewModelProvider(this, vmFactory)
                .get(BookPaymentSummaryViewModel::class.java)
        }
    }

    /**
     * Built on first use in onViewCreated, so requireActivity() needs the fragment to be attached
     * by then. The two lambdas route row taps to the select and edit handlers.
     */
    private val adapter by lazy {
        PatientListAdapter(
            requireActivity(),
            { form, position -> onClickSelectPatientDetails(form, position) },
            { form, position -> onClickEditPatientDetails(form, position) },
            viewModel
        )
    }

    /**
     * Replaced in onViewCreated with the list that show() stored under "config_form".
     */
    private var patientList = arrayListOf<ConfigurableForm>()
    /**
     * Set only by show() and not kept in the arguments bundle, so only the instance that show()
     * creates has it.
     */
    private var addPatientConfigForm: ConfigurableForm? = null
    private lateinit var configFormCallbacks: ConfigFormCallbacks

    private fun onClickEditPatientDetails(form: ConfigurableForm, position: Int?) {
        showFormBottomSheet(resources.getString(R.string.title_edit_patient_details), form, position)
    }

    /**
     * The form and its row position go to the callback before the sheet closes.
     */
    private fun onClickSelectPatientDetails(form: ConfigurableForm, position: Int?) {
        configFormCallbacks.onConfigSelected(form, position)
        dismiss()
    }

    private fun showFormBottomSheet(title: String, form: ConfigurableForm, position: Int?) {
        // Closes this sheet first, so the form sheet replaces it rather than stacking on top of
        // it.
        dismiss()
        ConfigurableFormBottomSheet.show(requireFragmentManager(), form, title, null, null, configFormCallbacks, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_list_book_checkout, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only show() sets the callback. An instance created any other way closes at once, before
        // it reads arguments or builds the list.
        if (!::configFormCallbacks.isInitialized) {
            dismiss()
            return
        }

        patientList = this.arguments?.getSerializable("config_form") as ArrayList<ConfigurableForm>

        binding.rvPatientList.layoutManager = LinearLayoutManager(activity)
        binding.rvPatientList.adapter = adapter
        adapter.updatePatientList(patientList)

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.addPatientCta.setOnClickListener {
            // Passes a null position, while edit passes the row's position, so the form sheet gets
            // no row for a new patient.
            showFormBottomSheet(resources.getString(R.string.title_add_patient_details), this.addPatientConfigForm as ConfigurableForm, null)
        }
    }

    /**
     * Overrides the base setupDialog without calling super, so the show listener is the only setup
     * done here.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setOnShowListener(PatientListBottomSheetShowListener(this))
    }

    companion object {
        fun show(
            fm: FragmentManager,
            configFormsData: ArrayList<ConfigurableForm>,
            providerId: Int?,
            establishmentId: Int?,
            callback: ConfigFormCallbacks,
            addPatientForm: ConfigurableForm?
        ) {
            val formsDataFragment = PatientListBottomSheetFragment()
            formsDataFragment.arguments = Bundle().apply {
                putSerializable("config_form", configFormsData)
                // A null id is stored as 0, so a missing id and an id of 0 look the same to a
                // reader.
                putInt("provider_id", providerId ?: 0)
                putInt("establishment_id", establishmentId ?: 0)
            }
            // Set before show() commits the fragment, so both fields are in place when
            // onViewCreated runs.
            formsDataFragment.addPatientConfigForm = addPatientForm
            formsDataFragment.configFormCallbacks = callback
            formsDataFragment.show(fm, "PatientListBottomSheet")
        }
    }
}
