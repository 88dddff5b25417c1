/*
 * Fetches the in-app messaging token for the current profile token and wraps it in a Result.
 * Success carries prechatEntities; a null value becomes a failure carrying the response's error;
 * any thrown exception is logged and returned as a failure.
 */
package com.priridex.salesforce.in_app_messaging

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.salesforce.network.SalesforceAuthApi
import javax.inject.Inject

class SalesforceInAppMessagingAuthUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val salesforceAuthApi: SalesforceAuthApi
) {
    suspend operator fun invoke(): Result<String> {
        return try {
            val response = salesforceAuthApi.getAuthTokenV2(accountsRepository.profileToken)
            response.prechatEntities?.let {
                Result.success(it)
            } ?: Result.failure(Exception(response.error))
        } catch (exception: Exception) {
            LogUtils.logException(exception)
            Result.failure(exception)
        }
    }
}
