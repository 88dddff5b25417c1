package com.priridex.fabric.establishment

import com.priridex.fabric.texts
import com.priridex.fabric.awaitUntil
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.databinding.ItemDetailedFeedbackBinding
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity
import com.priridex.fabric.entity.PracticeProfile
import com.priridex.fabric.entity.Search
import com.priridex.fabric.search.omni.FindAndBookActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import stubserver.StubServer

/**
 * Clinic profile: in Bangalore the user types a clinic's name in the omni search and picks it; the
 * clinic's profile (EstablishmentActivity) shows the clinic with its doctors and three of its four
 * reviews, and its reviews link opens all the clinic's reviews (AllReviewsActivity), which lists the four; its timings'
 * View all opens the clinic's week (the Family Clinic's).
 */
@RunWith(AppTestRunner::class)
class ClinicProfileTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true) // frames run as the test's clock moves (loading shimmers animate for ever)
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("selected_city_name", "Bangalore")
            set("selected_location_name", "Bangalore")
            set("selected_location_type", "city")
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen's text, its lists laid out as a phone's screen would (the flat test layouts give them no size). */
    private fun shown(activity: android.app.Activity): List<String> {
        lists(activity.window.decorView).forEach { it.measure(0, 0); it.layout(0, 0, 1080, 5000) }
        return texts(activity.window.decorView)
    }

    @Test
    fun openAClinicAndItsReviews() {
        val search = Bundle().apply { putInt("bundle_search_type", 1) }
        val omni = Robolectric.buildActivity(
            FindAndBookActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FindAndBookActivity::class.java).putExtra("bundle_search", search)
        ).setup().get()
        omni.findViewById<EditText>(R.id.search_bar).setText("koramangala")
        val suggestions = omni.findViewById<RecyclerView>(R.id.recycler_view_list)
        var clinic: View? = null
        awaitUntil({ texts(suggestions) }) {
            suggestions.measure(0, 0); suggestions.layout(0, 0, 1080, 5000)
            clinic = (0 until suggestions.childCount).map { suggestions.getChildAt(it) }
                .firstOrNull { texts(it).contains("Koramangala Heart Centre") }
            clinic != null
        }
        clinic!!.performClick()

        val opened = shadowOf(omni).nextStartedActivity
        assertEquals(EstablishmentActivity::class.java.name, opened.component!!.className)
        val profile = Robolectric.buildActivity(EstablishmentActivity::class.java, opened).setup().get()
        awaitUntil({ shown(profile) }) {
            shown(profile).containsAll(listOf("Koramangala Heart Centre", "Dr. Vivek Menon", "Dr. Kavya Shetty"))
                && shown(profile).any { it.contains("Sunday slot was convenient") }
        }
        // A clinic's timings are all its doctors' there, overlapping sessions joined (the Family Clinic's Mon-Sat 08:00-12:00
        // and 10:00-18:00), all day for the 24x7 Heart Centre, and it reads "Available" on a day they open (both took their
        // first doctor's: the Heart Centre read "Unavailable" but on Sundays).
        val family = Intent(opened).putExtra("bundle_doctor", Search.Doctor().apply { practice_id = 501 })
        val familyProfile = Robolectric.buildActivity(EstablishmentActivity::class.java, family).setup().get()
        awaitUntil({ shown(familyProfile) }) { shown(familyProfile).containsAll(listOf("Indiranagar Family Clinic", "Dr. Meera Iyer")) }
        val sessions = listOf("00:00 - 23:59", if (LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY) null else "08:00 - 18:00")
        listOf(profile, familyProfile).zip(sessions).forEach { (clinic, session) ->
            val today = clinic.findViewById<View>(R.id.clinic_timing_item)
            assertEquals(session, today.findViewById<TextView>(R.id.timings_session1).text.toString().takeIf { today.visibility == View.VISIBLE })
            assertEquals(if (session != null) "Available" else "Unavailable", clinic.findViewById<TextView>(R.id.tv_clinic_availability).text.toString())
        }
        // Each story's author line tells when it was written (it ended in a bare bullet).
        assertTrue(shown(profile).filter { "(verified) \u2022" in it }.let { it.isNotEmpty() && it.all { line -> line.endsWith(" ago") } })
        profile.findViewById<View>(R.id.tv_all_reviews).performClick()

        val reviews = shadowOf(profile).nextStartedActivity
        assertEquals(AllReviewsActivity::class.java.name, reviews.component!!.className)
        val all = Robolectric.buildActivity(AllReviewsActivity::class.java, reviews).setup().get()
        val clinicReviews = listOf("Sunday slot was convenient", "the angiography went smoothly", "Long wait before the root canal",
            "the wait at the clinic was long")
        awaitUntil({ shown(all) }) { clinicReviews.all { review -> shown(all).any { it.contains(review) } } }

        // View all under the timings opens the clinic's week (it crashed: the timings layout had no toolbar).
        familyProfile.findViewById<View>(R.id.tv_all_timings).performClick()
        awaitUntil({ shown(familyProfile) }) { familyProfile.findViewById<View>(R.id.ll_timing_layout)?.let { "Sun" in texts(it) } == true }
        val week = texts(familyProfile.findViewById(R.id.ll_timing_layout))
        assertTrue(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun").all { it in week } && week.count { it == "08:00 - 18:00" } == 6)
    }

    /** The reviews link hands the clinic with its doctors to AllReviewsActivity; it survives a parcel (Relations had no CREATOR). */
    @Test
    fun theClinicReachesAllReviewsThroughAParcel() {
        val search = Bundle().apply { putInt("bundle_search_type", 1) }
        val omni = Robolectric.buildActivity(
            FindAndBookActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FindAndBookActivity::class.java).putExtra("bundle_search", search)
        ).setup().get()
        omni.findViewById<EditText>(R.id.search_bar).setText("koramangala")
        val suggestions = omni.findViewById<RecyclerView>(R.id.recycler_view_list)
        var clinic: View? = null
        awaitUntil({ texts(suggestions) }) {
            suggestions.measure(0, 0); suggestions.layout(0, 0, 1080, 5000)
            clinic = (0 until suggestions.childCount).map { suggestions.getChildAt(it) }
                .firstOrNull { texts(it).contains("Koramangala Heart Centre") }
            clinic != null
        }
        clinic!!.performClick()
        val profile = Robolectric.buildActivity(EstablishmentActivity::class.java, shadowOf(omni).nextStartedActivity).setup().get()
        awaitUntil({ shown(profile) }) { shown(profile).containsAll(listOf("Dr. Vivek Menon", "Dr. Kavya Shetty")) }
        profile.findViewById<View>(R.id.tv_all_reviews).performClick()

        val reviews = shadowOf(profile).nextStartedActivity
        val parcel = Parcel.obtain().apply { writeBundle(reviews.extras); setDataPosition(0) }
        val restored = parcel.readBundle(javaClass.classLoader)!!.getParcelable<PracticeProfile>("practice_profile")!!
        parcel.recycle()
        val sent = reviews.getParcelableExtra<PracticeProfile>("practice_profile")!!
        assertTrue(sent.relations.isNotEmpty())
        assertEquals(sent.relations.map { it.doctor.name }, restored.relations.map { it.doctor.name })
    }

    /** The clinic's public link reaches AllReviewsActivity through a parcel too (it, the score and the request flag were never written). */
    @Test
    fun theClinicsLinkReachesAllReviewsThroughAParcel() {
        val search = Bundle().apply { putInt("bundle_search_type", 1) }
        val omni = Robolectric.buildActivity(
            FindAndBookActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FindAndBookActivity::class.java).putExtra("bundle_search", search)
        ).setup().get()
        omni.findViewById<EditText>(R.id.search_bar).setText("koramangala")
        val suggestions = omni.findViewById<RecyclerView>(R.id.recycler_view_list)
        var clinic: View? = null
        awaitUntil({ texts(suggestions) }) {
            suggestions.measure(0, 0); suggestions.layout(0, 0, 1080, 5000)
            clinic = (0 until suggestions.childCount).map { suggestions.getChildAt(it) }
                .firstOrNull { texts(it).contains("Koramangala Heart Centre") }
            clinic != null
        }
        clinic!!.performClick()
        val profile = Robolectric.buildActivity(EstablishmentActivity::class.java, shadowOf(omni).nextStartedActivity).setup().get()
        awaitUntil({ shown(profile) }) { shown(profile).containsAll(listOf("Dr. Vivek Menon", "Dr. Kavya Shetty")) }
        profile.findViewById<View>(R.id.tv_all_reviews).performClick()

        val reviews = shadowOf(profile).nextStartedActivity
        val parcel = Parcel.obtain().apply { writeBundle(reviews.extras); setDataPosition(0) }
        val restored = parcel.readBundle(javaClass.classLoader)!!.getParcelable<PracticeProfile>("practice_profile")!!
        parcel.recycle()
        assertEquals("https://www.health.example/koramangala-heart-centre", restored.publicProfileUrl)
    }

    /** A review of several lines shows collapsed to two in a new review row, bound before it shows as the list binds it (its first text was taken as its own). */
    @Test
    fun aLongReviewShowsCollapsedInANewRow() {
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val row = ItemDetailedFeedbackBinding.inflate(screen.layoutInflater)
        row.textViewReview.text = "Sunday slot was convenient.\nGood follow-up.\nThe wait was short."
        screen.setContentView(row.root)
        awaitUntil({ row.textViewReview.text }) { row.textViewReview.text.endsWith("\u2026") }
        assertEquals("Sunday slot was convenient.\nGood follow-u\u2026", row.textViewReview.text.toString())
    }
}
