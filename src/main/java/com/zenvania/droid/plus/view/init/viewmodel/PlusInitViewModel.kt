/*
 * Decides which start state the Plus area shows from the user's subscriptions, and stores the
 * retail UHID as a side effect. Callers run loadTransformations first to build the LiveData
 * chains, then loadData to fire them. Each trigger value makes both switchMaps query the
 * repository again. Subscription results feed both showDashboard and the shared error view model.
 */
package com.zenvania.droid.plus.view.init.viewmodel

import com.zenvania.droid.plus.common.utils.network.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.priridex.fabric.core.utils.Event
import javax.inject.Inject

class PlusInitViewModel @Inject constructor(
    val repository: PlusRepository,
    val plusErrorViewModel: PlusErrorViewModel
) : ViewModel() {

    /**
     * Assigned only in loadTransformations, so reading it before that call throws; it emits one of
     * the companion status strings.
     */
    lateinit var showDashboard: LiveData<String>
    private var loadSwitch: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * No-op observer whose only job is to keep the UHID map active, since map runs its lambda only
     * while something observes it.
     */
    private val retailUhidObserver = Observer<Any?> { }
    private var storeRetailUhid: LiveData<*>? = null

    fun clearLastSelectedSubscription() {
        repository.setLastSelectedSubscription("")
    }

    fun getMarketingUrl(): String {
        return repository.getRetailPlanWebViewUrl("")
    }

    fun loadData() {
        // Every new Event, even true again, re-runs both switchMap lookups built in
        // loadTransformations.
        loadSwitch.value = Event(true)
    }

    fun loadTransformations() {

        val subscriptionList =
            loadSwitch.switchMap {
                repository.getSubscriptions(
                    "RETAIL,NON_RETAIL"
                )
            }

        val retailUhid =
            loadSwitch.switchMap {
                repository.getRetailUhidLiveData()
            }

        // Existing subscriptions still count when the refresh failed.
        showDashboard =
            subscriptionList.map { result ->
                val status = result.status
                val data = result.data

                return@map when (status) {
                    // For example, SUCCESS with a null or empty list gives HAS_NO_SUBSCRIPTION,
                    // while SUCCESS with one item gives HAS_SUBSCRIPTION.
                    Status.SUCCESS -> if (data.isNullOrEmpty().not())
                        HAS_SUBSCRIPTION
                    else
                        HAS_NO_SUBSCRIPTION
                    Status.ERROR -> if (data.isNullOrEmpty().not())
                        HAS_SUBSCRIPTION
                    else
                        ERROR
                    else -> LOADING
                }
            }

        // Missing UHID data is stored as an empty string, so an earlier stored value is
        // overwritten rather than kept.
        val storeUhid = retailUhid.map { result ->
            val uhid = result.data ?: ""
            repository.setRetailUhid(uhid)
        }
        // Detaches the observer from the chain built by an earlier call, so repeated calls do not
        // leave older chains writing the UHID.
        storeRetailUhid?.removeObserver(retailUhidObserver)
        storeUhid.observeForever(retailUhidObserver)
        storeRetailUhid = storeUhid

        @Suppress("UNCHECKED_CAST")
        val plusJourneyFetchData = subscriptionList.map { it as Resource<Any> }
        plusErrorViewModel.initTransformations(
            resource = plusJourneyFetchData,
            showErrorOnEmpty = false
        )

    }

    override fun onCleared() {
        // Needed because observeForever is not tied to a lifecycle owner and would otherwise keep
        // the chain alive.
        storeRetailUhid?.removeObserver(retailUhidObserver)
        super.onCleared()
    }

    companion object {
        const val HAS_SUBSCRIPTION = "HAS_SUBSCRIPTION"
        const val HAS_NO_SUBSCRIPTION = "HAS_NO_SUBSCRIPTION"
        const val LOADING = "LOADING"
        const val SHOW_ONBOARDING = "SHOW_ONBOARDING"
        const val ERROR = "ERROR"
    }
}
