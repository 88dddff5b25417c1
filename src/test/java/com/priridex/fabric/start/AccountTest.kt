package com.priridex.fabric.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.LauncherActivity
import com.priridex.fabric.PreferencesActivity
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.logout.LogoutActivity
import com.priridex.fabric.misc.NewCitySelectionActivity
import com.priridex.fabric.texts
import com.priridex.fabric.search.omni.OmniLocationSearchActivity
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.NewOnBoardingActivity
import com.priridex.fabric.core.ui.NewOTPEditTextLayout
import com.priridex.fabric.login.MobileVerificationActivity
import com.priridex.fabric.login.UsePasswordFragment
import com.priridex.fabric.phr.profile.ViewProfileActivity
import com.priridex.fabric.phr.profile.questions.QuestionGalleryActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.widget.TextView
import com.priridex.fabric.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** The account jobs of a logged-in user: settings, the city, the profile editor, email login, mobile verification. */
@RunWith(AppTestRunner::class)
class AccountTest {
    private lateinit var server: StubServer
    private lateinit var app: Application
    private lateinit var prefs: PreferenceUtils

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        prefs = PreferenceUtils(app)
        ShadowChoreographer.setPaused(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** As the INITIALIZE and LOGIN services leave a user of [mobile] (seed account or new). */
    private fun loggedIn(mobile: String = "+919876543210", city: Boolean = true): String {
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "Ravi")
        prefs.apply {
            set("is_initialization_complete", true)
            set("logged_in", true)
            set("profile_token", token)
            set("login_user_id", server.accounts.user(token)["id"].toString())
            set("login_user_mobile", mobile)
            set("login_user_mobile_verified", true)
            if (city) {
                set("selected_city_id", 1)
                set("selected_city_name", "Bangalore")
                set("selected_country_code", "IN")
            }
        }
        return token
    }

