package com.priridex.provider.profile

import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.provider.profile.data.ProviderProfileRepository
import com.priridex.provider.profile.data.model.ProviderProfileQuery
import com.priridex.provider.profile.data.network.ProviderProfileApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * The doctor-profile job through the app's profile repository and API against the stub backend:
 * a doctor opened from a clinic's listing shows that clinic first among the doctor's practices, the
 * same doctor opens by slug (the web link form), and an unknown doctor is not found.
 */
@RunWith(AppTestRunner::class)
class DoctorProfileTest {
    private lateinit var server: StubServer
    private lateinit var repository: ProviderProfileRepository

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val retrofit = Retrofit.Builder().baseUrl("https://www.service.example/marketplace-api/")
            .client(OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val accounts = AccountsRepositoryImpl(
            retrofit.create(AccountsApiService::class.java), PreferenceUtils(app), AccountsPreferences(app)
        )
        repository = ProviderProfileRepository(
            retrofit.create(ProviderProfileApi::class.java), retrofit.create(BookApiService::class.java),
            Dispatchers.IO, Dispatchers.IO, accounts
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun query(providerId: String?, slug: String? = null) = ProviderProfileQuery(
        providerId = providerId, slug = slug, relationId = null, relationFabricId = null, selectedCityName = "Bangalore"
    )

    @Test
    fun openADoctorByIdAndBySlug() = runBlocking {
        val byId = repository.getProviderProfile(query("1001")).body()!!.data
        assertEquals("Dr. Ananya Rao", byId.providerProfile.fullName)
        assertEquals(
            listOf("Indiranagar Family Clinic", "Koramangala Heart Centre"),
            byId.providerRelations!!.relations!!.map { it.establishment.name }
        )
        assertEquals(2, byId.profileFeedback!!.totalCount)

        val bySlug = repository.getProviderProfile(query(null, "dr-vivek-menon-cardiologist")).body()!!.data
        assertEquals("1002", bySlug.providerProfile.id)

        assertFalse(repository.getProviderProfile(query("9999")).isSuccessful)
    }
}
