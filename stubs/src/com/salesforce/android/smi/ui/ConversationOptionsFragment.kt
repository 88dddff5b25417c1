// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the options screen (client menu and message search), written from what the
// tree's pieces (collectClientMenuOptionItems, collectNavigationEvents, onSearchResultSelected,
// appendSearchText, ...) call on it.
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.databinding.SmiConversationOptionsFragmentBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchListAdapter
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import com.salesforce.android.smi.ui.internal.conversation.search.SearchHistoryListAdapter
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsAdapter
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class ConversationOptionsFragment : Fragment() {

    val configuration: UIConfiguration by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(MessagingInappActivity.EXTRA_CONFIGURATION) as UIConfiguration
    }

    private val coreClient: CoreClient by lazy { CoreClient.factory.create(requireContext(), configuration) }

    var binding: SmiConversationOptionsFragmentBinding? = null
    var conversationOptionsViewModel: ConversationOptionsViewModel? = null

    /** The conversation screen's view model, shared through its back stack entry. */
    var conversationViewModel: ConversationViewModel? = null

    private var searchViewModel: MessageSearchViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = ViewModelFactory.getViewModelFactory(coreClient, configuration.conversationId)
        conversationOptionsViewModel = ViewModelProvider(this, OptionsViewModelFactoryProvider(coreClient, this)())[ConversationOptionsViewModel::class.java]
        searchViewModel = ViewModelProvider(this, SearchViewModelFactoryProvider(coreClient, this)())[MessageSearchViewModel::class.java]
        conversationViewModel = runCatching {
            ViewModelProvider(findNavController().getBackStackEntry(R.id.smi_conversation_fragment), factory)[ConversationViewModel::class.java]
        }.getOrNull()
        conversationOptionsViewModel?.parentViewModel = conversationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SmiConversationOptionsFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.optionsViewModel = conversationOptionsViewModel
            it.searchViewModel = searchViewModel
            it.searchResultContainer.viewModel = searchViewModel
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        val scope = viewLifecycleOwner.lifecycleScope
        conversationOptionsViewModel?.let { optionsViewModel ->
            val optionsAdapter = ConversationOptionsAdapter(optionsViewModel)
            binding.optionsClientMenuList.layoutManager = LinearLayoutManager(requireContext())
            binding.optionsClientMenuList.adapter = optionsAdapter
            scope.launch { collectClientMenuOptionItems(optionsAdapter) }
            scope.launch { collectNavigationEvents() }
        }
        searchViewModel?.let { search ->
            val results = MessageSearchListAdapter(search)
            val recent = SearchHistoryListAdapter(search)
            binding.searchResultContainer.messageSearchResultEntries.layoutManager = LinearLayoutManager(requireContext())
            binding.searchResultContainer.messageSearchResultEntries.adapter = results
            binding.searchResultContainer.recentSearchEntries.layoutManager = LinearLayoutManager(requireContext())
            binding.searchResultContainer.recentSearchEntries.adapter = recent
            binding.searchResultContainer.searchView.editText.doOnTextChanged { text, _, _, _ -> search.updateSearchbarText(text) }
            scope.launch { collectMessageSearchResults(search, results) }
            scope.launch { search.recentSearchList.collect { submitRecentSearches(recent, it) } }
            scope.launch { search.searchBarText.collect { appendSearchText(this@ConversationOptionsFragment, it) } }
            scope.launch { search.selectedMessageId.filterNotNull().collect { onSearchResultSelected(this@ConversationOptionsFragment, search, it) } }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun hideKeyboard() {
        val view = view ?: return
        requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
