/*
 * Shows a bottom sheet that lists patient forms and lets the user pick one, edit one, or add a new
 * one. show() puts the forms, provider and establishment ids and the optional add-patient form
 * into the arguments, and sets the callbacks directly on the instance. onViewCreated reads these
 * back and feeds the list to the adapter, whose select and edit clicks come back to this fragment.
 * Selecting reports the form through the callbacks and closes the sheet. Editing or adding closes
 * it and opens ConfigurableFormBottomSheet with the same callbacks and ids.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.databinding.FragmentBpsV4PatientListBinding
import com.priridex.fabric.patientdetails.utils.ConfigFormCallbacks
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BpsV4PatientListBottomSheetFragment : Hilt_BpsV4PatientListBottomSheetFragment() {

    lateinit var binding: FragmentBpsV4PatientListBinding
    private lateinit var configFormCallbacks: ConfigFormCallbacks

    private var addPatientConfigForm: ConfigurableForm? = null

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    // Shares the activity's view model, falling back to this fragment's scope
    internal val viewModel: BookPaymentSummaryV4ViewModel by lazy {
        // The factory is fetched once and reused by whichever branch builds the view model.
        val factory = viewModelFactory.get()
        try {
            ViewModelProvider(activity as FragmentActivity, factory)
                .get(BookPaymentSummaryV4ViewModel::class.java)
        } catch (e: ClassCastException) {
            ViewModelProvider(this, factory).get(BookPaymentSummaryV4ViewModel::class.java)
        } catch (e: KotlinNullPointerException) {
            ViewModelProvider(this, factory).get(BookPaymentSummaryV4ViewModel::class.java)
        }
    }

    /**
     * Lazy because requireActivity() only works once the fragment is attached; its first use is in
     * onViewCreated.
     */
    private val adapter: BpsV4PatientListAdapter by lazy {
        BpsV4PatientListAdapter(
            requireActivity(),
            onClickSelect = ::onClickSelectPatientDetails,
            onClickEdit = ::onClickEditPatientDetails,
            viewModel = viewModel,
        )
    }

    companion object {
        fun show(
            fm: FragmentManager,
            configFormsData: ArrayList<ConfigurableForm>,
            providerId: Int?,
            establishmentId: Int?,
            callback: ConfigFormCallbacks,
            addPatientForm: ConfigurableForm?,
        ) {
            val dialog = BpsV4PatientListBottomSheetFragment()
            val bundle = Bundle()
            bundle.putSerializable("config_form", configFormsData)
            // A null id is stored as 0, so showPatientFormSheet later reads back 0, not null
            // (providerId = null gives 0).
            bundle.putInt("provider_id", providerId ?: 0)
            bundle.putInt("establishment_id", establishmentId ?: 0)
            bundle.putParcelable("add_patient_form", addPatientForm)
            dialog.arguments = bundle
            // The callbacks go into a plain field rather than the arguments bundle, and are kept as
            // the target fragment too, which the system restores with a recreated sheet.
            dialog.configFormCallbacks = callback
            dialog.setTargetFragment(callback as? Fragment, 0)
            dialog.show(fm, "BpsV4PatientListBottomSheet")
        }
    }

    private var configForms: ArrayList<ConfigurableForm> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bps_v4_patient_list,
            container,
            false,
        )
        return binding.root
    }

    /**
     * Only attaches the show listener, delegating to BottomSheetShowListener; super.setupDialog is
     * not called.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setOnShowListener(BottomSheetShowListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is set only when the sheet is opened through show(); otherwise the target
        // fragment is tried. If that is not a ConfigFormCallbacks, the sheet dismisses and returns
        // before any view setup, because every click path below uses the callbacks.
        if (!::configFormCallbacks.isInitialized) {
            configFormCallbacks = targetFragment as? ConfigFormCallbacks ?: run {
                dismiss()
                return
            }
        }
        // Reads back the list that show() stored under "config_form"; the two argument keys must
        // match those in show().
        configForms = arguments?.getSerializable("config_form") as java.util.ArrayList<ConfigurableForm>
        addPatientConfigForm = arguments?.getParcelable("add_patient_form")

        binding.rvPatientList.layoutManager = LinearLayoutManager(activity)
        binding.rvPatientList.adapter = adapter
        // The adapter renders rows from this list, and its clicks route to the two handlers below.
        adapter.updatePatientList(configForms)

        binding.close.setOnClickListener { dismiss() }

        // The add-patient button is only made visible and wired when show() was given a non-null
        // add form. It opens the form sheet with a null position, unlike edit, which passes the
        // row's position.
        addPatientConfigForm?.let { form ->
            binding.addPatientCta.visible()
            binding.addPatientCta.setOnClickListener {
                showPatientFormSheet(
                    title = getString(R.string.title_add_patient_details),
                    configForm = form,
                    itemPosition = null,
                )
            }
        }
    }

    private fun onClickEditPatientDetails(configurableForm: ConfigurableForm, itemPosition: Int?) {
        showPatientFormSheet(
            title = resources.getString(R.string.title_edit_patient_details),
            configForm = configurableForm,
            itemPosition = itemPosition,
        )
    }

    private fun onClickSelectPatientDetails(configurableForm: ConfigurableForm, itemPosition: Int?) {
        // The chosen form and its row position go to the caller before this sheet closes.
        configFormCallbacks.onConfigSelected(config = configurableForm, position = itemPosition)
        dismiss()
    }

    /**
     * This sheet is dismissed first, so the form sheet replaces it rather than stacking on top.
     * The new sheet goes on the same fragment manager and shares configFormCallbacks, so the form
     * sheet's results reach the same receiver. requireFragmentManager() throws if the fragment is
     * no longer attached.
     */
    internal fun showPatientFormSheet(title: String, configForm: ConfigurableForm, itemPosition: Int?) {
        dismiss()
        ConfigurableFormBottomSheet.show(
            fm = requireFragmentManager(),
            config = configForm,
            title = title,
            providerId = arguments?.getInt("provider_id"),
            establishmentId = arguments?.getInt("establishment_id"),
            callbacks = configFormCallbacks,
            position = itemPosition,
        )
    }
}
