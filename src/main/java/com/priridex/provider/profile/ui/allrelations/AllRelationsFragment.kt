/*
 * Lists a doctor's clinics (relations) in a paged RecyclerView and sends each row action back to
 * the profile screen that opened it. On view creation it reads the provider uuid and doctor name
 * from the V1 or V2 profile view model, both scoped to the activity and chosen by the
 * "is_old_profile" argument. It passes them to its own AllRelationsViewModel and fetches the first
 * page. Each emission of responseRelationsList is filtered and appended to one adapter, and a
 * scroll listener asks for the next page while the last page still had rows. Selecting a clinic
 * updates the profile view model and pops this fragment; booking, calling and opening a clinic go
 * through ProviderProfileNavigator.
 */
package com.priridex.provider.profile.ui.allrelations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.provider.profile.data.model.ProviderRelations.Relation
import com.priridex.provider.profile.databinding.FragmentAllRelationsBinding
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2
import com.priridex.provider.profile.viewmodel.allrelations.AllRelationsViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Every clinic (relation) of the doctor, page by page. A row selects that clinic on the profile;
 * its buttons book, call or open the clinic profile. "is_old_profile" tells which profile screen
 * (V1 or V2) hosts it.
 */
@AndroidEntryPoint
class AllRelationsFragment : Hilt_AllRelationsFragment() {

    /**
     * Dagger's Lazy resolves the repository only on the first get(), which here happens when a
     * call event is built.
     */
    @Inject
    lateinit var bookTrackerRepositoryLazy: Lazy<BookTrackerRepository>

    @Inject
    lateinit var providerProfileNavigator: Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentAllRelationsBinding

    /**
     * Created from the first non-null response and then reused, so every later page is appended to
     * the same list rather than replacing it.
     */
    private var adapter: AllRelationsAdapter? = null

    /**
     * Set to false once a page filters down to no rows; after that the scroll listener stops
     * asking for pages.
     */
    private var hasMorePages = true