    /** Home's side nav -> settings: the switches are stored, snooze and pop-up open their dialogs, logout asks first. */
    @Test
    @Config(qualifiers = "h2000dp") // the side nav's rows stack their views, so settings sits below the first screen
    fun settingsFromTheSideNav() {
        loggedIn()
        val home = showHome()
        val toolbar = views(home.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }
        views(toolbar).first { it is ImageButton }.performClick()
        frames(home)
        val items = home.findViewById<RecyclerView>(R.id.recycler_view_home_nav)
        frames(home)
        (0 until items.childCount).map { items.getChildAt(it) }
            .first { texts(it).contains(app.getString(R.string.nav_settings)) }.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PreferencesActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        val settings = show(PreferencesActivity::class.java, opened) as AppCompatActivity
        assertNotNull(settings.supportActionBar)

        settings.findViewById<View>(R.id.setting_vibrate).performClick()
        assertFalse(prefs.getBooleanPreference("is vibrate activated", true))
        settings.findViewById<View>(R.id.snooze_duration_rl).performClick()
        frames()
        // Each choice is its words; tapping them saves it.
        tap((settings.supportFragmentManager.findFragmentByTag("snooze dialog") as DialogFragment).dialog!!.window!!.decorView, "10 minutes")
        frames()
        assertEquals(app.resources.getQuantityString(R.plurals.minutes, 10, 10), settings.findViewById<TextView>(R.id.snooze_time).text.toString())
        settings.findViewById<View>(R.id.popup_notification_rl).performClick()
        frames()
        val popup = settings.supportFragmentManager.findFragmentByTag(app.getString(R.string.notification_preference)) as DialogFragment
        assertTrue(popup.dialog!!.isShowing)
        tap(popup.dialog!!.window!!.decorView, app.getString(R.string.notification_screen_off))
        frames()
        assertEquals(app.getString(R.string.notification_screen_off), settings.findViewById<TextView>(R.id.popup_setting).text.toString())

        settings.findViewById<View>(R.id.setting_login_ll).performClick()
        frames()
        val dialog = (settings as PreferencesActivity).confirmationDialog!!
        assertTrue(dialog.dialog!!.isShowing)
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        frames()
        assertEquals(LogoutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    /** Logged in with no city, the launcher asks for one: a search that finds nothing says so, another city is picked and home opens in it. */
    @Test
    fun cityPickedOnLaunch() {
        // A fresh install's INITIALIZE stores the cities first.
        show(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        nextScreen()
        loggedIn(city = false)
        val launcher = show(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val next = nextScreen(launcher)
        assertEquals(NewCitySelectionActivity::class.java.name, next.component?.className)
        val cities = show(NewCitySelectionActivity::class.java, next)
        val search = cities.findViewById<EditText>(R.id.edit_text_search)
        assertTrue(onScreen(search))
        search.setText("Atlantis")
        frames(cities)
        val list = cities.findViewById<ListView>(android.R.id.list)
        assertEquals(app.getString(R.string.no_result_city_selector, "Atlantis"), texts(list.emptyView).single())
        assertTrue(list.emptyView.isShown)
        search.setText("Delhi")
        frames(cities)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Delhi") }
        list.performItemClick(row, list.getPositionForView(row), list.adapter.getItemId(list.getPositionForView(row)))
        assertEquals("Delhi", prefs.getStringPreference("selected_city_name"))
        assertEquals(MainActivity::class.java.name, shadowOf(cities).nextStartedActivity.component?.className)
    }

    /** Home's city label opens the location search; a place it does not know is answered "no location found", a picked city shows on home. */
    @Test
    fun cityLabelOpensTheLocationSearch() {
        loggedIn()
        val launcher = show(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val screen = Robolectric.buildActivity(MainActivity::class.java, nextScreen(launcher)).setup()
        val home = screen.get().also { frames(it) }
        views(home.window.decorView).first { it.id == R.id.text_view_location && it.isShown }.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(OmniLocationSearchActivity::class.java.name, opened.component?.className)
        val search = show(OmniLocationSearchActivity::class.java, opened)
        search.findViewById<EditText>(R.id.et_search_bar).setText("Atlantis")
        awaitUntil({ texts(search.window.decorView) }) { search.findViewById<View>(R.id.error_view_container).isShown }
        assertEquals(app.getString(R.string.no_location_found), search.findViewById<TextView>(R.id.error_message_bold).text.toString())
        search.findViewById<EditText>(R.id.et_search_bar).setText("Delhi")
        val results = search.findViewById<View>(R.id.results_recycler_view)
        awaitUntil({ texts(search.window.decorView) }) { results.isShown && texts(results).contains("Delhi") }
        frames(search)
        views(results).last { it.isClickable && texts(it).contains("Delhi") }.performClick()
        awaitUntil { search.isFinishing }
        // Back on home (the search was over it), the label shows the picked city.
        screen.pause().resume()
        frames(home)
        assertTrue(views(home.window.decorView).any { it.id == R.id.text_view_location && it.isShown && (it as TextView).text.toString() == "Delhi" })
    }

    /** Home after a login that picked the city by itself asks where the user is: both buttons of the prompt sit inside its
     *  window; "Search location" opens the location search, "Enable location" asks for the location and closes the prompt. */
    @Test
    fun locationPromptOnHome() {
        loggedIn()
        prefs.set("auto_location", true) // as the onboarding's automatic city leaves it
        val home = showHome()
        val prompt = ShadowDialog.getLatestDialog()
        frames(home)
        val (search, enable) = listOf(R.id.button_search_location, R.id.button_enable_location).map { prompt.findViewById<View>(it) }
        assertTrue(onScreen(search) && onScreen(enable))
        search.performClick()
        assertEquals(OmniLocationSearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        enable.performClick()
        frames(home)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        assertFalse(prompt.isShowing)
    }

    /** Profile -> "Add blood group": the question gallery shows its toolbar and actions; the picked group reaches the server. */
    @Test
    fun profileEditReachesTheServer() {
        val token = loggedIn("+919811122233") // a new account, with no blood group yet
        val profile = show(ViewProfileActivity::class.java, Intent(app, ViewProfileActivity::class.java))
        // The profile's own sync fills its questions from the server.
        nextScreen { views(profile.window.decorView).any { it is TextView && it.text.toString() == "Add blood group" } }
        views(profile.window.decorView).last { it.isClickable && texts(it).contains("Add blood group") }.performClick()
        val gallery = show(QuestionGalleryActivity::class.java, nextScreen(profile)) as AppCompatActivity
        val toolbar = gallery.findViewById<Toolbar>(R.id.toolbar)
        assertTrue(toolbar.isShown)
        assertEquals(app.getString(R.string.next), texts(toolbar.menu.findItem(R.id.action_next).actionView!!).single())
        views(gallery.window.decorView).last { it.isClickable && texts(it) == listOf("O+") }.performClick()
        frames(gallery)
        // Blood group was the category's last question: the completion page shows in its place, "Let's go" on screen.
        awaitUntil({ texts(gallery.window.decorView) }) { frames(gallery); gallery.findViewById<View?>(R.id.lets_go_button)?.let { onScreen(it) } == true }
        assertFalse(gallery.findViewById<View>(R.id.view_container).isShown)
        // Opened again, the profile sends the change.
        val again = show(ViewProfileActivity::class.java, Intent(app, ViewProfileActivity::class.java))
        nextScreen { server.accounts.user(token)["blood_group"] == "O+" && texts(again.window.decorView).contains("Add email") }
        // "Add email" is saved with the question screen's save; the server holds the address until it is verified.
        views(again.window.decorView).last { it.isClickable && texts(it).contains("Add email") }.performClick()
        val email = show(QuestionGalleryActivity::class.java, nextScreen(again)) as AppCompatActivity
        email.findViewById<EditText>(R.id.edit_text).setText("ravi@mail.example")
        frames(email)
        email.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save).actionView!!.performClick()
        awaitUntil { server.accounts.user(token)["unverified_email"] == "ravi@mail.example" }
    }

    /** Onboarding's help -> "Sign in with email": a wrong password is refused; the right one logs in, and an unverified mobile is asked for next. */
    @Test
    fun emailLoginFromTheHelpScreen() {
        val onboarding = show(NewOnBoardingActivity::class.java, Intent(app, NewOnBoardingActivity::class.java))
        onboarding.findViewById<View>(R.id.login_help).performClick()
        frames(onboarding)
        views(onboarding.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Sign in with email" }.performClick()
        frames(onboarding)
        onboarding.findViewById<EditText>(R.id.email_edit_text).setText("meera.iyer@example.com")
        onboarding.findViewById<EditText>(R.id.password_edit_text).setText("wrong-one")
        onboarding.findViewById<View>(R.id.continue_button).performClick()
        awaitUntil { onboarding.findViewById<View>(R.id.continue_button).isEnabled }
        onboarding.findViewById<EditText>(R.id.password_edit_text).setText("meera@123")
        onboarding.findViewById<View>(R.id.continue_button).performClick()
        // Meera's mobile is not verified yet: the screen asks whether the number is hers.
        awaitUntil { onboarding.findViewById<View?>(R.id.btn_its_mine)?.isShown == true }
        assertEquals("+91 - 9845012345", onboarding.findViewById<TextView>(R.id.number_tv).text.toString())
        assertFalse(onboarding.findViewById<View?>(R.id.continue_button)?.isShown == true)
    }

    /** Profile -> "Add location" -> "Pick a city": the picked city is the profile's location, on the server and on the profile. */
    @Test
    fun profileLocationIsAPickedCity() {
        // A fresh install's INITIALIZE stores the cities the picker lists.
        show(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        nextScreen()
        val token = loggedIn("+919811122233")
        val profile = show(ViewProfileActivity::class.java, Intent(app, ViewProfileActivity::class.java))
        nextScreen { texts(profile.window.decorView).contains("Lifestyle") }
        tap(profile.window.decorView, "Lifestyle")
        nextScreen { frames(profile); texts(profile.window.decorView).contains("Add location") }
        views(profile.window.decorView).last { it.isClickable && texts(it).contains("Add location") }.performClick()
        val gallery = show(QuestionGalleryActivity::class.java, nextScreen(profile))
        tap(gallery.window.decorView, "Pick a city")
        val pick = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(NewCitySelectionActivity::class.java.name, pick.intent.component?.className)
        val cities = show(NewCitySelectionActivity::class.java, pick.intent)
        cities.findViewById<EditText>(R.id.edit_text_search).setText("Mumbai")
        val list = cities.findViewById<ListView>(android.R.id.list)
        // The search filters the list off the main thread.
        nextScreen { frames(cities); (0 until list.childCount).any { texts(list.getChildAt(it)).contains("Mumbai") } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Mumbai") }
        list.performItemClick(row, list.getPositionForView(row), list.adapter.getItemId(list.getPositionForView(row)))
        shadowOf(gallery).receiveResult(pick.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        frames(gallery)
        val menu = (gallery as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).menu
        listOf(R.id.action_save, R.id.action_next).map { menu.findItem(it) }.first { it.isVisible }.actionView!!.performClick()
        frames(gallery)
        // Opened again, the profile sends the city, and its location reads it.
        val again = show(ViewProfileActivity::class.java, Intent(app, ViewProfileActivity::class.java))
        nextScreen { server.accounts.user(token)["city"] == "Mumbai" && texts(again.window.decorView).contains("Lifestyle") }
        tap(again.window.decorView, "Lifestyle")
        nextScreen { frames(again); texts(again.window.decorView).contains("Mumbai") }
        assertFalse(texts(again.window.decorView).contains("Add location"))
    }

    /** The OTP screen of a registered mobile offers its password: the link opens the password screen, whose password logs in. */
    @Test
    fun passwordLinkOfTheOtpScreen() {
        val onboarding = show(NewOnBoardingActivity::class.java, Intent(app, NewOnBoardingActivity::class.java)) as AppCompatActivity
        onboarding.findViewById<View>(R.id.mobile_number_field).performClick()
        frames(onboarding)
        onboarding.findViewById<EditText>(R.id.mobile_edit_text).setText("9845012345")
        // Continue checks the number, then sends the OTP.
        awaitUntil { onboarding.findViewById<View?>(R.id.login_password)?.isShown == true || onboarding.findViewById<View>(R.id.continue_cta).let { it.isEnabled && it.performClick() && false } }
        assertEquals(app.getString(R.string.use_password), onboarding.findViewById<TextView>(R.id.login_password).text.toString())
        onboarding.findViewById<View>(R.id.login_password).performClick()
        frames(onboarding)
        assertTrue(onboarding.supportFragmentManager.fragments.any { it is UsePasswordFragment && it.isVisible })
        onboarding.findViewById<EditText>(R.id.password_text).setText("meera@123")
        onboarding.findViewById<View>(R.id.button_confirm).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen(onboarding).component?.className)
        nextScreen { prefs.getStringPreference("login_user_id") == "1004" }
    }

    /** The launcher sends a user whose mobile is unverified to verification: "it's mine", the OTP, and the mobile is verified. */
    @Test
    fun launcherVerifiesTheStoredMobile() {
        val token = server.accounts.logInWithPassword("meera.iyer@example.com", "meera@123")
        loggedIn()
        prefs.set("profile_token", token)
        prefs.set("login_user_mobile", "+919845012345")
        prefs.set("login_user_mobile_verified", false)
        val launcher = show(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val next = nextScreen(launcher)
        assertEquals(MobileVerificationActivity::class.java.name, next.component?.className)
        val verify = show(MobileVerificationActivity::class.java, next)
        assertEquals("+91 - 9845012345", verify.findViewById<TextView>(R.id.number_tv).text.toString())
        // "It's mine" passes Play services' reCAPTCHA (the test host answers it as a phone does), then the OTP is sent.
        verify.findViewById<View>(R.id.btn_its_mine).performClick()
        awaitUntil { verify.findViewById<View?>(R.id.otp_text)?.isShown == true }
        verify.findViewById<NewOTPEditTextLayout>(R.id.otp_text).setText(server.accounts.lastOtp("+919845012345"))
        awaitUntil { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertTrue(prefs.getBooleanPreference("login_user_mobile_verified"))
        assertEquals("true", server.accounts.user(token)["mobile_verified"])
    }

    /** The mobile login's country code opens the picker; the picked country's code is the login's. */
    @Test
    fun countryCodePickedForTheMobileLogin() {
        val onboarding = show(NewOnBoardingActivity::class.java, Intent(app, NewOnBoardingActivity::class.java))
        onboarding.findViewById<View>(R.id.mobile_number_field).performClick()
        frames(onboarding)
        onboarding.findViewById<View>(R.id.country_code_view).performClick()
        frames(onboarding)
        val sheet = (onboarding as AppCompatActivity).supportFragmentManager.findFragmentByTag("CountryCodeBottomSheetFragment") as BottomSheetDialogFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.country_code_list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("+65") }
        row.performClick()
        frames(onboarding)
        assertEquals("+65", onboarding.findViewById<TextView>(R.id.country_code).text.toString())
    }

    /** Taps the shown view with exactly [text], as a finger on it reaches its clickable parent. */
    private fun tap(root: View, text: String) {
        var v: View? = views(root).last { it is TextView && it.isShown && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        assertTrue(v!!.width > 0 && v.height > 0 && v.performClick())
    }

    /** Drawn with a size, inside its window. */
    private fun onScreen(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return v.isShown && v.width > 0 && v.height > 0 && at[1] + v.height <= v.rootView.height && at[0] + v.width <= v.rootView.width
    }

    private fun showHome(): Activity {
        val launcher = show(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val home = nextScreen(launcher)
        assertEquals(MainActivity::class.java.name, home.component?.className)
        return show(MainActivity::class.java, home)
    }

    private fun show(cls: Class<out Activity>, intent: Intent): Activity =
        Robolectric.buildActivity(cls, intent).setup().get().also { frames(it) }

    /** Runs the services that screens start, as the system would, until a screen starts another activity (or [done]). */
    private fun nextScreen(from: Activity? = null, done: (() -> Boolean)? = null): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done?.invoke() == true) return Intent()
            if (done == null) (shadowOf(app).nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity })?.let { return it }
            val service = shadowOf(app).nextStartedService
            val name = service?.component?.className
            if (name == null) Thread.sleep(50) else
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(name) as Class<Service>, service).create().startCommand(0, 1)
        }
        error("no screen started")
    }

    /** The looper runs for two seconds while the window is drawn each frame, as a display draws it. */
    private fun frames(shown: Activity? = null) = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
        shown?.window?.decorView?.let { it.draw(Canvas(Bitmap.createBitmap(maxOf(it.width, 1), maxOf(it.height, 1), Bitmap.Config.ARGB_8888))) }
    }

    /** Backspace on the first box of the login OTP clears the digit it holds, as on the other boxes. */
    @Test
    fun backspaceClearsTheFirstLoginOtpBox() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val otp = NewOTPEditTextLayout(activity).also { activity.setContentView(it) }
        val first = views(otp).filterIsInstance<EditText>().first()
        first.setText("4")
        first.requestFocus()
        first.onCreateInputConnection(EditorInfo())!!.deleteSurroundingText(1, 0)
        assertEquals("", first.text.toString())
    }
}
