/*
 * Builds the home screen state for one membership subscription out of repository LiveData.
 * initTransformation picks the subscription id and wires three sources driven by loadSwitch: plan
 * details, usage with owner and validity, and the plan list. Those sources feed the public view
 * objects. loadData then fires the event that makes each source fetch again. The plan list mapping
 * posts the plan id and logo, which drive the covid home care check and the wallet logo. The plan
 * detail mappings store the member id, setting id, redirect URL and extras that the deep link
 * builders and consent updates read later.
 */
package com.zenvania.droid.plus.view.home.viewmodel

import com.zenvania.droid.plus.PlusNavigator
import androidx.fragment.app.Fragment
import android.content.res.Resources
import android.net.Uri
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.covidHome.Id
import com.zenvania.droid.plus.common.data.models.Details
import com.zenvania.droid.plus.common.data.models.MemberSetting
import com.zenvania.droid.plus.common.data.models.NudgeDetails
import com.zenvania.droid.plus.common.data.models.OpdWallet
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.data.models.Renewal
import com.zenvania.droid.plus.common.data.models.ServiceTileType
import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.data.models.UsageWithOwnerAndValidity
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import com.zenvania.droid.plus.utils.PlusSpannableStringBuilder
import com.zenvania.droid.plus.view.util.SubscriptionListItemViewObject
import com.google.gson.Gson
import com.priridex.fabric.core.nps.NpsUserProperties
import com.priridex.fabric.core.utils.Event
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.search.common.SearchDeepLink
import javax.inject.Inject

/**
 * The lateinit LiveData fields are only assigned in initTransformation, so it must run before any
 * of them is observed. loadData should be called after that, because nothing is fetched until
 * loadSwitch holds a value.
 */
