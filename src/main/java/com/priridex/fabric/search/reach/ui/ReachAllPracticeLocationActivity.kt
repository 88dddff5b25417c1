/*
 * Shows the doctors of one practice from a search result: a practice header card, a horizontal row
 * of location pills and a paged list of doctors. The activity collects the view model's flows for
 * the practice card, the pill carousel, the doctor-count header and the doctor pages, and binds
 * each one to the views. Tapping a pill rebuilds a shared query map from the launch extras and the
 * saved coordinates, then passes it to the view model through updateQueryMap. Tapping a doctor
 * either opens a location bottom sheet that carries the same query map, or starts booking
 * directly.
 */
package com.priridex.fabric.search.reach.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.common.view.SecondaryActionClickListener
import com.zenvania.droid.plus.common.view.TertiaryActionClickListener
import com.google.gson.Gson
import com.priridex.book.FindAndBookPelAnalytics
import com.priridex.fabric.R
import com.priridex.fabric.appointment.BookAppointmentActivity
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.extensions.getVectorDrawable
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.databinding.ActivityReachAllPracticeLocationBinding
import com.priridex.fabric.entity.ExternalFilterItemDecoration
import com.priridex.fabric.entity.Search
import com.priridex.fabric.misc.GeoLocation
import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation
import com.priridex.fabric.search.reach.model.ReachPillsFilters
import com.priridex.fabric.search.reach.tracking.ReachTracker
import com.priridex.fabric.search.resulthelpers.Result
import com.priridex.fabric.search.resulthelpers.SearchResult
import com.priridex.fabric.search.vncall.VnCallHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt fills the injected fields during super.onCreate. The lazy adapter below reads vnCallHelper
 * and the repositories, so it must not be accessed before that call.
 */
