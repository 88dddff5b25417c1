/*
 * Drives the ABHA flows end to end against a StubServer started fresh for each test, with the
 * backend host property pointed at it and cleared afterwards. Some tests call the view models
 * directly and wait on their values with await, which idles the main looper between polls. Others
 * build the activities with Robolectric and drive their Compose screens through semantics nodes,
 * using nodes, texts, tapTop and typeInto. Prefs carry state between steps: the OTP transaction
 * saved after each send, the tokens after login, and the login values set before an activity
 * starts. Each OTP is read back from the stub server's accounts under the mobile's key.
 */
package com.priridex.abdm

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import com.priridex.abdm.model.response.DateOfBirth
import com.priridex.abdm.model.response.Name
import com.priridex.abdm.network.QueryInterceptor
import com.priridex.abdm.network.abha.address.AbdmApi
import com.priridex.abdm.network.abha.address.RepositoryImpl
import com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel
import com.priridex.abdm.ui.create.mobile.registration.RegistrationViewModel
import com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel
import com.priridex.abdm.ui.login.mobile.success.SuccessViewModel
import com.priridex.abdm.utils.getSelfAsFamilyListItem
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.abdm.utils.toLong
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import okhttp3.OkHttpClient
import com.priridex.abdm.ui.home.view_abha.ViewAbhaActivity
import com.priridex.fabric.module.order.awaitScreen
import com.priridex.fabric.module.order.awaitValue
import com.priridex.fabric.module.order.tapText
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel as CreateLandingViewModel
import com.priridex.abdm.ui.create.mobile.otp.OtpVerificationViewModel as CreateOtpViewModel
import com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel as LoginLandingViewModel
import com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel as LoginOtpViewModel

/**
 * The ABHA job through the app's view models and repository against the stub backend: a mobile
 * without an ABHA creates one through its OTP, registration and address steps, then logs in with
 * that mobile's OTP and views the new profile's details.
 */
