package com.priridex.fabric

import android.app.Activity
import android.app.Instrumentation
import android.content.AsyncQueryHandler
import android.content.Context
import android.content.Intent
import android.content.ContentResolver
import android.database.Cursor
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.ResultReceiver
import android.provider.Settings
import android.view.Choreographer
import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.TestLifecycle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAsyncQueryHandler
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowResultReceiver
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Robolectric, starting the app as a device does: the manifest's content providers (FirebaseInitProvider,
 * androidx.startup's InitializationProvider, the app's own) are created before Application.onCreate, which
 * Robolectric's own runner leaves out. Each test is a new process to the app, so Firebase's apps of the last
 * test are cleared after it, and an uncaught exception on a background thread is printed instead of ending the JVM.
 * An AsyncQueryHandler whose query fails completes with no cursor, as a device's does. A ContentResolver query has
 * run when it returns, as on a device. Retrofit's callbacks
 * (enqueue) run on the main thread, as on a device. The phone's messaging service hands the app its push token, and
 * its reCAPTCHA a passed challenge's token. A window takes its asked size and stays on the display, as a device places it.
 * Every test that runs under FabricApplication uses it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        const val RETROFIT_PLATFORM = "retrofit2.Platform"
        const val MESSAGING_RPC = "com.google.android.gms.cloudmessaging.Rpc"
        const val SAFETY_NET = "com.google.android.gms.safetynet.SafetyNetClient"
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // The process's last handler, under Crashlytics' (which would exit the JVM): a background crash is printed.
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("uncaught in " + thread.name); error.printStackTrace() }
        // A device's window manager gives a window (a dialog) the size it asks for and keeps it on the display; Robolectric's
        // default gives it the display's size at its x/y, so a dialog placed above the top has its bottom cut off.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        super.getExtraShadows(method) + DeviceAsyncQueryHandler::class.java + PhoneRetrofitPlatform::class.java +
            PhoneMessagingService::class.java + PhoneGeocoder::class.java + PhoneRecaptcha::class.java + PhoneAlarmSettings::class.java +
            DeviceResultReceiver::class.java + DeviceContentResolver::class.java

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedClass(RETROFIT_PLATFORM)
            .addInstrumentedClass(MESSAGING_RPC).addInstrumentedClass(SAFETY_NET).build()

    /**
     * Retrofit (2.11.0) picks its platform by java.vm.name: on a phone ("Dalvik") `Platform.callbackExecutor` posts
     * to the main looper, so enqueued calls answer on the main thread; on the JVM it is null and they answer on
     * OkHttp's thread. Platform's class set-up is the JVM's (its reflection and built-in factories) with the phone's
     * callback executor.
     */
    @Implements(className = RETROFIT_PLATFORM, isInAndroidSdk = false)
    object PhoneRetrofitPlatform {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
            val platform = Class.forName(RETROFIT_PLATFORM)
            Shadow.directInitialize(platform)
            ReflectionHelpers.setStaticField(platform, "callbackExecutor", Executor { Handler(Looper.getMainLooper()).post(it) })
        }
    }

    /**
     * A phone's messaging service (Google Play services, which Firebase Messaging's Rpc asks): a registration for an
     * app instance (its installation id, `appid`) and sender is answered with that instance's push token.
     */
    @Implements(className = MESSAGING_RPC, isInAndroidSdk = false)
    class PhoneMessagingService {
        @Implementation
        fun send(request: Bundle): Task<Bundle> {
            val id = request.getString("appid") + ":" + request.getString("sender")
            return Tasks.forResult(Bundle().apply { putString("registration_id", request.getString("appid") + ":APA91b" + UUID.nameUUIDFromBytes(id.toByteArray())) })
        }
    }

    /**
     * A phone's reCAPTCHA (Google Play services' SafetyNet, which ReCaptchaHelper asks): a user who passes the challenge
     * gets the service's token for the app's site key.
     */
    @Implements(className = SAFETY_NET, isInAndroidSdk = false)
    class PhoneRecaptcha {
        @Implementation
        fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> =
            Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse().apply {
                setResult(object : SafetyNetApi.RecaptchaTokenResult {
                    override fun getTokenResult() = "03A" + UUID.nameUUIDFromBytes(siteKey.toByteArray())
                    override fun getStatus() = Status.RESULT_SUCCESS
                })
            })
    }

    /** A phone's "Alarms & reminders" settings page, where the user the app sends there allows exact alarms (Robolectric has none). */
    @Implements(Instrumentation::class)
    class PhoneAlarmSettings : ShadowInstrumentation() {
        @Implementation
        override fun execStartActivity(who: Context?, contextThread: IBinder?, token: IBinder?, target: Activity?, intent: Intent?,
                                       requestCode: Int, options: Bundle?): Instrumentation.ActivityResult? {
            if (intent?.action == Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM) ShadowAlarmManager.setCanScheduleExactAlarms(true)
            return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options)
        }
    }

    /**
     * A device's ResultReceiver made with a handler hands a result to that handler's thread (a screen's: the main
     * thread); Robolectric's shadow calls it on the sender's thread, so a started IntentService's result (the order
     * placed) touched the screen's views from the service's thread.
     */
    @Implements(ResultReceiver::class)
    class DeviceResultReceiver : ShadowResultReceiver() {
        @RealObject private lateinit var receiver: ResultReceiver

        @Implementation
        override fun send(resultCode: Int, resultData: Bundle?) {
            val deliver = Runnable { ReflectionHelpers.callInstanceMethod<Any>(receiver, "onReceiveResult",
                ClassParameter.from(Int::class.javaPrimitiveType, resultCode), ClassParameter.from(Bundle::class.java, resultData)) }
            ReflectionHelpers.getField<Handler?>(receiver, "mHandler")?.post(deliver) ?: deliver.run()
        }
    }

    /** A device's AsyncQueryHandler catches a failing query and completes it with a null cursor; Robolectric's shadow throws. */
    @Implements(AsyncQueryHandler::class)
    class DeviceAsyncQueryHandler : ShadowAsyncQueryHandler() {
        @RealObject private lateinit var handler: AsyncQueryHandler

        @Implementation
        override fun startQuery(token: Int, cookie: Any?, uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, orderBy: String?) {
            val resolver = ReflectionHelpers.getField<ContentResolver>(this, "contentResolver")
            val cursor = try { resolver.query(uri, projection, selection, selectionArgs, orderBy) } catch (e: Exception) { null }
            ReflectionHelpers.callInstanceMethod<Any>(handler, "onQueryComplete", ClassParameter.from(Int::class.javaPrimitiveType, token),
                ClassParameter.from(Any::class.java, cookie), ClassParameter.from(Cursor::class.java, cursor))
        }
    }

    /**
     * A device's ContentResolver.query runs the query before it returns (it asks the cursor's count), so rows deleted
     * after it are still in the cursor; Robolectric's hands back the provider's cursor, which a SQLite cursor fills
     * only when first read.
     */
    @Implements(ContentResolver::class)
    class DeviceContentResolver : ShadowContentResolver() {
        @Implementation
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? =
            super.query(uri, projection, selection, selectionArgs, sortOrder)?.also { it.count }

        @Implementation
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?,
                           cancellationSignal: CancellationSignal?): Cursor? =
            super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal)?.also { it.count }
    }

    /**
     * A phone's geocoder (a network service) answers a place name with its coordinates; Robolectric's Geocoder
     * asks a location service that never answers and fails after its time-out. Here the host knows the seed
     * cities (stubs/server-data/cities.json) by name, as a phone's geocoder does. An address by coordinates
     * answers none, as Robolectric's own shadow did.
     */
    @Implements(Geocoder::class)
    class PhoneGeocoder {
        companion object {
            private val CITIES = mapOf("bangalore" to doubleArrayOf(12.9716, 77.5946), "delhi" to doubleArrayOf(28.6139, 77.2090),
                "mumbai" to doubleArrayOf(19.0760, 72.8777), "chennai" to doubleArrayOf(13.0827, 80.2707),
                "hyderabad" to doubleArrayOf(17.3850, 78.4867), "pune" to doubleArrayOf(18.5204, 73.8567),
                "jakarta" to doubleArrayOf(-6.2088, 106.8456))

            @JvmStatic
            @Implementation
            fun isPresent() = true
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = emptyList()

        @Implementation
        fun getFromLocationName(name: String, maxResults: Int, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
                                upperRightLatitude: Double, upperRightLongitude: Double): List<Address> {
            val city = name.substringBefore(',').trim()
            val at = CITIES[city.lowercase(Locale.ROOT)] ?: return emptyList()
            return listOf(Address(Locale.getDefault()).apply { locality = city; latitude = at[0]; longitude = at[1] })
        }
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Lifecycle::class.java

    class Lifecycle : DefaultTestLifecycle() {
        /** A device has an ANDROID_ID; Robolectric's settings start without one. */
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
            resumeComposeDispatch()
        }

        /**
         * Compose's main dispatcher (AndroidUiDispatcher.Main) lives as long as the classes, across the tests of a
         * class; Robolectric's reset after a test empties the main looper and the Choreographer's callbacks, so a
         * frame or dispatch the dispatcher had asked for never comes and it never asks again: a later test's Compose
         * screen would get no frames. On a device nothing drops them: the dispatcher's requests are made again.
         */
        private fun resumeComposeDispatch() {
            val dispatcherClass = try { Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher") } catch (e: ClassNotFoundException) { return }
            val main = ReflectionHelpers.getStaticField<Lazy<*>>(dispatcherClass, "Main\$delegate")
            if (!main.isInitialized()) return
            val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] ?: return
            val callback = ReflectionHelpers.getField<Any>(dispatcher, "dispatchCallback")
            // It and its frame clock keep the first test's Choreographer, and Robolectric gives each test a new one:
            // the old one's frames may never come (one it had scheduled went with the reset). Frames come from this test's.
            val choreographer = Choreographer.getInstance()
            ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
            ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(dispatcher, "frameClock"), "choreographer", choreographer)
            if (ReflectionHelpers.getField<Boolean>(dispatcher, "scheduledFrameDispatch")) {
                choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
            }
            if (ReflectionHelpers.getField<Boolean>(dispatcher, "scheduledTrampolineDispatch")) {
                ReflectionHelpers.getField<Handler>(dispatcher, "handler").post(callback as Runnable)
            }
        }

        override fun afterTest(method: Method) {
            FirebaseApp.clearInstancesForTest()
            // The app caches its preferences in a static; the next test's app (a fresh install) reads its own.
            FabricApplication.sharedPreferences = null
            super.afterTest(method)
        }
    }
}
