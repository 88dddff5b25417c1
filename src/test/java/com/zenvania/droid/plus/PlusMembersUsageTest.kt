/*
 * Runs the Plus screens under Robolectric against a StubServer that the app reaches through
 * BackendHost, with the account logged in from the stub's OTP and its tokens stored in preferences
 * before any screen starts. Each test enters through plusHome(), which waits until the plan's name
 * and validity line are shown and returns the activity with its nested home fragment. From there
 * the tests click through the members and add-adult screens, or start the usage screen from the
 * home's subscription id, polling with awaitUntil between steps. The stored member is read back
 * from the stub over HTTP.
 */
package com.zenvania.droid.plus

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.texts
import com.priridex.fabric.views
import com.zenvania.droid.plus.view.PlusActivity
import com.zenvania.droid.plus.view.home.PlusHomeFragment
import com.zenvania.droid.plus.view.PlusBottomSheetDialogFragment
import com.zenvania.droid.plus.view.members.AddAdultFragment
import com.zenvania.droid.plus.view.members.MembersHomeFragment
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * A member's Plus (seed plus.json: an active Care Plus plan with one clinic visit used): Plus
 * home shows the plan as valid, its family members list the account holder from the Plus host,
 * and an adult added on its add-adult form is stored and listed; the plan's usage screen shows the
 * services used and what they saved.
 */
@RunWith(AppTestRunner::class)
class PlusMembersUsageTest {
    private lateinit var server: StubServer
    /**
     * Kept so the direct request to the stub's members endpoint can build its subscription header
     * from the same login.
     */
    private lateinit var token: String

