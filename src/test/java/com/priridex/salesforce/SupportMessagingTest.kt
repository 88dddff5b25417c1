package com.priridex.salesforce

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseFactory
import com.priridex.fabric.di.module.NetworkModule_ProvideSalesforceAuthApiFactory
import com.priridex.salesforce.di.SalesforceModule
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingAuthUseCase
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel
import com.priridex.salesforce.preference.SalesforcePreferenceManager
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import dagger.Lazy
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Support chat: the app gets its chat JWT, the messaging SDK signs in with it and sends the user's message. */
@RunWith(AppTestRunner::class)
@Config(sdk = [35])
class SupportMessagingTest {

    private lateinit var server: StubServer
    private lateinit var core: CoreClient
    private lateinit var conversation: ConversationClient
    private lateinit var jwt: String

    @Before
    fun openSupportChat() {
        server = StubServer.start()
        System.setProperty("priridex.backend", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        server.accounts.issueOtp("+919876543210")
        val profileToken = server.accounts.logIn("+919876543210", server.accounts.lastOtp("+919876543210"), "")
        PreferenceUtils(context).set("profile_token", profileToken)

        // The messaging credentials and account UUID, stored as the credential sync workers store them.
        val creds = get("/salesforce_config?new_sdk=true", profileToken).getJSONObject("salesforce_creds")
        val preferences = SalesforcePreferenceManager(context)
        preferences.saveOrgId(creds.getString("org_id"))
        preferences.saveDeveloperName(creds.getString("developer_name"))
        preferences.saveLiveAgentUrl(creds.getString("url"))
        preferences.saveAccountUUID(get("/generate_uuid", profileToken).getString("uuid"))

        val retrofit = NetworkModule_ProvideRetrofitBaseFactory.provideRetrofitBase(
            OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build(),
            GsonConverterFactory.create(Gson()), RxJava2CallAdapterFactory.create(),
        )
        val accounts = AccountsRepositoryImpl(
            retrofit.create(AccountsApiService::class.java), PreferenceUtils(context), AccountsPreferences(context),
        )
        val uiConfig = SalesforceModule.provideUiConfig(
            SalesforceModule.provideConversationId(preferences), SalesforceModule.provideCoreConfig(preferences),
        )
        core = SalesforceModule.provideCoreClient(context, uiConfig)
        conversation = SalesforceModule.provideConversationClient(core, uiConfig.conversationId)
        val viewModel = SalesforceInAppMessagingViewModel(
            SalesforceInAppMessagingAuthUseCase(accounts, NetworkModule_ProvideSalesforceAuthApiFactory.provideSalesforceAuthApi(retrofit)),
            Lazy { core }, Lazy { conversation }, SavedStateHandle(),
        )
        jwt = await { while (viewModel.response.value == null) Thread.sleep(5); viewModel.response.value!! }
    }

    @After
    fun stop() {
        core.destroy()
        System.clearProperty("priridex.backend")
        server.stop()
    }

    private fun get(path: String, profileToken: String): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("X-PROFILE-TOKEN", profileToken)
        return JSONObject(connection.inputStream.reader().readText())
    }

    /** Runs block off the main thread while the main looper runs the view model's work. */
    private fun <T> await(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    /** The conversation's entries as the messaging service holds them, read with the same JWT. */
    private fun serviceEntries(): List<JSONObject> {
        val auth = URL(server.baseUrl() + "/iamessage/v1/authorization/authenticated/access-token").openConnection() as HttpURLConnection
        auth.requestMethod = "POST"
        auth.doOutput = true
        auth.setRequestProperty("Content-Type", "application/json")
        auth.outputStream.write(JSONObject(mapOf("customerIdentityToken" to jwt, "userVerificationType" to "JWT")).toString().toByteArray())
        val token = JSONObject(auth.inputStream.reader().readText()).getString("accessToken")
        val connection = URL(server.baseUrl() + "/iamessage/v1/conversation/${conversation.conversationId}/entries?limit=10")
            .openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        val entries = JSONObject(connection.inputStream.reader().readText()).getJSONArray("conversationEntries")
        return (0 until entries.length()).map { entries.getJSONObject(it) }
    }

    @Test
    fun sentMessageIsStoredInTheSupportConversation() {
        val sent = await { conversation.sendMessage("My lab report has not arrived") }

        assertEquals(ConversationEntryStatus.Sent, (sent as Result.Success).data.status)
        val stored = serviceEntries().single()
        assertEquals(sent.data.identifier, stored.getString("identifier"))
        assertTrue(stored.getString("entryPayload").contains("My lab report has not arrived"))
    }
}
