/*
 * Shows the consult home screen as a list of sections and opens each tapped card's link with the
 * screen's subscription details attached. onCreate reads the optional identifiers that newInstance
 * packed into the arguments. onViewCreated then builds the adapter, wires refresh, retry and
 * observers, and triggers the first load. loadHome checks connectivity before asking the view
 * model to fetch. The view model's loadState switches between the progress overlay, the error
 * layout and the list, and its sections feed the adapter. The help menu item opens the service
 * desk with consult context.
 */
package com.priridex.fabric.module.consult.home.view

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.scrollToTop
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.Status
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.FragmentConsultHomeBinding
import com.priridex.fabric.module.consult.home.utils.ConsultHomeEventTracker
import com.priridex.fabric.module.consult.home.viewmodel.ConsultHomeViewModel
import com.priridex.home.view.HomeAdapter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

@AndroidEntryPoint
class ConsultHomeFragment : Hilt_ConsultHomeFragment() {

    /**
     * Each injected dependency is wrapped in Dagger's Lazy, so it is only created on the first
     * get(); later calls on the same wrapper return that instance.
     */
    @Inject
    lateinit var consultHomeEventTracker: Lazy<ConsultHomeEventTracker>

    @Inject
    lateinit var consultAbTestUtils: Lazy<ConsultAbTestUtils>

    private lateinit var binding: FragmentConsultHomeBinding

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * The view model is resolved on first access, which first happens in onViewCreated, after
     * injection has set viewModelFactory.
     */
    private val viewModel: ConsultHomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(ConsultHomeViewModel::class.java)
    }

    @Inject
    internal lateinit var serviceDeskManager: Lazy<ServiceDeskManager>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    private lateinit var homeAdapter: HomeAdapter
    /**
     * These three values stay null when the caller did not pass them; onCardClick forwards only
     * the non-null ones.
     */
    private var subscriptionId: String? = null
    private var subscriptionUhid: String? = null
    private var serviceCategoryMappingName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, so the help item would not appear.
        setHasOptionsMenu(true)
        subscriptionId = arguments?.getString(SUBSCRIPTION_ID)
        subscriptionUhid = arguments?.getString(SUBSCRIPTION_UHID)
        serviceCategoryMappingName = arguments?.getString(SERVICE_CATEGORY)
        arguments?.getBoolean(IS_PLUS_OUTFLOW)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.consult_home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consult_home, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.help -> {
                serviceDeskManager.get().openServiceDesk(
                    bundleOf(
                        "tags" to "consult",
                        "show_faq" to true,
                        "context" to "Consult Home",
                        "transaction_id" to "",
                        "transaction_type" to "ONLINE_CONSULT"
                    )
                )
                // Returning true marks the item as handled so it is not passed on to other
                // handlers.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both card callbacks go to onCardClick and both reload callbacks go to loadHome. The
        // variant and version lambdas read homeResponse when they are called, so they reflect the
        // latest response rather than the one present at construction.
        homeAdapter = HomeAdapter(
            ::onCardClick,
            ::onCardClick,
            ::loadHome,
            ::loadHome,
            { viewModel.homeResponse.value?.variant ?: "" },
            { viewModel.homeResponse.value?.version ?: 8 },
            consultHomeEventTracker.get(),
            consultAbTestUtils.get()
        )
        binding.home.parentRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = homeAdapter
        }

        with(binding) {
            home.swipeRefresh.setOnRefreshListener {
                // The pull-to-refresh spinner is cleared at once; loadHome shows the transparent
                // progress overlay instead.
                home.swipeRefresh.isRefreshing = false
                loadHome()
            }
            layoutErrorGeneric.retry.setOnClickListener { loadHome() }

            viewModel.homeResponse.observe(viewLifecycleOwner) {}

            viewModel.loadState.observe(viewLifecycleOwner) { networkState ->
                when (networkState.status) {
                    Status.FAILED -> showError(
                        getString(R.string.general_error),
                        getString(R.string.please_try_again)
                    )
                    Status.RUNNING -> showProgress()
                    // Only SUCCESS hides the error layout and shows the list again; RUNNING just
                    // adds the overlay on top.
                    Status.SUCCESS -> {
                        layoutProgressBarTransparent.root.gone()
                        layoutErrorGeneric.root.gone()
                        home.parentRecyclerView.visible()
                    }
                    else -> Unit
                }
            }

            viewModel.sections.observe(viewLifecycleOwner) { list -> homeAdapter.submitList(list) }

            // When items are inserted starting at position 0, such as a new list arriving after a
            // reload, the list jumps back to its first item.
            homeAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) {
                        home.parentRecyclerView.scrollToTop()
                    }
                }
            })

            loadHome()

            // Logs the screen view once per view creation, tagged with the current A/B test
            // variant.
            consultHomeEventTracker.get().trackViewed(consultAbTestUtils.get().choicesAbTestVariant)
        }
    }

    private fun loadHome() {
        // When offline, no fetch starts and the no-internet error is shown; the retry button calls
        // loadHome again.
        if (isNetConnected) {
            showProgress()
            viewModel.getHome()
        } else {
            showError(
                getString(R.string.no_internet_title),
                getString(R.string.no_internet_msg)
            )
        }
    }

    private fun showProgress() {
        binding.layoutProgressBarTransparent.root.visible()
    }

    /**
     * Used for both network failures and the offline case. It hides the overlay and the list,
     * fills in the error text and logs an error view on every call.
     */
    private fun showError(title: String, message: String) {
        with(binding) {
            layoutProgressBarTransparent.root.gone()
            home.parentRecyclerView.gone()
            with(layoutErrorGeneric) {
                this.title.text = title
                this.message.text = message
                root.visible()
            }
            ConsultHomeEventTracker.Error.trackViewed(requireContext())
        }
    }

    private fun onCardClick(url: String?, title: String?) {
        // A URL that getIntentByUrl cannot resolve returns null, so the click does nothing.
        internalLinkManager.get().getIntentByUrl(url)?.let { intent ->
            subscriptionId?.let { intent.putExtra(SUBSCRIPTION_ID, it) }
            subscriptionUhid?.let { intent.putExtra(SUBSCRIPTION_UHID, it) }
            serviceCategoryMappingName?.let { intent.putExtra(SERVICE_CATEGORY, it) }
            startActivity(intent)
        }
    }

    /**
     * The same keys name both the fragment arguments and the extras put on outgoing card intents.
     */
    companion object {
        private const val IS_PLUS_OUTFLOW = "is_outflow"
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val SUBSCRIPTION_UHID = "subscription_uhid"
        private const val SERVICE_CATEGORY = "service_category_mapping_name"

        /**
         * Null identifiers are left out of the bundle, so getString returns null for them in
         * onCreate. The outflow flag is always written and defaults to true.
         */
        fun newInstance(
            subscriptionId: String? = null,
            subscriptionUhid: String? = null,
            serviceCategoryMappingName: String? = null,
            isPlusOutflow: Boolean = true
        ): ConsultHomeFragment {
            return ConsultHomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_PLUS_OUTFLOW, isPlusOutflow)
                    subscriptionId?.let { putString(SUBSCRIPTION_ID, it) }
                    subscriptionUhid?.let { putString(SUBSCRIPTION_UHID, it) }
                    serviceCategoryMappingName?.let { putString(SERVICE_CATEGORY, it) }
                }
            }
        }
    }
}
