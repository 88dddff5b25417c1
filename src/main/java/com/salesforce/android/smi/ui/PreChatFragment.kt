/*
 * Shows a pre-chat form, checks it when the user presses the submit button, and moves to the
 * loading screen once the view model reports a successful submission. onCreate reads the
 * navigation arguments and builds a CoreClient. It then gets a CommonViewModel shared with the
 * activity and, only when that yields a pre-chat state, a PreChatViewModel owned by this fragment.
 * onCreateView binds the layout to that view model, and onViewCreated sets up the list and
 * listeners only when the state exists. Validation results are written onto the form objects, the
 * affected views are refreshed, and submitPreChat is called; the outcome comes back through the
 * submitPreChat flow.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement
import com.salesforce.android.smi.ui.databinding.SmiPrechatFragmentBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import com.salesforce.android.smi.ui.internal.prechat.PreChatAdapter
import com.salesforce.android.smi.ui.internal.prechat.PreChatState
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModelFactory
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class PreChatFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    internal val logger = Logger.getLogger(TAG)

    // UI
    private var binding: SmiPrechatFragmentBinding? = null

    // Configuration
    lateinit var configuration: UIConfiguration

    // State
    private var preChatState: PreChatState? = null

    // ViewModels
    private lateinit var preChatViewModel: PreChatViewModel
    private lateinit var commonViewModel: CommonViewModel

    // RecyclerView
    private lateinit var adapter: PreChatAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navArgs delegate reads the arguments passed by the navigation action into this
        // fragment.
        val args: PreChatFragmentArgs by navArgs()
        configuration = args.configuration
        logger.log(Level.INFO, configuration.toString())

        // CoreClient
        val coreClient = CoreClient.factory.create(requireContext(), configuration)

        // CommonViewModel, and the PreChatViewModel when a pre-chat state exists
        val commonViewModel: CommonViewModel by activityViewModels {
            ViewModelFactory.getViewModelFactory(coreClient, configuration.conversationId)
        }
        this.commonViewModel = commonViewModel
        preChatState = commonViewModel.getPreChatStateFlow()?.also {
            // Scoped to this fragment and built from the pre-chat state just returned.
            val viewModel: PreChatViewModel by viewModels { PreChatViewModelFactory.getViewModelFactory(it) }
            preChatViewModel = viewModel
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If inflating or binding throws, the message is logged and no view is returned.
        return try {
            SmiPrechatFragmentBinding.inflate(inflater, container, false).also {
                it.lifecycleOwner = viewLifecycleOwner
                // The fragment itself handles checkbox changes, in onCheckedChanged.
                it.legalTermsLayout.legalTermsCheckbox.setOnCheckedChangeListener(this)
                it.viewModel = preChatViewModel
                binding = it
            }.root
        } catch (e: Exception) {
            logger.log(Level.WARNING, e.message)
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preChatState?.also {
            setupRecyclerView()

            setupListeners()
        }
    }

    private fun setupListeners() {
        binding?.preChatButton?.setOnClickListener { _ ->
            if (preChatState?.isTermsOnly == true) {
                binding?.legalTermsLayout?.also {
                    it.preChatErrorType = preChatState?.termsAndConditions?.validate()
                }
                binding?.executePendingBindings()
                preChatViewModel.submitPreChat()
            } else {
                // Header rows are skipped. Each field and the footer store their own error type,
                // and their rows are redrawn so the adapter shows it.
                for (formElement in adapter.currentList) {
                    when(formElement) {
                        is PreChatFormElement.Header -> {
                            // Do nothing
                        }
                        is PreChatFormElement.Field -> {
                            formElement.preChatField.errorType = formElement.preChatField.validate()
                            // indexOf returns the first equal element, so if the list held
                            // duplicates, only the first of them would be redrawn.
                            adapter.notifyItemChanged(adapter.currentList.indexOf(formElement))
                        }
                        is PreChatFormElement.Footer -> {
                            formElement.termsAndConditions.errorType = formElement.termsAndConditions.validate()
                            adapter.notifyItemChanged(adapter.currentList.indexOf(formElement))
                        }
                    }
                }
                // Submission is requested whatever the validation gave; the result arrives through
                // the flow collected below.
                preChatViewModel.submitPreChat()
            }
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            preChatViewModel.submitPreChat.collectLatest {
                // Null means no result yet. True navigates to loading with the configuration and
                // the flag true; false only logs.
                if (it != null) {
                    if (it) {
                        findNavController().navigate(PreChatFragmentDirections.actionPreChatToLoading(configuration, true))
                    } else {
                        logger.log(Level.INFO, "Pre-Chat form failed validation.")
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = PreChatAdapter(preChatViewModel)
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.preChatEntries?.layoutManager = layoutManager
        binding?.preChatEntries?.adapter = adapter
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        binding?.legalTermsLayout?.also {
            // The checkbox state is stored as the string "true" or "false".
            preChatState?.termsAndConditions?.userInput = isChecked.toString()

            // It validates again only when an error is already shown. The message therefore does
            // not appear before the first submit, but it updates as soon as the box is ticked.
            if (it.preChatErrorType != null && it.preChatErrorType != PreChatErrorType.None) {
                it.preChatErrorType = preChatState?.termsAndConditions?.validate()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive.
        binding = null
    }

    companion object {
        private val TAG = PreChatFragment::class.java.name
    }
}
