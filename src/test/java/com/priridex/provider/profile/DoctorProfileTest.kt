package com.priridex.provider.profile

import com.priridex.fabric.texts
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.views
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.core.model.ParcelablePelEvent
import com.priridex.fabric.core.model.toPelEvent
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.FireBaseUtils
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.result.SearchResultActivity
import com.priridex.provider.profile.data.ProviderProfileRepository
import com.priridex.provider.profile.data.model.ProviderProfileQuery
import com.priridex.provider.profile.data.network.ProviderProfileApi
import com.priridex.provider.profile.ui.ProviderDeeplinkActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.profile.feedback.view.contexts.AllContextsActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV2
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.UiState
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.ReviewType
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.profile.feedback.view.all.SortingBottomSheetFragment
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * The doctor-profile job through the app's profile repository and API against the stub backend:
 * a doctor opened from a clinic's listing shows that clinic first among the doctor's practices, the
 * same doctor opens by slug (the web link form), and an unknown doctor is not found. On the screens:
 * a doctor tapped in the dentists' listing opens ProviderProfileActivityV1 with the doctor, the
 * clinic, its fee and the clinic-visit booking entry (Get directions opens the clinic's map
 * screen); under the "doctor_profile_revamp" variant in
 * India the tap opens ProviderProfileActivityV2 instead, whose server-driven cards (mobile/provider/profile/v2)
 * show the doctor and the clinic with its fee.
 */
@RunWith(AppTestRunner::class)
class DoctorProfileTest {
    private lateinit var server: StubServer
    private lateinit var repository: ProviderProfileRepository

    @Before
    fun setUp() {
        // The listing's loading shimmer animates for ever: frames run only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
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
        FireBaseUtils.initializeFirebaseConfig(RuntimeEnvironment.getApplication(), hashMapOf<String, Any>())
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** Opens the speciality's listing in Bangalore as the omni search does and taps the doctor's card. */
    private fun tapDoctorInListing(name: String, speciality: String = "Dentist", inCity: String = "Bangalore"): android.content.Intent {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtils(app).set("selected_city_name", inCity)
        val match = OmniSuggestionMatch().apply { suggestion = speciality; category = "subspeciality"; type = "doctor" }
        val bangalore = Localities.Locality().apply { this.name = inCity; type = "city"; city = inCity }
        SearchResultActivity.start(app, bangalore, match)
        val listing = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = listing.findViewById<RecyclerView>(R.id.recycler_view_search)
        var card: View? = null
        awaitUntil({ texts(listing.window.decorView) }) {
            card = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(name) }
            if (card == null) list.scrollBy(0, list.height / 2) // a card further down comes into view as the user scrolls
            card != null
        }
        card!!.performClick()
        return shadowOf(listing).nextStartedActivity
    }

    private fun showProfile(intent: android.content.Intent): List<String> = shownTexts(openProfile(intent).window.decorView)

