/*
 * Shows one configurable form on a slide-in screen pushed onto the back stack, and returns the
 * user's validated entries to the caller through ConfigFormCallbacks with the caller's position.
 * show packs the form, title, ids and position into arguments and attaches the callbacks.
 * onViewCreated reads them back, builds an interactive form into the layout's view stub, and wires
 * confirm and close to pop the back stack. Field interactions are tracked on the payment summary
 * view model, and errors appear as short toasts. An optional error body passed to show is parsed
 * as a FormError and applied once the form exists.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import com.priridex.fabric.databinding.FragmentBpsV4ConfigFormBinding
import com.priridex.fabric.patientdetails.utils.ConfigFormCallbacks
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.ResponseBody

@AndroidEntryPoint
class BpsV4ConfigurableFormFragment : Hilt_BpsV4ConfigurableFormFragment() {
    private lateinit var binding: FragmentBpsV4ConfigFormBinding

    private var configurableForm: ConfigurableForm? = null
    private var title: String? = null
    /**
     * Null until onViewCreated builds it from a non-null form argument; while it is null, confirm
     * and activity results do nothing.
     */
    var interactiveForm: NewInteractiveForm? = null
    private var providerId: Int? = null
    private var establishmentId: Int? = null
    /**
     * Handed back unchanged to onConfigSelected, so the caller can tell which entry the form
     * belongs to; may be null.
     */
    var position: Int? = null
    /**
     * Set only by show; onViewCreated reads it after the form is built.
     */
    private var errorResponseBody: ResponseBody? = null

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    // Prefer the activity-scoped view model; fall back to this fragment's own scope.
    private val viewModel: BookPaymentSummaryV4ViewModel by lazy {
        val vmFactory: ViewModelProvider.Factory = viewModelFactory.get()
        try {
            // Using the activity as the scope shares one view model instance with the host
            // activity and the other fragments it holds.
            ViewModelProvider(activity as FragmentActivity, vmFactory)[BookPaymentSummaryV4ViewModel::class.java]
        } catch (e: ClassCastException) {
            ViewModelProvider(this, vmFactory)[BookPaymentSummaryV4ViewModel::class.java]
        } catch (e: KotlinNullPointerException) {
            ViewModelProvider(this, vmFactory)[BookPaymentSummaryV4ViewModel::class.java]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result's data, whatever requestCode or resultCode, and ignores it when no
        // form was built.
        interactiveForm?.handleActivityResult(data)
    }

    companion object {
        private const val TAG = "BpsV4ConfigurableFormFragment"
        private const val CONFIG = "config"
        private const val PROVIDER_ID = "provider_id"
        private const val ESTABLISHMENT_ID = "establishment_id"
        private const val TITLE = "title"
        private const val POSITION = "position"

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
            val f = BpsV4ConfigurableFormFragment()
            val args = Bundle()
            args.putParcelable(CONFIG, config)
            args.putString(TITLE, title)
            // A null id is stored as 0, so onViewCreated reads 0 rather than null and FormContext
            // receives 0 for a missing id.
            args.putInt(PROVIDER_ID, providerId ?: 0)
            args.putInt(ESTABLISHMENT_ID, establishmentId ?: 0)
            // Unlike the ids, a null position survives as null through putSerializable;
            // onViewCreated casts it back to Int?.
            args.putSerializable(POSITION, position)
            f.arguments = args
            // The callbacks are kept as the target fragment too, which the system restores with a
            // recreated form. The error body is set on the instance only, so a recreated form shows
            // without it.
            f.configFormCallbacks = callbacks
            f.setTargetFragment(callbacks as? Fragment, 0)
            f.errorResponseBody = responseBody
            // The add goes through even after the host has saved its state, at the cost that it
            // may not be restored.
            fm.beginTransaction().also { transaction ->
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
                transaction.add(containerId, f, TAG)
                // Needed so the popBackStack calls on confirm and close remove this screen, and
                // back reverses the slide animation.
                transaction.addToBackStack(TAG)
            }.commitAllowingStateLoss()
        }
    }

    lateinit var configFormCallbacks: ConfigFormCallbacks

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bps_v4_config_form,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configurableForm = arguments?.getParcelable(CONFIG)
        title = arguments?.getString(TITLE)
        providerId = arguments?.getInt(PROVIDER_ID)
        establishmentId = arguments?.getInt(ESTABLISHMENT_ID)
        position = arguments?.getSerializable(POSITION) as Int?
        if (!::configFormCallbacks.isInitialized) (targetFragment as? ConfigFormCallbacks)?.let { configFormCallbacks = it }

        binding.apply {
            confirmCta.setOnClickListener {
                // Only a form whose fields all pass goes back, with what the user entered.
                if (interactiveForm?.validate() == true) {
                    interactiveForm?.getSelectedFormWithUserInputs()?.let { configFormCallbacks.onConfigSelected(it, position) }
                    // Pops even when getSelectedFormWithUserInputs returns null; in that case no
                    // callback fires.
                    parentFragmentManager.popBackStack()
                }
            }
            toolbarTitle.text = title

            close.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }

        configurableForm?.let {
            val form = generateNewConfigurableForm {
                // The builder gets a one-element list holding just the argument form.
                configurableForms = arrayListOf(it)
                interactionListener = object : InteractionListener {
                    override fun onOptionSelected(
                        formField: FormField,
                        option: FormSelector.SelectorOption
                    ) {
                        // Option picks and other field interactions are both tracked by field key
                        // only, so they look the same to the view model.
                        viewModel.trackConfigurableFormInteracted(formField.fieldKey)
                    }

                    override fun onFormFieldInteracted(formField: FormField) {
                        viewModel.trackConfigurableFormInteracted(formField.fieldKey)
                    }

                    override fun onContextSwitched() {}

                    override fun onError(formField: FormField) {
                        showShortToast(getString(R.string.check_field_for_error, formField.label))
                    }

                    override fun onFormError(error: String) {
                        // A blank message such as "  " falls back to the generic error string.
                        val commonErrorMessage =
                            error.ifBlank { getString(R.string.something_went_wrong) }
                        showShortToast(commonErrorMessage)
                    }

                    override fun onFormSubmitted() {}
                }
                starter = activity
                formContext = FormContext(
                    providerId = providerId,
                    establishmentId = establishmentId
                )
            }
            // Data binding clears viewStub once the stub is inflated, so this must run once per
            // view, before anything else inflates the stub.
            form.getFormView(binding.configFieldViewStub.viewStub!!)
            interactiveForm = form
        }

        // The form is built before this step so that setFormError has a target.
        errorResponseBody?.let {
            (try {
                // string() reads the whole body.
                Gson().fromJson(it.string(), FormError::class.java)
            } catch (e: JsonParseException) {
                null
            })?.let { formError ->
                interactiveForm?.setFormError(formError)
            } ?: run {
                showShortToast(getString(R.string.something_went_wrong))
            }

        }
    }
}