class PlusHomeViewModel @Inject constructor(
    private val repository: PlusRepository,
    private val resources: Resources,
    private val plusSpannableStringBuilder: PlusSpannableStringBuilder,
    val plusToolbarViewModel: PlusToolbarViewModel,
    val plusErrorViewModel: PlusErrorViewModel,
    val preferenceUtils: PreferenceUtils
) : ViewModel() {

    /**
     * Filled from the plan picker mapping and merged into opdWallet, so the wallet logo follows
     * whichever subscription was matched last.
     */
    private val _logoImageURL = MutableLiveData<String>()
    private var npsUserProperties = NpsUserProperties()
    /**
     * Each loadData call sets a new Event here, which restarts every switchMap built on it and
     * fetches all three sources again.
     */
    private val loadSwitch = MutableLiveData<Event<Boolean>>()
    /**
     * Drives updateConsentSRC; the Event wrapper lets a consent id be sent to the repository only
     * once, even when the LiveData emits it again to a new observer.
     */
    private val consentSwitch = MutableLiveData<Event<String>>()
    private var chatId = "0000"
    /**
     * The default filter pair is sent in book deep links until a usage extra named filter_name or
     * filter_value replaces it.
     */
    private var bookFilterKey: String = "membership"
    private var bookFilterValue: String = "plus"
    /**
     * Set once per initTransformation from the argument or the stored fallbacks, and read lazily
     * by the switchMaps and deep links afterwards.
     */
    var subscriptionId: String = ""
        private set
    /**
     * Starts as an empty string, so isCovidHomePlan first emits false until the plan picker
     * mapping posts a real plan id.
     */
    private val _planId by lazy {
        MutableLiveData<String>("")
    }
    /**
     * Only set when homeViewObject maps a plan result, so chat, order and consent calls send an
     * empty member id until then.
     */
    private var subscriptionMemberId: String = ""
    /**
     * Keyed by usage service name; a later usage with the same service name replaces the earlier
     * entry.
     */
    private val dxObjectMap: HashMap<String, DxObject> = HashMap()
    private var settingId: String = ""
    private var reimbursementRedirectUrl: String = ""

    lateinit var homeViewObject: LiveData<HomeViewObject>
    lateinit var renewalViewObject: LiveData<RenewalViewObject>
    lateinit var opdWallet: LiveData<OpdWallet?>
    lateinit var shouldShowNps: LiveData<Boolean>
    lateinit var nudgeDetails: LiveData<NudgeDetails?>
    lateinit var planPickerCardViewObject: LiveData<SubscriptionListItemViewObject>

    lateinit var homeDataList: LiveData<ArrayList<HomeItem>>
    var planName: String = ""
        private set

    /**
     * A non-empty plan id asks the repository; an empty one emits false at once without a
     * repository call.
     */
    val isCovidHomePlan = _planId.switchMap { planId ->
        if (planId.isNullOrEmpty().not()) {
            repository.isCovidHomeCarePlan(Id.PlanId(planId))
        } else {
            MutableLiveData(false)
        }
    }

    /**
     * When the plan is not covid home care the inner source is null, so doctorInfo emits nothing
     * more until the check turns true.
     */
    val doctorInfo = isCovidHomePlan.switchMap { isCovidHomePlan ->
        if (isCovidHomePlan) {
            repository.getDoctorInfoForCovidHomePlan()
        } else {
            null
        }
    }

    /**
     * Same gating as doctorInfo: consultation data is only fetched while isCovidHomePlan is true.
     */
    val consultationData = isCovidHomePlan.switchMap { isCovidHomePlan ->
        if (isCovidHomePlan) {
            repository.getConsultationDataForCovidHomePlan()
        } else {
            null
        }
    }

    val showFaq = repository.showFaq()

    // Picks up book search filters, diagnostics paths and the last chat id from the usage's category extras.
    private fun handleExtra(usage: Usage) {
        // Unknown extra types and extras with a null type are skipped; for a repeated type, the
        // last extra seen across all categories wins.
        usage.categories.forEach { category ->
            category.extras?.forEach { extra ->
                extra.type?.let { extraType ->
                    when (extraType) {
                        "path" -> {
                            // The path value becomes DxObject.slug and the category name goes with
                            // it; both fall back to empty strings.
                            dxObjectMap[usage.serviceName] =
                                DxObject(extra.value.orEmpty(), category.name.orEmpty())
                        }
                        "filter_name" -> {
                            bookFilterKey = extra.value.orEmpty()
                        }
                        "filter_value" -> {
                            bookFilterValue = extra.value.orEmpty()
                        }
                        "last_chat_id" -> {
                            chatId = extra.value.orEmpty()
                        }
                    }
                }
            }
        }
    }

    /**
     * The dx getters below return empty strings until homeDataList has been observed and has
     * mapped a plan result, because handleExtra is only called from that mapping.
     */
    val radiologySlug: String
        get() = dxObjectMap["Radiology"]?.slug.orEmpty()

    val radiologyCategory: String
        get() = dxObjectMap["Radiology"]?.categoryName.orEmpty()

    val dxDiscountCategory: String
        get() = dxObjectMap["Diagnostic Tests"]?.categoryName.orEmpty()

    val dxDiscountSlug: String
        get() = dxObjectMap["Diagnostic Tests"]?.slug.orEmpty()

    val dxCheckupCategory: String
        get() = dxObjectMap["Master Checkup"]?.categoryName.orEmpty()

    val dxSlug: String
        get() = dxObjectMap["Master Checkup"]?.slug.orEmpty()

    fun updateConsent(consentId: String) {
        // Sending a new Event even for the same id makes updateConsentSRC run again for it.
        consentSwitch.value = Event(consentId)
    }

    fun getBookDeepLink(serviceCategoryMappingName: String): String {
        // The selected app location supplies both the location value and the city of the search.
        val selectedAppLocation = repository.getSelectedAppLocation()
        val searchDeepLink = SearchDeepLink(
            query = "",
            displayText = "SPECIALITY",
            category = "subspeciality",
            resultsType = "doctor",
            locationValue = selectedAppLocation.name,
            locationType = "geo location",
            city = selectedAppLocation.city,
            filter = arrayListOf(
                SearchDeepLink.SearchDeepLinkFilter(bookFilterKey, arrayOf(bookFilterValue))
            ),
            subscriptionId = subscriptionId,
            subscriptionUhid = subscriptionMemberId,
            serviceCategoryMappingName = serviceCategoryMappingName
        )
        // The whole SearchDeepLink is serialized with Gson and appended after the q= prefix as it
        // is.
        return "healthapp://search?q=" + Gson().toJson(searchDeepLink)
    }

    fun clearLastSelectedSubscription() {
        // Clearing the stored id means a later initTransformation with an empty argument falls
        // through to the retail subscription id.
        repository.setLastSelectedSubscription("")
    }

    /**
     * Uses the chatId argument, not the field filled from last_chat_id extras;
     * getChatDeepLinkWithCategoryName uses that field instead.
     */
    fun getChatDeepLink(chatId: String) = Uri.parse("healthapp://consumer/consult/chats")
        .buildUpon()
        .appendQueryParameter("chat_id", chatId)
        .appendQueryParameter("subscription_id", subscriptionId)
        .appendQueryParameter("subscription_uhid", subscriptionMemberId).toString()

    fun getChatDeepLinkWithCategoryName(serviceCategoryMappingName: String) =
        Uri.parse("healthapp://consumer/consult/chats")
            .buildUpon()
            .appendQueryParameter("chat_id", chatId)
            .appendQueryParameter("subscription_id", subscriptionId)
            .appendQueryParameter("subscription_uhid", subscriptionMemberId)
            .appendQueryParameter("service_category_mapping_name", serviceCategoryMappingName)
            .toString()

    fun getConsultSpecialistDeeplink(serviceCategoryMappingName: String): String {
        // Opens the recent chats list rather than a single chat, so no chat id is added.
        return Uri.parse("healthapp://consumer/consult/recent_chats")
            .buildUpon()
            .appendQueryParameter("subscription_id", this.subscriptionId)
            .appendQueryParameter("subscription_uhid", this.subscriptionMemberId)
            .appendQueryParameter("service_category_mapping_name", serviceCategoryMappingName)
            .toString()
    }

    // Returns the first "deeplink" extra found across the usage's categories.
    fun getDeepLink(usage: Usage): String {
        // The return inside let exits getDeepLink itself, so categories are scanned in order and
        // the first match ends the search.
        usage.categories.forEach { category ->
            category.extras?.firstOrNull { it.type == "deeplink" }?.value?.let { return it }
        }
        return ""
    }

    val healthCashDeeplink: String
        get() {
            return Uri.Builder()
                .scheme(resources.getString(R.string.app_link_scheme))
                .authority(resources.getString(R.string.app_link_host))
                .path("profile")
                .appendPath("payments")
                .toString()
        }

    val orderDeepLink: String
        get() {
            // Carries only the member id, which stays empty until homeViewObject has mapped a plan
            // result.
            return Uri.Builder()
                .scheme(resources.getString(R.string.app_link_scheme))
                .authority(resources.getString(R.string.app_link_host))
                .path("order")
                .appendQueryParameter("subscription_uhid", subscriptionMemberId)
                .toString()
        }

    val planId
        get() = _planId.value

    val lastSelectedSubscriptionId
        get() = repository.getLastSelectedSubscription()

    val marketingUrl: String
        get() = repository.getRetailPlanWebViewUrl("")

    /** Opens the loaded plan's reimbursement page in the Plus web view. */
    fun navigateToReimbursementsScreen(fragment: Fragment, plusNavigator: PlusNavigator) {
        // Does nothing when the fragment is not attached to an activity. The URL is empty until
        // homeViewObject has mapped a plan result.
        fragment.activity?.let {
            plusNavigator.navigateToWebView(it, reimbursementRedirectUrl)
        }
    }

    fun getCashBackUrl(): String = "https://www.healthapp.example/plus/cashback"

    fun loadData() {
        // A fresh Event object is set each time, so repeated calls trigger a reload even though
        // the content is always true.
        loadSwitch.value = Event(true)
    }

    fun initTransformation(subscriptionId: String) {
        // Falls back to the last selected subscription, then to the retail one.
        this.subscriptionId =
            subscriptionId.ifEmpty {
                // For example, an empty argument with a stored last selection of "s1" gives "s1";
                // if the stored selection is null or empty and the retail id is "r1", it gives
                // "r1"; with neither, it stays empty.
                when {
                    repository.getLastSelectedSubscription().isNullOrEmpty().not() -> repository.getLastSelectedSubscription() ?: ""
                    repository.getRetailSubscriptionId().isNullOrEmpty().not() -> repository.getRetailSubscriptionId() ?: ""
                    else -> ""
                }
            }
        // Reads this.subscriptionId when loadSwitch fires, not when the switchMap is built, so the
        // id set above is used.
        val retailPlanSRC = loadSwitch.switchMap {
            repository.getSubscription(this.subscriptionId)
        }

        nudgeDetails = retailPlanSRC.map { result ->
            result.data?.nudgeDetails
        }
        val usageWithOwnerAndValiditySRC = loadSwitch.switchMap {
            repository.getUsageWithOwnerAndValidity(this.subscriptionId)
        }
        // Calls the repository only for a non-empty consent that has not been handled; every other
        // case emits a success with an empty MemberSetting, so the merged error state sees a
        // success.
        val updateConsentSRC = consentSwitch.switchMap { consent ->
            consentSwitch.value?.let {
                if (it.peekContent().isNotEmpty() && it.hasBeenHandled.not()) {
                    repository.updateConsent(
                        it.getContentIfNotHandled()!!,
                        settingId,
                        subscriptionMemberId
                    )
                } else MutableLiveData<Resource<MemberSetting>>().apply {
                    value = Resource.success(MemberSetting())
                }
            } ?: MutableLiveData<Resource<MemberSetting>>().apply {
                value = Resource.success(MemberSetting())
            }
        }

        planPickerCardViewObject = loadSwitch.switchMap {
            repository.getPlans()
        }.map {
            if (it.status == Status.SUCCESS) {
                // Picks the plan list entry whose subscription id matches the resolved one; with
                // no match every field below falls back to empty values.
                val selectedSubscription = it.data!!.firstOrNull { it.subscriptionId == this.subscriptionId }
                val selectedPlanId = selectedSubscription?.planId ?: ""
                // Posting the plan id restarts isCovidHomePlan, which in turn drives doctorInfo,
                // consultationData and homeViewObject.
                _planId.postValue(selectedPlanId)
                // Stores the matched id as the last selection, or an empty string when nothing
                // matched, which clears it for the next fallback in initTransformation.
                repository.setLastSelectedSubscription(selectedSubscription?.subscriptionId ?: "")
                repository.setLastSelectedPlanId(selectedPlanId)
                _logoImageURL.postValue(selectedSubscription?.logoUrl)
                SubscriptionListItemViewObject(
                    subscriptionId = selectedSubscription?.subscriptionId ?: "",
                    image = selectedSubscription?.logoUrl ?: "",
                    name = selectedSubscription?.planName ?: "",
                    expired = selectedSubscription?.isActive?.not(),
                    endDate = selectedSubscription?.endDate,
                    tagline = selectedSubscription?.details?.tagline?: ""
                )

            } else SubscriptionListItemViewObject()
        }

        // Merges two sources: a new plan result replaces the wallet, and a later logo post mutates
        // the current wallet and emits it again so observers redraw.
        opdWallet = MediatorLiveData<OpdWallet?>().apply {
            addSource(retailPlanSRC.map { result ->
            result.data?.opdWallet?.apply {
                // The logo is posted from the plan picker mapping, and a later post updates the
                // wallet already emitted.
                logoUrl = _logoImageURL.value
            }
            // The nudge type is read from the same result as the wallet.
            result.data?.opdWallet?.isHardNudgeExist =
                (result.data?.nudgeDetails?.nudgeType?.uppercase() == "HARD")
            result.data?.opdWallet
            }) { value = it }
            // A logo posted before any wallet exists is ignored by this source; it only reaches
            // the wallet through the _logoImageURL.value read in the first source.
            addSource(_logoImageURL) { logo ->
                value?.let { wallet ->
                    wallet.logoUrl = logo
                    value = wallet
                }
            }
        }

        homeDataList = retailPlanSRC.map { result ->
            val homeItemArrayList = ArrayList<HomeItem>()
            // Plans that need an upgrade, or results with no data, produce an empty list rather
            // than tiles.
            if (result.data != null && result.data?.isUpgradeRequired?.not() == true) {
                val data = result.data!!
                val sStatus = data.status
                repository.setDependencyConstants(data)
                result.data?.usage?.forEach {
                    var tag = it.serviceName
                    // A usage with nothing remaining is tagged "Book_quota_complete" instead of
                    // its service name, so a usage with remaining 0 and service name "Radiology"
                    // gets that tag.
                    if (it.remaining == 0) {
                        tag = "Book_quota_complete"
                    }
                    val imageUrl = it.serviceIcon
                    val header = it.serviceTitle
                    val footer = it.homeFooter
                    val deeplink = getDeepLink(it)
                    // Only the first benefit of the first category is checked; any failure while
                    // reading it counts as not expired.
                    val isBenefitExpired = try {
                        it.categories[0].benefits[0].isExpired ?: false
                    } catch (e: Throwable) {
                        false
                    }

                    // The expiry date is only passed on when that benefit is expired; otherwise,
                    // or with no benefit, it is empty.
                    val isBenefitExpiredOn = try {
                        val benefit = it.categories[0].benefits[0]
                        if(benefit.isExpired == true) {
                            val expiryDate = benefit.expiryDate ?: ""
                            expiryDate
                        } else ""
                    } catch (e: IndexOutOfBoundsException) {
                        ""
                    }

                    val serviceTileType = it.serviceTileType
                    val allowRetailPurchase = try {
                        it.categories[0].benefits[0].allowRetailPurchase
                    } catch (e: IndexOutOfBoundsException) {
                        false
                    }
                    val categoryName = try {
                        it.categories[0].name
                    } catch (e: IndexOutOfBoundsException) {
                        ""
                    }

                    val planHomeItem =
                        HomeItem(
                            tag,
                            imageUrl,
                            header,
                            footer,
                            deeplink,
                            isBenefitExpired,
                            isBenefitExpiredOn,
                            sStatus,
                            serviceTileType,
                            allowRetailPurchase,
                            categoryName
                        )
                    homeItemArrayList.add(planHomeItem)
                    // Extras are read as a side effect of building the list, which fills
                    // dxObjectMap, the book filters and the chat id.
                    handleExtra(it)
                }
            }
            return@map homeItemArrayList
        }

        // Rebuilt whenever the covid check changes, so the savings row can be hidden for covid
        // home care plans without a new fetch.
        homeViewObject = isCovidHomePlan.switchMap { isCovidHomePlan ->
            retailPlanSRC.map { result ->
                if (!(result.data?.isUpgradeRequired == true || (result.data?.nudgeDetails?.nudgeUpgradeRequired == true))) {
                    // Sums the roi of all usages; with no data the total is 0, and the builder's
                    // spannable decides whether the savings row shows.
                    val totalRoi = result.data?.usage?.sumBy { it.roi } ?: 0
                    val hasRoi = plusSpannableStringBuilder.getSavingsSpannable(totalRoi)
                    this.subscriptionMemberId = result.data?.uhid.orEmpty()
                    settingId = result.data?.memberSetting?.settingId ?: ""
                    reimbursementRedirectUrl = result.data?.reimbursementRedirectUrl ?: ""
                    // Adults and minors are counted together; for example 1 adult and 1 minor give
                    // 2, which makes the member row visible, while a single member hides it.
                    val totalUsers = result.data?.coverage?.let { it.adult + it.minor } ?: 0
                    planName = result.data?.planName ?: ""
                    HomeViewObject(
                        savingSummary = hasRoi,
                        savingSummaryVisible = (if ((hasRoi != null && hasRoi.isEmpty()) || isCovidHomePlan) View.GONE else View.VISIBLE),
                        memberVisible = (if (totalUsers > 1) View.VISIBLE else View.GONE),
                        pendingConsents = result.data?.consents?: emptyList(),
                        rootViewVisible = View.VISIBLE,
                        reimbursementsVisible = (if (result.data?.reimbursementRedirectUrl.isNullOrEmpty()) View.GONE else View.VISIBLE),
                        supportVisible = if (repository.isChatEnabled() || repository.showFaq()) View.VISIBLE else View.GONE,
                    )
                } else HomeViewObject(isUpgradeRequired = true, rootViewVisible = View.GONE)
            }
        }

        renewalViewObject = retailPlanSRC.map { result ->
            with(result.data?.renewal) {
                RenewalViewObject(
                    title = this?.title,
                    description = this?.description,
                    numDaysLeft = this?.numDaysLeft,
                    ctaText = this?.ctaText,
                    visibility = this?.visibility ?: View.GONE,
                    cardColor = ResourcesCompat.getColor(
                        resources,
                        this?.color ?: R.color.plus_primary,
                        null
                    ),
                    daysLeftVisibility = if ((this?.numDaysLeft ?: 0) > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
            }
        }
        // The check also updates npsUserProperties, so npsProperties reflects the last usage
        // result that had details.
        shouldShowNps = usageWithOwnerAndValiditySRC.map {
            showNpsCheck(it)
        }

        // Sets the toolbar title each time initTransformation runs.
        plusToolbarViewModel.loadToolbar(resources.getString(R.string.text_plus_membership))

        // Both network results are merged into one stream for the error view model; whichever
        // emits last decides the error state shown.
        val networkLiveDataList: MediatorLiveData<Resource<Any?>> =
            MediatorLiveData<Resource<Any?>>().apply {
                addSource(retailPlanSRC) {
                    value = it
                }
                addSource(updateConsentSRC) {
                    value = it
                }
            }
        plusErrorViewModel.initTransformations(networkLiveDataList as LiveData<Resource<Any>>)
    }

    private fun showNpsCheck(resource: Resource<UsageWithOwnerAndValidity>): Boolean {
        // Missing data or missing subscription details give false without touching the stored
        // properties.
        val data = resource.data ?: return false
        val details: Details = data.subscription.details ?: return false
        this.npsUserProperties = this.npsUserProperties.copy(
            marketingPlanType = details.marketingPlan,
            bookingCount = data.bookUsageCount,
            consultCount = data.consultUsageCount,
            savings = data.amountSaved
        )
        // Shown only for an active retail subscription whose collected properties pass isValid.
        return data.subscription.isRetailActive && this.npsUserProperties.isValid()
    }

    val npsProperties: HashMap<String, String>
        get() {
            return this.npsUserProperties.getNpsPropertiesMap()
        }

    companion object {
        /**
         * Compared exactly with the subscription status in HomeItem, so any other spelling or case
         * counts as inactive.
         */
        const val ACTIVE = "ACTIVE"
    }

    data class DxObject(val slug: String, val categoryName: String)
    /**
     * Defaults describe the visible root with savings, members and reimbursements hidden and
     * support shown; the upgrade branch overrides only the upgrade flag and root visibility.
     */
    data class HomeViewObject(
        var savingSummary: SpannableString? = null,
        var savingSummaryVisible: Int = View.GONE,
        var memberVisible: Int = View.GONE,
        var icNextDrawable: Int = R.drawable.ic_next_cheveron_system_grey,
        var pendingConsents: List<Plan.PlanConsent> = emptyList(),
        var isUpgradeRequired: Boolean = false,
        var rootViewVisible: Int = View.VISIBLE,
        var reimbursementsVisible: Int = View.GONE,
        var supportVisible: Int = View.VISIBLE,
    )

    /**
     * The renewal mapping always sets visibility and the days-left flag from the result, and
     * always resolves cardColor to a color value.
     */
    data class RenewalViewObject(
        var title: String?,
        var description: String?,
        var numDaysLeft: Int?,
        var ctaText: String?,
        var visibility: Int = View.GONE,
        var cardColor: Int = Renewal.COLOR_PINK,
        var daysLeftVisibility: Int = View.GONE
    )

    /**
     * One tile per usage; tag is the service name or the quota-complete marker, and expired and
     * expiredOn come from the first benefit of the first category.
     */
    data class HomeItem(
        val tag: String,
        val itemImage: String,
        val itemHeader: String,
        val itemFooter: String,
        val deepLink: String,
        var expired: Boolean,
        val expiredOn: String?,
        val subscriptionStatus: String,
        val type: ServiceTileType?,
        val allowRetailPurchase: Boolean?,
        val categoryName: String?
    ) {
        fun isSubscriptionActive() = subscriptionStatus == ACTIVE
    }
}
