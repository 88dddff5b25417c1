/*
 * Shows a searchable list of context chips handed in by a fragment and returns the one the user
 * taps. startForResult packs the chips into the launch intent, and onCreate reads them back, seeds
 * the view model and fills the adapter with the list it returns. Each edit of the search text asks
 * the view model for a filtered list. A tap sends that chip back with RESULT_OK and closes the
 * screen.
 */
package com.priridex.profile.feedback.view.contexts

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.addSimpleTextChangeListener
import com.priridex.profile.feedback.R
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.databinding.ActivityAllContextsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllContextsActivity : Hilt_AllContextsActivity() {

    companion object {
        const val BUNDLE_CONTEXT_CHIPS = "bundle_context_chips"
        const val BUNDLE_FILTER_RESULT = "bundle_filter_result"

        fun startForResult(
            fragment: Fragment,
            contexts: ArrayList<ContextChip>,
            requestCode: Int
        ) {
            // The fragment must be attached here, since its context builds the intent.
            val intent = Intent(fragment.context, AllContextsActivity::class.java)
            intent.putExtra(BUNDLE_CONTEXT_CHIPS, contexts)
            // The chosen chip comes back to this fragment's onActivityResult under the same
            // requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    lateinit var binding: ActivityAllContextsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built lazily so that viewModelFactory has been injected before first use in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AllContextsViewModel::class.java)
    }

    /**
     * The method reference binds this activity, so each row tap goes to onFilterSelected.
     */
    private val filterAdapter: AllContextsAdapter = AllContextsAdapter(this::onFilterSelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_contexts)

        // Nothing to show without the chips passed by the caller
        val contextChips =
            intent.getParcelableArrayListExtra<ContextChip>(BUNDLE_CONTEXT_CHIPS) ?: run {
                // Returning here skips toolbar and list setup for an activity that is already
                // closing.
                finish()
                return
            }

        with(binding) {
            setSupportActionBar(toolbarAllContexts)
            toolbarAllContexts.setNavigationOnClickListener { finish() }
            toolbarAllContexts.setNavigationIcon(R.drawable.ic_back_system_white)
            supportActionBar?.apply {
                title = ""
                setDisplayShowTitleEnabled(true)
            }
            binding.editTextSearch.addSimpleTextChangeListener {
                // A null text is searched as an empty query.
                afterTextChanged = {
                    filterAdapter.setFilters(viewModel.filterContexts(it ?: ""))
                }
            }

            recyclerAllContexts.layoutManager = LinearLayoutManager(recyclerAllContexts.context)
            recyclerAllContexts.adapter = filterAdapter

            // The list that setContexts returns is what the screen shows before any search.
            filterAdapter.setFilters(viewModel.setContexts(contextChips))
        }
    }

    private fun onFilterSelected(contextChip: ContextChip) {
        val intent = Intent()
        intent.putExtra(BUNDLE_FILTER_RESULT, contextChip)
        setResult(RESULT_OK, intent)
        finish()
    }
}
