/*
 * Shows one configurable form as a full page stacked over the current screen and returns the
 * user's validated input through a callback. show() puts the form config, title, ids and position
 * into the arguments, sets the callbacks and an optional error body on the instance, hides the
 * current fragment in the container and adds this one on the back stack. onViewCreated reads those
 * values back and builds an interactive form from the single config. If an error body was passed,
 * it is parsed as a FormError and set on the form. Confirm validates, hands the filled form and
 * position to the callbacks and pops; close only pops.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.NewInteractiveForm
import com.priridex.fabric.configurable.fields.generateNewConfigurableForm
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormError
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.FormSelector
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.databinding.FragmentConfigFormBinding
import com.priridex.fabric.patientdetails.utils.ConfigFormCallbacks
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import javax.inject.Inject

@AndroidEntryPoint
class ConfigurableFormFragment : Hilt_ConfigurableFormFragment() {
    companion object {
        fun show(
            fm: FragmentManager,
            config: ConfigurableForm,
            title: String,
            providerId: Int?,
            establishmentId: Int?,
            callbacks: ConfigFormCallbacks,
            position: Int?,
            containerId: Int = R.id.fragment_container,
            responseBody: ResponseBody? = null,
        ) {
            val fragment = ConfigurableFormFragment()
            val bundle = Bundle()
            bundle.putParcelable("config", config)
            bundle.putString("title", title)
            // A null id is stored as 0, and getInt later reads it back as 0, so the form context
            // sees 0 rather than null for a missing provider or establishment.
            bundle.putInt("provider_id", providerId ?: 0)
            bundle.putInt("establishment_id", establishmentId ?: 0)
            // The position is stored as Serializable so that a null position comes back as null,
            // unlike the two ids.
            bundle.putSerializable("position", position)
            fragment.arguments = bundle
            // Callbacks and the error body are set on this instance, not in the arguments bundle.
            // The callbacks are kept as the target fragment too, which the system restores with a
            // recreated form.
            fragment.configFormCallbacks = callbacks
            // A callbacks object that is not a Fragment leaves the target as null, so after
            // recreation such a form has no callbacks.
            fragment.setTargetFragment(callbacks as? Fragment, 0)
            fragment.errorResponseBody = responseBody
            val ft = fm.beginTransaction()
            ft.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            // The form is a page over the screen below it: that screen hides until the form is popped.
            fm.findFragmentById(containerId)?.let { ft.hide(it) }
            ft.add(containerId, fragment, "Configurable Form Fragment")
            // Popping this entry reverses the whole transaction: the form is removed and the
            // hidden screen is shown again.
            ft.addToBackStack("Configurable Form Fragment")
                .commitAllowingStateLoss()
        }
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    // Shares the activity's view model when possible, otherwise falls back to one scoped to this fragment
    private val viewModel: BookPaymentSummaryViewModel by lazy {
        val factory = viewModelFactory.get()
        try {
            ViewModelProvider(activity as FragmentActivity, factory)
                .get(BookPaymentSummaryViewModel::class.java)
        } catch (e: ClassCastException) {
            ViewModelProvider(this, factory)
                .get(BookPaymentSummaryViewModel::class.java)
        } catch (e: KotlinNullPointerException) {
            ViewModelProvider(this, factory)
                .get(BookPaymentSummaryViewModel::class.java)
        }
    }

    /**
     * Set in onCreateView; any use before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentConfigFormBinding

    var configForm: ConfigurableForm? = null
    var position: Int? = null

    var title: String? = null
    var providerId: Int? = null
    var establishmentId: Int? = null
    var configFormCallbacks: ConfigFormCallbacks? = null
    var interactiveForm: NewInteractiveForm? = null
    var errorResponseBody: ResponseBody? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConfigFormBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read again each time the view is created, so these fields always match
        // what show() stored.
        configForm = arguments?.getParcelable("config")
        title = arguments?.getString("title")
        providerId = arguments?.getInt("provider_id")
        establishmentId = arguments?.getInt("establishment_id")
        position = arguments?.getSerializable("position") as Int?
        configFormCallbacks = configFormCallbacks ?: targetFragment as? ConfigFormCallbacks
        binding.confirmCta.setOnClickListener {
            // Only a form whose fields all pass goes back, with what the user entered.
            if (interactiveForm?.validate() == true) {
                // If the form yields no selection, no callback runs, but the page still closes.
                interactiveForm?.getSelectedFormWithUserInputs()?.let { configFormCallbacks?.onConfigSelected(it, position) }
                parentFragmentManager.popBackStack()
            }
        }

        binding.toolbarTitle.text = title
        binding.close.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        configForm?.let {
            // The generator takes a list of forms; this page always passes exactly one.
            val configFormList = arrayListOf<ConfigurableForm>()
            configFormList.add(it)

            val form = generateNewConfigurableForm {
                configurableForms = configFormList
                interactionListener = object : InteractionListener {
                    // Submission needs no handling here because the confirm button drives it.
                    override fun onFormSubmitted() {
                    }

                    override fun onOptionSelected(
                        formField: FormField,
                        option: FormSelector.SelectorOption
                    ) {
                        // Choosing an option and interacting with a field both send the same field
                        // key to the view model's tracking.
                        viewModel.trackAppointmentPatientDetailsInteracted(formField.fieldKey)
                    }

                    override fun onFormError(error: String) {
                        // A blank message is replaced with the generic error string, so the toast
                        // is never empty.
                        val errorMessage = error.takeIf {
                            it.isNotBlank()
                        } ?: getString(R.string.something_went_wrong)
                        showShortToast(errorMessage)
                    }

                    override fun onContextSwitched() {
                    }

                    override fun onError(formField: FormField) {
                        showShortToast(
                            getString(
                                R.string.check_field_for_error,
                                formField.label
                            )
                        )
                    }

                    override fun onFormFieldInteracted(formField: FormField) {
                        viewModel.trackAppointmentPatientDetailsInteracted(formField.fieldKey)
                    }

                }

                starter = activity
                // The ids come from the arguments, so each is 0 when show() got null.
                formContext = FormContext(
                    providerId = providerId,
                    establishmentId = establishmentId
                )
            }

            // Inflates the form into the layout's view stub; the !! throws if the binding has no
            // ViewStub there.
            form.getFormView(binding.configFieldViewStub.viewStub!!)
            interactiveForm = form
        }

        // This runs after the form is built, so setFormError has a form to mark.
        errorResponseBody?.let { responseBody ->
            errorResponseBody = null
            val error = try {
                // string() reads the body and closes it; for empty input Gson returns null instead
                // of throwing.
                Gson().fromJson(responseBody.string(), FormError::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // A generic toast shows when the body did not parse, was empty, or there is no form,
            // because interactiveForm?. then yields null.
            if (error == null || interactiveForm?.setFormError(error) == null) {
                showShortToast(getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result data goes to the form; the request and result codes are not checked.
        interactiveForm?.handleActivityResult(data)
    }
}
