/*
 * Shows a provider's feedback in a two-page pager (recommended and recent) under a row of context
 * chips that filter it. onViewCreated builds a query from the fragment arguments, asks the view
 * model for feedback and contexts, and hooks the view model's UI state to the loading, error and
 * loaded handlers. Each loaded state relaunches collectors that push paged lists and network
 * states into the matching page and keep the pager on the current feedback type. A chip tap, a
 * result from AllContextsActivity and a preselected chip all clear the pages and request a new
 * paged query. The arguments bundle is shared state: the preselected and saved chip entries are
 * removed once used, so each is applied a single time.
 */
package com.priridex.profile.feedback.view.all

import com.priridex.profile.feedback.view.contexts.AllContextsActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.priridex.fabric.core.utils.UiStateManager
import com.priridex.profile.feedback.R
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.ReviewType
import com.priridex.profile.feedback.databinding.FragmentAllFeedbackV2Binding
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects viewModel into this fragment, so every method that touches viewModel relies on the
 * fragment being attached.
 */
@AndroidEntryPoint
class AllFeedbackFragmentV2 : Hilt_AllFeedbackFragmentV2(), UiStateManager {

    companion object {
        const val TAG = "AllFeedbackFragment"

        const val STORIES_COUNT_TEXT = "stories_count_text"
        const val REQUEST_FOR_CTA_VISIBILITY = "request_for_cta_visibility"

        /**
         * Packs the arguments that buildQuery, onCreate, onViewCreated, handleSuccess and
         * onSeeAllFilters read back by the same keys. selected_chip is only written when non-null,
         * so the later getInt("selected_chip", -1) yields -1 when no chip was passed.
         */
        fun getInstance(
            providerName: String?,
            slug: String?,
            id: String?,
            profileType: ProfileType,
            hasRelations: Boolean = true,
            selectedChip: Int?,
            showNewUI: Boolean = false,
            preSelectedContextChip: ContextChip?,
            storiesCountText: String = ""
        ): AllFeedbackFragmentV2 {
            val args = Bundle().apply {
                putString("provider_name", providerName)
                putString("provider_id", id)
                putString("provider_slug", slug)
                putParcelable("profile_type", profileType)
                putBoolean("has_relations", hasRelations)
                if (selectedChip != null) {
                    putInt("selected_chip", selectedChip)
                }
                if (preSelectedContextChip != null) {
                    putParcelable("preselected_context_chip", preSelectedContextChip)
                }
                putBoolean("show_new_ui", showNewUI)
                putParcelable("preselected_context_chip", preSelectedContextChip)
                putString(STORIES_COUNT_TEXT, storiesCountText)
            }
            return AllFeedbackFragmentV2().apply {
                arguments = args
            }
        }

        /**
         * Matched in onActivityResult to pick out the result of AllContextsActivity, started from
         * onSeeAllFilters.
         */
        const val REQUEST_CODE_ALL_FILTERS = 101
    }

    /**
     * Chip ids are set to the chip's index when the chips are built, so getChildAt(checkedId)
     * finds the tapped chip; for example, the third context gets id 2 and is read back as child 2.
     */
    private val checkChangeListener = object : ChipGroup.OnCheckedChangeListener {
        @SuppressLint("ResourceType")
        override fun onCheckedChanged(chipGroup: ChipGroup, checkedId: Int) {
            val savedChipId = viewModel.getSelectedChipIndex()
            // Keep the saved chip checked when the selection gets cleared
            if (checkedId == View.NO_ID && savedChipId >= 0) {
                // The listener is detached around check() so that re-checking the saved chip does
                // not call this method again.
                chipGroup.setOnCheckedChangeListener(null)
                chipGroup.check(savedChipId)
                chipGroup.setOnCheckedChangeListener(this)
                return
            }
            // With no saved chip (negative index), a cleared selection is ignored and the current
            // feedback stays.
            if (checkedId == View.NO_ID) return
            val contextChip = chipGroup.getChildAt(checkedId).tag as ContextChip
            // Pages are emptied before the new query so the previous context's list is not shown
            // while the new one loads.
            resetFeedback()
            viewModel.handleChipSelection(contextChip)
        }
    }

    lateinit var binding: FragmentAllFeedbackV2Binding

