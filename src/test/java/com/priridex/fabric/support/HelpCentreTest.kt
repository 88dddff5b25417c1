/*
 * Drives the help-centre screens end to end against a stub server. Each test launches the topic
 * list, the issue list or the message form as a Robolectric activity, taps rows or menu items, and
 * then reads either what the screen started or what the server stored. Screens are chained by
 * taking the intent the previous screen started and launching it by hand, because Robolectric does
 * not start it. setUp signs the user in on a fresh server before each test, so every test begins
 * with no tickets stored.
 */
package com.priridex.fabric.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity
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
import stubserver.StubServer

/**
 * Help centre: the user picks a topic, then an issue, writes to support and the ticket is stored;
 * each kind of topic opens its own screen; a form without a description is not sent.
 */
@RunWith(AppTestRunner::class)
class HelpCentreTest {
    /**
     * Fresh for each test; its support store is where posted tickets are read back.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Started first because signIn needs the server's base URL and its accounts.
        server = StubServer.start()
        signIn(server)
    }

    @After
    fun tearDown() {
        // signIn pointed this property at the server's URL, so it is cleared before the server
        // stops.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun openHelpCentre(): Pair<SupportSegmentsActivity, RecyclerView> {
        val screen = launch(SupportSegmentsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.segments_list_recycler_view)
        // The list fills asynchronously from the server, and rows exist only once the adapter has
        // bound them. Waiting on childCount keeps the row lookups that follow from finding
        // nothing.
        awaitUntil("the help topics") { list.childCount > 0 }
        return screen to list
    }

    @Test
    fun aTicketWrittenFromTheHelpCentreReachesSupport() {
        val (segments, topics) = openHelpCentre()
        // Each row is compared by its texts joined with spaces, so a row that showed any text
        // besides the topic name would break this match.
        assertEquals(listOf("Appointments", "Medicine orders", "Lab tests", "Account and login"), rows(topics))

        tapRow(topics, "Appointments")
        // The topic screen starts the issue screen for a result; that intent is read from the
        // shadow and launched here by hand.
        val issues = launch<SupportIssuesActivity>(shadowOf(segments).nextStartedActivityForResult.intent)
        // The issue screen uses the same list id as the topic screen.
        val issueList = issues.findViewById<RecyclerView>(R.id.segments_list_recycler_view)
        awaitUntil("the appointment issues") { issueList.childCount > 0 }
        tapRow(issueList, "Refund for a cancelled appointment")

        val form = launch<SupportMessageActivity>(shadowOf(issues).nextStartedActivityForResult.intent)
        // The form takes its title from the chosen issue and pre-fills the email that signIn
        // stored.
        assertEquals("Refund for a cancelled appointment", form.title.toString())
        assertEquals("asha.rao@example.com", form.emailField.text.toString())
        form.descriptionField.setText("The clinic cancelled on 3 March and I have not had my money back")
        shadowOf(form).clickMenuItem(R.id.action_post_question)
        // Posting answers on another thread; the form finishing is the sign that the post has
        // returned.
        awaitUntil("the ticket to be posted") { form.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The "Submitting your issue…" dialog goes with the form.
        assertFalse(form.progressDialog.isShowing)
        // single() also fails unless exactly one ticket was stored.
        val ticket = server.support.tickets().single()
        assertEquals("11", ticket.fields["segment_id"])
        assertEquals("102", ticket.fields["issue_id"])
        // This is the mobile number signIn stored, which ties the ticket to the signed-in user.
        assertEquals("+919876543210", ticket.fields["mobile_number"])
        // Checked with startsWith because the app appends more after the description, following an
        // HTML line break.
        assertTrue(ticket.fields["issue_description"]!!.startsWith("The clinic cancelled on 3 March and I have not had my money back<br/>"))
    }

    @Test
    fun eachKindOfTopicOpensItsOwnScreen() {
        val (segments, topics) = openHelpCentre()

        tapRow(topics, "Medicine orders")
        // The chat screen is started from the application context, so it is read from the
        // application's shadow rather than the activity's.
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SalesforceInAppMessagingActivity::class.java.name, chat.component!!.className)
        assertEquals("[\"orders\"]", chat.getStringExtra("tags"))
        assertEquals("Help Center - Medicine orders", chat.getStringExtra("context"))
        assertEquals("true", chat.getStringExtra("open_chat"))

        tapRow(topics, "Lab tests")
        // Lab tests opens an in-app link rather than a named class, so only its data URI is
        // checked.
        assertEquals("priridex://consumer/diagnostic", shadowOf(segments).nextStartedActivity.dataString)

        tapRow(topics, "Account and login")
        // This topic opens the message form for a result, the same way an issue row does.
        val form = shadowOf(segments).nextStartedActivityForResult.intent
        assertEquals(SupportMessageActivity::class.java.name, form.component!!.className)
        // The default of 0 makes a missing extra fail the check.
        assertEquals(14, form.getIntExtra("segment_id", 0))
    }

    @Test
    fun aPhotoFromTheGalleryGoesWithTheTicket() {
        // Marks external storage as mounted so the attach flow finds it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "receipt.png")
        // Writes a real 40×30 PNG so the form has an image file it can read.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo)
        // Opens the form directly with only a segment id, without going through the topic and
        // issue screens.
        val form = launch(SupportMessageActivity::class.java, Intent().putExtra("segment_id", 14))

        shadowOf(form).clickMenuItem(R.id.action_attach)
        // The attach item opens a chooser dialog, and clickText taps its gallery entry by its
        // label.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, form.getString(R.string.choose_gallery))
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        // Feeds the picker's result back with the photo's file URI, in the form a gallery returns
        // it.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(1, form.attachmentAdapter.attachments.size)

        form.descriptionField.setText("The invoice shows the wrong amount")
        shadowOf(form).clickMenuItem(R.id.action_post_question)
        awaitUntil("the ticket to be posted") { form.isFinishing }
        val ticket = server.support.tickets().single()
        assertEquals("14", ticket.fields["segment_id"])
        // The server recorded exactly one attachment, with a value above zero.
        assertTrue(ticket.attachments.values.single() > 0)
    }

    @Test
    fun aFormWithoutADescriptionIsNotSent() {
        val form = launch(SupportMessageActivity::class.java,
            Intent().putExtra("segment_id", 14).putExtra("segment_name", "Account and login"))
        // A description of only spaces counts as no description.
        form.descriptionField.setText("   ")
        shadowOf(form).clickMenuItem(R.id.action_post_question)
        assertEquals(form.getString(R.string.problem_description_error), form.descriptionLayout.error.toString())

        // The description is valid now, so only the malformed email can block posting.
        form.emailField.setText("asha.rao")
        form.descriptionField.setText("I cannot log in")
        shadowOf(form).clickMenuItem(R.id.action_post_question)
        assertEquals(form.getString(R.string.invalid_email), form.emailLayout.error.toString())

        // Neither attempt finished the form or reached the server.
        assertFalse(form.isFinishing)
        assertTrue(server.support.tickets().isEmpty())
    }
}
