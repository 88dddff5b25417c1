/*
 * Shows a form message in a dialog whose content is a Compose screen. onCreate gets the
 * conversation view model from the parent's primary navigation fragment. onCreateView reads that
 * model's selected form message and builds a form view model from it and the conversation's
 * sendForm. The form view model is kept in a field so the dialog's back handler can ask it to
 * leave the current section. Closing the form hides the keyboard and pops the navigation back
 * stack.
 */
package com.salesforce.android.smi.ui.internal.form

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.form.components.SectionDirection
import com.salesforce.android.smi.ui.internal.theme.SMITheme

internal class FormMessageFragment : DialogFragment() {

    /**
     * Assigned in onCreate, which must run before onCreateView reads it.
     */
    private lateinit var conversationViewModel: ConversationViewModel

    /**
     * Stays null until the Compose content first runs, so a back press before then does nothing.
     */
    private var formMessageViewModel: FormMessageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: FormMessageFragmentArgs by navArgs()
        setStyle(DialogFragment.STYLE_NORMAL, R.style.smi_conversation_options_dialog)
        val uiConfiguration: UIConfiguration = args.configuration
        // The conversation view model is shared with the parent's primary navigation fragment
        requireParentFragment().childFragmentManager.primaryNavigationFragment?.let { parentFragment ->
            conversationViewModel = viewModels<ConversationViewModel>(ownerProducer = { parentFragment }).value
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), this.theme) {
            @Deprecated("Deprecated in Java", ReplaceWith("dialog?.cancel()"))
            override fun onBackPressed() {
                // Back is handed to the form as a Leave move instead of cancelling the dialog.
                formMessageViewModel?.moveSection(SectionDirection.Leave)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val formMessage by conversationViewModel.selectedFormMessage.collectAsStateWithLifecycle()
                SMITheme {
                    // The factory only runs when no instance exists yet in this fragment's store,
                    // so later recompositions reuse the same view model.
                    val viewModel = viewModel<FormMessageViewModel>(factory = FormMessageViewModel.provideFactory(formMessage, conversationViewModel::sendForm))

                    formMessageViewModel = viewModel

                    FormMessageScreen(viewModel, ::dismissForm)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Hides the soft keyboard using this fragment's window token before popping this destination
     * off the navigation back stack.
     */
    private fun dismissForm() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        findNavController().popBackStack()
    }

    companion object
}
