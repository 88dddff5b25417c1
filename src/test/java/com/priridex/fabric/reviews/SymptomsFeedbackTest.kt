/*
 * Each test opens SymptomsFeedbackActivity for practice doctor 7004 against a fresh stub server
 * and waits until the list has rows. It then types into the filter box, picks a row or enters a
 * bare comma, and taps "done". The picks come back in the result intent as a parcelable list under
 * "selected_problem", always with result code 207. Filtering is read right after `setText` with no
 * wait, while a pick is only checked once the list has widened again.
 */
package com.priridex.fabric.reviews

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.entity.ProblemsEntity
import com.priridex.fabric.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * What the patient came for, asked by the feedback form: the screen lists the symptoms and services the server
 * knows, typing narrows them by prefix, a picked one becomes a token and "done" hands the tokens back (result 207).
 */
@RunWith(AppTestRunner::class)
class SymptomsFeedbackTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        // Set before the screen is built, so that its list request reaches the stub.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun pickWhatTheVisitWasFor() {
        // The extras PostFeedbackFragment gives it: the doctor's practice.
        val intent = Intent(RuntimeEnvironment.getApplication(), SymptomsFeedbackActivity::class.java)
            .putExtra("practice_doctor_id", 7004)
        val screen = Robolectric.buildActivity(SymptomsFeedbackActivity::class.java, intent).setup().get()
        val list = screen.findViewById<ListView>(android.R.id.list)
        // The list's adapter can be null or empty until the server answers, hence `?: 0`; the
        // first lambda turns the current count into text.
        awaitUntil({ "${list.adapter?.count}" }) { (list.adapter?.count ?: 0) > 0 }

        // The count is read right after typing with no idling, so the narrowing takes effect at
        // once; "root" leaves a single row.
        screen.findViewById<EditText>(R.id.search_filter_symptoms).setText("root")
        assertEquals(1, list.adapter.count)
        // A null convertView makes the adapter inflate a fresh row, whose texts are then read.
        assertEquals(listOf("Root canal treatment"), texts(list.adapter.getView(0, null, list)))
        // Clicks row 0, the only match; the view argument is null and the id is 0.
        list.performItemClick(null, 0, 0)
        // Waits until the list shows more than the single match again, which follows the pick.
        awaitUntil { list.adapter.count > 1 }

        screen.findViewById<android.view.View>(R.id.tv_symptoms_done).performClick()
        val result = shadowOf(screen)
        assertEquals(207, result.resultCode)
        // `single()` fails unless exactly one token was handed back.
        val picked = result.resultIntent.getParcelableArrayListExtra<Problem>("selected_problem")!!.single()
        // The pick is a service, so it comes back as a ProblemsEntity.Service.
        assertEquals("Root canal treatment", (picked as ProblemsEntity.Service).name)
    }

    /** A picked symptom comes back as the form sends it: type SYMPTOM and the server's id (the list's were unset). */
    @Test
    fun aPickedSymptomCarriesItsTypeAndId() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SymptomsFeedbackActivity::class.java)
            .putExtra("practice_doctor_id", 7004)
        val screen = Robolectric.buildActivity(SymptomsFeedbackActivity::class.java, intent).setup().get()
        val list = screen.findViewById<ListView>(android.R.id.list)
        awaitUntil({ "${list.adapter?.count}" }) { (list.adapter?.count ?: 0) > 0 }

        // "tooth" narrows the list so that row 0 is the symptom Toothache.
        screen.findViewById<EditText>(R.id.search_filter_symptoms).setText("tooth")
        list.performItemClick(null, 0, 0)
        awaitUntil { list.adapter.count > 1 }
        screen.findViewById<android.view.View>(R.id.tv_symptoms_done).performClick()
        val picked = shadowOf(screen).resultIntent.getParcelableArrayListExtra<Problem>("selected_problem")!!.single()
        // Type, id and name are the values the form sends: "SYMPTOM", 301 and "Toothache".
        assertEquals(listOf("SYMPTOM", 301, "Toothache"), listOf(picked.probType, picked.probId, picked.probName))
    }

    /** A comma typed alone makes no token: "done" hands back nothing. */
    @Test
    fun aLoneCommaPicksNothing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SymptomsFeedbackActivity::class.java)
            .putExtra("practice_doctor_id", 7004)
        val screen = Robolectric.buildActivity(SymptomsFeedbackActivity::class.java, intent).setup().get()
        val list = screen.findViewById<ListView>(android.R.id.list)
        awaitUntil({ "${list.adapter?.count}" }) { (list.adapter?.count ?: 0) > 0 }

        screen.findViewById<EditText>(R.id.search_filter_symptoms).setText(",")
        // Lets any text handling posted to the main looper run before "done" is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<android.view.View>(R.id.tv_symptoms_done).performClick()
        assertEquals(207, shadowOf(screen).resultCode)
        // The code is still 207, but no result intent is set at all, not even an empty list.
        assertNull(shadowOf(screen).resultIntent)
    }
}
