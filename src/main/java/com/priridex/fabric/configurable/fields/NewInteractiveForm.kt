package com.priridex.fabric.configurable.fields

import android.content.Context
import android.content.Intent
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import com.priridex.fabric.configurable.fields.error.FormConfigurationException
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormData
import com.priridex.fabric.configurable.fields.model.FormError
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.configurable.fields.view.newformfields.NewFormFieldView
import com.priridex.fabric.configurable.fields.view.newformfields.NewFormFieldViewFactory
import com.priridex.fabric.core.extensions.isEmptyOrUser
import com.priridex.fabric.core.extensions.toPixels

/**
 * [NewInteractiveForm] serves as the entry point for Configurable form library. It is responsible for mapping Configurable Forms into Views.
 *
 * It exposes methods which start/handle any interactions by end users on the above-mentioned views.
 *
 * A typical workflow would be something like this:
 *
 *   generateNewConfigurableForm {
 *     // [NewInteractiveForm.Builder] from which return value can be accessed.
 *   }
 */
class NewInteractiveForm {

	companion object {
		/**
		 * Request code required for startActivityForResult functionality
		 */
		 const val OPTIONS_REQUEST_CODE: Int = 15183
	}

	//  Form Properties

	/**
	 * Configurable forms rendered by this instance
	 */
	internal var configurableForms: ArrayList<ConfigurableForm>? = null
		private set

	/**
	 * Listener which passes any interactions from UI to outside the library
	 */
	internal var interactionListener: InteractionListener? = null
		private set

	/**
	 * Context passed to the form field views
	 */
	internal var formContext: FormContext? = null
		private set

	internal var context: Context? = null
		private set

	private var formView: LinearLayout? = null

	private val formFieldViewFactory = NewFormFieldViewFactory()

	internal var formFieldViews: List<NewFormFieldView> = emptyList()

	private var showOnlyPrimaryDetails: Boolean = false

	/**
	 * Returns a [LinearLayout] object that holds the form field views
	 *
	 * @param parentViewStub A [ViewStub] which represents object under which the fields are added
	 */
	fun getFormView(parentViewStub: ViewStub): LinearLayout?
	{
		// Without forms nothing is inflated and null is returned.
		if (configurableForms == null) return null
		parentViewStub.layoutResource = R.layout.new_layout_configurable_form
		// A ViewStub inflates only once, so each call needs a fresh stub.
		formView = parentViewStub.inflate() as LinearLayout
		initForms()
		return formView
	}

	/**
	 * Returns details of selected tab
	 *
	 * Selected tab is defined by tab with [ConfigurableForm.isSelected] = true
	 *
	 * @return [ConfigurableForm] object for selected tab, or null if none is selected
	 */
	fun getSelectedForm(): ConfigurableForm? = configurableForms?.firstOrNull { it.isSelected }

	/**
	 * Returns data of selected form tab as [FormData] object
	 *
	 * @return [FormData] object for selected tab
	 */
	fun getSelectedFormData(metadataParams: ArrayMap<String, Any>? = null): FormData?
	{
		val form = getSelectedForm()
		if (form == null) return null
		val id = form.id
		val owner = form.owner
		// Null values, blank strings and empty lists are left out; if two views share a key, toMap
		// keeps the later one.
		val fields = formFieldViews.filter { it.getFieldValue() != null }.map { it.formField.fieldKey to it.getFieldValue()!! }.filter {
			when (val fieldValue = it.second)
			{
				is String ->
				{
					fieldValue.isNotBlank()
				}
				is List<*> ->
				{
					fieldValue.isNotEmpty()
				}
				else ->
				{
					true
				}
			}
		}.toMap()

		return FormData(
			owner,
			id,
			fields,
			metadataParams,
			null
		)
	}

	/**
	 * Returns the selected [ConfigurableForm] object
	 *
	 * It copies the user inputs of the [NewFormFieldView] list into the fields of the selected form
	 *
	 * @return [ConfigurableForm] object
	 */
	fun getSelectedFormWithUserInputs(): ConfigurableForm? {
		val form = configurableForms?.firstOrNull { it.isSelected }
		if (form == null) return null
		val fieldsWithUserInput = formFieldViews.map { it.getFormFieldWithInput() }
		val keys: List<String?> = fieldsWithUserInput.map { it.fieldKey }
		// The selected form's own field objects are changed in place, so the inputs persist in
		// configurableForms; fields without a view keep their old input.
		configurableForms?.firstOrNull{it.isSelected}?.fields?.forEach { originalField ->
			if (keys.contains(originalField.fieldKey)) {
				originalField.userInput = fieldsWithUserInput.find { field ->  field.fieldKey == originalField.fieldKey }?.userInput
			}
		}
		return form.copy(fields = configurableForms?.firstOrNull { it.isSelected }?.fields ?: listOf())
	}


