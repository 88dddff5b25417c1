/*
 * Shows a searchable list of options for one form field and returns the user's picks to the screen
 * that opened it. The companion's start puts the field, its form context and any earlier input
 * into the launch intent. onCreate reads them back, picks a single- or multi-select adapter from
 * the field's selector, and asks the view model to fetch the options. Observed options fill the
 * adapter and reselect earlier picks, while the observed UI state sets the loading and error flags
 * on the binding. The toolbar button sends the selection back as a UserInput together with the
 * field, and the retry button repeats the fetch.
 */
package com.priridex.fabric.configurable.fields.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.ActivityDynamicOptionsBinding
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.SelectorSourceData.Results.Option
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.configurable.fields.viewmodel.DynamicOptionsViewModel
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.ui.adapter.MultipleSelectionAdapter
import com.priridex.fabric.ui.adapter.SelectionAdapter
import com.priridex.fabric.ui.adapter.SingleSelectionAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DynamicOptionsActivity : Hilt_DynamicOptionsActivity() {
    internal lateinit var binding: ActivityDynamicOptionsBinding
    lateinit var viewModel: DynamicOptionsViewModel
    /**
     * Chosen in onCreate from the selector's multiSelect flag. Search filtering, loaded options
     * and the returned result all go through this one adapter.
     */
    internal lateinit var selectionAdapter: SelectionAdapter<Option, *>
    internal lateinit var formField: FormField
    lateinit var formContext: FormContext
    /**
     * Stays null when start was given no input, since the key is then absent from the extras.
     */
    internal var userInput: UserInput? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate view and obtain an instance of the binding class.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_dynamic_options)

        setSupportActionBar(binding.layoutToolbarWithSearchAndButton.toolbar).apply {
            binding.layoutToolbarWithSearchAndButton.toolbar.apply {
                setNavigationIcon(R.drawable.ic_cross_system_white)
                setNavigationOnClickListener {
                    finish()
                }
            }
        }
        binding.layoutToolbarWithSearchAndButton.buttonToolbar.text =
            getString(R.string.done)
        // The extras, the field and the form context are required, and a launch without start's
        // keys fails here with a null-pointer exception. The user input is optional.
        val bundle = intent.extras!!
        formField = bundle.getParcelable(BUNDLE_FORM_FIELD)!!
        formContext = bundle.getParcelable(BUNDLE_FORM_CONTEXT)!!
        userInput = bundle.getParcelable(BUNDLE_USER_INPUT)
        // The field's selector, and later its source, are dereferenced with !!, so this screen
        // needs a field that has both.
        selectionAdapter = if (formField.selector!!.multiSelect) {
            MultipleSelectionAdapter { it.label }
        } else {
            SingleSelectionAdapter { it.label }
        }
        binding.recyclerViewDynamicOptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectionAdapter
        }

        // isSet is true only when at least one item is selected, and a null or empty selection
        // returns isSet false. The field goes back under the same key that start used.
        binding.layoutToolbarWithSearchAndButton.buttonToolbar.setOnClickListener {
            Intent().apply {
                putExtra(
                    UserInputBuilder.USER_INPUT_BUILDER_PARAM_RESULT,
                    with(UserInput()) {
                        isSet = !selectionAdapter.getSelection().isNullOrEmpty()
                        inputs = selectionAdapter.getSelection()
                        this
                    }
                )
                putExtra(BUNDLE_FORM_FIELD, formField)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        }
        binding.layoutToolbarWithSearchAndButton.editTextToolbar.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering is skipped while getMasterItemsCount reports zero.
                if (selectionAdapter.getMasterItemsCount() > 0) {
                    selectionAdapter.filter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //nothing
            }
        })
        binding.buttonRetry.setOnClickListener {
            viewModel.fetchOptions(formField.selector!!.source!!, formContext)
        }
        binding.lifecycleOwner = this
        // The retry listener above uses viewModel, but it only runs on a click, which comes after
        // this assignment.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[DynamicOptionsViewModel::class.java]
        viewModel.options.observe(this, Observer {
            selectionAdapter.setItems(it.data?.results?.list)
            // The field's earlier picks are matched against the new list, so they show chosen.
            selectionAdapter.setDefaultSelection(userInput?.inputs as List<Option>?)
        })
        viewModel.uiState.observe(this, Observer {
            // Both error kinds show the same error state. Any other state, including success,
            // hides both the spinner and the error.
            when (it) {
                UiState.ERROR_CONNECTION, UiState.ERROR -> {
                    binding.isLoading = false
                    binding.isError = true
                }
                UiState.LOADING -> {
                    binding.isLoading = true
                    binding.isError = false
                }
                else -> {
                    binding.isLoading = false
                    binding.isError = false
                }
            }
        })

        // lifecycleOwner was set earlier, so the layout can observe LiveData on this view model.
        binding.viewModel = viewModel

        // Initial fetch. The retry button repeats this call with the same source and context.
        viewModel.fetchOptions(formField.selector!!.source!!, formContext)
    }

    companion object {

        @JvmStatic
        fun start(
            context: Context,
            userInput: UserInput?,
            formField: FormField,
            formContext: FormContext
        ) {
            // The user input is added only when it is non-null, which is why onCreate reads it as
            // optional. The result comes back to the caller through startActivityForResult with
            // this request code. A context that is neither type starts nothing.
            with(Bundle()) {
                putParcelable(
                    BUNDLE_FORM_FIELD,
                    formField
                )
                putParcelable(BUNDLE_FORM_CONTEXT, formContext)
                userInput?.let { putParcelable(BUNDLE_USER_INPUT, it) }
                Intent(context, DynamicOptionsActivity::class.java).let { intent ->
                    intent.putExtras(this)
                    when (context) {
                        is Activity -> {
                            context.startActivityForResult(intent, 15183)
                        }
                        is Fragment -> {
                            context.startActivityForResult(intent, 15183)
                        }
                    }
                }
            }
        }

        /**
         * Keys shared by start, onCreate and the result intent.
         */
        const val BUNDLE_FORM_CONTEXT = "bundle_form_context"
        const val BUNDLE_FORM_FIELD = "bundle_form_field"
        const val BUNDLE_USER_INPUT = "bundle_user_input"
    }
}
