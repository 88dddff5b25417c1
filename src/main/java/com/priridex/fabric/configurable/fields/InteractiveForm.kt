/*
 * Builds and drives a form screen that holds several configurable forms behind a context switcher
 * and shows the fields of the selected one. The Builder checks that the forms, the form context
 * and the starter context are set. getFormView then inflates the layout into a ViewStub and gives
 * the forms to FormContextView, whose switch callback rebuilds the field views. formFieldViews is
 * the shared state: it is replaced on every switch and read by the data, error, validation and
 * activity-result methods. getFormView must run before any switch, because the switch handler
 * dereferences the inflated layout with !!.
 */
package com.priridex.fabric.configurable.fields

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import com.priridex.fabric.configurable.fields.error.FormConfigurationException
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormData
import com.priridex.fabric.configurable.fields.model.FormError
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.configurable.fields.view.FormContextView
import com.priridex.fabric.configurable.fields.view.FormFieldView
import com.priridex.fabric.configurable.fields.view.FormFieldViewFactory
import com.priridex.fabric.core.extensions.toPixels

class InteractiveForm {

    /**
     * Only Builder.build sets this, and formListWithUserInputs can replace entries in the list.
     */
    internal var configurableForms: ArrayList<ConfigurableForm>? = null
        private set
    internal var interactionListener: InteractionListener? = null
        private set
    internal var formContext: FormContext? = null
        private set
    internal var context: Context? = null
        private set

    private var configurableFormParentLayout: LinearLayout? = null

    private val formFieldViewFactory = FormFieldViewFactory()
    /**
     * Holds the views of the currently selected form only. It stays empty until the first context
     * switch, so the data, error and validation methods see no fields before then.
     */
    internal var formFieldViews: List<FormFieldView> = listOf()

    class Builder {
        var configurableForms: ArrayList<ConfigurableForm>? = null
        var interactionListener: InteractionListener? = null
        var formContext: FormContext? = null
        var starter: Context? = null

        constructor()

        // Runs the configuration block on this builder, so callers can assign properties inside a
        // lambda before calling build.
        constructor(block: Builder.() -> Unit) {
            block()
        }

        // interactionListener is the only optional property. Each missing required property throws
        // a FormConfigurationException with its own message.
        fun build(): InteractiveForm {
            if (configurableForms == null)
                throw FormConfigurationException("Configurable form cannot be null")
            if (formContext == null) throw FormConfigurationException("Form Context cannot be null")
            if (starter == null) throw FormConfigurationException("Starter context cannot be null")
            return InteractiveForm().also {
                it.configurableForms = configurableForms
                it.interactionListener = interactionListener
                it.formContext = formContext
                it.context = starter
            }
        }
    }

