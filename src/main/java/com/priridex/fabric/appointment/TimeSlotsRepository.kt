/*
 * Fetches a provider's profile and bookable time slots together. getSlotsAndProfile zips the
 * profile Maybe with a slots Maybe built from tokens read from preferences, and delivers both as
 * one pair, subscribed on the io scheduler and observed on the ui scheduler.
 */
package com.priridex.fabric.appointment

import com.priridex.book.data.model.TimeSlots
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import com.priridex.provider.profile.data.network.ProviderProfileApi
import io.reactivex.Maybe
import javax.inject.Inject

class TimeSlotsRepository @Inject constructor(
        private val bookApiService: BookApiService,
        private val providerProfileService: ProviderProfileApi,
        private val schedulerProvider: BaseSchedulerProvider,
        private val preferenceUtils: PreferenceUtils) {

    /**
     * Returns the API Maybe with fixed "true" and "" arguments and no schedulers, so direct
     * callers pick their own threads.
     */
    fun getProviderProfileMaybe(providerId: String, practiceId: Int?): Maybe<ProviderProfileResponseOld> {
        return providerProfileService.getProviderProfileObservable(providerId, "true", "", practiceId)
    }

    /**
     * zip emits only when both sources emit; if either completes empty the pair completes empty,
     * and an error from either fails it. isOnlineConsult is sent as true only when exactly true,
     * while false and null both become null.
     */
    fun getSlotsAndProfile(providerId: String, practiceId: Int?, relationFabricId: String, isOnlineConsult: Boolean?): Maybe<Pair<ProviderProfileResponseOld, TimeSlots>> =
        Maybe.zip(
            getProviderProfileMaybe(providerId, practiceId),
            bookApiService.getSlotsObservable(
                relationFabricId,
                preferenceUtils.getStringPreference("auth_token", ""),
                preferenceUtils.getStringPreference("fabric_token"),
                false,
                false,
                false,
                if (isOnlineConsult == true) true else null
            )
        ) { t1, t2 -> Pair(t1, t2) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
