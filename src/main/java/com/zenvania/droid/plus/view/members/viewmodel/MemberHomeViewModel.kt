/*
 * Turns a subscription's members-with-coverage result into a screen model for the members home
 * screen. initTransformations runs the request trigger loadSwitch through switchMap to the
 * repository. It feeds that result stream to the error view model and maps it into
 * MemberHomeViewObject via loadViewObject. loadViewObject also updates the coverage and remaining
 * counters and may reset the toolbar, so those fields follow the latest mapped result.
 * initTransformations must run before memberHomeViewObject is read, and loadData triggers each
 * fetch.
 */
package com.zenvania.droid.plus.view.members.viewmodel

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.models.DisclaimerTexts
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.MembersWithCoverage
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel

import javax.inject.Inject

class MemberHomeViewModel @Inject constructor(
    private val repository: PlusRepository,
    private val resources: Resources,
    val plusErrorViewModel: PlusErrorViewModel,
    val toolbar: PlusToolbarViewModel
) : ViewModel() {
    // Toggled by loadData() to re-trigger the members request
    private var loadSwitch = MutableLiveData<Boolean>()
    /**
     * Assigned only in initTransformations, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memberHomeViewObject: LiveData<MemberHomeViewObject?>
    /**
     * Set each time the view object mapping runs, to the result's members or an empty list when
     * data is null; it stays uninitialized until a result is mapped.
     */
    lateinit var memberList: List<Member>
    /**
     * The remaining counts stay 0 unless the signed-in account is a primary member. Otherwise each
     * is coverage minus the members of that kind, with no clamping.
     */
    var remainingAdults: Int = 0
        private set
    var remainingChildren: Int = 0
        private set
    var totalCoverageAdults: Int = 0
        private set
    var totalCoverageChildren: Int = 0
        private set

    fun initTransformations(showOnboarding: Boolean, subscriptionId: String) {
        // Each new loadSwitch value starts a fresh repository request, and the previous request's
        // LiveData is dropped.
        val resultViewModel = loadSwitch.switchMap {
            repository.getMembersWithCoverage(subscriptionId)
        }
        // The error view model watches the same results through its own mapped stream, passed
        // through copy().
        plusErrorViewModel.initTransformations(resultViewModel.map { it.copy() })

        // The first toolbar has an empty action text; loadViewObject may replace it with a done
        // button once data arrives.
        toolbar.loadToolbar(
            if (showOnboarding) {
                resources.getString(R.string.toolbar_title_plan_activated)
            } else resources.getString(R.string.toolbar_title_members),
            "",
            R.drawable.ic_back_system_white
        )
        memberHomeViewObject = resultViewModel.map { result ->
            memberList = result.data?.members ?: emptyList()
            loadViewObject(result, showOnboarding)
        }
    }

    /**
     * Returns null when the result carries no data, leaving the counters unchanged.
     */
    private fun loadViewObject(result: Resource<MembersWithCoverage>, showOnboardingScreen: Boolean): MemberHomeViewObject? {
        val membersWithCoverage = result.data
        return if (membersWithCoverage != null) {

            if (showOnboardingScreen) {
                toolbar.loadToolbar(
                    resources.getString(R.string.toolbar_title_plan_activated),
                    resources.getString(R.string.button_done),
                    R.drawable.ic_back_system_white
                )
            }

            val adultList = ArrayList<Member>()
            val childrenList = ArrayList<Member>()
            val userId = repository.getUserAccountId()
            var isPrimary = false
            membersWithCoverage.members.forEach { member ->
                if (member.adult) adultList.add(member) else childrenList.add(member)
                // isPrimary becomes true only when a member has the user's account id and is
                // marked primary.
                if (member.accountId == userId && member.primary) isPrimary = true
            }
            totalCoverageChildren = membersWithCoverage.coverage.minor
            totalCoverageAdults = membersWithCoverage.coverage.adult

            // Example: with adult coverage 2, one adult member and a primary user, remainingAdults
            // is 1; for a non-primary user it is 0.
            remainingChildren = if (isPrimary) membersWithCoverage.coverage.minor - childrenList.size else 0
            remainingAdults = if (isPrimary) membersWithCoverage.coverage.adult - adultList.size else 0

            // Elvis binds tighter than &&, so this means members are non-empty and the first
            // member's dependantManagement is true, with null counting as false; only the first
            // member decides.
            val addMemberButtonValue = membersWithCoverage.members.isNotEmpty() &&
                    membersWithCoverage.members[0].dependantManagement ?: false

            return MemberHomeViewObject(
                when {
                    // With a remaining count, the label offers to add that many; with none, it
                    // falls back to a plain heading if such members exist, else an empty string.
                    remainingAdults != 0 -> resources.getString(R.string.add_adult_label, remainingAdults)
                    adultList.isNotEmpty() -> resources.getString(R.string.adults)
                    else -> ""
                },
                resources.getString(R.string.label_remaining, remainingAdults),
                when {
                    remainingChildren != 0 -> resources.getString(R.string.add_child_label, remainingChildren)
                    childrenList.isNotEmpty() -> resources.getString(R.string.minors)
                    else -> ""
                },
                resources.getString(R.string.label_remaining, remainingChildren),
                adultList,
                childrenList,
                if (remainingAdults == 0 || !addMemberButtonValue) View.GONE else View.VISIBLE,
                if (remainingChildren == 0 || !addMemberButtonValue) View.GONE else View.VISIBLE,
                if (showOnboardingScreen) View.VISIBLE else View.GONE,
                if (remainingChildren == 0 && remainingAdults == 0) View.GONE else View.VISIBLE,
                if (!isPrimary && childrenList.isEmpty()) View.GONE else View.VISIBLE,
                if (membersWithCoverage.coverage.minor == 0) View.GONE else View.VISIBLE,
                if (membersWithCoverage.coverage.adult == 0) View.GONE else View.VISIBLE,
                if (membersWithCoverage.members.isNotEmpty()) membersWithCoverage.members[0].disclaimerTexts else null,
                membersWithCoverage.members.firstOrNull()
                    ?.disclaimerTexts?.memberListingScreen?.email.let {
                    // let is called without ?., so it runs even when the chain is null; a missing
                    // email becomes GONE here and an empty string below.
                    if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                },
                membersWithCoverage.members.firstOrNull()
                    ?.disclaimerTexts?.memberListingScreen?.email.let {
                    if (it.isNullOrEmpty()) "" else it
                },
                membersWithCoverage.members.firstOrNull()
                    ?.disclaimerTexts?.memberListingScreen.let {
                        // Disclaimer visibility depends only on whether the first member has a
                        // memberListingScreen, not on its email.
                        if (it == null) View.GONE else View.VISIBLE
                    }
            )
        } else null
    }

    fun loadData() {
        // Setting a LiveData value notifies observers even when it equals the old one, so each
        // call re-runs the switchMap request while observed.
        loadSwitch.value = loadSwitch.value?.not()
    }

    /**
     * The Int visibility fields hold View.GONE or View.VISIBLE constants computed in
     * loadViewObject.
     */
    data class MemberHomeViewObject(
        var labelAdult: String,
        var labelAdultRemaining: String,
        var labelChildren: String,
        var labelChildrenRemaining: String,
        var adults: ArrayList<Member>,
        var children: ArrayList<Member>,
        var adultAdditionVisible: Int = View.GONE,
        var childAdditionVisible: Int = View.GONE,
        var showOnboarding: Int = View.GONE,
        var messageVisibility: Int = View.GONE,
        var minorLabelVisible: Int = View.VISIBLE,
        var childrenCoverage: Int = View.VISIBLE,
        var adultCoverage: Int = View.VISIBLE,
        var disclaimerTexts: DisclaimerTexts? = null,
        var emailIdVisibile: Int = View.GONE,
        var email: String,
        var disclaimerVisible: Int = View.GONE
    )

}
