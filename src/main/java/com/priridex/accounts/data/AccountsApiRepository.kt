/*
 * Fetches install attributes for a profile token and device id from the accounts API on an IO
 * dispatcher.
 */
package com.priridex.accounts.data

import com.priridex.accounts.model.InstallAttributes
import com.priridex.accounts.network.AccountsApiService
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Response

class AccountsApiRepository @Inject constructor(
    private val apiService: AccountsApiService,
    private val schedulerProvider: BaseSchedulerProvider
) {
    suspend fun getInstallAttributes(
        profileToken: String,
        deviceId: String
    ): Response<InstallAttributes> =
        withContext(schedulerProvider.ioDispatcher()) {
            apiService.getInstallAttribution(profileToken, deviceId)
        }
}