@AndroidEntryPoint
class ReachAllPracticeLocationActivity :
    Hilt_ReachAllPracticeLocationActivity() {

    @Inject
    lateinit var providerProfileAbTestUtils: ProviderProfileAbTestUtils

    @Inject
    internal lateinit var bookTrackerRepository: BookTrackerRepository

    @Inject
    internal lateinit var homeAttributionRepository: HomeAttributionRepository

    @Inject
    internal lateinit var vnCallHelper: VnCallHelper

    @Inject
    internal lateinit var geoLocation: GeoLocation

    private val viewModel: ReachAllPracticeLocationViewModel by viewModels()

    /**
     * Read once, on the first pill click, and kept for the life of the activity. Its type decides
     * whether a pill click adds geo coordinates or a locality value to the query.
     */
    private val mSearchLocality: Localities.Locality? by lazy {
        LocationUtils.getSelectedLocation(this)
    }

    /**
     * Thread safety is off because the binding is only touched from onCreate and from
     * lifecycleScope coroutines, which run on the main thread.
     */
    private val binding: ActivityReachAllPracticeLocationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReachAllPracticeLocationBinding.inflate(layoutInflater)
    }

    /**
     * First accessed when onCreate assigns it to the list. If the launch intent has no extras, an
     * empty bundle is passed instead.
     */
    val reachAllPracticeLocationAdapter: ReachAllPracticeLocationAdapter by lazy {
        ReachAllPracticeLocationAdapter(
            this,
            DeviceUtils.getDeviceResolutionByDpi(this),
            intent.extras ?: bundleOf(),
            vnCallHelper,
            bookTrackerRepository,
            homeAttributionRepository,
            object : ReachAllPracticeLocationAdapter.ReachAllPracticeClickLister {
                // Decides how a doctor tap continues: show the location bottom sheet, or open
                // booking directly.
                override fun onReachAllPracticeClick(
                    result: Result,
                    interactionType: String,
                    isRequestAppointment: Boolean,
                    isScheduleConsult: Boolean,
                    scheduleConsultRelationId: Int?
                ) {
                    // Direct booking happens only when a specific pill is selected and the
                    // provider has no other practices. For example, with otherPracticesCount 0 and
                    // the "All" pill (or no pill tapped yet), the flag is false, so the bottom
                    // sheet opens.
                    if (result.relation.provider.otherPracticesCount > 0 || !isLocationPillsSelected) {
                        // Writes into the activity's own extras bundle, so values stay there
                        // between taps, and that same bundle is given to the sheet. If the intent
                        // has no extras, this block is skipped.
                        intent.extras?.apply {
                            // The map last filled by onClick. It is still empty if no pill has
                            // been tapped.
                            putSerializable("doctor_location_data", queryMap)
                            putParcelable("doctorResult", result)
                            putString("interactionType", interactionType)
                            putBoolean("isRequestAppointment", isRequestAppointment)
                            putBoolean("isScheduleConsult", isScheduleConsult)
                            // Stores -1 when no id is given, so a value left in the reused bundle
                            // by an earlier tap is overwritten.
                            scheduleConsultRelationId?.run {
                                putInt("scheduleConsultRelationId", this)
                            } ?: putInt("scheduleConsultRelationId", -1)
                            ReachDoctorLocationBottomSheet.show(supportFragmentManager, this)
                        }
                    } else {
                        // Direct path: turns the listing result into the doctor model that booking
                        // expects.
                        val doctor: Search.Doctor = Search.Doctor.convertToDoctorForBook(
                            result,
                            isRequestAppointment,
                            isScheduleConsult,
                            scheduleConsultRelationId
                        )
                        val mappedSpeciality = intent.getStringExtra("mapped_speciality")
                        val searchSpeciality = intent.getStringExtra("search_speciality")
                        val pelActionMedium = FindAndBookPelAnalytics.getPelActionMedium(null, "Doctor Listing")
                        val isPrimeProgram: Boolean = result.relation.isPrimeProgram
                        val primeWaitTime: String? = result.relation.settingsWaitTimeValue
                        val practiceLocationId: String =
                            result.relation.programsAsAString()
                        val isPlusProgram: Boolean = result.relation.isPlusProgram
                        val isPlusCashbackProgram: Boolean =
                            result.relation.isPlusCashBackProgram
                        // The cashback data takes the amount of the first fee entry.
                        val fees = result.relation.fees[0].amount
                        val plusCashBackData = PlusViewData.PlusCashBackData(
                            isPlusCashbackProgram, fees
                        )
                        val plusViewData = PlusViewData(
                            isPlusProgram, plusCashBackData,
                            null, null
                        )
                        val searchQuery = intent.getStringExtra("query_value")
                        val searchType = intent.getStringExtra("query_type")
                        val subscription_id = intent.extras?.getString("subscription_id")
                        val subscription_uhid = intent.extras?.getString("subscription_uhid")
                        // The arguments are positional, including the empty string and the
                        // "Listing Page" literal. Their order must match the parameter list of
                        // BookAppointmentActivity.start.
                        BookAppointmentActivity.start(
                            this@ReachAllPracticeLocationActivity,
                            doctor,
                            mappedSpeciality,
                            searchSpeciality,
                            "", pelActionMedium, isPrimeProgram, primeWaitTime,
                            practiceLocationId, plusViewData, searchQuery, searchType,
                            "Listing Page",
                            isScheduleConsult, true, subscription_id, subscription_uhid,
                            intent.extras?.getString("service_category_mapping_name"),
                        )
                    }
                }
            },
            providerProfileAbTestUtils
        )
    }

    /**
     * The adapter must stay lazy. Property initializers run in declaration order, so building it
     * eagerly would read onClick before it is assigned. Lazy creation defers this until the
     * carousel collector first uses the adapter.
     */
    private val reachAllPracticeLocationPillsAdapter: ReachAllPracticeLocationPillsAdapter
            by lazy {
                ReachAllPracticeLocationPillsAdapter(onClick)
            }

    /**
     * Set to true when a pill other than "All" is tapped, and back to false when "All" is tapped.
     * The doctor-click branch reads it.
     */
    private var isLocationPillsSelected = false
    /**
     * One map reused for every pill click. Keys set by an earlier click stay unless a later click
     * overwrites them; for example, latitude stays after a switch to a locality query.
     */
    private val queryMap: HashMap<String, Any> = HashMap()
    /**
     * Sends the interaction event first, then rebuilds the query for the chosen practice. The
     * searchMeta extra must hold a SearchResult.SearchMeta, because it is cast directly three
     * times.
     */
    private val onClick: (location: ReachAllPracticeLocation.Card.LocationList) -> Unit =
        { location ->
            val map: MutableMap<String, String> = ArrayMap()
            map["Interacted"] = "location pill interacted"
            map["Entrypoint"] = "core reach card"
            ReachTracker.trackReachSectionInteracted(
                map,
                viewModel.reachPlan
            )
            isLocationPillsSelected = location.text != "All"
            val mGeoLatitude =
                geoLocation.getSavedLocation("location_latitude")
            val mGeoLongitude =
                geoLocation.getSavedLocation("location_longitude")
            val filters = arrayListOf<ReachPillsFilters>()
            filters.add(ReachPillsFilters(value = location.practiceId))

            queryMap["category"] =
                (intent.extras?.get("searchMeta") as SearchResult.SearchMeta).category
            queryMap["city"] = (intent.extras?.get("searchMeta") as SearchResult.SearchMeta).city
            queryMap["query"] = (intent.extras?.get("searchMeta") as SearchResult.SearchMeta).query
            queryMap["source"] = "ANDROID"
            queryMap["fetch_practice"] = false
            queryMap["fetch_locations"] = false
            queryMap["source_context"] = "reach_card"
            queryMap["ad_id"] = intent.extras?.get("ad_id").toString()
            queryMap["fetch_doctors"] = true
            queryMap["filters"] = Gson().toJson(filters)

            // location query details
            mSearchLocality?.let { locality ->
                if (locality.type == "geo location" && mGeoLatitude.isNotEmpty() && mGeoLongitude.isNotEmpty()) {
                    // Geo query: the selected locality's type must be "geo location" and both
                    // saved coordinates must be non-empty. Any other type besides "locality" adds
                    // no location keys.
                    queryMap["latitude"] = mGeoLatitude
                    queryMap["longitude"] = mGeoLongitude
                    queryMap["location_type"] = "geo"
                } else if (locality.type == "locality") {
                    // For a locality search, the tapped pill's text becomes the location value.
                    queryMap["location_value"] = location.text.toString()
                    queryMap["location_type"] = locality.type
                }
            }
            viewModel.updateQueryMap(queryMap)
        }


    /**
     * The content view and toolbar are set before the collectors start, because every collector
     * writes into binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding.topToolbar.toolbar) {
            setSupportActionBar(this)
            navigationIcon = this@ReachAllPracticeLocationActivity.getVectorDrawable(
                R.drawable.ic_back_system_white
            )
            setNavigationOnClickListener(
                SecondaryActionClickListener(
                    this@ReachAllPracticeLocationActivity,
                    8
                )
            )
        }
        setTitle(R.string.doctors)

        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(this@ReachAllPracticeLocationActivity)
        binding.recyclerViewSearch.adapter = reachAllPracticeLocationAdapter

        // launchWhenResumed pauses each collector while the activity is not resumed, so the views
        // are not updated in the background.
        lifecycleScope.launchWhenResumed {
            viewModel.practiceCard.collect {
                binding.clinicCard.root.visibility = View.VISIBLE
                GlideApp.with(binding.clinicCard.clinicImage)
                    .load(it.practiceImageUrl)
                    .circleCrop()
                    .placeholder(R.drawable.ic_clinics_placeholder)
                    .into(binding.clinicCard.clinicImage)
                binding.clinicCard.clinicName.text = it.practiceName
                // The wording depends on the number of other practices. With 0, the single-clinic
                // string shows just the primary location. With 3, the all-locations string is
                // formatted with the primary location and 3.
                binding.clinicCard.clinicLocation.text = HtmlCompat.fromHtml(
                    if (it.otherPracticesCount == 0) applicationContext.getString(
                        R.string.single_clinic_info,
                        it.primaryPracticeLocation
                    )
                    else applicationContext.getString(
                        R.string.clinic_all_location_info,
                        it.primaryPracticeLocation,
                        it.otherPracticesCount
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.clinicCard.doctorExperience.visibility = View.GONE
                val recommendationExp = it.recommendationPercentage
                // An empty percentage hides the score as INVISIBLE, which keeps its space in the
                // layout.
                if (recommendationExp != "") {
                    binding.clinicCard.clinicPatientExperienceScore.text =
                        HtmlCompat.fromHtml(
                            applicationContext.getString(
                                R.string.recommendation_percentage,
                                it.recommendationPercentage
                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                } else {
                    binding.clinicCard.clinicPatientExperienceScore.visibility = View.INVISIBLE
                }
                // A null story count hides the feedback line in the same way.
                if (it.patientStoriesCount != null) {
                    binding.clinicCard.clinicFeedbackCount.text =
                        HtmlCompat.fromHtml(
                            applicationContext.getString(
                                R.string.all_patient_stories,
                                it.patientStoriesCount
                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                } else {
                    binding.clinicCard.clinicFeedbackCount.visibility = View.INVISIBLE
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.pilsCarousel.collect {
                // An empty pill list leaves the filter row as it already is.
                if (it.list.isNotEmpty()) {
                    binding.filterLayout.visibility = View.VISIBLE
                    binding.filterLayout.isVisible = true
                    binding.textViewGuidedPromptMessage.text = it.headerText
                    binding.recyclerViewSuggestions.layoutManager =
                        LinearLayoutManager(
                            this@ReachAllPracticeLocationActivity,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    // The guard stops a new decoration being stacked on every emission, which
                    // would add up the spacing.
                    if (binding.recyclerViewSuggestions.itemDecorationCount == 0) {
                        binding.recyclerViewSuggestions.addItemDecoration(
                            ExternalFilterItemDecoration()
                        )
                    }
                    // Each emission reattaches the lazily built adapter and submits the new pill
                    // list to it.
                    binding.recyclerViewSuggestions.adapter =
                        reachAllPracticeLocationPillsAdapter.apply {
                            submitData(it.list)
                        }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.doctorCard.collect {
                binding.doctorCount.visibility = View.VISIBLE
                // A null doctor card sets empty header text, but the count view is still shown.
                binding.doctorCount.text = it?.header
            }
        }

        lifecycleScope.launchWhenResumed {
            // Only the refresh state drives the spinner and the error view, so append loads at the
            // end of the list leave both unchanged.
            reachAllPracticeLocationAdapter.loadStateFlow.collectLatest { loadStates ->
                binding.progressContainer.isVisible =
                    loadStates.refresh is LoadState.Loading
                binding.error.title.text = getString(R.string.something_went_wrong)
                binding.error.root.isVisible = loadStates.refresh is LoadState.Error
            }
        }

        lifecycleScope.launchWhenResumed {
            // collectLatest cancels the submitData of the previous pages when a new query produces
            // new data. Scrolling to the top first means the new results are shown from the start.
            viewModel.doctorsLists.collectLatest {
                binding.recyclerViewSearch.smoothScrollToPosition(0)
                reachAllPracticeLocationAdapter.submitData(it)
            }
        }

        binding.error.retry.setOnClickListener(
            TertiaryActionClickListener(
                this@ReachAllPracticeLocationActivity,
                7
            )
        )
    }

    companion object {
        /**
         * Copies the given bundle into the launch intent. These extras are what the activity reads
         * later, such as searchMeta, ad_id, query_value and the subscription ids.
         */
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, ReachAllPracticeLocationActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
