/*
 * Serves a subscription plan feature to UI callers as LiveData. It combines a local store, a
 * remote API source, account data, remote config flags and marketing attributes. Most reads are
 * anonymous NetworkBoundResource subclasses, each defining loadFromDb, shouldFetch, createCall and
 * saveCallResult, and exposed as LiveData of Resource. Several chains first wait on an
 * IsPlusEnabledResource check and then switchMap into a mapper that receives the data stream. The
 * in-memory membersCoverage holder is shared by getNewSubscription, getNewSubscriptionLiveData and
 * removeMember. Header and cookie builders assemble version, source and token values for web and
 * order requests.
 */
package com.zenvania.droid.plus.common.data

import android.net.Uri
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.common.data.covidHome.Id
import com.zenvania.droid.plus.common.data.models.BulkMemberPost
import com.zenvania.droid.plus.common.data.models.CheckupMember
import com.zenvania.droid.plus.common.data.models.Lead
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.MemberSetting
import com.zenvania.droid.plus.common.data.models.MembersWithCoverage
import com.zenvania.droid.plus.common.data.models.NewSubscription
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.data.models.PlanHome
import com.zenvania.droid.plus.common.data.models.PlanWithBenefit
import com.zenvania.droid.plus.common.data.models.PlusPaymentResponse
import com.zenvania.droid.plus.common.data.models.Subscription
import com.zenvania.droid.plus.common.data.models.SubscriptionListHome
import com.zenvania.droid.plus.common.data.models.UpSell
import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.data.models.UsageDetails
import com.zenvania.droid.plus.common.data.models.UsageDetailsResponse
import com.zenvania.droid.plus.common.data.models.UsageWithMember
import com.zenvania.droid.plus.common.data.models.UsageWithOwnerAndValidity
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.LiveDataCallAdapter
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.NetworkUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import io.reactivex.Maybe
import okhttp3.ResponseBody
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref

