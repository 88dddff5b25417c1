package com.priridex.fabric.home.todo.salesforce

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.home.todo.data.remote.TodoApiService
import com.priridex.salesforce.preference.SalesforcePreferenceManager
import javax.inject.Inject

class SalesforceAccountUUIDSyncUseCase @Inject constructor(
    private val todoApiService: TodoApiService,
    private val accountsRepository: AccountsRepository,
    private val preferenceManager: SalesforcePreferenceManager
) {

    suspend operator fun invoke(): Result<String> {
        return try {
            val uuid = todoApiService.getUUID(
                accountsRepository.profileToken,
                accountsRepository.userId
            ).uuid
            // The UUID is saved before success is returned, so a failed save also ends as a
            // failure even though the fetch worked.
            preferenceManager.saveAccountUUID(uuid)
            Result.success(uuid)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