    @Inject
    lateinit var viewModel: ProfileFeedbackViewModelV2
    /**
     * Holds the two pages in order, recommended at index 0 and recent at index 1, which is the
     * order the setCurrentItem calls below rely on.
     */
    private val pagerAdapter = AllFeedbackPagerAdapter()
    /**
     * Collector jobs from handleSuccess, kept so that a later loaded state can cancel them before
     * launching fresh ones instead of stacking duplicate collectors.
     */
    private val loadedJobs = ArrayList<Job>()
    /**
     * Read from the arguments in onCreate and used to pick the styles of the pages, chips and
     * share button.
     */
    var showNewUi: Boolean = false

    /**
     * Slug and id may be null, but profile_type must be present or the !! throws. The view model
     * combines them with the given chip, or with null for no context.
     */
    private fun buildQuery(contextChip: ContextChip?): ProfileFeedbackSearchQuery {
        val slug: String? = arguments?.getString("provider_slug")
        val id: String? = arguments?.getString("provider_id")
        val profileType = requireArguments().getParcelable<ProfileType>("profile_type")!!
        return viewModel.getFeedbackQueryFor(slug, id, profileType, contextChip = contextChip)
    }

    interface AllFeedbackInteractionsListener {
        fun handleShareExperience()
    }

    /**
     * Setting null on each page clears its list; while the page list is still empty this does
     * nothing.
     */
    private fun resetFeedback() {
        pagerAdapter.pages.forEach { it.setPagedList(null) }
    }

    /**
     * An empty state changes no views, so whichever of loading, error or content was showing stays
     * visible.
     */
    override val onEmpty: () -> Unit
        get() = {}

    override val onError: () -> Unit
        get() = { handleError(requireContext().getString(R.string.something_went_wrong)) }

    override val onErrorConnection: () -> Unit
        get() = { handleError(requireContext().getString(R.string.no_internet_msg)) }

    override val onLoaded: () -> Unit
        get() = { handleSuccess() }

    override val onLoading: () -> Unit
        get() = { handleLoading() }

    /**
     * Only the error group and the progress bar are toggled here; the coordinator layout keeps the
     * visibility it had.
     */
    private fun handleError(text: String) {
        binding.apply {
            groupAllFeedbackError.visibility = View.VISIBLE
            progressBarFeedbackPage.visibility = View.GONE
            textViewAllFeedbackError.text = text
        }
    }

