/*
 * Background job that registers the profile's client-auth session with the server. enqueueWork
 * passes this class to WorkManagerUtils under a fixed tag. doWork checks a stored registration
 * time, calls the endpoint with the profile token, and retries on HTTP errors.
 */
package com.priridex.fabric.clientauth

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.WorkManagerUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltWorker
class ClientAuthRegistrationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val clientAuthRegistrationApi: ClientAuthRegistrationApi,
    private val preferenceUtils: PreferenceUtils,
    private val accountsRepository: AccountsRepository,
    private val dispatcher: DefaultDispatcherProvider
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            WorkManagerUtils.enqueueWork(
                context, ClientAuthRegistrationWorker::class.java, "TAG_CLIENT_AUTH_REGISTRATION"
            )
        }
    }

    /**
     * Runs on the IO dispatcher because it reads preferences and makes a network call.
     */
    override suspend fun doWork(): Result = withContext(dispatcher.io()) {
        try {
            val lastRegistrationTime = preferenceUtils.getLongPreference(
                "client_auth_session_registration_time_in_millis", 0L
            )
            // Any stored time other than the 0L default counts as already registered, so the job
            // succeeds without calling the server.
            if (lastRegistrationTime != 0L) return@withContext Result.success()
            clientAuthRegistrationApi.registerSession(accountsRepository.profileToken)
            Result.success()
        } catch (e: HttpException) {
            // Only HTTP errors are caught here; the response's string form is logged and the work
            // is retried, while other exceptions leave doWork.
            LogUtils.logException(Exception(e.response().toString(), e))
            Result.retry()
        }
    }
}
