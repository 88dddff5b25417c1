/*
 * Shows a full-screen dialog with a pre-chat form and, once a submission passes validation, hands
 * the entered fields to the shared conversation view model and closes. onCreate reads the
 * navigation arguments, builds a core client and gets the activity-scoped CommonViewModel. It
 * creates the fragment-scoped PreChatViewModel only when that shared model returns a pre-chat
 * state for the view mode. onCreateView binds the layout to the form view model. onViewCreated
 * then wires the toolbar, field list, submit button and the collector for submission results.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.databinding.SmiPrechatViewerFragmentBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class PreChatViewerFragment : DialogFragment(), CompoundButton.OnCheckedChangeListener {
    private var toolbar: Toolbar? = null
    lateinit var binding: SmiPrechatViewerFragmentBinding
    private lateinit var configuration: UIConfiguration
    lateinit var preChatViewModel: PreChatViewModel
    private lateinit var commonViewModel: CommonViewModel
    lateinit var adapter: PreChatAdapter
    private lateinit var viewMode: PreChatViewMode

    /**
     * Stays null when the shared view model has no pre-chat state for this view mode, and
     * onViewCreated then skips all form wiring.
     */
    private var chatState: PreChatState? = null

    private val logger: Logger = Logger.getLogger("PreChatFragment.TAG")

    /**
     * Stores the checkbox value as the string "true" or "false". It re-validates only while an
     * error is already shown, so ticking the box can clear an error without reporting errors
     * before the first submit.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        binding.legalTermsLayout.apply {
            chatState?.termsAndConditions?.userInput = isChecked.toString()
            if (preChatErrorType != PreChatErrorType.None) {
                preChatErrorType = chatState?.termsAndConditions?.validate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the dialog is created, so the full-screen style takes effect.
        setStyle(STYLE_NORMAL, R.style.smi_full_screen_dialog_default)
        val args: PreChatViewerFragmentArgs by navArgs()
        configuration = args.configuration
        viewMode = PreChatViewMode.fromInt(args.state)
        val client = CoreClient.factory.create(requireContext(), configuration)
        commonViewModel = activityViewModels<CommonViewModel> {
            ViewModelFactory.getViewModelFactory(client, configuration.conversationId)
        }.value
        // The let block returns the same state it receives, so chatState and the form view model
        // both rest on one state object.
        chatState = commonViewModel.getPreChatStateFlow(viewMode)?.let {
            // An owner of this fragment scopes the form view model to this dialog, not to the
            // activity.
            preChatViewModel = viewModels<PreChatViewModel>(ownerProducer = { this }) {
                PreChatViewModelFactory.getViewModelFactory(it)
            }.value
            it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Any exception during inflation or binding is logged at WARNING, and no view is returned.
        return try {
            SmiPrechatViewerFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = preChatViewModel
                legalTermsLayout.legalTermsCheckbox.setOnCheckedChangeListener(this@PreChatViewerFragment)
            }.also { binding = it }.root
        } catch (re: Exception) {
            logger.log(Level.WARNING, re.message)
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon on the toolbar dismisses the dialog without submitting.
        toolbar = this.view?.findViewById(R.id.default_toolbar)
        toolbar?.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.smi_action_dismiss, null)
        toolbar?.setNavigationOnClickListener { dismiss() }

        chatState?.let {
            // Build RecyclerView from the list of PreChatField
            adapter = PreChatAdapter(preChatViewModel)
            binding.preChatViewerEntries.layoutManager = LinearLayoutManager(requireContext())
            binding.preChatViewerEntries.adapter = adapter

            // Set Pre-Chat button click listener
            binding.preChatButton.setOnClickListener {
                // Submission runs in the fragment's lifecycle scope and is cancelled if the
                // fragment is destroyed.
                lifecycleScope.launch {
                    preChatViewModel.submitPreChat()
                }
            }

            lifecycleScope.launch {
                // A null value means no submission result yet. True passes visible and hidden
                // fields on for the retry, then dismisses. False only logs, and the form stays
                // open.
                preChatViewModel.submitPreChat.collectLatest { isValid ->
                    if (isValid != null) {
                        if (isValid) {
                            commonViewModel.retryWithRoutingAttributes(
                                preChatViewModel.preChatState.preChatFields,
                                preChatViewModel.preChatState.hiddenPreChatFields,
                            )
                            dismiss()
                        } else {
                            logger.log(Level.INFO, "Pre-Chat form failed validation.")
                        }
                    }
                }
            }
        }
    }
}