@Singleton
class PlusRepository @Inject constructor(
    private val plusLocalSource: PlusLocalSource,
    private val plusRemoteSource: PlusRemoteSource,
    private val appExecutors: AppExecutors,
    internal val accountsRepository: AccountsRepository,
    private val fireBaseRemoteConfig: FirebaseRemoteConfig,
    private val marketingRepository: MarketingRepository
) : IPlusRepository {

    /**
     * In-memory members-and-coverage state for a new subscription. It is never persisted.
     * getNewSubscription reads and fills it, and removeMember replaces it with an edited copy.
     */
    internal val membersCoverage = MutableLiveData<MembersWithCoverage>()

    /**
     * Module-internal read access to the private local source passed to the constructor.
     */
    internal val localSource: PlusLocalSource get() = plusLocalSource

    internal val remoteSource: PlusRemoteSource get() = plusRemoteSource

    /**
     * Posting null gives the holder an explicit value, so observers attached before any fetch are
     * called with null instead of waiting with no value at all.
     */
    init {
        membersCoverage.postValue(null)
    }

    fun getSubscriptions(
        planType: String = "RETAIL",
        isRetail: Boolean = false,
        forceFetch: Boolean = false,
        includeInactive: Boolean = false,
        groupBy: String = "",
        planId: String = "",
        status: String = ""
    ): LiveData<Resource<List<SubscriptionListHome>>> {
        // A fresh holder is handed to IsPlusEnabledResource on every call, so each
        // getSubscriptions call runs its own enabled check.
        val result = MutableLiveData<Boolean>()

        val isPlusEnabled = IsPlusEnabledResource(
            result,
            this@PlusRepository,
            appExecutors
        ).asLiveData()

        // The subscriptions resource is built eagerly here. It is then handed to
        // SubscriptionsMapper, which decides what to emit once the enabled check reports.
        val subscriptions = object : NetworkBoundResource<List<SubscriptionListHome>, List<Subscription>>(appExecutors) {

            override fun loadFromDb(): LiveData<List<SubscriptionListHome>> {
                // The cached list is filtered by both planType and status. The remote call below
                // does not send status, so the status filter applies only on the local side.
                return plusLocalSource.getSubscriptions(planType, status)
            }

            override fun createCall(): LiveData<ApiResponse<List<Subscription>>> {

                return plusRemoteSource.getSubscriptions(
                    planType, isRetail,
                    groupBy = groupBy, includeInactive = includeInactive
                )
            }

            override fun saveCallResult(item: List<Subscription>) {
                // Rows are saved with the same planType that loadFromDb queries by, so a later
                // read with that type finds them.
                plusLocalSource.insertSubscriptions(item, planType)
            }

            override fun shouldFetch(data: List<SubscriptionListHome>?): Boolean {
                // With forceFetch false this is always true and the network is hit. With
                // forceFetch true it is true only for a non-null empty cached list. For example, 3
                // cached rows give false, and a null cache also gives false, because
                // null?.isEmpty() == true is false.
                return !forceFetch || data?.isEmpty() == true
            }

        }.asLiveData()

        // Nothing is emitted until isPlusEnabled emits. Each emission is passed through
        // SubscriptionsMapper.
        return isPlusEnabled.switchMap(SubscriptionsMapper(subscriptions))
    }

    fun getAllSubscriptionsForPlan(planId: String) = plusLocalSource.getAllSubscriptionsForPlan(planId)

    /**
     * Watches a raw remote RETAIL subscription call with no caching. EmptyResultObserver decides
     * what value the mediator receives.
     */
    fun isRetailUser(): LiveData<Boolean> {
        val isRetailUser = MediatorLiveData<Boolean>()
        isRetailUser.addSource(
            plusRemoteSource.getSubscriptions("RETAIL", false, includeInactive = false),
            EmptyResultObserver(isRetailUser)
        )
        return isRetailUser
    }

    fun setLastSelectedSubscription(value: String) = plusLocalSource.setLastSelectedSubscription(value)

    /**
     * The !! throws a NullPointerException when the local source holds no last selected
     * subscription, so callers need one stored first. getMostRelevantSubsId relies on this too.
     */
    fun getLastSelectedSubscription(): String = plusLocalSource.lastSelectedSubscription!!

    fun getRemainingAppointments() = plusLocalSource.remainingAppointments

    fun setLastSelectedPlanId(value: String) = plusLocalSource.setLastSelectedPlanId(value)

    /**
     * The resource starts from an empty MutableLiveData holder and this repository.
     */
    fun getRetailUhidLiveData(): LiveData<Resource<String>> {
        return RetailUhidResource(MutableLiveData<String>(), this, appExecutors).asLiveData()
    }

    fun setRetailUhid(uhid: String) = plusLocalSource.setRetailUhid(uhid)

    /**
     * Clearing stores an empty string rather than null, so the later !! read still returns a
     * value.
     */
    override fun clearLastSelectedSubscription() = plusLocalSource.setLastSelectedSubscription("")

    override fun getActiveRetailPlanUhid() = plusLocalSource.retailUhid

    /**
     * With a selected id that is cached locally, only its usage is reloaded without mandate
     * authentication and mapped to a Boolean. With no selected id, or one missing locally, the
     * full fetchPlusDataIfEnabled(false) path runs. The casts are unchecked because the mappers
     * are typed loosely.
     */
    @Suppress("UNCHECKED_CAST")
    override fun refreshSelectedSubscription(): LiveData<Boolean> =
        if (plusLocalSource.selectedSubscriptionId.isNotEmpty()) {
            plusLocalSource.hasLocalSubscription(plusLocalSource.selectedSubscriptionId).switchMap {
                if (it) {
                    getUsage(plusLocalSource.selectedSubscriptionId, false)
                        .map(SelectedSubscriptionStatusMapper) as LiveData<Boolean>
                } else {
                    fetchPlusDataIfEnabled(false)
                }
            }
        } else {
            fetchPlusDataIfEnabled(false)
        }

    /**
     * Builds an always-fetching members resource first. It is returned directly unless both the
     * retail subscription id and the argument are empty.
     */
    fun getMembersWithCoverage(subscriptionId: String): LiveData<Resource<MembersWithCoverage>> {
        val membersWithCoverage: LiveData<Resource<MembersWithCoverage>> = object :
            NetworkBoundResource<MembersWithCoverage, List<Member>>(appExecutors) {

            // The argument is translated through the local source's getSubscriptionId before the
            // remote call, unlike getMembersForCheckup, which passes its id straight through.
            override fun createCall(): LiveData<ApiResponse<List<Member>>> =
                plusRemoteSource.getMembers(plusLocalSource.getSubscriptionId(subscriptionId))

            override fun loadFromDb(): LiveData<MembersWithCoverage> {
                return plusLocalSource.getMembersWithCoverage(subscriptionId)
            }

            override fun saveCallResult(item: List<Member>) {
                // Only the first element of the response is stored, keyed to the current account
                // id. An empty list stores nothing.
                if (item.isNotEmpty()) {
                    plusLocalSource.insertMembers(item[0], accountsRepository.userId)
                }
            }

            override fun shouldFetch(data: MembersWithCoverage?): Boolean {
                return true
            }
        }.asLiveData()

        // When no subscription id is known anywhere, the subscriptions are loaded first, then the
        // retail subscription's usage, and only then does MembersWithCoverageMapper receive the
        // members resource.
        if (getRetailSubscriptionId().isEmpty() && subscriptionId.isEmpty()) {
            return getSubscriptions().switchMap { subscription ->
                if (subscription.status == Status.SUCCESS) {
                    val subscriptions = subscription.data
                    // A successful load with a null or empty list becomes an ERROR with the fixed
                    // message, so the chain does not continue to usage.
                    if (subscriptions.isNullOrEmpty()) {
                        return@switchMap MutableLiveData<Resource<List<Usage>>>().apply {
                            postValue(Resource(Status.ERROR, null, "Error fetching data"))
                        }
                    } else {
                        // The retail id is read again here rather than reusing the empty value
                        // seen above, so whatever the local store holds after the subscription
                        // load is used.
                        return@switchMap getUsage(getRetailSubscriptionId(), false)
                    }
                }
                // Non-success states such as loading or error pass through with their status and
                // message but no data.
                return@switchMap MutableLiveData<Resource<List<Usage>>>().apply {
                    postValue(Resource(subscription.status, null, subscription.message))
                }
            }.switchMap(MembersWithCoverageMapper(membersWithCoverage))
        }

        return membersWithCoverage
    }

    fun getPlans(
        planType: String = "RETAIL,NON_RETAIL",
        isRetail: Boolean = true,
        forceFetch: Boolean = false,
        includeNonRetail: Boolean = true,
        groupBy: String = "plan"
    ): LiveData<Resource<List<SubscriptionListHome>>> {
        // As in getSubscriptions, each call creates its own enabled check.
        val result = MutableLiveData<Boolean>()

        val isPlusEnabled = IsPlusEnabledResource(
            result,
            this@PlusRepository,
            appExecutors
        ).asLiveData()

        val switch = object : NetworkBoundResource<List<SubscriptionListHome>, List<Plan>>(appExecutors) {
            override fun loadFromDb(): LiveData<List<SubscriptionListHome>> {
                // Unlike getSubscriptions, the cached plans are not filtered by planType, even
                // though rows are saved with it.
                return plusLocalSource.plans
            }

            override fun createCall(): LiveData<ApiResponse<List<Plan>>> {
                // The default planType is a comma-separated pair, sent as one value.
                return plusRemoteSource.getPlans(
                    planType,
                    isRetail,
                    groupBy = groupBy,
                    includeNonRetail = includeNonRetail
                )
            }

            override fun saveCallResult(item: List<Plan>) {
                plusLocalSource.insertPlans(item, planType)
            }

            override fun shouldFetch(data: List<SubscriptionListHome>?): Boolean {
                // Same rule as in getSubscriptions: false forceFetch always fetches, and true
                // fetches only for a non-null empty cache.
                return !forceFetch || data?.isEmpty() == true
            }
        }.asLiveData()

        return isPlusEnabled.switchMap(PlansMapper(switch))
    }

    override fun getCashBackAmount(doctorFee: Int?): Int {
        // Firebase Remote Config returns 0 for a missing long key, and toInt() truncates values
        // outside the Int range.
        val maxCashbackAmount = fireBaseRemoteConfig.getLong("plus_max_cashback").toInt()
        val doctorFeesAmount = doctorFee ?: maxCashbackAmount
        // With a maximum of 500, a fee of 300 gives 300 and a fee of 800 gives 500. A null fee
        // falls back to 500 and returns 500. A fee of 0 or below fails the > 0 test and returns
        // 500. With a maximum of 0, the result is always 0.
        return if (maxCashbackAmount >= doctorFeesAmount && doctorFeesAmount > 0) {
            doctorFeesAmount
        } else {
            maxCashbackAmount
        }
    }

    fun getCashBackUrl() = "https://www.plusapp.example/plus/cashback"

    /**
     * The flag and message below come straight from remote config, so they reflect the last
     * fetched and activated config values.
     */
    fun isCashBackAvailable() = fireBaseRemoteConfig.getBoolean("plus_cashback_enabled")

    fun getMoneyBackMessage(): String = fireBaseRemoteConfig.getString("plus_money_back_guarantee")

    override fun getSelectedSubscriptionId() = plusLocalSource.selectedSubscriptionId

    override fun getSelectedUhid() = plusLocalSource.selectedUhid

    fun getUserName() = accountsRepository.userName

    fun getUserAccountId() = accountsRepository.userId

    fun isCovidHomeCarePlan(id: Id): LiveData<Boolean> = plusLocalSource.isCovidHomeCarePlan(id)

    /**
     * Contact fields for an up-sell lead are taken from the signed-in account.
     */
    fun getPlusUpSellLead(): Lead {
        return Lead(
            email = accountsRepository.email,
            mobile = accountsRepository.mobileNumberOld,
            name = accountsRepository.userName
        )
    }

    /**
     * The resource starts from a holder whose value is explicitly null. upSellData may be null.
     */
    fun getUpSell(upSellData: PlusViewData.PlusUpSellData?): LiveData<Resource<UpSell>> {
        return UpSellResource(
            MutableLiveData<UpSell>().apply { value = null },
            this,
            upSellData,
            appExecutors
        ).asLiveData()
    }

    fun getRetailPlanWebViewUrl(customUrl: String?): String {
        // A null or empty customUrl falls back to the built-in page. Either way initsource=app is
        // appended to any query already present.
        var uri = if (customUrl.isNullOrEmpty()) {
            Uri.parse("https://www.plusapp.example/plus").buildUpon()
                .appendQueryParameter("initsource", "app")
        } else {
            Uri.parse(customUrl).buildUpon()
                .appendQueryParameter("initsource", "app")
        }.build()
        // Marketing transaction attributes are appended only when the marketing repository returns
        // some. Otherwise the URI is left as built.
        marketingRepository.getTransactionAttributes()?.run {
            uri = MarketingAttributes.appendUrlParams(uri, this)
        }
        return uri.toString()
    }

    override fun getCookieHeaders(): Map<String, String> {
        // Both the key and the value for the source entry are uppercased, giving SOURCE=ANDROID.
        // The map is mutable so the optional uhid can be added afterwards.
        val headersMap = mutableMapOf(
            Pair("X-DROID-VERSION", "6.12.1"),
            Pair("X-DROID-VERSION-CODE", "795"),
            Pair("Source".uppercase(), "Android".uppercase()),
            Pair("X-PROFILE-TOKEN", accountsRepository.profileToken),
            Pair("X-FABRIC-API-TOKEN", accountsRepository.fabricToken),
            Pair("X-SUBSCRIPTION-AUTH-TOKEN", plusLocalSource.token)
        )
        val uhid = getSelectedUhid()
        // member_uhid is sent only when a uhid is selected, so an empty selection omits the key
        // rather than sending an empty value.
        if (uhid.isNotEmpty()) {
            headersMap["member_uhid"] = uhid
        }
        return headersMap
    }

    override fun getOrderHeaders(): Map<String, String> {
        // With Kotlin's map plus, entries from NetworkUtils.getDefaultHeaders() replace any
        // earlier entry with the same key.
        val headersMap = mutableMapOf(
            HEADER_SUBSCRIPTION_UHID to getSelectedUhid(),
            HEADER_SUBSCRIPTION_ID to plusLocalSource.selectedSubscriptionId,
            "X-PROFILE-TOKEN" to accountsRepository.profileToken,
            "X-FABRIC-API-TOKEN" to accountsRepository.fabricToken
        ) + NetworkUtils.getDefaultHeaders()
        return headersMap
    }

    override fun setCookies() {
        // Each value is set as its own cookie on the leading-dot domain so subdomains receive it.
        // Unlike getCookieHeaders, the fabric API token is not set as a cookie.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(".plusapp.example", "X-DROID-VERSION=6.12.1")
        cookieManager.setCookie(".plusapp.example", "X-DROID-VERSION-CODE=795")
        cookieManager.setCookie(".plusapp.example", "Source".uppercase() + "=" + "Android".uppercase())
        cookieManager.setCookie(".plusapp.example", "X-PROFILE-TOKEN=" + accountsRepository.profileToken)
        cookieManager.setCookie(".plusapp.example", "X-SUBSCRIPTION-AUTH-TOKEN=" + plusLocalSource.token)
        val uhid = plusLocalSource.selectedUhid
        // The selected uhid cookie follows the same rule as the header: it is set only when
        // non-empty.
        if (uhid.isNotEmpty()) cookieManager.setCookie(".plusapp.example", "member_uhid=" + uhid)
    }

    fun showFaq() = fireBaseRemoteConfig.getBoolean("px_faq_enabled")

    fun isChatEnabled() = fireBaseRemoteConfig.getBoolean("px_chat_enabled")

    /**
     * Usage for one subscription. The flag says whether mandate authentication is required and is
     * passed through to UsageResource unchanged.
     */
    private fun getUsage(subscriptionId: String, isMandateAuthenticationRequired: Boolean) =
        UsageResource(
            this@PlusRepository, subscriptionId, isMandateAuthenticationRequired,
            appExecutors
        ).asLiveData()


    /**
     * Always fetches, combining usage and members through getUsageAndMembers. Local reads are
     * scoped to the current account id.
     */
    fun getSubscription(subscriptionId: String): LiveData<Resource<PlanHome>> {
        return object : NetworkBoundResource<PlanHome, UsageWithMember>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<UsageWithMember>> {
                return getUsageAndMembers(subscriptionId)
            }

            override fun loadFromDb(): LiveData<PlanHome> {
                return plusLocalSource.getSubscription(subscriptionId, accountsRepository.userId)
            }

            override fun saveCallResult(item: UsageWithMember) {
                // Only the subscription part of the response is stored. The !! throws if the
                // response carries none.
                plusLocalSource.insertUsage(item.subscription!!)
            }

            override fun shouldFetch(data: PlanHome?): Boolean {
                return true
            }
        }.asLiveData()
    }

    fun insertMember(member: Member): LiveData<Resource<Member>> {
        return object : NetworkBoundResource<Member, Member>(appExecutors) {
            /**
             * Starts empty, so the first loadFromDb looks up an empty id. After saveCallResult
             * sets it, any later load looks up the uhid the server returned.
             */
            private var memberId = ""

            override fun loadFromDb(): LiveData<Member> {
                return plusLocalSource.getMember(memberId)
            }

            override fun createCall(): LiveData<ApiResponse<Member>> {
                return plusRemoteSource.addMember(member)
            }

            override fun saveCallResult(item: Member) {
                // The id must be set before the insert so a load that follows the save targets the
                // new member.
                this.memberId = item.uhid
                plusLocalSource.addMember(item)
            }

            override fun shouldFetch(data: Member?): Boolean {
                return true
            }
        }.asLiveData()
    }

    /**
     * Sends a JsonObject body for the member named by updateMemberId. The local copy is keyed by
     * the returned uhid, using the same pattern as insertMember.
     */
    fun updateMember(member: JsonObject, updateMemberId: String): LiveData<Resource<Member>> {
        return object : NetworkBoundResource<Member, Member>(appExecutors) {
            private var memberId = ""

            override fun loadFromDb(): LiveData<Member> {
                return plusLocalSource.getMember(memberId)
            }

            override fun createCall(): LiveData<ApiResponse<Member>> {
                return plusRemoteSource.updateMember(updateMemberId, member)
            }

            override fun saveCallResult(item: Member) {
                this.memberId = item.uhid
                plusLocalSource.updateMeber(item)
            }

            override fun shouldFetch(data: Member?): Boolean {
                return true
            }
        }.asLiveData()
    }

    fun validateMember(member: Member): LiveData<Resource<Member>> {
        // Validation runs through its own resource, starting from an empty holder.
        return ValidateMemberResource(MutableLiveData(), this, member, appExecutors).asLiveData()
    }

    /**
     * The subscription id goes to the remote call unchanged. Local reads are scoped to the current
     * account id.
     */
    fun getMembersForCheckup(subscriptionId: String, enforceCall: Boolean = false): LiveData<Resource<CheckupMember>> = object : NetworkBoundResource<CheckupMember, List<Member>>(appExecutors) {

        override fun createCall(): LiveData<ApiResponse<List<Member>>> {
            return plusRemoteSource.getMembers(subscriptionId)
        }

        override fun loadFromDb(): LiveData<CheckupMember> {
            return plusLocalSource.getCheckupMembers(subscriptionId, accountsRepository.userId)
        }

        override fun saveCallResult(item: List<Member>) {
            // As in getMembersWithCoverage, only the first returned element is stored.
            if (item.isNotEmpty()) {
                plusLocalSource.insertMembers(item[0], accountsRepository.userId)
            }
        }

        override fun shouldFetch(data: CheckupMember?): Boolean {
            return true
        }
    }.asLiveData()

    fun postMembers(subscriptionId: String, members: List<Member>): LiveData<Resource<List<Member>>> {
        return object : NetworkBoundResource<List<Member>, List<Member>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<List<Member>>> {
                return plusRemoteSource.postMembers(BulkMemberPost(subscriptionId, members))
            }

            override fun loadFromDb(): LiveData<List<Member>> {
                return plusLocalSource.getMembers(subscriptionId)
            }

            /**
             * The response is not stored, so whatever loadFromDb yields is only what the local
             * store already held.
             */
            override fun saveCallResult(item: List<Member>) {}

            override fun shouldFetch(data: List<Member>?): Boolean {
                return true
            }
        }.asLiveData()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMembersForAppointment(): LiveData<List<IPlusRepository.PlusMember>> {
        // Loads the members of the currently selected subscription.
        return MembersResource(this, getSelectedSubscriptionId(), appExecutors)
            .asLiveData().map {
                val status = it.status
                val data = it.data
                // The condition data?.isEmpty() != false holds for both null and empty data. So an
                // ERROR with no members yields null, while an ERROR that still has 2 cached
                // members yields those 2.
                if (status == Status.ERROR && data?.isEmpty() != false)
                    null
                else
                    data?.map {
                        // A member is flagged as the user's own when its accountId matches the
                        // signed-in account id. A non-error state with null data yields an empty
                        // list.
                        IPlusRepository.PlusMember(it.name, it.uhid, it.accountId == accountsRepository.userId)
                    } ?: emptyList<IPlusRepository.PlusMember>()
            } as LiveData<List<IPlusRepository.PlusMember>>
    }

    fun getNewSubscription(): LiveData<Resource<MembersWithCoverage>> {
        // The fetched subscription is never persisted. It lives only in membersCoverage, which
        // loadFromDb returns.
        return object : NetworkBoundResource<MembersWithCoverage, NewSubscription>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<NewSubscription>> {
                return plusRemoteSource.getNewSubscription()
            }

            override fun loadFromDb(): LiveData<MembersWithCoverage> {
                return membersCoverage
            }

            override fun saveCallResult(item: NewSubscription) {
                // postValue hands the converted value to the main thread, so observers see it
                // asynchronously after the save.
                membersCoverage.postValue(MembersWithCoverage.from(item))
            }

            override fun shouldFetch(data: MembersWithCoverage?): Boolean {
                return true
            }
        }.asLiveData()
    }

    /**
     * Returns the shared mutable holder itself, so callers that post to it change what
     * getNewSubscription and removeMember see.
     */
    fun getNewSubscriptionLiveData(): MutableLiveData<MembersWithCoverage> {
        return membersCoverage
    }

    fun getFamilyRelations(subscriptionId: String) = plusLocalSource.getFamilyRelations(subscriptionId)

    fun getPlan(): LiveData<Resource<PlanWithBenefit>> {
        return object : NetworkBoundResource<PlanWithBenefit, List<Plan>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<List<Plan>>> {
                // Calls getPlans with the remote source's defaults, and always fetches.
                return plusRemoteSource.getPlans()
            }

            override fun loadFromDb(): LiveData<PlanWithBenefit> {
                return plusLocalSource.retailPlansWithAllBenefits
            }

            override fun saveCallResult(item: List<Plan>) = plusLocalSource.insertPlan(item)

            override fun shouldFetch(data: PlanWithBenefit?): Boolean {
                return true
            }
        }.asLiveData()
    }

    // Prefers the last selected subscription if active, then the first active one, then the last in the list
    fun getMostRelevantSubsId(): LiveData<String> {
        return getSubscriptions("RETAIL,NON_RETAIL").switchMap { resource ->
            val data = resource.data
            if (resource.status == Status.SUCCESS && !data.isNullOrEmpty()) {
                // The list is sorted by subscriptionId, which is string order. For example, S10
                // sorts before S2, so the last element is the lexically greatest id.
                val subscriptions = data.sortedBy { it.subscriptionId }
                // This read throws if no last selected subscription is stored, because of the !!
                // in getLastSelectedSubscription.
                val lastSelectedSubscription = getLastSelectedSubscription()
                val lastSelected = subscriptions.firstOrNull { it.subscriptionId == lastSelectedSubscription }
                if (lastSelected != null && lastSelected.isActive) {
                    return@switchMap MutableLiveData<String>(lastSelectedSubscription)
                }
                var subscriptionId = subscriptions.firstOrNull { it.isActive }?.subscriptionId
                if (subscriptionId.isNullOrEmpty()) {
                    // When no subscription is active, the last sorted one is used. A null or empty
                    // id there becomes an empty string.
                    subscriptionId = subscriptions[subscriptions.size - 1].subscriptionId
                    if (subscriptionId.isNullOrEmpty()) {
                        subscriptionId = ""
                    }
                }
                return@switchMap MutableLiveData<String>(subscriptionId)
            }
            // Loading, error or empty results give a LiveData with no value, so observers receive
            // nothing until a later success.
            return@switchMap MutableLiveData<String>()
        }
    }

    override fun getNudgeResponse(
        uhid: String,
        serviceProvider: String,
        city: String,
        doctorId: Long,
        practiceId: Long
    ): Maybe<JsonObject> {

        // The stored subscription token is passed first, ahead of the caller's arguments.
        return plusRemoteSource.getNudgeResponse(
            plusLocalSource.token,
            uhid,
            serviceProvider,
            city,
            doctorId,
            practiceId
        )
    }

    fun postShareDxReport(value: Boolean, settingId: String): LiveData<Resource<Boolean>> {

        // The setting id and new value are handed to a dedicated resource.
        return PostShareDxReportResource(MutableLiveData(), this, settingId, value, appExecutors).asLiveData()
    }


    override fun fetchPlusDataIfEnabled(isInternalCall: Boolean): LiveData<Boolean> {
        // isInternalCall is used both as forceFetch and as the mandate-authentication flag for the
        // usage load.
        val subscriptionListHomes = getSubscriptions(forceFetch = isInternalCall)
            .switchMap { subscriptions ->
                val data = subscriptions.data
                if (subscriptions.status == Status.SUCCESS) {
                    // A successful result with null data stays SUCCESS with null data. An empty
                    // list becomes SUCCESS with an empty list, so PlusDataSuccessMapper can tell
                    // the two apart.
                    if (data == null) {
                        return@switchMap MutableLiveData<Resource<List<Usage>>>().apply {
                            postValue(Resource(Status.SUCCESS, null, subscriptions.message))
                        }

                    } else if (data.isNotEmpty()) {
                        // Only the first subscription in the order returned by the local query has
                        // its usage loaded.
                        return@switchMap getUsage(data[0].subscriptionId, isInternalCall)
                    } else {
                        return@switchMap MutableLiveData<Resource<List<Usage>>>().apply {
                            postValue(Resource(Status.SUCCESS, arrayListOf(), subscriptions.message))
                        }
                    }
                } else {
                    // Non-success states pass their status and message through with no data.
                    return@switchMap MutableLiveData<Resource<List<Usage>>>().apply {
                        postValue(Resource(subscriptions.status, null, subscriptions.message))
                    }
                }
            }

        @Suppress("UNCHECKED_CAST")
        return subscriptionListHomes.map(PlusDataSuccessMapper) as LiveData<Boolean>
    }

    fun getDoctorInfoForCovidHomePlan() = plusLocalSource.getDoctorInfo()

    fun getConsultationDataForCovidHomePlan() = plusLocalSource.getConsultationData()

    fun getUsageDetails(serviceId: String, subscriptionId: String): LiveData<Resource<List<UsageDetails>>> {

        return object : NetworkBoundResource<List<UsageDetails>, UsageDetailsResponse>(appExecutors) {
            /**
             * The remote call takes (subscriptionId, serviceId) while the local query takes
             * (serviceId, subscriptionId). This argument order has to be kept when editing.
             */
            override fun createCall() = plusRemoteSource.getUsageDetails(subscriptionId, serviceId)

            override fun loadFromDb() = plusLocalSource.getUsageDetails(serviceId, subscriptionId)

            override fun saveCallResult(item: UsageDetailsResponse) {
                plusLocalSource.insertUsageDetails(item)
            }

            override fun shouldFetch(data: List<UsageDetails>?) = true
        }.asLiveData()
    }

    fun getUsageWithOwnerAndValidity(subscriptionId: String): LiveData<Resource<UsageWithOwnerAndValidity>> {
        return object : NetworkBoundResource<UsageWithOwnerAndValidity, Subscription>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<Subscription>> {
                return plusRemoteSource.getSubscriptionsWithUsage(subscriptionId)
            }

            override fun loadFromDb(): LiveData<UsageWithOwnerAndValidity> {
                return plusLocalSource.getUsageWithOwnerAndValidity(subscriptionId)
            }

            override fun saveCallResult(item: Subscription) {
                // The member is inserted before the usage. The !! throws if the response carries
                // no member.
                plusLocalSource.insertMembers(item.member!!, accountsRepository.userId)
                plusLocalSource.insertUsage(item)
            }

            override fun shouldFetch(data: UsageWithOwnerAndValidity?): Boolean {
                return true
            }
        }.asLiveData()
    }

    fun getUsageAndMembers(subscriptionId: String): LiveData<ApiResponse<UsageWithMember>> {
        // Only one remote source feeds this mediator. UsageMembersResponseHandler turns its
        // responses into the combined value.
        val usageAndMembers = MediatorLiveData<ApiResponse<UsageWithMember>>()
        // A mutable box shared with the handler, whose element starts as an empty UsageWithMember
        // for the handler to fill.
        val usageWithMember = Ref.ObjectRef<UsageWithMember>().apply { element = UsageWithMember() }

        usageAndMembers.addSource(
            plusRemoteSource.getSubscriptionsWithUsage(subscriptionId),
            UsageMembersResponseHandler(
                usageWithMember,
                usageAndMembers
            )
        )

        return usageAndMembers
    }

    fun getDxUsage() = plusLocalSource.dxUsage

    fun shouldShowPlusTagInAppHome(): LiveData<Boolean> {
        // Only locally cached ACTIVE RETAIL subscriptions are counted, because the status filter
        // applies to loadFromDb. The count is then turned into a visibility flag.
        return getSubscriptions(status = "ACTIVE")
            .switchMap(PlusTagSubscriptionCountMapper)
            .map(PlusTagVisibilityMapper)
    }

    fun putLead(lead: Lead): LiveData<Resource<Any>> {
        // The lead upload starts from a holder with an explicit null value.
        return PutLeadResource(MutableLiveData<Any>().apply { value = null }, this, lead, appExecutors).asLiveData()
    }

    fun getPaymentObject(): LiveData<Resource<PaymentResponseObject>> {
        return PaymentObjectResource(
            MutableLiveData<PaymentResponseObject>().apply { value = null },
            this,
            appExecutors
        ).asLiveData()
    }

    fun postPaymentSuccess(
        url: String,
        body: PaymentWebResponse
    ): LiveData<Resource<PlusPaymentResponse>> {
        // The url and the payment web response are both passed to the resource, which posts the
        // payment result.
        return PostPaymentSuccessResource(
            MutableLiveData<PlusPaymentResponse>().apply { value = null },
            this@PlusRepository,
            url,
            body,
            appExecutors
        ).asLiveData()
    }

    fun getRetailSubscriptionId(): String {
        return plusLocalSource.retailSubscriptionId
    }

    override fun getSubscriptionAuthToken() = plusLocalSource.token

    override fun hasSubscriptionLocal() = plusLocalSource.hasSubscription()

    fun setDependencyConstants(planHome: PlanHome) {
        plusLocalSource.setDependencyConstants(planHome)
    }

    override fun resetDependencyConstants() {
        // Resetting writes an empty PlanHome rather than clearing the stored constants.
        plusLocalSource.setDependencyConstants(PlanHome())
    }

    override fun clearData() {
        plusLocalSource.clearData()
    }

    fun getSelectedAppLocation() = plusLocalSource.selectedAppLocation

    fun updateEmail(email: String): LiveData<Resource<ResponseBody>> {
        // Wraps the accounts email update call into LiveData of ApiResponse, then maps it to a
        // Resource with UpdateEmailMapper.
        return LiveDataCallAdapter(ResponseBody::class.java).adapt(accountsRepository.updateEmail(email))
            .map(UpdateEmailMapper)
    }

    fun updateConsent(consentId: String, settingId: String, memberUhid: String): LiveData<Resource<MemberSetting>> {
        // Note the argument order: settingId comes before consentId, the reverse of this method's
        // own parameters.
        return UpdateConsentResource(
            MutableLiveData<MemberSetting>().apply { value = null },
            this,
            settingId,
            consentId,
            memberUhid,
            appExecutors
        ).asLiveData()
    }

    fun getDxCities(): LiveData<Resource<List<String>>> {
        return DxCitiesResource(MutableLiveData(),this, appExecutors).asLiveData()
      }

    fun canShowAppointmentIntro() = plusLocalSource.canShowAppointmentIntro()

    fun setHideAppointmentIntro() {
        plusLocalSource.setHideAppointmentIntro()
    }

    override fun hasAppointmentBenefit() = plusLocalSource.hasAppointmentBenefit

    /**
     * Zero or negative remaining appointments both count as a complete quota.
     */
    override fun isBookQuotaComplete() = plusLocalSource.remainingAppointments <= 0

    override fun isPlusEnabledLocal() = plusLocalSource.getIsPlusEnabled()

    override fun isUserPlusUser() = plusLocalSource.lastSelectedSubscription.isNotNullAndEmpty()

    fun removeMember(member: Member) {
        // A new object is built instead of editing the current one, so observers receive a fresh
        // instance. With no current value, an empty MembersWithCoverage is posted rather than
        // null.
        val membersWithCoverage = MembersWithCoverage()
        membersCoverage.value?.let {
            membersWithCoverage.subscriptionId = it.subscriptionId
            membersWithCoverage.coverage = it.coverage
            val members = it.members.toMutableList()
            // remove drops only the first element equal to member by equals. If no element
            // matches, the list is unchanged.
            members.remove(member)
            membersWithCoverage.members = members
        }
        membersCoverage.postValue(membersWithCoverage)
    }

    override fun getRetailUhid(): MediatorLiveData<String> {
        // Forwards values from the retail uhid resource through RetailUhidObserver into a plain
        // String mediator.
        val retailUhid = MediatorLiveData<String>()
        retailUhid.addSource(getRetailUhidLiveData(), RetailUhidObserver(retailUhid))
        return retailUhid
    }

    companion object {
        /**
         * These two header names are the keys getOrderHeaders uses for the selected subscription
         * id and uhid.
         */
        const val HEADER_SUBSCRIPTION_ID = "subscription-id"
        const val HEADER_SUBSCRIPTION_UHID = "subscription-uhid"
        const val IS_RETAIL_USER = "is_retail_user"
        const val ACTIVE_PLUS_PLAN_UHID = "active_plus_plan_uhid"
        const val QUERY_PARAM_SERVICE_PROVIDER_BOOK = "book"

        object Services {
            const val BOOK_SERVICE_NAME = "Appointment"
            const val RADIOLOGY_SERVICE_NAME = "Radiology"
            const val RX_SERVICE_NAME = "Medicine"
            const val DX_SERVICE_NAME = "Master Checkup"
            const val DX_DISCOUNTS_SERVICE_NAME = "Diagnostic Tests"
            const val SPECIALIST_CONSULT_SERVICE_NAME = "Speciality Consult"
            const val CONSULT_SERVICE_NAME = "Family Doctor"
            const val HOME_CARE_SCHEDULED_CONSULT = "Home Care Scheduled Consult"
            const val HEALTH_CASH_SERVICE_NAME = "Health Cash"
        }
    }
}