    /**
     * The login runs against the freshly started stub, and the preferences are written before any
     * activity is built.
     */
    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("profile_token", token); set("auth_token", token); set("login_user_id", "1001"); set("logged_in", true)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Only views currently shown count, so text in hidden or detached views never satisfies a
     * wait.
     */
    private fun shown(a: Activity) = views(a.window.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Plus as the app opens it; for a member its home (PlusHomeFragment) once the plan has loaded. */
    private fun plusHome(): Pair<PlusActivity, PlusHomeFragment> {
        val app = RuntimeEnvironment.getApplication()
        val plus = Robolectric.buildActivity(PlusActivity::class.java, Intent(app, PlusActivity::class.java)).setup().get()
        // Assigned inside the wait's condition, so it holds whatever fragment was found on the
        // last poll.
        var home: PlusHomeFragment? = null
        awaitUntil({ shown(plus) }) {
            // The home sits one level down, as the first child fragment of the activity's first
            // fragment; the safe casts leave it null until that nesting exists.
            home = plus.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull() as? PlusHomeFragment
            shown(plus).contains("Care Plus") && shown(plus).any { it.startsWith("Valid till") }
        }
        // The wait ends on visible text alone, so this throws if the text appeared but no
        // PlusHomeFragment was found at that nesting.
        return plus to home!!
    }

    @Test
    fun familyMembersListTheAccountHolder() {
        val (plus, home) = plusHome()
        // The plan is active: not tagged expired, and its family members can be opened.
        assertFalse(shown(plus).toString(), shown(plus).contains("Expired"))
        // Clickability is checked first so a failed click further on is not mistaken for a missing
        // listener.
        assertTrue(home.dataBinding.textViewFamilyMembers.isClickable)
        home.dataBinding.textViewFamilyMembers.performClick()
        awaitUntil({ shown(plus) }) { shown(plus).contains("Asha Rao") }
        // single() also proves the home fragment was replaced and not kept alongside the members
        // screen.
        assertTrue(plus.supportFragmentManager.fragments.single() is MembersHomeFragment)
        // The plan covers two adults; the holder is one.
        assertTrue(shown(plus).toString(), shown(plus).contains("Add adult (1 left)"))
        // The plan's note for its members, under its header.
        assertTrue(shown(plus).toString(), shown(plus).contains("Note: Members can be changed once a year"))
    }

    @Test
    fun anAdultAddedOnTheMembersScreenIsListed() {
        val (plus, home) = plusHome()
        home.dataBinding.textViewFamilyMembers.performClick()
        // The "1 left" label is waited for before the button is looked up, so the members list has
        // loaded when "Add adult" is searched for.
        awaitUntil({ shown(plus) }) { shown(plus).contains("Add adult (1 left)") }
        views(plus.window.decorView).filterIsInstance<Button>().first { it.text.toString() == "Add adult" }.performClick()
        var add: AddAdultFragment? = null
        // The add form is found by its "AddMember" tag and counts as open only once its view is
        // shown.
        awaitUntil({ shown(plus) }) { add = plus.supportFragmentManager.findFragmentByTag("AddMember") as? AddAdultFragment; add?.view?.isShown == true }
        val form = add!!.requireView()
        // Writes through the layout's edit text and fails with a null error if the layout has
        // none.
        fun field(id: Int, text: String) = form.findViewById<TextInputLayout>(id).editText!!.setText(text)
        field(R.id.til_member_name, "Ravi Rao")
        form.findViewById<TextView>(R.id.edit_text_age).performClick()
        // DatePickerDialog months start at zero, so updateDate(1985, 4, 20) sets 20 May 1985; that
        // is why the stored member is checked for "1985-05-20".
        awaitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1985, 4, 20); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        form.findViewById<TextView>(R.id.radio_button_male).performClick()
        field(R.id.til_member_email, "ravi@example.com")
        field(R.id.til_member_number, "9876500001")
        form.findViewById<TextView>(R.id.edit_text_relation).performClick()
        var sheet: PlusBottomSheetDialogFragment? = null
        // The wait requires more than one laid-out row, since only rows already laid out are
        // children of the RecyclerView and "Spouse" is searched among them.
        awaitUntil { sheet = plus.supportFragmentManager.findFragmentByTag("dialog") as? PlusBottomSheetDialogFragment; (sheet?.view?.findViewById<RecyclerView>(R.id.list)?.childCount ?: 0) > 1 }
        val relations = sheet!!.requireView().findViewById<RecyclerView>(R.id.list)
        (0 until relations.childCount).map(relations::getChildAt).first { row -> texts(row).contains("Spouse") }.performClick()
        val vm = add!!.addMemberViewModel
        // Collects the screen texts and every view-model field into one string for the waits
        // below, so a stalled wait can be traced to the field that did not change.
        val state = { "${shown(plus)} ${vm.errorViewObject.value} gender=${vm.gender.value} age=${vm.age.value} relation=${vm.relationship.value} name=${vm.name.value} email=${vm.email.value} phone=${vm.phone.value}" }
        // Save is pressed only after the view model holds the chosen relation, so it cannot read
        // an older value.
        awaitUntil(state) { vm.relationship.value == "Spouse" }
        form.findViewById<Button>(R.id.button_toolbar).performClick()
        var confirm: ConfirmationDialogFragment? = null
        // The confirmation is the fragment tagged "ALERT", and it counts only once its dialog is
        // showing.
        awaitUntil(state) { confirm = plus.supportFragmentManager.findFragmentByTag("ALERT") as? ConfirmationDialogFragment; confirm?.dialog?.isShowing == true }
        val yes = (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(yes.text.toString(), yes.text.toString() == "Yes, add")
        yes.performClick()
        // Saved: the form closes, the members screen lists the new adult and the stub holds it.
        awaitUntil(state) { plus.supportFragmentManager.findFragmentByTag("AddMember") == null && shown(plus).contains("Ravi Rao") }
        // The remaining-count label has to change once the second adult exists.
        assertFalse(shown(plus).toString(), shown(plus).contains("Add adult (1 left)"))
        // The request goes straight to the stub, with the home view model's subscription id as the
        // query and the header built here as "plus-" followed by the login token.
        val stored = (URL("${server.baseUrl()}/api/v1/members?subscription_id=${home.plusHomeViewModel.subscriptionId}").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("X-SUBSCRIPTION-AUTH-TOKEN", "plus-$token") }.inputStream.reader().readText()
        // Plain substring checks on the response: the quotes make the name match a whole JSON
        // string value, and the gender radio button is expected to be stored as "MALE".
        assertTrue(stored, stored.contains("\"Ravi Rao\"") && stored.contains("\"MALE\"") && stored.contains("\"1985-05-20\""))
    }

    @Test
    fun anAdultWithABadlyFormedEmailIsNotOfferedForAdding() {
        val (plus, home) = plusHome()
        home.dataBinding.textViewFamilyMembers.performClick()
        awaitUntil({ shown(plus) }) { shown(plus).contains("Add adult (1 left)") }
        views(plus.window.decorView).filterIsInstance<Button>().first { it.text.toString() == "Add adult" }.performClick()
        var add: AddAdultFragment? = null
        awaitUntil({ shown(plus) }) { add = plus.supportFragmentManager.findFragmentByTag("AddMember") as? AddAdultFragment; add?.view?.isShown == true }
        val form = add!!.requireView()
        fun field(id: Int, text: String) = form.findViewById<TextInputLayout>(id).editText!!.setText(text)
        field(R.id.til_member_name, "Ravi Rao")
        form.findViewById<TextView>(R.id.edit_text_age).performClick()
        awaitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1985, 4, 20); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        form.findViewById<TextView>(R.id.radio_button_male).performClick()
        // Every field valid but the email, which has no "@".
        field(R.id.til_member_email, "ravi.example.com")
        field(R.id.til_member_number, "9876500001")
        form.findViewById<TextView>(R.id.edit_text_relation).performClick()
        var sheet: PlusBottomSheetDialogFragment? = null
        awaitUntil { sheet = plus.supportFragmentManager.findFragmentByTag("dialog") as? PlusBottomSheetDialogFragment; (sheet?.view?.findViewById<RecyclerView>(R.id.list)?.childCount ?: 0) > 1 }
        val relations = sheet!!.requireView().findViewById<RecyclerView>(R.id.list)
        (0 until relations.childCount).map(relations::getChildAt).first { row -> texts(row).contains("Spouse") }.performClick()
        val vm = add!!.addMemberViewModel
        awaitUntil({ shown(plus) }) { vm.relationship.value == "Spouse" }
        form.findViewById<Button>(R.id.button_toolbar).performClick()
        // Save shows the email's error and does not ask to add the member.
        val email = form.findViewById<TextInputLayout>(R.id.til_member_email)
        // Waits for the exact error text on the email layout; the wait's description also carries
        // the view model's error object.
        awaitUntil({ "${shown(plus)} ${vm.errorViewObject.value}" }) { email.error?.toString() == "Please enter a valid email" }
        // Idles 200 ms in all so that a confirmation dialog would have time to appear; without
        // this, the absence check below could pass before anything was posted.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        val confirm = plus.supportFragmentManager.findFragmentByTag("ALERT") as? ConfirmationDialogFragment
        // Passes whether the dialog fragment was never added (null) or was added but is not
        // showing.
        assertTrue(shown(plus).toString(), confirm?.dialog?.isShowing != true)
    }

    @Test
    fun usageShowsTheServicesUsedAndTheSavings() {
        val (plus, home) = plusHome()
        // The new screen's intent is taken from the home activity's shadow and built as a separate
        // PlusActivity.
        PlusActivity.startForUsage(plus, home.plusHomeViewModel.subscriptionId)
        val usage = Robolectric.buildActivity(PlusActivity::class.java, shadowOf(plus).nextStartedActivity).setup().get()
        // "1 used" matches the one clinic visit the seed marks as used, and it shows that the
        // usage data has arrived.
        awaitUntil({ shown(usage) }) { shown(usage).contains("1 used") }
        assertTrue(shown(usage).toString(), shown(usage).containsAll(listOf("Asha Rao", "Saved 500", "You have saved 500")))
    }
}
