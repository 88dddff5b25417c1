/*
 * Shows a bottom sheet holding a configurable form and returns the user's entries to a
 * ConfigFormCallbacks. show puts the form, title, ids and position into the arguments and sets the
 * callbacks on a new instance. onViewCreated reads these back, marks the contact fields of its
 * copy as primary details and builds the form into a view stub. Confirm asks the form to submit,
 * and onFormSubmitted then hands the filled form and the position to the callbacks and dismisses
 * the sheet.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.NewInteractiveForm
import com.priridex.fabric.configurable.fields.generateNewConfigurableForm
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.FormSelector
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.databinding.BottomSheetConfigFormBinding
import com.priridex.fabric.patientdetails.utils.ConfigFormCallbacks
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfigurableFormBottomSheet : Hilt_ConfigurableFormBottomSheet() {
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>
    private var config: ConfigurableForm? = null
    private var providerId: Int? = null
    private var establishmentId: Int? = null
    private var title: String? = null
    private lateinit var configFormCallbacks: ConfigFormCallbacks

    private var form: NewInteractiveForm? = null
    /**
     * Opaque to the sheet: it is carried unchanged from show to onConfigSelected and may be null.
     */
    private var position: Int? = null

    /**
     * Created on first access, which happens only in the two tracking callbacks. It asks for the
     * host activity's instance, so the sheet shares that view model instead of owning its own.
     */
    private val viewModel: BookPaymentSummaryViewModel by lazy {
        val factory = viewModelFactory.get()
        try {
            ViewModelProvider(activity as FragmentActivity, factory).get(BookPaymentSummaryViewModel::class.java)
        } catch (e: ClassCastException) {
            // Falls back to a view model scoped to this sheet
            ViewModelProvider(this, factory).get(BookPaymentSummaryViewModel::class.java)
        } catch (e: KotlinNullPointerException) {
            ViewModelProvider(this, factory).get(BookPaymentSummaryViewModel::class.java)
        }
    }

    private lateinit var binding: BottomSheetConfigFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_config_form, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones written in show(). The sheet edits its own copy: the caller's form (the
        // same object, as arguments are not parcelled) changes only through the callbacks, on Confirm.
        config = arguments?.getParcelable<ConfigurableForm>("config")?.let { it.copy(fields = it.fields.map { f -> f.copy() }) }
        title = arguments?.getString("title")
        // getInt gives 0 for a missing key, and show writes 0 for a null id, so a null providerId
        // passed to show arrives here as 0.
        providerId = arguments?.getInt("provider_id")
        establishmentId = arguments?.getInt("establishment_id")
        // Read as Serializable rather than Int, so a null position from show comes back as null
        // instead of 0.
        position = arguments?.getSerializable("position") as Int?
        if (!::configFormCallbacks.isInitialized) (targetFragment as? ConfigFormCallbacks)?.let { configFormCallbacks = it }
        binding.confirmCta.setOnClickListener {
            // form is null when no config was passed, and in that case Confirm does nothing.
            form?.submitForm()
        }
        binding.toolbarTitle.text = title
        binding.close.setOnClickListener {
            dismiss()
        }

        config?.let { config ->
            val configurableFormSchema = arrayListOf<ConfigurableForm>()
            // Contact fields are shown as primary details
            config.fields.forEach {
                // Changes the flags on the copy's fields. Without this,
                // showOnlyPrimaryDetails below would hide the contact fields.
                if (it.fieldKey in requiredFieldKeys) it.isPrimaryDetail = true
            }
            configurableFormSchema.add(config)
            val form = generateNewConfigurableForm {
                showOnlyPrimaryDetails = true
                configurableForms = configurableFormSchema
                interactionListener = object : InteractionListener {
                    override fun onContextSwitched() {
                        /* no-op */
                    }

                    override fun onError(formField: FormField) {
                        this@ConfigurableFormBottomSheet.showShortToast(
                            getString(
                                R.string.check_field_for_error,
                                formField.label
                            )
                        )
                    }

                    override fun onFormError(error: String) {
                        this@ConfigurableFormBottomSheet.showShortToast(
                            if (error.isBlank()) getString(R.string.something_went_wrong) else error
                        )
                    }

                    override fun onFormFieldInteracted(formField: FormField) {
                        // Only the field key is tracked, not the value that was entered.
                        viewModel.trackAppointmentPatientDetailsInteracted(formField.fieldKey)
                    }

                    override fun onFormSubmitted() {
                        // The form passed its checks: what the user entered goes back to the caller.
                        this@ConfigurableFormBottomSheet.form?.getSelectedFormWithUserInputs()
                            ?.takeIf { this@ConfigurableFormBottomSheet::configFormCallbacks.isInitialized }
                            ?.let { configFormCallbacks.onConfigSelected(it, position) }
                        // Runs even when no callbacks are set, so the sheet then closes without
                        // returning anything.
                        dismiss()
                    }

                    override fun onOptionSelected(
                        formField: FormField, option: FormSelector.SelectorOption
                    ) {
                        viewModel.trackAppointmentPatientDetailsInteracted(formField.fieldKey)
                    }
                }
                starter = this@ConfigurableFormBottomSheet.activity
                // Receives the ids as read from the arguments, so a null id given to show reaches
                // the form as 0.
                formContext = FormContext(
                    providerId,
                    establishmentId
                )
            }
            // A data-binding ViewStubProxy returns null here once its stub has been inflated, so
            // this works only because the form is built once per view.
            val viewStub = binding.configFieldViewStub.viewStub!!
            form.getFormView(viewStub)
            // Stored only after the view is built; both the Confirm listener and onFormSubmitted
            // read this field.
            this.form = form
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Forces the expanded state each time the dialog is shown. If the dialog is not a
        // BottomSheetDialog or the container is not found, the sheet keeps its default state.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as? BottomSheetDialog)
                ?.findViewById<View>(com.priridex.fabric.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object {
        /**
         * Keys that onViewCreated marks as primary details; for example, a field with key "email"
         * gets isPrimaryDetail = true even if the caller's form had it false.
         */
        private val requiredFieldKeys = listOf("name", "mobile", "secondary_mobile", "email")

        fun show(
            fm: FragmentManager,
            config: ConfigurableForm?,
            title: String,
            providerId: Int?,
            establishmentId: Int?,
            callbacks: ConfigFormCallbacks,
            position: Int?
        ) {
            val configFormSheet = ConfigurableFormBottomSheet()
            val args = Bundle()
            // config may be null, and then the sheet shows no form.
            args.putParcelable("config", config)
            args.putString("title", title)
            args.putInt("provider_id", providerId ?: 0)
            args.putInt("establishment_id", establishmentId ?: 0)
            args.putSerializable("position", position)
            configFormSheet.arguments = args
            // The callbacks are set on the instance, not put in the arguments, and kept as the
            // target fragment too, which the system restores with a recreated sheet.
            configFormSheet.configFormCallbacks = callbacks
            // If callbacks is not a Fragment, the target is null, so a recreated sheet cannot
            // recover the callbacks.
            configFormSheet.setTargetFragment(callbacks as? Fragment, 0)
            configFormSheet.show(fm, "Configurable Form Bottom Sheet")
        }
    }
}
