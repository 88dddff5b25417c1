/*
 * Drives the video call's view model directly, without a screen. setUp starts a stub server, logs
 * a user in, and initializes Firebase and the analytics the view model is given. It also wires a
 * Retrofit client, built through the app's own provider and the backend-host interceptor, into the
 * repository. The view model receives the incoming call's extras through a SavedStateHandle. Tests
 * send an event, then poll while idling the main looper until the server or the view model's state
 * shows the result.
 */
package com.priridex.feature.consult.video

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider
import com.priridex.fabric.core.marketing.data.MarketingPreferences
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.di.module.NetworkModule_ProvideConsultRetrofitClientFactory
import com.priridex.feature.consult.video.data.Effect
import com.priridex.feature.consult.video.data.Event
import com.priridex.feature.consult.video.data.VideoConsultRepository
import com.priridex.feature.consult.video.data.network.VideoConsultApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * Video consult: a doctor's incoming call (the extras the consult's push gives the call screen) is
 * accepted through the call's view model, and ending it records the end time on the consult host.
 */
@RunWith(AppTestRunner::class)
class VideoConsultTest {
    private lateinit var server: StubServer
    private lateinit var viewModel: VideoConsultViewModel

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Firebase keeps its default app across tests in one process, and initializing it a second
        // time throws, so it is set up only when none exists.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        }
        val prefs = PreferenceUtils(app)
        server.accounts.issueOtp("+919876543210")
        // The logged-in profile token is stored where the repository reads it from preferences.
        prefs.set("profile_token", server.accounts.logIn("+919876543210", server.accounts.lastOtp("+919876543210"), ""))
        PelManager.getInstance().initialize(app, MarketingRepository(MarketingPreferences(app)), prefs, "")
        val client = OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build()
        // Calls the app's own provider factory directly, so the API is built with the same
        // Retrofit setup as in the app.
        val api = NetworkModule_ProvideConsultRetrofitClientFactory.provideConsultRetrofitClient(
            client, GsonConverterFactory.create(), RxJava2CallAdapterFactory.create()
        ).create(VideoConsultApi::class.java)
        val repository = VideoConsultRepository(VideoHelper(app, DefaultDispatcherProvider()), prefs, api)
        // These keys are the same intent extras the call screen receives.
        val extras = SavedStateHandle(
            mapOf(
                "extra_question_id" to 1,
                "extra_video_call_id" to "vc_7001_1",
                "extra_channel_id" to "consult_7001_video",
                "extra_caller_name" to "Dr. Meera Iyer",
                "extra_is_receiving" to true,
                "extra_caller_app" to "PATIENT",
                "extra_start_time_video_call" to "video/start_time",
                "extra_end_time_video_call" to "video/end_time"
            )
        )
        viewModel = VideoConsultViewModel(extras, repository, FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(app)), prefs)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * 500 rounds of idling plus a 10 ms sleep allow at least about 5 s.
     */
    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("the call did not get there")
    }

    @Test
    fun acceptedCallIsRecordedAndEndingItStoresTheEndTime() {
        // The caller name is filled in from the extras after creation, so its arrival shows that
        // the view model has started.
        await { viewModel.currentState.callerName.isNotEmpty() }
        assertEquals("Call From Dr. Meera Iyer", viewModel.currentState.callerName)
        assertTrue(viewModel.currentState.incomingCallScreenVisibility)

        // Accepting is recorded on the server asynchronously; after that the incoming-call screen
        // hides and the local controls show.
        viewModel.setEvent(Event.AcceptVideoCall)
        await { server.video.call("vc_7001_1")["status"] == "accept" }
        assertFalse(viewModel.currentState.incomingCallScreenVisibility)
        assertTrue(viewModel.currentState.localControlVisibility)

        // The call is ended through cleanUp rather than an event, and that stores the end time on
        // the server.
        viewModel.cleanUp()
        await { server.video.call("vc_7001_1")["status"] == "ended" }
        assertTrue(server.video.call("vc_7001_1").containsKey("end_time"))
    }

    @Test
    fun declineRefusedByTheServerStillClosesTheCallScreen() {
        await { viewModel.currentState.callerName.isNotEmpty() }
        // An invalid token makes the server refuse the end request that follows.
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("profile_token", "expired")
        val effects = mutableListOf<Effect>()
        // Collected on the main scope, which runs only while await idles the main looper.
        val collecting = MainScope().launch { viewModel.effect.collect { effects += it } }
        viewModel.setEvent(Event.EndVideoCall)
        await { effects.isNotEmpty() }
        // Cancelled so the collector does not outlive the test.
        collecting.cancel()
        // Exactly one effect, CleanUp, arrives even though the server refused the request.
        assertEquals(Effect.CleanUp, effects.single())
    }
}