@RunWith(AppTestRunner::class)
class AbhaHealthIdTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown.
     */
    private lateinit var server: StubServer
    /**
     * Shared by the view models each test builds, and written between steps so that later steps
     * find the transaction and tokens of earlier ones.
     */
    private lateinit var prefs: PreferenceUtils
    private lateinit var repository: RepositoryImpl

    @Before
    fun setUp() {
        server = StubServer.start()
        // The property must be set before any request goes out. theLinkOfflineShowsTheError
        // overwrites it with an unreachable address to take the backend away.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        prefs = PreferenceUtils(RuntimeEnvironment.getApplication())
        // QueryInterceptor is added first, so in OkHttp's order of application interceptors it
        // sees each request before BackendHost.INTERCEPTOR does.
        val client = OkHttpClient.Builder()
            .addInterceptor(QueryInterceptor(prefs))
            .addInterceptor(BackendHost.INTERCEPTOR)
            .build()
        val api = Retrofit.Builder().baseUrl("https://health.example/marketplace-api/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AbdmApi::class.java)
        repository = RepositoryImpl(api)
    }

    @After
    fun tearDown() {
        // Cleared so that a later test does not inherit this address, or the offline one set by
        // theLinkOfflineShowsTheError.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Polls up to 500 times, idling the main looper so posted view-model updates land and sleeping
     * 10 ms between reads, so it gives up after about five seconds plus idling time. It returns
     * the first non-null read. Callers use takeIf to turn a false or empty value into null, which
     * keeps the wait going.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        // Fails the test when the value never arrived.
        error("no answer from the view model")
    }

    @Test
    fun createAnAbhaThenLogInWithItAndViewIt() {
        val mobile = "9812345678"

        // Create: OTP to the mobile, verify it, fill the form, take the suggested address.
        val landing = CreateLandingViewModel(repository)
        landing.sendOtp(mobile)
        // otpSent stays null until the send succeeds, so this also waits for the network round
        // trip.
        val sent = await { landing.otpSent.value }
        // Stores the send's transaction and expiry in prefs. The OTP view model is given only the
        // repository and prefs, so this must come before verifying.
        saveDataToPrefs(prefs, sent.transactionId, sent.validTill)
        val otp = CreateOtpViewModel(repository, prefs)
        // The stub server records each OTP it issued under "abdm:" plus the mobile, so the test
        // types back the real code.
        otp.verifyOtp(server.accounts.lastOtp("abdm:$mobile"))
        // false: the fresh mobile has no ABHA linked yet.
        assertEquals(false, await { otp.verifyOtp.value }.mobileLinked)
        val registration = RegistrationViewModel(repository, prefs)
        // The name has no middle part. DateOfBirth takes day, month, year, so this is 30 Nov 1984.
        registration.registerUser(
            Name("Vikram", null, "Singh"), DateOfBirth(30, 11, 1984), "M", 7, 77, mobile, "SELF", "110017", "Saket"
        )
        // The first address suggestion is taken. first() throws if the registration returned none.
        val suggested = await { registration.registration.value }.addressSuggestions.first()
        val create = CreateAbhaViewModel(repository, prefs)
        create.createAbha(suggested, "SELF", "")
        val address = await { create.createAbha.value }.abhaAddress
        // The created address is kept for the login and view steps below.
        assertEquals("vikram.singh@sbx", address)

        // Log in: OTP to the same mobile lists the new address, which gets its own token.
        prefs.clear()
        // Prefs were cleared just above, so login starts without the creation's transaction or
        // tokens.
        val login = LoginLandingViewModel(repository)
        login.sendOtp(mobile)
        val loginSent = await { login.otpSent.value }
        // As in creation, the login transaction must be in prefs before the OTP is verified.
        saveDataToPrefs(prefs, loginSent.transactionId, loginSent.validTill)
        val loginOtp = LoginOtpViewModel(repository, prefs)
        loginOtp.verifyOtp(server.accounts.lastOtp("abdm:$mobile"))
        // Exactly one address maps to this mobile: the one just created.
        assertEquals(listOf(address), await { loginOtp.verifyOtp.value }.mappedAddresses)
        val find = FindAbhaViewModel(repository, prefs)
        find.confirmLogin(address)
        // The token value itself is unused. Awaiting it only makes sure login finished before
        // prefs are read.
        await { find.accessToken.value }
        assertTrue(prefs.getStringPreference("abha_access_token").isNotEmpty())

        // View: the profile's details, consent still to be given.
        val success = SuccessViewModel(repository, prefs)
        success.getAbhaDetails(address)
        val details = await { success.abhaDetails.value }
        // The expected name is the first and last names joined; the null middle name adds nothing.
        assertEquals("Vikram Singh", details.name)
        // No consent was given anywhere in this flow, so isAgreed stays false.
        assertEquals(false, details.isAgreed)
    }

    /** The seed address logged in (its OTP, then the address): the home card's "view" opens its ABHA card, with the share button. */
    @Test
    fun theCardOfALoggedInAbhaShows() {
        // A seed mobile whose address asha.rao@sbx is confirmed below without being created first.
        val mobile = "9876543210"
        val login = LoginLandingViewModel(repository)
        login.sendOtp(mobile)
        val sent = await { login.otpSent.value }
        saveDataToPrefs(prefs, sent.transactionId, sent.validTill)
        val otp = LoginOtpViewModel(repository, prefs)
        otp.verifyOtp(server.accounts.lastOtp("abdm:$mobile"))
        // Waited on only so the OTP step completes before the address is confirmed.
        await { otp.verifyOtp.value }
        val find = FindAbhaViewModel(repository, prefs)
        find.confirmLogin("asha.rao@sbx")
        await { find.accessToken.value }

        val app = RuntimeEnvironment.getApplication()
        // Started from the application context. Robolectric records the intent instead of
        // launching anything.
        ViewAbhaActivity.start(app, "asha.rao@sbx")
        // The recorded intent is popped and used to build the activity, so the activity gets the
        // same extras that start put there.
        val card = Robolectric.buildActivity(ViewAbhaActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitScreen(card) { app.getString(R.string.abha_card) in it && app.getString(R.string.share) in it }
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) // the user allowed storage
        tapText(card, app.getString(R.string.share))
        // Sharing starts a chooser. awaitValue waits until one has been recorded on the card
        // activity.
        val chooser = awaitValue { shadowOf(card).nextStartedActivity }
        // The chooser wraps the actual share intent in EXTRA_INTENT; !! fails the test if it is
        // missing.
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, shared.action)
        val image = shared.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        assertEquals("asha.rao@sbx.jpg", image.lastPathSegment) // the card's image, saved under the address's name
    }

    /** The semantics nodes of the screen's top Compose view (the last fragment added), depth first. */
    private fun nodes(activity: android.app.Activity): List<SemanticsNode> {
        // Depth first: each node comes before its children, so later entries lie deeper or further
        // along the tree.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Measures and lays out first so that the semantics match the current screen.
        layOut(activity)
        // filterIsInstance keeps only the Compose roots. last throws NoSuchElementException when
        // the window has none.
        return all(com.priridex.fabric.views(activity.window.decorView).filterIsInstance<ViewRootForTest>().last()
            .semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Opts in to the Compose test APIs used here. Every Compose root in the window is measured and
     * laid out, not only the top one.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(activity: android.app.Activity) = com.priridex.fabric.views(activity.window.decorView)
        .filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

    /**
     * Collects the Text property of the node and all its descendants, so a clickable row matches
     * text shown by its children. A node without Text contributes nothing.
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + n.children.flatMap(::texts)

    /** Taps the innermost clickable of the top Compose view that shows [text] (or, with none, the first checkbox). */
    private fun tapTop(activity: android.app.Activity, text: String?) {
        // last picks the final match in depth-first order, that is, the deepest or latest
        // clickable showing the text. With text null, it picks the last clickable node that has a
        // toggleable state. It throws if nothing matches.
        nodes(activity).last { SemanticsActions.OnClick in it.config &&
            (if (text == null) SemanticsProperties.ToggleableState in it.config else text in texts(it)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idles the main looper so the click's effects run before the next step reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the top Compose view's [index]th text field, as the keyboard does. */
    private fun typeInto(activity: android.app.Activity, index: Int, text: String) {
        // index counts the nodes that accept SetText in depth-first order, so 0 is the first text
        // field of the top view. An index out of range throws.
        nodes(activity).filter { SemanticsActions.SetText in it.config }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the ABHA link's landing, create: the mobile's OTP (a wrong one first), the form, the address, then its card. */
    @Test
    @Config(qualifiers = "h1600dp") // the consent page lists its four points and sub-points before the closing "I Accept" row
    fun theLandingCreatesAnAbha() {
        val app = RuntimeEnvironment.getApplication()
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(com.priridex.fabric.core.utils.AppConstants.ABHA_HOME))
        // setup runs the activity through create, start and resume.
        val host = Robolectric.buildActivity(AbhaIntermediateActivity::class.java, link).setup().get()
        awaitScreen(host) { app.getString(R.string.abha_login_app_bar_title) in it }
        // Tapping this title makes the host start CreateAbhaActivity for a result.
        tapText(host, app.getString(R.string.abha_create_your_abha_title))
        // peek leaves the request in the host's queue. It is popped further down to deliver the
        // result back.
        val create = Robolectric.buildActivity(com.priridex.abdm.ui.create.CreateAbhaActivity::class.java,
            shadowOf(host).peekNextStartedActivityForResult().intent).setup().get()
        awaitScreen(create) { app.getString(R.string.abha_enter_mobile_number) in it }
        typeInto(create, 0, "9812345678")
        tapTop(create, "Continue")
        awaitScreen(create) { "Verify" in it }
        // Read only after the send, so it is this flow's OTP.
        val otp = server.accounts.lastOtp("abdm:9812345678")
        // Always types a code different from the real one: 111111 when the real OTP is 000000,
        // otherwise 000000.
        typeInto(create, 0, if (otp == "000000") "111111" else "000000")
        tapTop(create, "Verify")
        awaitScreen(create) { "Invalid OTP" in it }
        typeInto(create, 0, otp)
        tapTop(create, "Verify")
        awaitScreen(create) { "Still want to create a new one?" in it }
        tapTop(create, "Still want to create a new one?")
        awaitScreen(create) { "Pincode" in it }
        // Fills the text fields in depth-first order. The two empty strings leave those fields
        // blank.
        listOf("Vikram", "", "Singh", "Saket", "", "110017").forEachIndexed { i, text -> typeInto(create, i, text) }
        tapTop(create, "MALE")
        // The date field opens a platform DatePickerDialog. Its months are zero-based, so
        // updateDate(1984, 10, 30) picks 30 Nov 1984.
        tapTop(create, "Date of birth")
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).run {
            updateDate(1984, 10, 30); getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Each dropdown's options appear only after it is opened, so each pick waits for its
        // option to show.
        tapTop(create, "State")
        awaitScreen(create) { "Delhi" in it }
        tapTop(create, "Delhi")
        tapTop(create, "City")
        awaitScreen(create) { "South Delhi" in it }
        tapTop(create, "South Delhi")
        // With null text, tapTop taps the last toggleable clickable node, here a checkbox.
        tapTop(create, null)
        tapTop(create, "Continue")
        awaitScreen(create) { "vikram.singh" in it }
        tapTop(create, "vikram.singh")
        tapTop(create, "Continue")
        awaitScreen(create) { "vikram.singh@sbx" in it }
        tapTop(create, "Go to ABHA Home")
        awaitScreen(create) { "I Accept" in it }
        tapTop(create, app.getString(R.string.abha_consent_title))
        // takeIf turns false into null, so awaitValue keeps waiting until the create activity is
        // finishing.
        awaitValue { create.isFinishing.takeIf { it } }
        // Pops the request peeked earlier and hands the create activity's result code and data to
        // the host, as the system would on finish.
        val sent = shadowOf(host).nextStartedActivityForResult.intent
        shadowOf(host).receiveResult(sent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        awaitScreen(host) { "vikram.singh@sbx" in it && app.getString(R.string.switch_profile) in it } // the home card
    }

    /** Offline (the backend can't be reached), the ABHA link's screen shows why and its retry, with no endless spinner. */
    @Test
    fun theLinkOfflineShowsTheError() {
        // Overrides the stub address from setUp; tearDown clears it as in the other tests.
        System.setProperty(BackendHost.PROPERTY, "http://127.0.0.1:1") // nothing listens there
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(com.priridex.fabric.core.utils.AppConstants.ABHA_HOME))
        val host = Robolectric.buildActivity(AbhaIntermediateActivity::class.java, link).setup().get()
        awaitScreen(host) { "Make sure you are connected to internet!" in it }
        // The spinner must be hidden once the error shows.
        assertEquals(android.view.View.GONE, host.findViewById<android.view.View>(R.id.progress_bar).visibility)
    }

    /** Logged in as the seed account (the LOGIN service's prefs), the landing's link: the account's mobile, its OTP (a wrong one first), its address, then its card. */
    @Test
    fun theLandingLinksAnExistingAbha() {
        val app = RuntimeEnvironment.getApplication()
        // This mobile's app-login OTP is kept under the plain number, apart from the "abdm:" key
        // used for ABHA OTPs.
        server.accounts.issueOtp("+919876543210")
        // These prefs are set before the host activity is built, so its screens start logged in.
        prefs.set("logged_in", true)
        prefs.set("profile_token", server.accounts.logIn("+919876543210", server.accounts.lastOtp("+919876543210"), "Asha"))
        prefs.set("login_user_mobile", "+919876543210")
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(com.priridex.fabric.core.utils.AppConstants.ABHA_HOME))
        val host = Robolectric.buildActivity(AbhaIntermediateActivity::class.java, link).setup().get()
        awaitScreen(host) { app.getString(R.string.abha_login_app_bar_title) in it }
        tapText(host, app.getString(R.string.abha_login_app_bar_title))
        // As in creation, peek keeps the request queued for the result delivery below.
        val login = Robolectric.buildActivity(com.priridex.abdm.ui.login.LoginActivity::class.java,
            shadowOf(host).peekNextStartedActivityForResult().intent).setup().get()
        awaitScreen(login) { "9876543210" in it } // the account's mobile, filled in
        tapTop(login, app.getString(R.string.abha_button_continue))
        awaitScreen(login) { "Verify" in it }
        val otp = server.accounts.lastOtp("abdm:9876543210")
        // Always a wrong code first, chosen the same way as in the creation test.
        typeInto(login, 0, if (otp == "000000") "111111" else "000000")
        tapTop(login, "Verify")
        awaitScreen(login) { "Invalid OTP" in it }
        typeInto(login, 0, otp)
        tapTop(login, "Verify")
        awaitScreen(login) { "asha.rao@sbx" in it }
        tapTop(login, "asha.rao@sbx")
        awaitScreen(login) { "Go to ABHA Home" in it && "91-1234-5678-9012" in it } // the linked screen: the address's ABHA number
        tapTop(login, "Go to ABHA Home")
        awaitValue { login.isFinishing.takeIf { it } }
        // Hands the login activity's result to the host, as the system would when login finishes.
        val sent = shadowOf(host).nextStartedActivityForResult.intent
        shadowOf(host).receiveResult(sent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        awaitScreen(host) { "asha.rao@sbx" in it && app.getString(R.string.switch_profile) in it } // the home card
    }

    /** A health-ID text field given more lines (as the multi-line sample asks) grows for a three-line text; the default stays one line. */
    @Test
    fun aTextFieldGivenMoreLinesGrows() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // Written by the onSizeChanged callbacks once the fields are laid out. Zero means not
        // measured yet.
        var oneLine = 0
        var moreLines = 0
        activity.setContent {
            androidx.compose.foundation.layout.Column {
                // Default maxLines, expected to keep the field to one line.
                com.priridex.abdm.components.AbhaTextField(value = "one\ntwo\nthree", onValueChange = {},
                    modifier = androidx.compose.ui.Modifier.onSizeChanged { oneLine = it.height })
                // Int.MAX_VALUE lifts the line limit, so the three-line value sets the height.
                com.priridex.abdm.components.AbhaTextField(value = "one\ntwo\nthree", onValueChange = {}, maxLines = Int.MAX_VALUE,
                    modifier = androidx.compose.ui.Modifier.onSizeChanged { moreLines = it.height })
            }
        }
        // Idling runs the composition. layOut then forces measurement so the sizes are reported.
        shadowOf(Looper.getMainLooper()).idle()
        layOut(activity)
        // oneLine > 0 keeps the test from passing when nothing was measured. The message shows
        // both heights.
        assertTrue("$moreLines > $oneLine", oneLine > 0 && moreLines > oneLine)
    }

    /** The ABHA login screen recreated (turned): its container still holds one mobile landing screen. */
    @Test
    fun theLoginLandingStaysOneScreenWhenRecreated() {
        prefs.set("login_user_mobile", "+919876543210") // the account's mobile, which the landing fills in
        // Built without an intent.
        val login = Robolectric.buildActivity(com.priridex.abdm.ui.login.LoginActivity::class.java).setup()
        // recreate destroys and rebuilds the activity, restoring its fragments from saved state.
        login.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Counts the fragments placed in the container. A restored fragment plus a newly added one
        // would give 2.
        assertEquals(1, login.get().supportFragmentManager.fragments.count { it.id == R.id.container })
    }

    /** An ABHA for oneself starts from the account's birth date (30 Nov 1984), shown as the registration form shows it. */
    @Test
    fun theSelfMemberTakesTheAccountsBirthDate() {
        val app = RuntimeEnvironment.getApplication()
        // setUserDOB and getSelfAsFamilyListItem are the only calls made on this repository.
        val accounts = com.priridex.accounts.data.AccountsRepositoryImpl(
            Retrofit.Builder().baseUrl("https://www.service.example/").addConverterFactory(GsonConverterFactory.create()).build()
                .create(com.priridex.accounts.network.AccountsApiService::class.java),
            prefs, com.priridex.accounts.data.AccountsPreferences(app)
        )
        // The input is year-month-day, while the DateOfBirth expected below is day, month, year.
        accounts.setUserDOB("1984-11-30")
        val dob = getSelfAsFamilyListItem(accounts).dob
        assertEquals(DateOfBirth(30, 11, 1984), dob)
        // toLong turns the date into epoch milliseconds, which dd/MM/yyyy with Locale.US formats
        // as 30/11/1984.
        assertEquals("30/11/1984", java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(java.util.Date(dob.toLong())))
    }
}
