/*
 * Drives the consult support screen against a stub backend and checks what the stub recorded. Each
 * test opens the screen with a support type and the fixed doctor 34 and transaction 56, waits for
 * the issue rows, and clicks one by its shown text. A new stub server is started before each test
 * and stopped after it, so its recorded posts belong to that test alone.
 */
package com.priridex.fabric.support

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.consult.ConsultSupportActivity
import com.priridex.fabric.core.network.BackendHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Consult support: the issues of a consult's type are listed, the chosen one is posted with the
 * consult's doctor and transaction; "Other issues" needs a description first; a type the server
 * does not know shows the error screen.
 */
@RunWith(AppTestRunner::class)
class ConsultSupportTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        signIn(server)
    }

    @After
    fun tearDown() {
        // The backend property is cleared so that no later test reaches this server once it is
        // stopped.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun open(type: String): ConsultSupportActivity = launch(ConsultSupportActivity::class.java,
        Intent().putExtra("bundle_support_type", type).putExtra("bundle_doctor_id", 34).putExtra("bundle_transaction_id", 56))

    private fun choose(screen: ConsultSupportActivity, issue: String) {
        val list = screen.findViewById<RecyclerView>(R.id.rv_support)
        // A single row is not taken as the loaded list. Rows without the issue view map to null
        // and never match, and first throws if no row shows the issue.
        awaitUntil("the consult's issues") { list.childCount > 1 }
        (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckedTextView?>(R.id.ctv_support_issue) }
            .first { it?.text.toString() == issue }!!.performClick()
    }

    @Test
    fun theChosenIssueIsPostedWithTheConsult() {
        val screen = open("paid")
        choose(screen, "Prescription not shared")
        assertTrue(screen.submitButton.isEnabled)

        screen.submitButton.performClick()
        // The result code and the stub's record are read only once the screen is finishing.
        awaitUntil("the issue to be posted") { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val posted = server.support.consultIssues().single()
        assertEquals("Prescription not shared", posted["subject"])
        assertEquals("paid", posted["type"])
        assertEquals("[\"no_prescription\"]", posted["tags"])
        // The doctor and transaction ids from the intent extras, 34 and 56, appear in the body in
        // this framed form.
        assertTrue(posted["body"]!!.contains("| Doctor Id - 34 | Transaction Id - 56 |"))
    }

    @Test
    fun otherIssuesNeedADescriptionAndAnUnknownTypeShowsTheError() {
        val screen = open("direct")
        choose(screen, "Other issues")
        assertFalse(screen.submitButton.isEnabled)

        val unknown = open("lab")
        // The stub does not know type "lab", so the error layout takes the list's place.
        awaitUntil("the error screen") { unknown.errorLayout.visibility == View.VISIBLE && unknown.issuesList.visibility == View.GONE }
        assertTrue(texts(unknown.errorLayout).contains(unknown.getString(R.string.something_went_wrong)))
        // Neither the disabled submit nor the error screen posts anything.
        assertTrue(server.support.consultIssues().isEmpty())
    }
}
