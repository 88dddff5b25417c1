/*
 * Local data layer for the plus feature: it wraps the Room DAOs and a preferences helper, serves
 * LiveData queries, and writes server responses into tables and preference flags. The covid-home
 * interface is delegated whole to the injected source. insertPlans and insertSubscriptions wipe
 * the plan and subscription tables and then insert the new rows. They then replay the last
 * subscription given to insertUsage, so usage rows written before a refresh come back afterwards.
 * Reads that take a subscription id mostly treat an empty id as the retail subscription id held in
 * preferences.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.room.Transaction

import com.zenvania.droid.plus.common.data.covidHome.ICovidHomeLocalSource
import com.zenvania.droid.plus.common.data.dao.BenefitsDao
import com.zenvania.droid.plus.common.data.dao.ConsultationDataDao
import com.zenvania.droid.plus.common.data.dao.DoctorInfoDao
import com.zenvania.droid.plus.common.data.dao.MembersDao
import com.zenvania.droid.plus.common.data.dao.PlanDao
import com.zenvania.droid.plus.common.data.dao.SubscriptionDao
import com.zenvania.droid.plus.common.data.dao.UsageDao
import com.zenvania.droid.plus.common.data.dao.UsageDetailsDao
import com.zenvania.droid.plus.common.data.models.CheckupMember
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.MemberSetting
import com.zenvania.droid.plus.common.data.models.MembersWithCoverage
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.data.models.PlanHome
import com.zenvania.droid.plus.common.data.models.PlanWithBenefit
import com.zenvania.droid.plus.common.data.models.PlusPelUserProperties
import com.zenvania.droid.plus.common.data.models.Subscription
import com.zenvania.droid.plus.common.data.models.SubscriptionListHome
import com.zenvania.droid.plus.common.data.models.Token
import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.data.models.UsageDetails
import com.zenvania.droid.plus.common.data.models.UsageDetailsResponse
import com.zenvania.droid.plus.common.data.models.UsageWithOwnerAndValidity
import com.zenvania.droid.plus.common.data.models.asDto
import com.zenvania.droid.plus.common.utils.PlusPelManager
import com.google.gson.Gson
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils

import java.text.SimpleDateFormat

import javax.inject.Inject

/**
 * Every ICovidHomeLocalSource member is forwarded to covidHomeLocalSource through Kotlin class
 * delegation, so this class adds no behaviour of its own to those calls.
 */
