/*
 * Shows every card of one home section as a paged list. loadAllCards asks the view model for
 * cards, passing the "url" argument when there is one. The view model's networkState, cards and
 * sectionResponse LiveData then drive the progress, error and content views, submit pages to the
 * adapter, and set up the section layout once. The adapter holds callbacks into this fragment, so
 * it reads variant, list type and source from the latest section response and can reload. A
 * dismissal event is tracked when the fragment is destroyed.
 */
package com.priridex.home.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvania.droid.plus.view.members.TargetedActionClickListener
import com.zenvania.droid.plus.view.members.TargetedClickListener
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.getAllExtras
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils
import com.priridex.home.R
import com.priridex.home.SectionAllCardsViewModel
import com.priridex.home.databinding.FragmentSectionAllCardsBinding
import com.priridex.home.model.Card
import com.priridex.home.model.Section
import com.priridex.home.utils.SectionAllCardsEventTracker
import com.priridex.home.utils.SectionViewHolderHelper
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SectionAllCardsFragment : Hilt_SectionAllCardsFragment() {

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var sectionAllCardsEventTracker: Lazy<SectionAllCardsEventTracker>

    @Inject
    lateinit var consultAbTestUtils: Lazy<ConsultAbTestUtils>

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * Built on first access, which needs the injected factory, and scoped to this fragment, so it
     * outlives view recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(SectionAllCardsViewModel::class.java)
    }

    /**
     * Created once per fragment instance and reused when the view is recreated. The method
     * references let the adapter read the current section state on demand. The source extra falls
     * back to "" when it is absent or not a String.
     */
    private val cardAdapter by lazy {
        CardPagedListAdapter(
            ::onCardClick,
            viewModel::handleItemRetry,
            ::loadAllCards,
            this::getVariant,
            this::isListVariant,
            this::getSource,
            sectionAllCardsEventTracker.get(),
            arguments.getAllExtras()["source"] as? String ?: "",
            consultAbTestUtils.get()
        )
    }

    companion object {
        fun newInstance(bundle: Bundle?) = SectionAllCardsFragment().apply {
            arguments = bundle
        }
    }

    private lateinit var binding: FragmentSectionAllCardsBinding

    /** The shown section's tag, such as "BookInClinic"; null before a section is bound. */
    val sectionType: String?
        get() = if (::binding.isInitialized) binding.section?.tag else null
    /**
     * Reset in onCreateView, so a recreated view applies the section layout again.
     */
    private var sectionLoaded: Boolean = false
    private var searchQuery: String? = null

    /**
     * The adapter receives every state before page visibility changes. Both ERROR and
     * INITIAL_ERROR show the general error. Both loading states only show the spinner. Any other
     * state shows content.
     */
    private fun handleNetworkState(state: NetworkState) {
        cardAdapter.setNetworkState(state)
        when (state) {
            NetworkState.ERROR -> {
                showError(getString(R.string.general_error), getString(R.string.please_try_again))
            }
            NetworkState.LOADING -> {
                showProgress()
            }
            NetworkState.LOADED -> {
                showContent()
            }
            NetworkState.INITIAL_LOADING -> showProgress()
            NetworkState.INITIAL_ERROR -> showError(
                getString(R.string.general_error),
                getString(R.string.please_try_again)
            )
            else -> showContent()
        }
    }

    /**
     * The section value is resolved as a link, and cardTag is not read. If no intent comes back,
     * the click does nothing. Otherwise the whole arguments bundle is copied into the intent.
     */
    private fun onCardClick(section: String?, cardTag: String?) {
        internalLinkManager.get().getIntentByUrl(section)?.also {
            arguments?.let { extras -> it.putExtras(extras) }
            startActivity(it)
        }
    }

    /**
     * Null or empty lists are not submitted, so the adapter keeps its previous list instead of
     * being cleared.
     */
    private fun onCardsChanged(list: PagedList<Card>?) {
        if (!list.isNullOrEmpty()) {
            cardAdapter.submitList(list)
        }
    }

    private fun setSectionView(section: Section) {
        binding.section = section
        binding.executePendingBindings()
        // The view model's homeJsonVersion picks between the old and new layout manager and
        // decoration. Either choice replaces the LinearLayoutManager set in onViewCreated.
        if (section.isV4Section(viewModel.homeJsonVersion)) {
            SectionViewHolderHelper.setOldLayoutManager(binding.parentRecyclerView, section)
            SectionViewHolderHelper.setOldItemDecoration(binding.parentRecyclerView, section)
        } else {
            SectionViewHolderHelper.setNewLayoutManager(binding.parentRecyclerView, section)
            SectionViewHolderHelper.setNewItemDecoration(binding.parentRecyclerView, section)
        }
        // Makes the sectionResponse observer ignore later emissions for this view.
        sectionLoaded = true
        sectionAllCardsEventTracker.get()
        SectionAllCardsEventTracker.Section.trackViewed(
            requireActivity(),
            section.tag,
            section.position,
            section.variant,
            consultAbTestUtils.get().choicesAbTestVariant,
            null,
            section.trackingData
        )
    }

    /**
     * Runs on every view creation and also from the adapter. Without a connection it only shows
     * the no-internet error. A "url" argument must be a String, since it is cast before being
     * passed with the true flag.
     */
    fun loadAllCards() {
        if (isNetConnected) {
            val url = arguments?.get("url")
            if (url != null) {
                viewModel.getAllCards(
                    true,
                    arguments?.get("url") as String,
                    arguments.getAllExtras()
                )
            } else {
                viewModel.getAllCards(false, null, arguments.getAllExtras())
            }
        } else {
            showError(
                getString(R.string.no_internet_title),
                getString(R.string.no_internet_msg)
            )
        }
    }

    /**
     * Before any section response arrives, the variant and source are "" and isListVariant is
     * false.
     */
    private fun getVariant(): String = viewModel.sectionResponse.value?.variant ?: ""

    /**
     * True for pyramid, vertical grid or staggered grid sections.
     */
    private fun isListVariant() =
        viewModel.sectionResponse.value?.let { it.isPyramid || it.isVerticalGrid || it.isStaggeredGrid }
            ?: false

    private fun getSource() = viewModel.sectionResponse.value?.type ?: ""

    /**
     * Leaves the list and error views as they were.
     */
    fun showProgress() {
        binding.progressBar.progressBar.visible()
    }

    fun showContent() {
        binding.progressBar.progressBar.gone()
        binding.errorView.root.gone()
        binding.parentRecyclerView.visible()
    }

    /**
     * Hides the spinner and the list, then fills in and shows the error view.
     */
    fun showError(title: String, message: String) {
        binding.progressBar.progressBar.gone()
        binding.parentRecyclerView.gone()
        binding.errorView.apply {
            this.title.text = title
            this.message.text = message
            root.visible()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container, because the fragment manager adds it.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_section_all_cards,
                container,
                false
            )

        sectionLoaded = false
        // Takes the "query" parameter from the activity's intent data URI, if that URI exists.
        activity?.intent?.data?.let { searchQuery = it.getQueryParameter("query") }
        return binding.root
    }

    /**
     * Runs once per fragment instance, not per view. Any adapter item counts as data being
     * available.
     */
    override fun onDestroy() {
        val isDataAvailable = cardAdapter.itemCount > 0
        val source = arguments.getAllExtras()["source"] as? String ?: ""
        SectionAllCardsEventTracker.trackDismissed(isDataAvailable, source)
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.parentRecyclerView.apply {
            // A placeholder until setSectionView installs the section-specific layout manager.
            layoutManager = LinearLayoutManager(context)
            this.setHasFixedSize(true)
            adapter = cardAdapter
        }
        binding.errorView.retry.setOnClickListener(ErrorRetryClickListener(this, binding))
        binding.imgCross.setOnClickListener(TargetedClickListener(this, 6))
        // Observers are bound to the view lifecycle, so they are removed with the view and
        // registered again on recreation.
        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            it?.let { handleNetworkState(it) }
        })
        viewModel.cards.observe(viewLifecycleOwner) {
            onCardsChanged(it)
        }
        viewModel.sectionResponse.observe(viewLifecycleOwner) {
            it?.let {
                // Only the first non-null section sets up the layout manager and decoration and
                // fires the viewed event; later emissions of sectionResponse are ignored for this
                // view.
                if (!sectionLoaded) {
                    setSectionView(it)
                }
            }
        }
        // Starts a fresh load each time the view is created, after the observers are in place.
        loadAllCards()

        // Search bar
        val homeScreenAbTestUtils = HomeScreenAbTestUtils
        homeScreenAbTestUtils.variant
        // The search bar is shown only when the revamp check and the India check both pass.
        if (homeScreenAbTestUtils.shouldShowAppHomeRevampV12() && homeScreenAbTestUtils.isCountryIndia(requireContext())) {
            binding.searchContainer.apply {
                root.visibility = View.VISIBLE
                cardSearchBar.visible()
                // Converts 52dp to pixels, for example 104 px at density 2.0.
                cardSearchBar.layoutParams.height =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics)
                        .toInt()
                // Converts 32dp to pixels and truncates to a whole number, for example 48.0 at
                // density 1.5.
                cardSearchBar.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics)
                        .toInt().toFloat()
                constraintLayoutLocationContainer.setPadding(
                    0, 0, 0, 0
                )
            }

            binding.searchContainer.cardSearchBar.setOnClickListener(
                TargetedActionClickListener(this, 5)
            )
        }
    }
}
