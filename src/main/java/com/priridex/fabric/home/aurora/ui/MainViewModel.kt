/*
 * Backs the home screen. It builds location filters, loads paged home sections from a local cache
 * and from the network, and exposes plus-subscription, referral and wallet data taken from the
 * injected repositories. A network load goes through repoResult and a cached load goes through
 * localRepoResult. Each is unwrapped by switchMap into sections, network state and the raw
 * response. variant and homeJsonVersion are merged from whichever response emitted last. filters
 * is set once at construction, and only handleCityChange replaces it before reloading.
 */
package com.priridex.fabric.home.aurora.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.utils.network.Status
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils
import com.priridex.fabric.home.aurora.data.HomeV2Repository
import com.priridex.fabric.shortcuts.OffersRepository
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import com.priridex.payments.model.PriridexCreditsBalanceResponse
import io.reactivex.Maybe
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val context: Application,
    private val repository: HomeV2Repository,
    private val offersRepository: OffersRepository,
    private val preferenceUtils: PreferenceUtils,
    private val connectionUtils: ConnectionUtils,
    private val internalLinkManager: InternalLinkManager,
    internal val plusRepository: PlusRepository
) : AndroidViewModel(context) {
    /**
     * Seeded at construction with the full selected-location text; handleCityChange later replaces
     * it with text that may leave out the city.
     */
    val localityText =
        MutableLiveData<String>().apply { value = LocationUtils.getSelectedLocationAsText(context) }
    val uiState = MutableLiveData<UiState>()
    val balance = MutableLiveData<String>()

    /**
     * Lazy, so the repository is asked only on first access; map { it } passes each value through
     * unchanged.
     */
    val plusTagVisibility: LiveData<Boolean> by lazy {
        plusRepository.shouldShowPlusTagInAppHome().map { it }
    }

    /**
     * Removes three referral keys; hasReferralCode reads the first of them.
     */
    fun clearWelcomeReferralPrefs() {
        preferenceUtils.remove("central_coupon_code")
        preferenceUtils.remove("referee_discount_percentage")
        preferenceUtils.remove("central_referrer_code")
    }

    // UHID of the current user within the active retail subscription, if any
    val activeSubscription: LiveData<String?>
        get() = plusRepository.getSubscriptions("RETAIL").switchMap { resource ->
            if (resource.status == Status.SUCCESS) {
                // Takes the first active subscription in list order, if there is one.
                val activeSubscriptionId =
                    resource.data?.find { plusSubscription -> plusSubscription.isActive }?.subscriptionId
                if (activeSubscriptionId != null) {
                    // Emits the uhid of the member whose accountId equals the current user's, or
                    // null when no member matches or the coverage call has not succeeded.
                    plusRepository.getMembersWithCoverage(activeSubscriptionId).map { input ->
                        if (input.status == Status.SUCCESS) {
                            input.data?.members
                                ?.find { memberWithCoverage -> memberWithCoverage.accountId == plusRepository.getUserAccountId() }
                                ?.uhid
                        } else {
                            null
                        }
                    }
                } else {
                    // An empty MutableLiveData never emits, so observers receive nothing at all
                    // rather than null. Each read of this getter builds a new chain, so callers
                    // should keep the returned instance.
                    MutableLiveData()
                }
            } else {
                MutableLiveData()
            }
        }

    val mostRelevantSubscriptionId: LiveData<String>
        get() = plusRepository.getMostRelevantSubsId()

    val plusMarketingInternalDeepLink: String
        get() = internalLinkManager.generateInternalLink("/plus?url=https://www.health-app.example/plus")

    val walletBalance: Maybe<PriridexCreditsBalanceResponse>
        get() = offersRepository.getUserCredits()

    fun handleCityChange(
        updatedCity: String,
        updatedCountryName: String,
        updatedLatitude: String,
        updatesLongitude: String,
        updatedLocality: String
    ) {
        localityText.value = LocationUtils.getSelectedLocationPossiblyExcludingCity(context)
        // Any one of the five fields differing triggers a reload. For example, the same city with
        // a new locality still copies the filters and refetches. localityText is refreshed either
        // way.
        if (updatedCity != filters.cityName ||
            updatedCountryName != filters.country ||
            updatedLatitude != filters.latitude ||
            updatesLongitude != filters.longitude ||
            updatedLocality != filters.locality
        ) {
            filters = filters.copy(
                cityName = updatedCity,
                locality = updatedLocality,
                country = updatedCountryName,
                latitude = updatedLatitude,
                longitude = updatesLongitude
            )
            getSections()
        }
    }

    // Flags a connection error when nothing is loaded yet, then retries the last failed page load
    fun handleItemRetry() {
        // The error state is set only when no sections have loaded yet, so a failed later page
        // does not replace a list that is already shown.
        if (connectionUtils.isNetNotConnected() && sections.value == null) {
            uiState.value = UiState.ERROR_CONNECTION
        }
        // Does nothing if no network response has been set yet or it has no retry.
        repoResult.value?.retry?.invoke()
    }

    fun handleWalletApiResponse(balance: Float) {
        // Truncates toward zero: 12.7 gives "12", and 0.4 gives 0 and therefore an empty string.
        if (balance.toInt() != 0) this.balance.value = balance.toInt().toString() else this.balance.value =
            ""
    }

    fun hasReferralCode(): Boolean {
        return preferenceUtils.getStringPreference("central_coupon_code").isNotEmpty()
    }

    /**
     * Searches retail and non-retail together. It emits null while the status is not SUCCESS, and
     * false when the id is missing or inactive.
     */
    fun isActiveSubscription(subscriptionId: String): LiveData<Boolean?> {
        return plusRepository.getSubscriptions("RETAIL,NON_RETAIL").map { resource ->
            if (resource.status == Status.SUCCESS) {
                val subscription =
                    resource.data?.find { plusSubscription -> plusSubscription.subscriptionId == subscriptionId }
                subscription != null && subscription.isActive
            } else {
                null
            }
        }
    }

    fun isSelectedCountryIndia(): Boolean {
        val selectedCountryName =
            preferenceUtils.getStringPreference("selected_country_name")
        // Case-insensitive, so a stored "india" also matches.
        return selectedCountryName.equals("India", ignoreCase = true)
    }

    fun isUserRetail(): LiveData<Boolean> = plusRepository.isRetailUser()

    /**
     * Null until variant has emitted. After that, true when the variant contains "coupon"; for
     * example, "coupon_b" gives true.
     */
    fun showOffers(): Boolean? = variant.value?.contains("coupon")

    /**
     * Each new PagedResponse set here makes the switchMaps below rebind to its LiveData and drop
     * the previous one.
     */
    private val repoResult = MutableLiveData<PagedResponse<HomeResponse, Section>>()
    private val localRepoResult = MutableLiveData<PagedResponse<HomeResponse, Section>>()
    val listNetworkState = repoResult.switchMap { it.networkState }
    val sections = repoResult.switchMap { it.pagedList }
    val localSections = localRepoResult.switchMap { it.pagedList }
    private val homeResponse = repoResult.switchMap { it.response }
    private val localHomeResponse = localRepoResult.switchMap { it.response }
    /**
     * Last writer wins between the cached and network responses; a missing variant becomes an
     * empty string.
     */
    val variant = MediatorLiveData<String>().apply {
        addSource(homeResponse) { value = homeResponse.value?.variant ?: "" }
        addSource(localHomeResponse) { value = localHomeResponse.value?.variant ?: "" }
    }
    /**
     * Same merge as variant, but a missing version passes through as null.
     */
    val homeJsonVersion = MediatorLiveData<Int?>().apply {
        addSource(homeResponse) { value = homeResponse.value?.version }
        addSource(localHomeResponse) { value = localHomeResponse.value?.version }
    }

    /**
     * Saves on the Default dispatcher, so this returns before the save finishes.
     */
    fun updateCache(sections: List<Section>, variant: String, version: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            repository.saveFirstPage(
                sections = sections, variant = variant, version = version
            )
        }
    }

    fun fetchLocalSections() {
        // LOADING is posted and applied on a later main-thread pass, while the assignment below
        // takes effect at once and needs the main thread.
        uiState.postValue(UiState.LOADING)
        localRepoResult.value = repository.getLocalPagedResponse()
    }

    fun getSections(shouldGetLocalSections: Boolean = true) {
        if (shouldGetLocalSections) fetchLocalSections()
        // Posted, so the network response is applied after the cached one set synchronously in
        // fetchLocalSections.
        repoResult.postValue(repository.getPagedResponse(filters))
    }

    /**
     * Read from the stored location and the A/B variant once, when the view model is created.
     */
    var filters: Filters = Filters(
        LocationUtils.getSelectedCityName(context),
        795,
        HomeScreenAbTestUtils.variant,
        locality = LocationUtils.getSelectedLocalityName(context),
        country = LocationUtils.getSelectedCountryName(context),
        latitude = LocationUtils.getLatitude(context),
        longitude = LocationUtils.getLongitude(context)
    )
}