    private fun openProfile(intent: android.content.Intent): ProviderProfileActivityV1 {
        assertEquals(ProviderProfileActivityV1::class.java.name, intent.component!!.className)
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, intent).setup().get()
        awaitUntil({ texts(profile.window.decorView) }) { texts(profile.window.decorView).contains("Dr. Kavya Shetty") }
        awaitPractices(profile.providerProfileViewModel.relationsListNetworkState)
        return profile
    }

    private fun shownTexts(view: View) = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The doctor's practices page the profile asked for (RelationPagingDataSource, on Dispatchers.IO) is answered before the test stops the server. */
    private fun awaitPractices(state: androidx.lifecycle.LiveData<com.priridex.fabric.core.utils.NetworkState>) = awaitUntil { state.value != null }

    /** The internal link priridex://consumer/provider?slug= (ProviderDeeplinkActivity) opens the doctor's profile, V1 by default. */
    @Test
    fun openADoctorByItsLink() {
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("priridex://consumer/provider?slug=dr-kavya-shetty-dentist"))
        val forwarder = Robolectric.buildActivity(ProviderDeeplinkActivity::class.java, link).setup().get()
        assertTrue(forwarder.isFinishing)
        val forwarded = shadowOf(forwarder).nextStartedActivity
        forwarded.component = RuntimeEnvironment.getApplication().packageManager.resolveActivity(forwarded, 0)!!.activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
        assertTrue(showProfile(forwarded).containsAll(listOf("Koramangala Heart Centre", "₹ 400")))
    }

    @Test
    fun openADoctorFromTheListing() {
        val profile = openProfile(tapDoctorInListing("Dr. Kavya Shetty"))
        val shown = shownTexts(profile.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Koramangala Heart Centre", "₹ 400", "Clinic visit", "64 votes, 91% recommended")))
        assertEquals(shown.toString(), 1, shown.count { it == "6 years experience" }) // one doctor header (the old one by default)
        assertFalse(shown.toString(), "null replied" in shown) // her story has no reply
        // Her story's age counts from when it was answered (seed 9004), not from 1970.
        val answered = java.time.Instant.parse("2026-11-05T17:45:00Z").toEpochMilli()
        assertTrue(shown.toString(), TimeUtils.getRelativeAppTime(RuntimeEnvironment.getApplication(), answered) in shown)
        // Get directions opens the clinic on its map screen (it crashed: the map's layout had no toolbar and no map).
        textViews(profile.window.decorView).first { it.text.toString() == "Get directions" && it.isShown }.performClick()
        fun map() = profile.supportFragmentManager.findFragmentByTag("ClinicAddress")
        fun mapTexts() = map()?.view?.let { shownTexts(it) }.orEmpty()
        awaitUntil({ mapTexts() }) {
            mapTexts().containsAll(listOf("Clinic location", "Koramangala Heart Centre"))
                && map()!!.childFragmentManager.findFragmentById(R.id.map)?.isAdded == true
        }
    }

    /**
     * "N patient stories" under the doctor's name (the new header, under its A/B flag) opens all the doctor's stories
     * (AllFeedbackFragment), with a chip, and its count, of each thing patients came for; tapping a chip reloads the
     * stories with that one's only.
     */
    @Test
    fun readAllStoriesFromTheProfile() {
        newHeader()
        val intent = tapDoctorInListing("Dr. Vivek Menon", "Cardiologist")
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, intent).setup().get()
        var stories: TextView? = null
        awaitUntil({ texts(profile.window.decorView) }) {
            stories = textViews(profile.window.decorView).firstOrNull { it.text.toString() == "2 patient stories" && it.hasOnClickListeners() && it.isShown }
            stories != null
        }
        stories!!.performClick()
        fun shown() = profile.supportFragmentManager.findFragmentByTag("AllFeedbackFragment")?.view?.let { texts(it) }.orEmpty()
        awaitUntil({ shown() }) {
            shown().containsAll(listOf("Very experienced, the angiography went smoothly.", "Good treatment but the wait at the clinic was long."))
                && shown().any { it.contains("Angiography (1)") } && shown().any { it.contains("Hypertension (1)") }
        }
        val chips = profile.findViewById<ViewGroup>(R.id.chip_group_contexts)
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { texts(it).any { t -> t.contains("Hypertension (1)") } }.performClick()
        awaitUntil({ shown() }) {
            shown().contains("Good treatment but the wait at the clinic was long.") && !shown().contains("Very experienced, the angiography went smoothly.")
        }
        val list = views(profile.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.id == R.id.recycler_view_feedback_page && texts(it).contains("Good treatment but the wait at the clinic was long.") }
        assertEquals("loaded stories keep no footer row", 1, list.adapter!!.itemCount)
        awaitPractices(profile.providerProfileViewModel.relationsListNetworkState)
    }

    /** All stories come back with their two tabs, and their stories, when their view is rebuilt (as on a return from the back stack). */
    @Test
    fun allStoriesKeepTheirTabsWhenTheirViewComesBack() {
        newHeader()
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, tapDoctorInListing("Dr. Vivek Menon", "Cardiologist")).setup().get()
        awaitUntil({ texts(profile.window.decorView) }) { textViews(profile.window.decorView).any { it.text.toString() == "2 patient stories" && it.isShown } }
        textViews(profile.window.decorView).first { it.text.toString() == "2 patient stories" && it.isShown }.performClick()
        val fragments = profile.supportFragmentManager
        fun shown() = fragments.findFragmentByTag("AllFeedbackFragment")?.view?.let { texts(it) }.orEmpty()
        awaitUntil({ shown() }) { shown().contains("Good treatment but the wait at the clinic was long.") }
        val stories = fragments.findFragmentByTag("AllFeedbackFragment")!!
        fragments.beginTransaction().detach(stories).commitNow()
        fragments.beginTransaction().attach(stories).commitNow()
        awaitUntil({ shown() }) { shown().contains("Good treatment but the wait at the clinic was long.") }
        val tabs = views(stories.requireView()).filterIsInstance<com.google.android.material.tabs.TabLayout>().single()
        assertEquals(2, tabs.tabCount)
        awaitPractices(profile.providerProfileViewModel.relationsListNetworkState)
    }

    /**
     * A doctor whose stories name more things than the chips show gets a "see all" chip: it opens AllContextsActivity,
     * where typing narrows the list and the tapped one comes back to the stories.
     */
    @Test
    fun pickAContextFromAllOfThem() {
        newHeader()
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, tapDoctorInListing("Dr. Rohan Kapoor", "Dermatologist", "Delhi")).setup().get()
        var stories: TextView? = null
        awaitUntil({ texts(profile.window.decorView) }) {
            stories = textViews(profile.window.decorView).firstOrNull { it.text.toString() == "5 patient stories" && it.hasOnClickListeners() && it.isShown }
            stories != null
        }
        stories!!.performClick()
        var seeAll: View? = null
        awaitUntil({ texts(profile.window.decorView) }) {
            val chips = profile.findViewById<ViewGroup?>(R.id.chip_group_contexts)
            seeAll = chips?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { it !is com.google.android.material.chip.Chip } }
            seeAll != null
        }
        seeAll!!.performClick()
        val open = shadowOf(profile).nextStartedActivityForResult.intent
        val all = Robolectric.buildActivity(AllContextsActivity::class.java, open).setup().get()
        all.findViewById<android.widget.EditText>(R.id.edit_text_search).setText("Psor")
        val rows = all.findViewById<RecyclerView>(R.id.recycler_all_contexts)
        awaitUntil({ texts(rows) }) { rows.measure(0, 0); rows.layout(0, 0, 1080, 2000); texts(rows).any { it.contains("Psoriasis") } }
        assertEquals(1, rows.adapter!!.itemCount)
        rows.getChildAt(0).performClick()
        assertEquals("Psoriasis", shadowOf(all).resultIntent.getParcelableExtra<ContextChip>(AllContextsActivity.BUNDLE_FILTER_RESULT)!!.text)
        awaitPractices(profile.providerProfileViewModel.relationsListNetworkState)
    }

    /**
     * The profile's answers box opens the doctor's answers (DoctorAllAnswerFragment) under its toolbar, and its list's
     * page comes in (it crashed: its layout had no content view, list or toolbar). The stub's api/questions answers
     * the account's own questions, without a doctor_reply, so the account here is one that asked none.
     */
    @Test
    fun openTheDoctorsAnswersFromTheProfile() {
        val mobile = "+919812345678"
        server.accounts.issueOtp(mobile)
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("profile_token", server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), ""))
        val profile = openProfile(tapDoctorInListing("Dr. Kavya Shetty"))
        profile.findViewById<View>(R.id.view_box_qna).performClick()
        fun answers() = profile.supportFragmentManager.fragments.filterIsInstance<com.priridex.fabric.consult.qna.DoctorAllAnswerFragment>().firstOrNull()
        awaitUntil({ answers()?.view?.let { shownTexts(it) }.orEmpty() }) {
            answers()?.multiStateView?.viewState == com.priridex.fabric.core.ui.widgets.MultiStateView.VIEW_STATE_EMPTY
        }
        assertTrue(shownTexts(answers()!!.requireView()).containsAll(listOf("All answers", "Dr. Kavya Shetty")))
    }

    /** The doctor's answers list a question whose reply text is empty (the stub's questions carry none): the row shows, the list stays. */
    @Test
    fun theDoctorsAnswersListAQuestionWithAnEmptyReply() {
        val mobile = "+919876543210"
        server.accounts.issueOtp(mobile)
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("profile_token", server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), ""))
        val profile = openProfile(tapDoctorInListing("Dr. Kavya Shetty"))
        profile.findViewById<View>(R.id.view_box_qna).performClick()
        fun answers() = profile.supportFragmentManager.fragments.filterIsInstance<com.priridex.fabric.consult.qna.DoctorAllAnswerFragment>().firstOrNull()
        awaitUntil({ answers()?.view?.let { shownTexts(it) }.orEmpty() }) {
            answers()?.view?.let { shownTexts(it) }.orEmpty().contains("Dry cough for two weeks")
        }
    }

    /** A doctor's story contexts and snippet that failed to load (no network) load when the same stories are asked again (the screen kept loading). */
    @Test
    fun storyContextsLoadWhenAskedAgainAfterAFailure() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        val model = ProfileFeedbackViewModelV2(component.profileFeedbackRepository(), component.connectionUtilsProvider.get() as ConnectionUtils)
        val query = model.getFeedbackQueryFor("dr-vivek-menon-cardiologist", null, ProfileType.PROVIDER)
        System.setProperty(BackendHost.PROPERTY, "http://127.0.0.1:1")
        model.getFeedbackAndContexts(query)
        model.getFeedbackSnippetForProvider(query)
        awaitUntil { model.uiState.value == UiState.ERROR && model.feedbackSnippet.value != null }
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        model.getFeedbackAndContexts(query)
        model.getFeedbackSnippetForProvider(query)
        awaitUntil({ "${model.uiState.value} ${model.feedbackSnippet.value}" }) {
            model.uiState.value == UiState.LOADED && model.allChips != null && model.feedbackSnippet.value is Output.Success
        }
    }

    /** All stories' sort sheet, open when the system recreates the V2 profile, comes back and its pick sorts the stories (it crashed). */
    @Test
    fun theStoriesSortSheetSortsAfterTheProfileIsRecreated() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), ProviderProfileActivityV2::class.java)
            .putExtra("slug", "dr-vivek-menon-cardiologist")
        val controller = Robolectric.buildActivity(ProviderProfileActivityV2::class.java, intent).setup()
        controller.get().showAllFeedbackFragment()
        controller.get().supportFragmentManager.executePendingTransactions()
        (controller.get().supportFragmentManager.findFragmentByTag(AllFeedbackFragmentV2.TAG) as AllFeedbackFragmentV2).binding.sortButton.performClick()
        controller.get().supportFragmentManager.executePendingTransactions()
        // The system lets the process go while the sheet shows, and brings the profile back from its saved state.
        val saved = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        controller.destroy()
        val fragments = Robolectric.buildActivity(ProviderProfileActivityV2::class.java, intent).setup(saved).get().supportFragmentManager
        val sheet = fragments.fragments.filterIsInstance<SortingBottomSheetFragment>().single()
        var recent: View? = null
        awaitUntil { recent = sheet.view?.let { views(it) }?.firstOrNull { it.hasOnClickListeners() && texts(it).contains("RECENT") }; recent != null }
        recent!!.performClick()
        val stories = fragments.findFragmentByTag(AllFeedbackFragmentV2.TAG) as AllFeedbackFragmentV2
        awaitUntil { stories.viewModel.currentFeedbackType.value == ReviewType.RECENT }
    }

    /** Remote Config's A/B flag for the profile's new doctor header (the header whose stories count opens them). */
    private fun newHeader() = FireBaseUtils.initializeFirebaseConfig(
        RuntimeEnvironment.getApplication(), hashMapOf<String, Any>("show_provider_profile_new_header" to true)
    )

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theRevampVariantOpensProfileV2() {
        FireBaseUtils.initializeFirebaseConfig(
            RuntimeEnvironment.getApplication(), hashMapOf<String, Any>("ab_test_doctor_profile_variant_droid" to "doctor_profile_revamp")
        )
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("selected_country_name", "India")
        val opened = tapDoctorInListing("Dr. Kavya Shetty")
        assertEquals(ProviderProfileActivityV2::class.java.name, opened.component!!.className)
        val profile = Robolectric.buildActivity(ProviderProfileActivityV2::class.java, opened).setup().get()
        awaitUntil({ composeTexts(profile.window.decorView) }) {
            composeTexts(profile.window.decorView).containsAll(listOf("Dr. Kavya Shetty", "Koramangala Heart Centre", "₹ 400"))
        }
    }

    /**
     * A doctor's practice with videos shows its treatments on the V1 profile (the relation's media); tapping one
     * opens the video player (VideoPlayerFragment) on that treatment's video, its playlist the practice's
     * treatment videos (media/list).
     */
    @Test
    fun watchATreatmentVideoFromTheProfile() {
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, tapDoctorInListing("Dr. Ananya Rao")).setup().get()
        awaitUntil({ composeTexts(profile.window.decorView) }) { composeTexts(profile.window.decorView).contains("Braces") }
        clickCompose(profile.window.decorView, "Braces")
        fun player() = profile.supportFragmentManager.fragments.filterIsInstance<com.priridex.video.ui.VideoPlayerFragment>()
            .firstOrNull()?.view?.let { views(it) }?.filterIsInstance<androidx.media3.ui.PlayerView>()?.firstOrNull()?.player
        awaitUntil { player()?.currentMediaItem != null }
        val playing = player()!!
        assertEquals("vid-7001-3", playing.currentMediaItem!!.mediaId)
        assertEquals(listOf("Getting braces fitted", "How clear aligners work"),
            (0 until playing.mediaItemCount).map { playing.getMediaItemAt(it).mediaMetadata.title.toString() })
        profile.supportFragmentManager.popBackStackImmediate() // back: the player closes and is released
        awaitPractices(profile.providerProfileViewModel.relationsListNetworkState)
    }

    /** The play event the profile hands the video player keeps its contexts' lists and objects through a parcel (they were dropped). */
    @Test
    fun theVideoPlayEventKeepsItsListsAndObjects() {
        val context = JsonBuilder().put("Doctor Name", "Dr. Ananya Rao").put("Procedures", arrayListOf("Braces", "Clear aligners"))
        context.build().put("Clinic", org.json.JSONObject().put("id", "501"))
        val event = Event().setObject("Doctor Profile Video").setAction("Played").setActionContext(context)
        val parcel = Parcel.obtain().apply { writeParcelable(ParcelablePelEvent(event, RuntimeEnvironment.getApplication()), 0); setDataPosition(0) }
        val played = parcel.readParcelable<ParcelablePelEvent>(javaClass.classLoader)!!.toPelEvent()
        parcel.recycle()
        assertEquals(context.build().toString(), played.actionContext.build().toString())
    }

    /** On a treatment video the player's volume button mutes it, and a second tap brings its sound back. */
    @Test
    fun muteAndUnmuteATreatmentVideo() {
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, tapDoctorInListing("Dr. Ananya Rao")).setup().get()
        awaitUntil({ composeTexts(profile.window.decorView) }) { composeTexts(profile.window.decorView).contains("Braces") }
        clickCompose(profile.window.decorView, "Braces")
        fun playerView() = profile.supportFragmentManager.fragments.filterIsInstance<com.priridex.video.ui.VideoPlayerFragment>()
            .firstOrNull()?.view?.let { views(it) }?.filterIsInstance<androidx.media3.ui.PlayerView>()?.firstOrNull()
        awaitUntil { playerView()?.player?.currentMediaItem != null }
        val player = playerView()!!.player!!
        val volume = playerView()!!.findViewById<View>(com.priridex.video.R.id.exo_volume_control)
        volume.performClick()
        assertEquals(0f, player.volume)
        volume.performClick()
        assertEquals(1f, player.volume)
    }

    /** A video player handed its card's layout anew (the card's views rebuilt) plays in the new layout, whose volume button mutes it. */
    @Test
    fun aVideoPlaysInItsNewLayoutAfterARebind() {
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        fun layout() = com.priridex.video.databinding.LayoutPlayerBinding.inflate(host.layoutInflater, android.widget.FrameLayout(host), false)
        val media = com.priridex.video.MediaPlayerBuilder(host).setBinding(layout()).build()
        host.lifecycle.addObserver(media)
        val next = layout()
        media.setBinding(next)
        assertEquals(media.player, next.playerView.player)
        next.playerView.findViewById<View>(com.priridex.video.R.id.exo_volume_control).performClick()
        assertEquals(0f, media.player!!.volume)
    }

    /**
     * Picking the doctor's other clinic (what the all-clinics list does) makes it the profile's clinic; it threw, as the
     * favourite state's source was added again with another observer.
     */
    @Test
    fun pickTheDoctorsOtherClinic() {
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, tapDoctorInListing("Dr. Ananya Rao")).setup().get()
        val model = profile.providerProfileViewModel
        awaitUntil({ texts(profile.window.decorView) }) { model.getSelectedRelation() != null }
        val other = model.providerProfileResponse!!.data.providerRelations!!.relations!!.first { it.fabricId != model.getSelectedRelation()!!.fabricId }
        model.selectRelation(other.fabricId)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(other.fabricId, model.getSelectedRelation()?.fabricId)
        awaitPractices(model.relationsListNetworkState)
    }

    /** Taps the clickable Compose node that holds [text] (or holds the node that does). */
    private fun clickCompose(view: View, text: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        var node: SemanticsNode? = views(view).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } }
        while (node != null && !node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) node = node.parent
        node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts a Compose screen shows (its semantics tree). */
    private fun composeTexts(view: View): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val roots = if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()
        return roots.flatMap { all(it) }.flatMap { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } } +
            if (view is ViewGroup) (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) } else emptyList()
    }

    /** A booked appointment (the booking screen's result 201 under request 200) closes the profile it was booked from. */
    @Test
    fun bookingFromTheProfileClosesIt() {
        val profile = openProfile(tapDoctorInListing("Dr. Kavya Shetty"))
        shadowOf(profile).callOnActivityResult(ProviderProfileActivityV1.REQUEST_BOOK_APPOINTMENT, ProviderProfileActivityV1.RESULT_BOOK_APPOINTMENT_SUCCESS, null)
        assertTrue(profile.isFinishing)
    }

    /** A coupon's terms (its link's url=) on another site open in the sheet without the account's token, kept to the app's hosts. */
    @Test
    fun aCouponsTermsOnAnotherSiteOpenWithoutTheAccountsToken() {
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("profile_token", "token-5")
        val profile = openProfile(tapDoctorInListing("Dr. Kavya Shetty"))
        profile.onApplicableCouponsClicked("priridex://consumer/coupon?url=https://www.coupon-partner.com/terms")
        // A frame may be pending (its sync barrier holds the sheet's commit back), so the clock moves on until it shows.
        awaitUntil { profile.supportFragmentManager.findFragmentByTag("WebViewBottomSheet") != null }
        val sheet = profile.supportFragmentManager.findFragmentByTag("WebViewBottomSheet")!!
        val webView = views(sheet.requireView()).filterIsInstance<android.webkit.WebView>().single()
        assertEquals("https://www.coupon-partner.com/terms", shadowOf(webView).lastLoadedUrl)
        assertFalse(shadowOf(webView).lastAdditionalHttpHeaders.orEmpty().containsKey("X-PROFILE-TOKEN"))
    }

    /** The clinic's static map marks the clinic in a decimal-comma locale too, its circle in a valid colour. */
    @Test
    fun theClinicMapUrlUnderAGermanLocale() {
        val default = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            val url = com.priridex.provider.profile.utils.GoogleStaticMapHelper.getStaticMapImageURL(12.9345, 77.626, 100)!!
            assertTrue(url, "|12.934500,77.626000&" in url)
            assertTrue(url, "&path=color:0x28328c%7C" in url)
        } finally {
            java.util.Locale.setDefault(default)
        }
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