    /**
     * This callback is passed to FormContextView. Reselecting the same position does nothing, so
     * the existing field views and their input stay intact.
     */
    private val onContextSwitched: (Int, Int) -> Unit =
        { previous: Int, newPosition: Int ->

            if (previous != newPosition) {

                // The listener is notified before any state changes.
                interactionListener?.onContextSwitched()

                //Mark the newly selected form
                configurableForms!!.forEachIndexed { index: Int, form: ConfigurableForm ->
                    form.isSelected = index == newPosition
                }

                //Notify the current field views of their removal.
                formFieldViews.forEach { it.onRemove() }

                //Remove the views.
                val formViewParent = configurableFormParentLayout!!.findViewById<LinearLayout>(R.id.layout_form_parent)
                // The old views are removed before the new ones are added; otherwise the previous
                // form's fields would stay stacked above the new ones.
                formViewParent.removeAllViews()
                formViewParent.invalidate()

                //update the header
                val configurableForm = configurableForms!![newPosition]
                // A form with a null or empty id gets the generic header. Otherwise the header
                // string is formatted with the form's label, not its id.
                val header =
                    if (configurableForm.id.isNullOrEmpty()) configurableFormParentLayout!!.context.resources.getString(
                        R.string.configurable_form_header
                    ) else
                        configurableFormParentLayout!!.context.resources.getString(
                            R.string.configurable_form_header_with_context,
                            configurableForm.label
                        )

                configurableFormParentLayout!!.findViewById<TextView>(R.id.text_view_form_header).run {
                    text = header
                    visibility = View.VISIBLE
                }
                kotlin.run {
                    //Regenerate the field views for the selected form
                    formFieldViews =
                        configurableForms!![newPosition].fields.mapNotNull {
                            // mapNotNull drops any field for which the factory returns null, so
                            // formFieldViews can be shorter than the form's field list.
                            formFieldViewFactory.getFormFieldView(
                                it,
                                interactionListener,
                                formContext,
                                context
                            )
                        }

                    //Add the views
                    formFieldViews.forEach { formFieldView: FormFieldView ->
                        val view = formFieldView.createView(formViewParent)
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Each field view gets a top margin of 16, converted to pixels by
                            // toPixels using the parent's context.
                            topMargin =
                                16f.toPixels(formViewParent.context)
                        }
                        view.layoutParams = params
                        formViewParent.addView(view)
                        // Properties are applied after the view is attached to the parent. Then
                        // the input stored on the field model is restored into the view.
                        formFieldView.setViewProperties()

                        //Initialize user inputs
                        formFieldView.setUserInput(formFieldView.formField.userInput)
                    }
                }
            }
        }

    /**
     * Writes the current view inputs back into the selected form by replacing it with a copy, so
     * every read mutates the backing list. Returns that same list, unchanged if no form is
     * selected, or null when no forms were set.
     */
    val formListWithUserInputs: List<ConfigurableForm>?
        get() {
            configurableForms?.also { forms: ArrayList<ConfigurableForm> ->
                forms.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.also { index: Int ->
                    val selectedForm = forms[index]
                    val formFieldsWithInput =
                        formFieldViews.map { formFieldView: FormFieldView -> formFieldView.getFormFieldWithInput() }

                    //Update it in the list of forms
                    forms[index] = selectedForm.copy(fields = formFieldsWithInput)
                }
                return forms
            }
            return null
        }

    /**
     * Returns null without inflating when no forms are set. A ViewStub can be inflated only once,
     * so a second call with the same stub fails.
     */
    fun getFormView(parentViewStub: ViewStub): LinearLayout? {
        configurableForms?.let { forms: ArrayList<ConfigurableForm> ->
            parentViewStub.layoutResource = R.layout.layout_configurable_form
            val inflatedView = parentViewStub.inflate()
            configurableFormParentLayout = inflatedView as LinearLayout

            //Find the context switcher element
            configurableFormParentLayout!!.findViewById<ViewStub>(R.id.stub_context_switcher).also { contextSwitcherView ->
                val formContextView = FormContextView(
                    viewStub = contextSwitcherView,
                    forms = forms,
                    onContextSwitched = onContextSwitched
                )
                formContextView.generateContextView()

                // Falls back to the first form when none is marked selected; for example, if every
                // isSelected flag is false, the position is 0.
                val selection: Int = forms.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0
                formContextView.setSelection(selection)
                return configurableFormParentLayout
            }
        }
        return null
    }

    val selectedForm: ConfigurableForm? get() = configurableForms?.find { it.isSelected }

    /**
     * Returns null when no form is selected. Otherwise it builds a map from fieldKey to value
     * using the current views, passes metadataParams through and passes null as the last FormData
     * argument.
     */
    fun getSelectedFormData(metadataParams: ArrayMap<String, Any>? = null): FormData? {
        selectedForm?.apply {
            return FormData(
                owner,
                id,
                formFieldViews
                    .filter { it.getFieldValue() != null }
                    .map { formFieldView: FormFieldView ->
                        formFieldView.formField.fieldKey to formFieldView.getFieldValue()!!
                    }
                    .filter {
                        // Blank strings and empty lists are dropped; any other non-null value is
                        // kept. For example, "  " and emptyList() are removed, while 0 and false
                        // stay.
                        it.second.let { value: Any ->
                            when (value) {
                                is String -> value.isNotBlank()
                                is List<*> -> value.isNotEmpty()
                                else -> true
                            }
                        }
                    }
                    .toMap(),
                metadataParams,
                null
            )
        }
        return null
    }

    /**
     * Finds the current view whose fieldKey matches the returned field and sets the returned user
     * input on it. A null intent or a missing field extra is ignored.
     */
    fun handleActivityResult(intent: Intent?) {
        intent?.getParcelableExtra<FormField?>("bundle_form_field")?.run {
            formFieldViews.find { it.formField.fieldKey == this.fieldKey }
                ?.setUserInput(intent.getParcelableExtra<UserInput>("bundle_user_input"))
        }
    }

    /**
     * When the error has validation entries and views exist, the messages are shown on the fields;
     * otherwise the general message goes to the listener. Only the first message for each key is
     * used, and keys with no matching view are skipped.
     */
    fun setFormError(formError: FormError) {
        if (formError.validation.isNullOrEmpty() || formFieldViews.isNullOrEmpty())
            interactionListener?.onFormError(errorMessage = formError.message)
        else
            formError.validation?.forEach {
                formFieldViews.find { formField: FormFieldView ->
                    formField.formField.fieldKey == it.key
                }?.setError(it.value[0])
            }
    }

    fun validate(): Boolean {
        var isValid = true
        // Every view is validated without stopping at the first failure, so each field can show
        // its state. The result is true when there are no views.
        formFieldViews.forEach {
            if (!it.validate())
                isValid = false
        }
        return isValid
    }

    companion object {
        const val OPTIONS_REQUEST_CODE = 15183
    }
}
