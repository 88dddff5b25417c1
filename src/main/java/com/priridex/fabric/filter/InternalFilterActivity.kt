/*
 * Shows the user a list of Filter groups from the launching intent, either all groups or, when a
 * parent index is given, only that one group. The adapter reports each option change back through
 * FilterCallbacks. checkCount keeps a running total of selections, which decides whether Reset
 * shows on the top-level screen, and the first counted change enables Apply. A search-type group
 * opens SearchInsuranceActivity, and a 1010 result selects the returned option in that group or
 * appends it as a new one. Each non-default change is also sent to DoctorSearchAnalytics.
 */
package com.priridex.fabric.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.addVerticalDivider
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.consult.connect.message.ActionClickListener2
import com.priridex.fabric.databinding.ActivityInternalFilterBinding
import com.priridex.fabric.search.omni.PrimeSplashDialogFragment
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.resulthelpers.DoctorSearchAnalytics
import com.zenvania.droid.plus.view.members.MembersMultiClickListener
import com.zenvania.droid.plus.view.members.MembersNavClickListener
import com.zenvania.droid.plus.view.members.PlusClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InternalFilterActivity : Hilt_InternalFilterActivity(), FilterCallbacks {

    /**
     * Set only in onCreate when an intent is present; callbacks that reach the adapter assume it
     * is set.
     */
    lateinit var adapter: InternalFilterAdapter
    lateinit var currentFilterData: ArrayList<Filter>
    /**
     * Holds just the chosen group when a parent index is given, otherwise null. Lookups use
     * parentFilterData ?: currentFilterData, so indices match the rows the adapter shows.
     */
    var parentFilterData: ArrayList<Filter>? = null
    /**
     * Starts from the "check_count" extra. It rises by one for each non-default selection and for
     * each search click, and falls by one for each deselection and for each 1010 result other than
     * OK.
     */
    var checkCount = 0
    /**
     * The group index recorded by onSearchClicked; onActivityResult adds the returned option to
     * this group.
     */
    private var queryFilterPosition = 0
    var parentIndex = 0
    private var isEstablishmentSearch = false
    /**
     * False in single-group mode, where the heading is hidden and Reset visibility is never
     * updated.
     */
    private var isTopLevel = true
    var mSearchSpeciality: OmniSuggestionMatch? = null
    var mSearchLocality: Localities.Locality? = null
    private lateinit var binding: ActivityInternalFilterBinding
    var mDoctorSearchAnalytics: DoctorSearchAnalytics? = null

    @Inject
    lateinit var mPlusViewManager: IPlusViewManager

    @Inject lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var searchTrackingRepository: SearchTrackingRepository

    companion object {
        const val BUNDLE_APPLIED_FILTERS = "bundle_applied_filters"
        const val BUNDLE_PARENT_INDEX = "bundle_parent_index"
        /**
         * Any parent index greater than this selects single-group mode.
         */
        const val NO_PARENT_INDEX = -1
        const val BUNDLE_IS_ESTABLISHMENT_SEARCH = "bundle_is_establishment_search"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_internal_filter
        )

        if (intent != null) {
            // Throws if the intent carries no extras at all.
            val bundle = intent.extras!!
            checkCount = bundle.getInt("check_count", 0)
            // A missing list becomes empty, so the screen opens with no groups instead of failing.
            currentFilterData = bundle.getParcelableArrayList(InternalFilterActivity.BUNDLE_APPLIED_FILTERS) ?: arrayListOf()
            parentIndex = bundle.getInt(InternalFilterActivity.BUNDLE_PARENT_INDEX, InternalFilterActivity.NO_PARENT_INDEX)
            isEstablishmentSearch = bundle.getBoolean(InternalFilterActivity.BUNDLE_IS_ESTABLISHMENT_SEARCH, false)
            mSearchSpeciality = bundle.getParcelable("bundle_search_speciality")
            mSearchLocality = bundle.getParcelable("bundle_search_localality")
            adapter = InternalFilterAdapter(this)

            val rvFilter = binding.filterRecyclerView
            rvFilter.layoutManager = LinearLayoutManager(rvFilter)
            // Example: parentIndex 2 shows only currentFilterData[2], which becomes adapter row 0.
            // An index past the end of the list throws.
            if (parentIndex > NO_PARENT_INDEX) {
                parentFilterData = arrayListOf(currentFilterData[parentIndex])
                isTopLevel = false
                binding.filterHeading.gone()
            } else {
                rvFilter.addVerticalDivider(R.drawable.divider_with_margin)
            }
            rvFilter.adapter = adapter

            adapter.setData(parentFilterData ?: currentFilterData)

            val text = if (isEstablishmentSearch) {
                getString(R.string.txt_apply_filter)
            } else {
                getString(R.string.show_doctors)
            }
            binding.filterBtnApply.text = text
            // Apply stays disabled until updateApplyState runs after the first counted change or
            // an OK search result.
            binding.filterBtnApply.isEnabled = false
            binding.filterBtnApply.setOnClickListener(PlusClickListener(this, 2))
            binding.filterTxtReset.setOnClickListener(MembersMultiClickListener(this, 6))
            binding.filterImgCross.setOnClickListener(MembersNavClickListener(this, 5))
            binding.root.setOnClickListener(ActionClickListener2(this, 3))
            binding.mainContainer.setOnClickListener(InternalFilterClickListener())
            // The location match for analytics is built from the locality; with no locality, its
            // name, type and city stay null.
            val omniSuggestionMatch = OmniSuggestionMatch()
            omniSuggestionMatch?.let {
                omniSuggestionMatch.display_name = mSearchLocality?.name
                omniSuggestionMatch.type = mSearchLocality?.type
                omniSuggestionMatch.city = mSearchLocality?.city
                omniSuggestionMatch.country = LocationUtils.getSelectedCountryName(this)
            }
            mDoctorSearchAnalytics = DoctorSearchAnalytics(
                mSearchSpeciality,
                omniSuggestionMatch,
                searchTrackingRepository,
                firebaseAnalyticsManager
            )
        } else finish()
    }

    override fun onFilterUpdated(
        selected: Boolean,
        isDefaultOption: Boolean,
        filterType: String,
        filterKey: String,
        filterOption: String,
        position: Int
    ) {
        // Default radio options are ignored entirely: no count change, no Apply update, no
        // analytics. Checkboxes always pass false, so they are always counted.
        if (isDefaultOption.not()) {
            // Example: a count of 0 goes to 1 on a selection and Reset shows; a deselection
            // returns it to 0 and Reset becomes invisible.
            checkCount += if (selected) 1 else -1
            if (isTopLevel) {
                binding.filterTxtReset.visibility = if (checkCount != 0) View.VISIBLE else View.INVISIBLE
            }
            updateApplyState()
            mDoctorSearchAnalytics?.filterInteracted(
                "Inside filters",
                filterType,
                filterKey,
                filterOption,
                position
            )
        }
    }

    override fun onSearchClicked(filter: Filter, position: Int) {
        // Counted before any result arrives. onActivityResult undoes this for a 1010 result
        // other than OK.
        checkCount++
        queryFilterPosition = position
        // SearchInsuranceActivity receives the group's autocomplete endpoint and title.
        val bundle = bundleOf(
            "bundle_autocomplete_api" to filter.autoCompleteSearchApi
        )
        bundle.putString("bundle_title", filter.title)

        SearchInsuranceActivity.start(
            this,
            bundle
        )
    }

    /**
     * Enables Apply unconditionally, so it stays enabled even if checkCount later returns to 0.
     */
    fun updateApplyState() {
        binding.filterBtnApply.isEnabled = true
        if (isTopLevel) {
            binding.filterTxtReset.visibility = if (checkCount != 0) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Locality and speciality are read again from the intent extras rather than from the fields
     * set in onCreate.
     */
    override fun onWhatsPrimeClicked(position: Int) {
        val bundle = intent.extras!!
        // Pass source as source_internal_filter when Prime Splash screen is triggered from Filter Screen
        PrimeSplashDialogFragment.newInstance(
            "source_internal_filter",
            bundle.getParcelable<Localities.Locality>("bundle_search_localality"),
            bundle.getParcelable<OmniSuggestionMatch>("bundle_search_speciality")
        ).show(supportFragmentManager, "PrimeSplashDialogFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code for 1010 decrements checkCount.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            updateApplyState()
            // Throws if an OK result arrives without a result intent.
            val selectedInsurance =
                data!!.getStringExtra("bundle_selected_insurance")
            val currentData = (parentFilterData ?: currentFilterData)[queryFilterPosition]
            // Titles match ignoring case. Example: options "Plan A" and "Plan B" with result "plan
            // a" select Plan A and deselect Plan B, then refresh the row and return before the
            // append below.
            for (effectiveOption in currentData.options) {
                if (effectiveOption.title.equals(selectedInsurance, ignoreCase = true)) {
                    for (opt in currentData.options) {
                        if (effectiveOption.title.equals(opt.title, ignoreCase = true).not()) {
                            opt.selected = false
                        }
                    }
                    effectiveOption.selected = true
                    adapter.notifyItemChanged(queryFilterPosition)
                    return
                }
            }
            // With no match, the returned string becomes both title and key of a new selected
            // option. Existing options keep their current state, so more than one can end up
            // selected.
            val option = Filter.Option()
            option.title = selectedInsurance
            option.selected = true
            option.key = selectedInsurance
            currentData.options.add(option)
            adapter.notifyItemChanged(queryFilterPosition)
        } else if (requestCode == 1010) checkCount--
    }
}