    private fun handleSuccess() {
        binding.apply {
            layoutAllFeedbackCoordinator.visibility = View.VISIBLE
            groupAllFeedbackError.visibility = View.GONE
            progressBarFeedbackPage.visibility = View.GONE
        }

        // The preselected chip is removed from the arguments before use, so only the first loaded
        // state runs this query and later loaded states skip it.
        val preselectedChip: ContextChip? = arguments?.getParcelable("preselected_context_chip")

        if (preselectedChip != null) {
            arguments?.remove("preselected_context_chip")
            resetFeedback()
            val query = buildQuery(preselectedChip)
            viewModel.getPagedFeedback(query)
            viewModel.addChipFromResult(preselectedChip, true)
        }

        loadedJobs.forEach { it.cancel() }
        loadedJobs.clear()
        // Collectors run in the view lifecycle scope, so they stop when the view is destroyed.
        // collectLatest drops work for an older value when a newer one arrives.
        loadedJobs += viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recommendedPagedFeedback.collectLatest {
                pagerAdapter.pages.find { page -> page.reviewType == ReviewType.RECOMMENDED }?.setPagedList(it)
            }
        }
        loadedJobs += viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recentPagedFeedback.collectLatest {
                pagerAdapter.pages.find { page -> page.reviewType == ReviewType.RECENT }?.setPagedList(it)
            }
        }
        loadedJobs += viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recommendedNetworkState.collectLatest {
                pagerAdapter.pages.find { page -> page.reviewType == ReviewType.RECOMMENDED }?.handleNetworkState(it)
            }
        }
        loadedJobs += viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recentNetworkState.collectLatest {
                pagerAdapter.pages.find { page -> page.reviewType == ReviewType.RECENT }?.handleNetworkState(it)
            }
        }
        loadedJobs += viewLifecycleOwner.lifecycleScope.launch {
            // Moves the pager to the page of the chosen type (recommended to 0, recent to 1) and
            // writes the type's name into the sort label.
            viewModel.currentFeedbackType.collect {
                when (it) {
                    ReviewType.RECOMMENDED -> binding.viewPagerAllFeedback.setCurrentItem(0, true)
                    ReviewType.RECENT -> binding.viewPagerAllFeedback.setCurrentItem(1, true)
                }
                binding.textSortKey.text = getString(R.string.sorted_by, it.toString())
            }
        }
    }

    /**
     * Shows only the progress bar; the content stays hidden until handleSuccess runs.
     */
    private fun handleLoading() {
        binding.apply {
            progressBarFeedbackPage.visibility = View.VISIBLE
            groupAllFeedbackError.visibility = View.GONE
            layoutAllFeedbackCoordinator.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle falls back to the classic UI.
        showNewUi = arguments?.getBoolean("show_new_ui") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_feedback_v2, container, false)
        return binding.root
    }

    /**
     * Sends an empty result under REQUEST_FOR_CTA_VISIBILITY to any listener in the parent
     * fragment manager, then pops this fragment off the activity's back stack.
     */
    fun handleBackPress() {
        setFragmentResult(REQUEST_FOR_CTA_VISIBILITY, Bundle())
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val preselectedChip: ContextChip? = arguments?.getParcelable("preselected_context_chip")
        // Clears any pages kept from an earlier view of this fragment before they are replaced
        // below.
        resetFeedback()
        val query = buildQuery(preselectedChip)
        viewModel.getFeedbackAndContexts(query)

        binding.backButton.setOnClickListener {
            handleBackPress()
        }
        // The adapter outlives the view, so without this clear a view rebuilt from the back stack
        // would hold four pages.
        pagerAdapter.pages.clear()
        binding.viewPagerAllFeedback.apply {
            adapter = pagerAdapter
            pagerAdapter.addPage(
                AllFeedbackPage(
                    ReviewType.RECOMMENDED,
                    context.getString(R.string.most_helpful),
                    showNewUi
                ) { viewModel.retryPagedList(it) }
            )
            pagerAdapter.addPage(
                AllFeedbackPage(
                    ReviewType.RECENT,
                    context.getString(R.string.recent),
                    showNewUi
                ) { viewModel.retryPagedList(it) }
            )
            // With two pages, a limit of 2 keeps both pages instantiated, so swiping does not
            // destroy either one.
            offscreenPageLimit = 2
        }

        // Rebuilds the chip row on every new context list; a null list is treated as empty.
        viewModel.reviewContexts.observe(viewLifecycleOwner) { result ->
            val contexts = result ?: emptyList()
            binding.layoutChipGroup.visibility = if (contexts.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.textViewContextHeader.visibility = if (contexts.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // For an empty list the old chips are left in place but hidden, together with their
            // header.
            if (contexts.isNotEmpty()) {
                binding.chipGroupContexts.removeAllViews()
                // The listener is detached while rebuilding so that setting isChecked on each new
                // chip does not fire a selection and start a new query.
                binding.chipGroupContexts.setOnCheckedChangeListener(null)
                val inflater = LayoutInflater.from(binding.root.context)
                contexts.mapIndexed { index, rc ->
                    val layout = if (rc.isShowAllFilters) {
                        R.layout.chip_see_all
                    } else {
                        R.layout.chip_context
                    }
                    when {
                        rc.isShowAllFilters -> (inflater.inflate(
                            layout,
                            binding.chipGroupContexts,
                            false
                        ) as TextView).apply {
                            text = if (rc.isShowAllFilters) {
                                resources.getString(R.string.see_all_contexts)
                            } else {
                                if (rc.isAllFilter) {
                                    resources.getString(R.string.context_all)
                                } else {
                                    resources.getString(R.string.context_with_count, rc.text, rc.count)
                                }
                            }
                            tag = rc
                            // The id equals the list index, which the check-change listener relies
                            // on when it calls getChildAt.
                            id = index
                            setOnClickListener {
                                onSeeAllFilters()
                            }
                            if (showNewUi) {
                                setTextAppearance(R.style.AppTheme_Button_Flat_Negative)
                            }
                        }
                        else -> (inflater.inflate(
                            layout,
                            binding.chipGroupContexts,
                            false
                        ) as Chip).apply {
                            text = if (rc.isShowAllFilters) {
                                resources.getString(R.string.see_all_contexts)
                            } else {
                                if (rc.isAllFilter) {
                                    resources.getString(R.string.context_all)
                                } else {
                                    resources.getString(R.string.context_with_count, rc.text, rc.count)
                                }
                            }
                            tag = rc
                            id = index
                            isChecked = rc.isSelected
                            if (showNewUi) {
                                setTextAppearance(R.style.ChipDark)
                                setChipStrokeColorResource(R.color.charcoal_grey)
                                setChipBackgroundColorResource(R.color.color_dark_bg_chip)
                            }
                        }
                    }.also { view -> binding.chipGroupContexts.addView(view) }
                }
                binding.chipGroupContexts.setOnCheckedChangeListener(checkChangeListener)
                // The saved chip index is applied once and then removed from the arguments.
                // Checking it fires checkChangeListener, which resets the pages and selects that
                // chip in the view model.
                val savedChipIndex = arguments?.getInt("selected_chip", -1) ?: -1
                if (savedChipIndex < 0) {
                    return@observe
                }
                arguments?.also { arguments -> arguments.remove("selected_chip") }
                binding.chipGroupContexts.check(savedChipIndex)
            }
        }

        // Routes the view model's UI state to the onLoading, onLoaded, onError, onErrorConnection
        // and onEmpty handlers above.
        initStateObserver(viewLifecycleOwner, viewModel.uiState)

        binding.buttonRetry.setOnClickListener {
            resetFeedback()
            // Retry reloads with whichever context is currently marked selected, or with no
            // context if none is.
            viewModel.getFeedbackAndContexts(buildQuery(viewModel.reviewContexts.value?.firstOrNull { it.isSelected }))
        }
        binding.buttonShareYourStory.setOnClickListener {
            (activity as? AllFeedbackInteractionsListener)?.handleShareExperience()
        }
        binding.textTotalStories.text = arguments?.getString(STORIES_COUNT_TEXT) ?: ""
        binding.sortButton.setOnClickListener {
            // The sheet gets a getter and a setter for the feedback type. Setting a type updates
            // currentFeedbackType, which the collector in handleSuccess turns into a page switch
            // and a new sort label.
            val sortingBottomSheetFragment = SortingBottomSheetFragment(
                { viewModel.currentFeedbackType.value }, { viewModel.setFeedbackType(it) })
            sortingBottomSheetFragment.setTargetFragment(this, 0)
            activity?.supportFragmentManager?.let {
                sortingBottomSheetFragment.show(it, sortingBottomSheetFragment.tag)
            }
        }
        binding.name = arguments?.getString("provider_name")
        binding.buttonShareYourStory.visibility =
            if (arguments?.getBoolean("has_relations") == false) View.GONE else View.VISIBLE
        if (binding.buttonShareYourStory.visibility == View.VISIBLE && showNewUi == true) {
            binding.buttonShareYourStory.setTextAppearance(R.style.AppTheme_Button_Raised_Black)
            binding.buttonShareYourStory.background =
                context?.getDrawable(R.drawable.background_button_raised_black)
        }
        binding.textViewExpLabel.visibility =
            if (arguments?.getBoolean("has_relations") == false) View.GONE else View.VISIBLE

        // Applies the binding's name at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ALL_FILTERS) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val contextChip = data.getParcelableExtra<ContextChip>(
                    "bundle_filter_result"
                )
                    ?: return

                // Same sequence as a chip tap: clear the pages, query with the returned chip, then
                // add that chip to the view model's chip list.
                resetFeedback()
                val query = buildQuery(contextChip)
                viewModel.getPagedFeedback(query)
                viewModel.addChipFromResult(contextChip, false)
            }
        }
    }

    private fun onSeeAllFilters() {
        // Forwards the provider id, slug and profile type so the other screen can load the full
        // context list; profile_type must be present or the !! throws.
        val profileType = requireArguments().getParcelable<ProfileType>("profile_type")!!
        val args = Intent(requireContext(), AllContextsActivity::class.java).apply {
            putExtra("provider_id", arguments?.getString("provider_id"))
            putExtra("provider_slug", arguments?.getString("provider_slug"))
            putExtra("profile_type", profileType as Parcelable)
        }
        startActivityForResult(args, REQUEST_CODE_ALL_FILTERS)
    }

    /**
     * Serves the pages in list order. Each page creates its own view, and that view is also the
     * key object the pager hands back.
     */
    class AllFeedbackPagerAdapter : PagerAdapter() {
        val pages = ArrayList<AllFeedbackPage>()

        /**
         * instantiateItem returns the page's view as the key, so a plain equality check against
         * the view is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return pages[position].createView(container)
        }

        /**
         * Tells the page at that position to remove its view from the container when the pager
         * discards it.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            pages[position].removeView(container)
        }

        fun addPage(page: AllFeedbackPage) {
            pages.add(page)
            // Notifying the pager makes it read the new count; without this, pages added after
            // setting the adapter would not appear.
            notifyDataSetChanged()
        }
    }
}
