/*
 * Fetches Salesforce credentials from the server as background work and stores them through
 * SalesforcePreferenceManager. doWork requests the credentials with the account's profile token,
 * then hands them to saveCredentials. Any exception from the request or a save is logged, and the
 * work is retried. enqueueWork schedules the worker under TAG.
 */
package com.priridex.fabric.salesforce

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.WorkManagerUtils
import com.priridex.fabric.home.todo.data.remote.TodoApiService
import com.priridex.salesforce.data.SalesforceCreds
import com.priridex.salesforce.preference.SalesforcePreferenceManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class SalesforceCredentialSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val accountsRepository: AccountsRepository,
    private val apiService: TodoApiService,
    private val preferenceManager: SalesforcePreferenceManager
) : CoroutineWorker(appContext, workerParams) {

    fun saveCredentials(creds: SalesforceCreds) {
        // Runs before the saves, so whatever clear removes is gone before the new values are
        // written, not after.
        preferenceManager.clear()
        preferenceManager.saveOrgId(creds.orgId)
        preferenceManager.saveButtonId(creds.buttonId)
        preferenceManager.saveDeploymentId(creds.deploymentId)
        preferenceManager.saveEndSurveyUrl(creds.endSurveyUrl)
        // The live agent URL is taken from the liveAgentPod field of the creds.
        preferenceManager.saveLiveAgentUrl(creds.liveAgentPod)
        preferenceManager.saveHomePageUrl(creds.homePageUrl)
        preferenceManager.saveDeveloperName(creds.developerName)
    }

    override suspend fun doWork(): Result {
        try {
            val result = apiService
                .getSalesforceCredentials(
                    profileToken = accountsRepository.profileToken,
                    true
                )
            saveCredentials(result.salesforceCreds)

            // The output data carries is_success = true for anyone observing this work's result.
            return Result.Success(workDataOf("is_success" to true))

        } catch (ex: Exception) {
            LogUtils.logException(ex)
        }
        // Reached only when an exception was caught above, so WorkManager runs the sync again
        // later.
        return Result.Retry()
    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            WorkManagerUtils.enqueueWork(
                context,
                SalesforceCredentialSyncWorker::class.java,
                TAG
            )
        }

        /**
         * Passed to WorkManagerUtils as the tag when this worker is enqueued.
         */
        const val TAG = "TAG_SALESFORCE_CREDENTIAL_SYNCER"
    }
}