class PlusLocalSource @Inject constructor(
    private val subscriptionDao: SubscriptionDao,
    private val planDao: PlanDao,
    private val benefitsDao: BenefitsDao,
    private val membersDao: MembersDao,
    private val usageDao: UsageDao,
    private val usageDetailsDao: UsageDetailsDao,
    private val doctorInfoDao: DoctorInfoDao,
    private val consultationDataDao: ConsultationDataDao,
    private val prefUtilsPlus: PlusPreferenceUtils,
    private val locationUtils: LocationUtils,
    private val plusPelManager: PlusPelManager,
    private val covidHomeLocalSource: ICovidHomeLocalSource,
) : ICovidHomeLocalSource by covidHomeLocalSource {

    /**
     * Holds the last subscription passed to insertUsage. insertPlans and insertSubscriptions
     * replay it after they wipe the tables, and only clearData resets it to null.
     */
    private var pendingUsageSubscription: Subscription? = null

    /**
     * A getter rather than a stored field, so each access asks the DAO again and gets a fresh
     * LiveData.
     */
    val plans: LiveData<List<SubscriptionListHome>> get() = planDao.getAllPlans()

    val retailPlansWithAllBenefits: LiveData<PlanWithBenefit>
        get() {
            // The id is read when the property is accessed, so a LiveData taken before insertPlan
            // changes retailPlanId keeps watching the old plan.
            val id = prefUtilsPlus.retailPlanId
            return planDao.getRetailPlanWithAllBenefits(id)
        }

    val dxUsage: LiveData<Usage>
        get() {
            val subscriptionId = prefUtilsPlus.subscriptionId
            val dxServiceName = "Master Checkup"
            // Looks up the usage row for this service name under the subscription id stored in
            // preferences. insertUsage writes those rows tagged with their subscription id.
            return usageDao.getUsageOfService(subscriptionId, dxServiceName)
        }

    /**
     * Empties the benefit, plan, usage-detail, usage, member and subscription tables, in that
     * order, and wipes preferences. Consultation and doctor-info rows are left in place. Nulling
     * the pending subscription stops a later plan refresh from bringing back stale usage.
     */
    fun clearData() {
        benefitsDao.deleteTable()
        planDao.deleteTable()
        usageDetailsDao.deleteTable()
        usageDao.deleteTable()
        membersDao.deleteTable()
        subscriptionDao.deleteTable()
        pendingUsageSubscription = null
        prefUtilsPlus.clearData()
    }

    val planId: String get() = prefUtilsPlus.retailPlanId

    val lastSelectedSubscription: String? get() = prefUtilsPlus.lastSelectedSubscription

    internal val hasAppointmentBenefit: Boolean get() = prefUtilsPlus.hasAppointmentBenefit

    fun getIsPlusEnabled(): Boolean = prefUtilsPlus.getIsPlusEnabled()

    val retailSubscriptionId: String get() = prefUtilsPlus.subscriptionId

    val retailUhid: String get() = prefUtilsPlus.uhid

    val token: String get() = prefUtilsPlus.subscriptionToken

    val selectedSubscriptionId: String
        get() {
            val id = prefUtilsPlus.selectedSubscriptionId
            // Both null and "" fall back, so a cleared selection reads as the retail subscription,
            // e.g. "" gives prefUtilsPlus.subscriptionId.
            return if (id.isNullOrEmpty()) retailSubscriptionId else id
        }

    val selectedUhid: String get() = prefUtilsPlus.selectedPlusUhid

    val selectedAppLocation: Localities.Locality get() = locationUtils.selectedLocation

    val remainingAppointments get() = prefUtilsPlus.remainingAppointments

    val lastSelectedPlanId: String? get() = prefUtilsPlus.lastSelectedPlanId

    fun addMember(member: Member) {
        membersDao.insert(member)
    }

    fun canShowAppointmentIntro(): Boolean {
        return prefUtilsPlus.canShowAppointmentIntro()
    }

    fun getAllSubscriptionsForPlan(planId: String) = subscriptionDao.getAllSubscriptionsForPlan(planId)

    fun getCheckupMembers(subscriptionId: String, accountId: String): LiveData<CheckupMember> {
        // An empty id selects the retail subscription's checkup members (see getSubscriptionId).
        val id = getSubscriptionId(subscriptionId)
        return membersDao.getCheckupMembers(id, accountId)
    }

    fun getFamilyRelations(subscriptionId: String) = subscriptionDao.getFamilyRelationsForSubscription(subscriptionId)

    fun getMember(uhid: String): LiveData<Member> = membersDao.getMember(uhid)

    fun getMembers(subscriptionId: String): LiveData<List<Member>> {
        val id = getSubscriptionId(subscriptionId)
        return membersDao.getMembersOfSubscription(id)
    }

    fun getMembersWithCoverage(subscriptionId: String): LiveData<MembersWithCoverage> {
        val id = getSubscriptionId(subscriptionId)
        return subscriptionDao.getMembersWithCoverage(id)
    }

    fun getSubscription(subscriptionId: String, accountId: String): LiveData<PlanHome> {
        return subscriptionDao.getSubscription(subscriptionId, accountId)
    }

    /**
     * Only the exact empty string falls back: "" gives retailSubscriptionId, "abc" stays "abc",
     * and a blank " " is kept as it is.
     */
    internal fun getSubscriptionId(subscriptionId: String): String =
        if (subscriptionId.isEmpty()) retailSubscriptionId else subscriptionId

    /**
     * Picks the query by its inputs. For example, ("RETAIL", "ACTIVE") filters by both, ("RETAIL",
     * "") filters by type alone, and ("RETAIL,NON_RETAIL", "") returns all valid subscriptions.
     */
    fun getSubscriptions(type: String, status: String): LiveData<List<SubscriptionListHome>> {
        return when {
            status.isNotEmpty() && type.isNotEmpty() -> {
                // The DAO takes status before type, the reverse of this method's parameter order.
                subscriptionDao.getSubscriptionsOfTypeAndStatus(status, type)
            }
            // Anything other than the literal combined value lands here, an empty type included.
            type != "RETAIL,NON_RETAIL" -> {
                subscriptionDao.getSubscriptionsOfType(type)
            }
            else -> {
                subscriptionDao.getAllValidSubscriptions()
            }
        }
    }

    fun getUsageDetails(serviceId: String, subscriptionId: String): LiveData<List<UsageDetails>> {
        // Unlike most reads here, an empty subscriptionId is passed through as it is, with no
        // retail fallback.
        return usageDetailsDao.getUsageDetailsOfSubscription(serviceId, subscriptionId
        )
    }

    fun getUsageList(subscriptionId: String): LiveData<List<Usage>> {
        val id = getSubscriptionId(subscriptionId)
        return usageDao.getUsageOfSubscription(id)
    }

    fun getUsageWithOwnerAndValidity(subscriptionId: String): LiveData<UsageWithOwnerAndValidity> {
        val id = getSubscriptionId(subscriptionId)
        return subscriptionDao.getUsageWithOwnerAndValidity(id)
    }

    fun getUserUhid(subscriptionId: String, userId: String): LiveData<String> {
        return membersDao.getMemberFromAccountId(subscriptionId, userId)
    }

    fun hasLocalSubscription(subscriptionId: String): LiveData<Boolean> {
        // Turns the row count into a flag: 0 gives false, 1 or more gives true.
        return subscriptionDao.subscriptionCount(subscriptionId).map { it > 0 }
    }

    fun hasSubscription(): Boolean {
        return prefUtilsPlus.hasSubscriptions
    }

    /**
     * Saves a member together with their dependents as one set. For a retail subscription it
     * stores the uhid of the signed-in account's member, then inserts the set and prunes the
     * members of that subscription that are no longer listed.
     */
    @Transaction
    fun insertMembers(member: Member, userAccountId: String) {
        val members = mutableListOf<Member>()
        members.add(member)
        members.addAll(member.dependents)
        val count = subscriptionDao.isRetailSubscription(member.subscriptionId)
        // A count above zero means the DAO found the member's subscription to be retail.
        if (count > 0) {
            try {
                // Saving retail member uhid
                val retailMember = members.first { it.accountId == userAccountId }
                prefUtilsPlus.setUhid(retailMember.uhid)
            } catch (e: NoSuchElementException) {
                val exception = Exception("Member is not in subscription members response.")
                LogUtils.logException(exception)
            }
        }
        membersDao.insert(members)

        // Deleting members which is not present
        val subscriptionId = members[0].subscriptionId
        membersDao.deleteNonExistent(subscriptionId, members.map { it.uhid } )
    }

    /**
     * Only the first plan is stored. Its benefits are synced and its id becomes retailPlanId. Any
     * later plans are ignored, and an empty list changes nothing.
     */
    @Transaction
    fun insertPlan(plan: List<Plan>) {
        if (plan.isNotEmpty()) {
            planDao.insert(plan[0])
            updateBenefits(plan[0].planId, plan[0].benefits)
            val id = plan[0].planId
            prefUtilsPlus.retailPlanId = id
        }
    }

    @Transaction
    fun insertPlans(
        plans: List<Plan>,
        planType:String = "RETAIL,NON_RETAIL"
    ){
        // Both tables are emptied first, so after this call they hold exactly the incoming set.
        planDao.deleteTable()
        subscriptionDao.deleteTable()
        if (plans.isNotEmpty()) {
            val subscriptions = mutableListOf<Subscription>()
            plans.forEach { plan ->
                plan.subscriptions.forEach { subscription ->
                    subscriptions.add(subscription)
                    subscriptionDao.insert(subscription)
                    // When several active retail subscriptions come in, the last one in iteration
                    // order becomes retailSubscriptionId.
                    if (subscription.isActive && plan.type == "RETAIL") {
                        prefUtilsPlus.retailSubscriptionId = subscription.subscriptionId
                    }
                }
                planDao.insert(plan)
            }
            // Inserting pending usage
            pendingUsageSubscription?.let { insertUsage(it) }

            // Saving latest Selected subscription
            val lastSelectedSubscription = if (!prefUtilsPlus.lastSelectedSubscription.isNullOrEmpty()) {
                prefUtilsPlus.lastSelectedSubscription
            } else if (prefUtilsPlus.subscriptionId.isNullOrEmpty()){
                subscriptions.firstOrNull {
                    it.plan?.type == "RETAIL"
                }?.subscriptionId ?: subscriptions[0].subscriptionId
                // Working with the first Subscription in the list when no retail subscription is present
            } else {
                prefUtilsPlus.subscriptionId
            }
            // A null choice is saved as "".
            prefUtilsPlus.lastSelectedSubscription = lastSelectedSubscription ?: ""
        } else {
            // An empty RETAIL response clears the retail id, the stored uhid and the appointment
            // flag.
            if (planType == "RETAIL") {
                prefUtilsPlus.retailSubscriptionId = ""
                prefUtilsPlus.setUhid("")
                prefUtilsPlus.hasAppointmentBenefit = false
            }
            // Analytics state is reset only when no latest plan type is stored or it matches the
            // emptied type. For example, a stored "NON_RETAIL" survives an empty "RETAIL"
            // response.
            if (
                prefUtilsPlus.latesSubscriptoinPlanType.isNullOrEmpty()
                || planType == prefUtilsPlus.latesSubscriptoinPlanType
            ) {
                resetUserState()
            }
        }
    }

    /**
     * Copies a chosen subscription into the "selected" preferences: its uhid, its id, and the
     * remaining count of its "Appointment" usage. When there is no such usage, first throws and
     * the count is zeroed with the benefit flag set to false.
     */
    fun setDependencyConstants(data: PlanHome) {
        setSelectedUhid(data.uhid)
        val subscriptionId = data.subscriptionId
        prefUtilsPlus.selectedSubscriptionId = subscriptionId
        try {
            val usage = data.usage.first {
                it.serviceName == "Appointment"
            }
            prefUtilsPlus.selectedAppointmentRemaining = usage.remaining
            prefUtilsPlus.selectedAppointmentBenefit = true
        } catch (ignore: NoSuchElementException) {
            setRemainingAppointmentsToZero()
        }
    }

    fun setHideAppointmentIntro() {
        prefUtilsPlus.setHideAppointmentIntro()
    }

    fun setLastSelectedPlanId(value: String) {
        prefUtilsPlus.lastSelectedPlanId = value
    }

    /**
     * An empty value clears only lastSelectedSubscription and leaves selectedSubscriptionId as it
     * was.
     */
    fun setLastSelectedSubscription(value: String) {
        prefUtilsPlus.lastSelectedSubscription = value
        if (value.isNotEmpty()) {
            prefUtilsPlus.selectedSubscriptionId = value
        }
    }

    /**
     * A disabled token writes nothing, so an earlier enabled flag and token stay stored. The
     * return value echoes the token's flag.
     */
    fun setPlusEnabled(item: Token): Boolean {
        if (item.isEnabled) {
            prefUtilsPlus.setIsPlusEnabled()
            prefUtilsPlus.subscriptionToken = item.tokenData.token
        }
        return item.isEnabled
    }

    fun setRemainingAppointmentsToZero() {
        prefUtilsPlus.selectedAppointmentRemaining = 0
        prefUtilsPlus.selectedAppointmentBenefit = false
    }

    fun setRetailUhid(uhid: String) {
        prefUtilsPlus.setUhid(uhid)
    }

    fun setSelectedUhid(value: String) {
        prefUtilsPlus.selectedPlusUhid = value
    }

    /**
     * Upserts the given benefits, then deletes this plan's benefits whose ids are not in the list.
     * The insert must come first so that the deletion sees the current ids.
     */
    @Transaction
    fun updateBenefits(planId: String, planDetails: List<Plan.Benefit>) {
        benefitsDao.insert(planDetails)
        // Deleting benefits which is not present
        benefitsDao.deleteNonExistent(planId, planDetails.map { it.benefitId })
    }

    fun updateMeber(member: Member) {
        membersDao.update(member)
    }

    fun updateMemberSetting(setting: MemberSetting, memberUhid: String) {
        membersDao.updateMemberSetting(setting, memberUhid)
    }

    /**
     * Clears the stored latest subscription id and type, then sends default user properties and an
     * empty service list to plusPelManager.
     */
    private fun resetUserState() {
        prefUtilsPlus.setLatestSubscriptionTypeAndId("", "")

        val userProperties = PlusPelUserProperties()
        plusPelManager.updateUserProperties(userProperties)
        plusPelManager.updatePlanServices("")
    }

    /**
     * Replaces the subscription set for planType. It updates the retail and selection preferences,
     * records the latest active subscription for analytics, inserts the rows, replays pending
     * usage and prunes subscriptions of that type that are no longer listed.
     */
    @Transaction
    fun insertSubscriptions(
        subscriptions: List<Subscription>,
        planType: String = "RETAIL"
    ) {
        planDao.deleteTable()
        subscriptionDao.deleteTable()
        if (subscriptions.isNotEmpty()) {
            // Saving retailSubscriptionId

            if (planType == "RETAIL") {
                // For a RETAIL-only response, the first subscription is taken as retail whether or
                // not it is active.
                prefUtilsPlus.retailSubscriptionId = subscriptions[0].subscriptionId
            }

            // For the combined type, the first active subscription with a RETAIL plan becomes
            // retail. If there is none, the first subscription is selected when nothing was
            // selected before; otherwise the retail id is cleared.
            if (planType == "RETAIL,NON_RETAIL") {
                val retailSubscriptionId = subscriptions.firstOrNull {
                    it.isActive && it.plan?.type == "RETAIL"
                }?.subscriptionId
                if (retailSubscriptionId == null) {
                    // Selecting the first subscription if no retail subscription is present
                    if (prefUtilsPlus.lastSelectedSubscription.isNullOrEmpty()) {
                        prefUtilsPlus.lastSelectedSubscription = subscriptions[0].subscriptionId
                    } else {
                        prefUtilsPlus.retailSubscriptionId = ""
                    }
                } else {
                    prefUtilsPlus.retailSubscriptionId = retailSubscriptionId

                }
            }

            // Finding latest active subscription
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

            // The sentinel start date acts as the floor. Only an active subscription starting
            // strictly after it can replace it, and on equal dates the earlier entry wins. For
            // example, active A and B both starting 2023-01-05 keep A.
            var latestSubscription = Subscription().apply {
                startDate = "2000-01-01"
            }

            for (subscription in subscriptions) {
                if (subscription.isActive && simpleDateFormat.parse(subscription.startDate).after(simpleDateFormat.parse(latestSubscription.startDate))) {
                    latestSubscription = subscription
                }
            }
            // Saving user properties of latest subscription
            if (latestSubscription.startDate == "2000-01-01") {
                // No active subscription beat the sentinel, so analytics state is reset. An active
                // subscription starting exactly on the sentinel date counts as none.
                resetUserState()
            } else {
                val id = latestSubscription.subscriptionId
                val planTypeSaved = latestSubscription.plan?.type ?: ""
                // insertUsage later compares this id to decide whether to push the plan's service
                // names.
                prefUtilsPlus.setLatestSubscriptionTypeAndId(id, planTypeSaved)
                // Saving user properties for pel events
                val userProperties = PlusPelUserProperties(
                    isPlan = true,
                    planType = latestSubscription.plan?.type ?: "",
                    planName = latestSubscription.plan?.name ?: "",
                    startDate = latestSubscription.startDate ?: "",
                    endDate = latestSubscription.endDate ?: ""
                )
                // These properties describe the latest active subscription; missing plan or date
                // fields are sent as "".
                plusPelManager.updateUserProperties(userProperties)
            }

            // Each subscription is inserted together with its own plan, because the plan table was
            // emptied above.
            subscriptions.forEach {
                subscriptionDao.insert(it)
                planDao.insert(it.plan)
            }
            // Inserting pending usage
            pendingUsageSubscription?.let { insertUsage(it) }

            // Deleting subscriptions which is not present anymore
            subscriptionDao.deleteNonExistent(planType, subscriptions.map { it.subscriptionId } )
        } else {
            // The same empty-response handling as in insertPlans.
            if (planType == "RETAIL") {
                prefUtilsPlus.retailSubscriptionId = ""
                prefUtilsPlus.setUhid("")
                prefUtilsPlus.hasAppointmentBenefit = false
            }
            if (
                prefUtilsPlus.latesSubscriptoinPlanType.isNullOrEmpty()
                || planType == prefUtilsPlus.latesSubscriptoinPlanType
            ) {
                resetUserState()
            }
        }

    }

    /**
     * Stores a subscription with its usage, consultation and doctor info, member and plan. It also
     * keeps the subscription as pending so that the next plan or subscription refresh replays it.
     */
    @Transaction
    fun insertUsage(subscriptionWithUsage: Subscription) {
        pendingUsageSubscription = subscriptionWithUsage
        subscriptionWithUsage.consultationData?.let { data ->
            consultationDataDao.insert(data.asDto())
            data.doctorInfo?.let { dxInfo ->
                doctorInfoDao.insert(dxInfo.asDto())
            }
        }
        // A null planId is queried as "". A count above zero means the plan is retail, and only
        // then are the appointment preferences updated.
        val retailPlansOnly = planDao.isRetail(subscriptionWithUsage.planId ?: "")

        if (retailPlansOnly > 0) {
            // checking for appointment benefit
            try {
                // first throws when no usage row is named "Appointment". The catch below then
                // zeroes the count and sets the benefit flag to false.
                val remaining = subscriptionWithUsage.services?.usage?.first {
                    it.serviceName == "Appointment"
                }?.remaining ?: 0
                prefUtilsPlus.remainingAppointments = remaining
                prefUtilsPlus.hasAppointmentBenefit = true
            } catch (noElement: NoSuchElementException) {
                prefUtilsPlus.remainingAppointments = 0
                prefUtilsPlus.hasAppointmentBenefit = false
            }
        }

        // Service names are pushed only for the latest subscription recorded by
        // insertSubscriptions, as a Gson JSON array such as ["Appointment","Master Checkup"].
        if (prefUtilsPlus.latestSubscriptionId == subscriptionWithUsage.subscriptionId) {
            val usageServiceNames = Gson().toJson(subscriptionWithUsage.services?.usage?.map { it.serviceName })
            plusPelManager.updatePlanServices(usageServiceNames)
        }
        subscriptionDao.insert(subscriptionWithUsage)
        planDao.insert(subscriptionWithUsage.plan)
        subscriptionWithUsage.member?.let {
            membersDao.insert(it)
        }
        // Each usage row is stamped with its subscription id, so that getUsageList and dxUsage can
        // find it by that id.
        val usage = subscriptionWithUsage.services?.usage?.map {
            it.copy(
                subscriptionId = subscriptionWithUsage.subscriptionId
            )
        }
        usageDao.insert(usage)
    }

    /**
     * A null or empty usage list returns early and writes nothing.
     */
    fun insertUsageDetails(items: UsageDetailsResponse) {
        if (items.usageList.isNullOrEmpty()) {
            return
        }
        items.usageList.map {
            // transactionId and serviceName are copied up from serviceDetails. A row is flagged
            // infinite when usageDao finds any infinite service for that id, that is, when the
            // count is above zero.
            val serviceName = it.serviceDetails.serviceName
            val transactionId = it.serviceDetails.id
            it.copy(
                transactionId = it.serviceDetails.id,
                serviceName = serviceName,
                isInfiniteService = usageDao.isInfiniteService(transactionId) > 0
            )
        }.let {
            usageDetailsDao.insert(it)
            // Rows missing from this response are deleted, with the deletion scoped to the first
            // item's service id.
            usageDetailsDao.deleteNonExistent(items.usageList[0].serviceDetails.id, it.map { row -> row.transactionId } )
        }
    }
}
