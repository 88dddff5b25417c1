// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the loading screen (the tree's SmiLoadingViewBinding) that decides between
// pre-chat and the conversation through the tree's CommonViewModel, and where the tree's
// PreChatFragment returns once its form is filled in.
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.databinding.SmiLoadingViewBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.common.LoadingEvent
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class LoadingFragment : Fragment() {

    private val configuration: UIConfiguration by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(MessagingInappActivity.EXTRA_CONFIGURATION) as UIConfiguration
    }

    private val commonViewModel: CommonViewModel by activityViewModels {
        ViewModelFactory.getViewModelFactory(CoreClient.factory.create(requireContext(), configuration), configuration.conversationId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SmiLoadingViewBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = commonViewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            if (arguments?.getBoolean(ARG_SUBMIT_PRE_CHAT) == true) {
                commonViewModel.submitRemoteConfiguration()
            } else {
                commonViewModel.retrieveView()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            commonViewModel.loadingEventFlow.filterNotNull().collect { event ->
                val arguments = Bundle().apply { putSerializable(MessagingInappActivity.EXTRA_CONFIGURATION, configuration) }
                when (event) {
                    LoadingEvent.OpenConversation -> findNavController().navigate(R.id.action_loading_to_conversation, arguments)
                    LoadingEvent.OpenPreChat -> findNavController().navigate(R.id.action_loading_to_pre_chat, arguments)
                    LoadingEvent.Loading -> Unit
                }
            }
        }
    }

    companion object {
        const val ARG_SUBMIT_PRE_CHAT = "submitPreChat"
    }
}