	/**
	 * Sets user input for a form field if its included in the activity result
	 *
	 * @param intent [Intent] extracted from onActivityResult
	 */
	fun handleActivityResult(intent: Intent?) {
		if (intent == null) return
		// Results without a field extra, or for a field not on screen, are ignored.
		val formField = intent.getParcelableExtra<FormField>("bundle_form_field") ?: return
		val newFormViews = formFieldViews
		val fieldView = newFormViews.find { it.formField.fieldKey == formField.fieldKey }
		if (fieldView == null) return
		// A result with no user input extra sets the field's input to null.
		fieldView.setUserInput(intent.getParcelableExtra<UserInput>("bundle_user_input"))
	}

	/**
	 * Selects the first form and adds the views of its fields
	 */
	fun initForms()
	{

		interactionListener?.onContextSwitched()
		// Selection always goes to the first form, so an empty list throws here; build() rejects
		// only a null list.
		configurableForms!![0].isSelected = true

		// Previous views are released before the layout is cleared, because this runs again on
		// every getFormView call.
		formFieldViews.forEach { it.onRemove() }

		val layoutForm = formView!!.findViewById<LinearLayout>(R.id.layout_form_parent)
		layoutForm.removeAllViews()
		layoutForm.invalidate()
		//generating configurable views of the selected form
		val selectedForm = configurableForms!![0]
		val formFields = if(showOnlyPrimaryDetails) selectedForm.fields.filter { it.isPrimaryDetail } else selectedForm.fields
		// mapNotNull drops fields the factory has no view for, so they are left out of validation,
		// form data and user inputs.
		formFieldViews = formFields.map{
			// A "name" field, matched ignoring case, whose default passes isEmptyOrUser is shown
			// with an empty default instead.
			if ("name".equals(it.fieldKey, true) && it.defaultValue.toString().isEmptyOrUser()) {
				it.copy(defaultValue = "")
			} else {
				it
			}
		}.mapNotNull { formField ->
			formFieldViewFactory.getFormFieldView(
				formField,
				interactionListener,
				formContext,
				context
			)
		}
		formFieldViews.forEach { formFieldView ->
			val fieldView = formFieldView.createView(layoutForm)
			val layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)
			// Gap of 16 converted to pixels for the current screen density.
			layoutParams.topMargin = 16f.toPixels(layoutForm.context)
			fieldView.layoutParams = layoutParams
			layoutForm.addView(fieldView)
			// Properties are set and the saved input restored only after the view is attached to
			// the layout.
			formFieldView.setViewProperties()
			formFieldView.setUserInput(formFieldView.formField.userInput)
		}

	}

	/**
	 * Validates every field view; when only primary details are shown, non-primary fields do not fail the form
	 */
	fun validate(): Boolean {
		var success = true
		formFieldViews.forEach{ formFieldView ->
			val isValid = formFieldView.validate()
			// Every view is validated so each can show its error, but non-primary fields fail the
			// form only when all fields are shown.
			if (!isValid && (formFieldView.formField.isPrimaryDetail || !showOnlyPrimaryDetails)) {
				success = false
			}
		}
		return success
	}

	/**
	 * Validates the form and, when every field passes, tells the listener it was submitted
	 */
	fun submitForm() {
		if (validate()) interactionListener?.onFormSubmitted()
	}

	/**
	 * Sets errors on the field views denoted by the validation keys, otherwise passes the error message to the listener
	 *
	 * @param formError error object which notifies form validation error from server
	 */
	fun setFormError(formError: FormError){
		val errors = formError.validation
		// With no per-field errors or no views, the message goes to the listener instead.
		if(errors.isNullOrEmpty() || formFieldViews.isEmpty()){
			interactionListener?.onFormError(formError.message)
		}else{
			errors.entries.forEach {
				val key = it.key
				val errorMessages = it.value

				// Only the first message per key is shown; keys without a matching view are
				// ignored.
				formFieldViews.find { it.formField.fieldKey == key }?.setError(errorMessages[0])
			}
		}
	}

	/**
	 * Builder class to create an instance [NewInteractiveForm]
	 */
	class Builder() {
		var configurableForms: ArrayList<ConfigurableForm>? = null
		var interactionListener: InteractionListener? = null
		var formContext: FormContext? = null
		var starter: Context? = null
		var showOnlyPrimaryDetails: Boolean = false

		constructor(block: Builder.() -> Unit): this() {
			this.block()
		}

		/**
		 * Creates instance of [NewInteractiveForm] and throws [FormConfigurationException] if
		 * any of the mandatory fields are missing
		 *
		 * @return [NewInteractiveForm]
		 */
		fun build(): NewInteractiveForm {

			// The interaction listener is optional; every call on it is null-safe.
			if (configurableForms == null) throw FormConfigurationException("Configurable form cannot be null")

			if (formContext == null) throw FormConfigurationException("Form Context cannot be null")

			if (starter == null) throw FormConfigurationException("Starter context cannot be null")

			return NewInteractiveForm().apply {
				this.configurableForms = this@Builder.configurableForms
				this.interactionListener = this@Builder.interactionListener
				this.formContext = this@Builder.formContext
				this.showOnlyPrimaryDetails = this@Builder.showOnlyPrimaryDetails
				this.context = this@Builder.starter
			}
		}
	}
}