    /**
     * Scoped to this fragment, so the page number and loaded rows last only as long as this
     * fragment does.
     */
    private val viewModel: AllRelationsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[AllRelationsViewModel::class.java]
    }

    /**
     * A missing arguments bundle or a missing key reads as false, which means the V2 profile.
     */
    private val isOldProfile: Boolean
        get() = arguments?.getBoolean(IS_OLD_PROFILE) == true

    /**
     * Uses the activity as owner, so it is the same instance the profile screen uses; it is only
     * looked up when a branch below needs it.
     */
    private val profileViewModelV1: ProviderProfileViewModelV1 by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory.get())[ProviderProfileViewModelV1::class.java]
    }

    private val profileViewModelV2: ProviderProfileViewModelV2 by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory.get())[ProviderProfileViewModelV2::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllRelationsBinding.inflate(inflater, container, false)
        // The layout observes LiveData through data binding, and that needs a lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setProviderRelationsViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarAllRelations.setNavigationOnClickListener { activity?.onBackPressed() }

        val providerUuid: String?
        val doctorName: String?
        if (isOldProfile) {
            // The V1 uuid is the query's provider id, falling back to the loaded profile's id.
            providerUuid = profileViewModelV1.getProviderUUID()
            doctorName = profileViewModelV1.doctorName
        } else {
            providerUuid = profileViewModelV2.doctorUuid
            doctorName = profileViewModelV2.doctorName
        }
        // The title is set before the uuid check, so the toolbar shows the name even when nothing
        // is loaded.
        viewModel.setTitle(doctorName)
        // With a null or blank uuid no scroll listener, no observer and no fetch are set up, so
        // the list stays empty.
        if (providerUuid.isNullOrBlank()) return
        viewModel.providerUuid = providerUuid

        binding.allRelationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.allRelationsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is requested once the end of the list is reached and no page is
                // loading.
                if (hasMorePages && !recyclerView.canScrollVertically(1) && !viewModel.checkIsLoading()) {
                    // The page number goes up before the fetch, so the fetch asks for the
                    // following page.
                    viewModel.incrementPageNumberByOne()
                    viewModel.fetchProviderRelations()
                }
            }
        })

        viewModel.responseRelationsList.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            // Each page goes through filterRelations with a null second argument before it is
            // shown.
            val relations = viewModel.filterRelations(response, null)
            // For example, if page 3 yields rows the flag stays true; if page 4 filters to
            // nothing, or to null, paging ends for this fragment.
            hasMorePages = !relations.isNullOrEmpty()
            val listAdapter = adapter ?: AllRelationsAdapter(
                requireContext(),
                ::onRelationSelected,
                ::onBookButtonClick,
                ::onCallButtonClick,
                ::onViewClinicClick,
                viewModel.heimdallConfig
            ).also {
                adapter = it
                binding.allRelationsRecyclerView.adapter = it
            }
            // Appends this page's rows after the ones already shown.
            listAdapter.addData(relations)
        }
        // The first fetch is made only after the observer is registered.
        viewModel.fetchProviderRelations()
    }

    private fun onRelationSelected(relation: Relation) {
        if (isOldProfile) {
            // The fabric id picks the clinic on the activity-scoped profile view model; the
            // profile then shows it once this fragment is popped.
            profileViewModelV1.selectRelation(relation.fabricId)
        } else {
            profileViewModelV2.selectRelation(relation.fabricId)
        }
        parentFragmentManager.popBackStack()
    }

    private fun onBookButtonClick(relation: Relation) {
        // The navigator takes the relation serialised as JSON.
        val relationJson = Gson().toJson(relation)
        if (isOldProfile) {
            val query = profileViewModelV1.providerProfileQuery
            // If the profile JSON is null, the `?: return` inside the argument list leaves the
            // method before the navigator is called, so the tap does nothing. Missing query fields
            // are passed as empty strings.
            providerProfileNavigator.get().handleDoctorBook(
                requireActivity(),
                profileViewModelV1.providerProfileJson ?: return,
                relationJson,
                profileViewModelV1.plusViewData,
                query?.mappedSpeciality.orEmpty(),
                query?.extraSpeciality.orEmpty(),
                query?.pelActionMedium.orEmpty(),
                query?.trackSource.orEmpty(),
                query?.searchQueryValue.orEmpty(),
                query?.searchQueryType.orEmpty(),
                pageSource = PAGE_NAME
            )
        } else {
            val query = profileViewModelV2.providerProfileQuery
            // The V2 path passes the profile meta JSON to handleDoctorBookNew; it returns early
            // the same way when that JSON is null.
            providerProfileNavigator.get().handleDoctorBookNew(
                requireActivity(),
                profileViewModelV2.providerProfileMetaJson ?: return,
                relationJson,
                profileViewModelV2.plusViewData,
                query?.mappedSpeciality.orEmpty(),
                query?.extraSpeciality.orEmpty(),
                query?.pelActionMedium.orEmpty(),
                query?.trackSource.orEmpty(),
                query?.searchQueryValue.orEmpty(),
                query?.searchQueryType.orEmpty(),
                pageSource = PAGE_NAME
            )
        }
    }

    private fun onCallButtonClick(relation: Relation) {
        // The call needs a numeric id. For example "4521" gives 4521, while "ab12" is logged as a
        // NumberFormatException and no call is placed.
        val doctorFabricId = relation.fabricId.toIntOrNull()
        if (doctorFabricId == null) {
            LogUtils.logException(NumberFormatException("Relation fabric id is not a number: ${relation.fabricId}"))
            return
        }
        val event = if (isOldProfile) {
            // The call event comes from the hosting view model, with "All Practices" as its
            // context.
            profileViewModelV1.getPelEventForDoctorNumberCalled(PAGE_NAME, bookTrackerRepositoryLazy.get())
        } else {
            profileViewModelV2.getPelEventForDoctorNumberCalled(PAGE_NAME, bookTrackerRepositoryLazy.get())
        }
        val extraSpeciality = if (isOldProfile) {
            profileViewModelV1.providerProfileQuery?.extraSpeciality
        } else {
            profileViewModelV2.providerProfileQuery?.extraSpeciality
        }
        providerProfileNavigator.get().handleVnCall(requireActivity(), doctorFabricId, event, extraSpeciality.orEmpty())
    }

    private fun onViewClinicClick(relation: Relation) {
        // The clinic profile also receives the relation as Gson JSON.
        providerProfileNavigator.get().showEstablishmentProfile(requireContext(), Gson().toJson(relation))
    }

    companion object {
        const val TAG = "all_relations_fragment"
        /**
         * The key read by isOldProfile;
         * ProviderProfileViewModelV1.getMoreClinicsAppointmentsFragment sets it to true.
         */
        private const val IS_OLD_PROFILE = "is_old_profile"
        /**
         * Passed as the page source of bookings and as the context of call events.
         */
        private const val PAGE_NAME = "All Practices"
    }
}
