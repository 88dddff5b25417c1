/*
 * Turns the repository's member and coverage data into display state for a members screen: adults,
 * children, how many more of each may be added, and which add and remove controls are visible.
 * initTransformations must run first, because it builds the LiveData chains and assigns the
 * lateinit outputs. loadData then fetches through loadSwitch, and saveData posts through
 * saveSwitch. The map that builds memberHomeViewObject also records subscriptionId and memberList,
 * which saving later reads. Resources from both the fetch and the save go to plusErrorViewModel.
 */
package com.zenvania.droid.plus.view.members.viewmodel

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.MembersWithCoverage
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import com.priridex.fabric.core.utils.Event
import javax.inject.Inject

class NewMemberHomeViewModel @Inject constructor(
    val repository: PlusRepository,
    val resources: Resources,
    val plusErrorViewModel: PlusErrorViewModel,
    val toolbar: PlusToolbarViewModel
) : ViewModel() {
    /**
     * Writing either switch re-runs its switchMap in initTransformations, which makes a fresh
     * repository call.
     */
    private val loadSwitch = MutableLiveData<Boolean>()
    private val saveSwitch = MutableLiveData<Event<Boolean>>()

    /**
     * Both counts are written only by loadViewObject. They stay 0 unless the signed-in account is
     * the primary member.
     */
    var remainingAdults = 0
        private set
    var remainingChildren = 0
        private set

    /**
     * Assigned only when memberHomeViewObject emits, so saveData needs at least one load to have
     * been observed first.
     */
    private lateinit var memberList: List<Member>

    private var subscriptionId: String = ""

    lateinit var memberHomeViewObject: LiveData<MemberHomeViewObject?>
    lateinit var onSaveSuccess: LiveData<Boolean>

    private fun loadViewObject(result: Resource<MembersWithCoverage>): MemberHomeViewObject? {
        result.data?.let { membersWithCoverage ->
            val adults = ArrayList<Member>()
            val children = ArrayList<Member>()
            var isPrimary = false

            val accountId = repository.getUserAccountId()
            membersWithCoverage.members.forEach { member ->
                if (member.adult) {
                    adults.add(member)
                } else {
                    children.add(member)
                }

                // The primary flag comes from the signed-in user's own entry, not from any primary
                // member.
                if (member.accountId == accountId && member.primary) {
                    isPrimary = true
                }
            }

            // Example: coverage.minor 3 with 1 child listed gives 2, so the child add control
            // shows and its label shows 2.
            remainingChildren =
                if (isPrimary) membersWithCoverage.coverage.minor - children.size else 0
            remainingAdults =
                if (isPrimary) membersWithCoverage.coverage.adult - adults.size else 0

            val adultAdditionVisibility =
                if (remainingAdults == 0) View.GONE else View.VISIBLE
            val childAdditionVisibility =
                if (remainingChildren == 0) View.GONE else View.VISIBLE
            val messageVisibility =
                if (remainingChildren == 0 && remainingAdults == 0) View.GONE else View.VISIBLE

            val labelAdultRemaining =
                resources.getString(R.string.label_remaining, remainingAdults)
            val labelChildRemaining =
                resources.getString(R.string.label_remaining, remainingChildren)

            // Removal controls depend on the coverage slot size, not on the remaining count, so a
            // non-primary user can still see them.
            val removeMinor =
                if (membersWithCoverage.coverage.minor == 0) View.GONE else View.VISIBLE

            val removeAdult =
                if (membersWithCoverage.coverage.adult == 0) View.GONE else View.VISIBLE

            return MemberHomeViewObject(
                labelAdultRemaining,
                labelChildRemaining,
                adults,
                children,
                adultAdditionVisibility,
                childAdditionVisibility,
                messageVisibility,
                removeMinor,
                removeAdult
            )
        }

        return null
    }

    data class MemberHomeViewObject(
        var labelAdultRemaining: String,
        var labelChildrenRemaining: String,
        var adults: ArrayList<Member>,
        var children: ArrayList<Member>,
        var adultAdditionVisible: Int = View.GONE,
        var childAdditionVisible: Int = View.GONE,
        var messageVisibility: Int = View.GONE,
        var childrenCoverage: Int = View.VISIBLE,
        var adultCoverage: Int = View.VISIBLE
    )

    fun initTransformations() {
        /**
         * The switch's value is ignored; each write only triggers a new repository call.
         */
        val newSubscription = loadSwitch.switchMap {
            repository.getNewSubscription()
        }

        val savedSubscription = saveSwitch.switchMap {
            // The save works on a copy, and the first primary member is dropped before posting, so
            // memberList itself is unchanged.
            val finalList = ArrayList(memberList)
            memberList.firstOrNull { member -> member.primary }?.let {
                finalList.remove(it)
            }
            repository.postMembers(subscriptionId, finalList)
        }

        val merged = MediatorLiveData<Resource<Any>>()
        /**
         * Each resource is copied into one stream so the error view model observes both the load
         * and the save.
         */
        merged.addSource(newSubscription) { merged.value = it.copy() }
        merged.addSource(savedSubscription) { merged.value = it.copy() }

        plusErrorViewModel.initTransformations(merged)

        val toolbarTitle = resources.getString(R.string.toolbar_title_plan_activated)
        toolbar.loadToolbar(
            toolbarTitle,
            "",
            R.drawable.ic_back_system_white
        )

        /**
         * These assignments only run while something observes memberHomeViewObject.
         */
        memberHomeViewObject = newSubscription.map { resource ->
            subscriptionId = resource.data?.subscriptionId ?: ""
            memberList = resource.data?.members ?: emptyList()
            loadViewObject(resource)
        }

        onSaveSuccess = savedSubscription.map {
            it.status == Status.SUCCESS
        }
    }

    fun loadData() {
        // Negating the value still writes the switch, which is what re-triggers the load.
        loadSwitch.value = loadSwitch.value?.let { !it }
    }

    fun removeMember(member: Member) {
        repository.removeMember(member)
    }

    fun saveData(): Boolean {
        // A list holding only one member is not posted. The return value tells the caller whether
        // a save was started.
        if (memberList.size > 1) {
            saveSwitch.value = Event(true)
        }
        return memberList.size > 1
    }
}
