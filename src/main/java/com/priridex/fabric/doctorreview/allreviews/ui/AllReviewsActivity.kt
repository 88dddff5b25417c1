/*
 * Shows a clinic's reviews in two tabs, "most helpful" and "recent", with a sticky button to call
 * the clinic. `start` packs the clinic's details into Intent extras, and `onCreate` unpacks them
 * into fields. The pager, the toolbar title and the call flow all read those fields, so `onCreate`
 * must finish before any of them run. A tap on the button logs an interaction event, builds a
 * call-tracking event and passes it to `vnCallHelper`, which places the call.
 */
package com.priridex.fabric.doctorreview.allreviews.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.DispatchingClickListener
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.databinding.ActivityAllFeedbacksBinding
import com.priridex.fabric.entity.PracticeProfile
import com.priridex.fabric.search.resulthelpers.SearchResultUtils
import com.priridex.fabric.search.vncall.VnCallHelper
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.actionContext
import com.priridex.pel.android.helper.objectContext
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllReviewsActivity : Hilt_AllReviewsActivity() {

    private lateinit var binding: ActivityAllFeedbacksBinding
    private lateinit var practiceProfile: PracticeProfile
    private var establishmentId = ""
    private var promotionId = ""
    private var isOpenToday = false
    private var reviewCount = 0

    @Inject
    lateinit var vnCallHelper: VnCallHelper

    @Inject
    lateinit var bookTrackerRepositoryLazy: Lazy<BookTrackerRepository>

    @Inject
    lateinit var homeAttributionRepositoryLazy: Lazy<HomeAttributionRepository>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllFeedbacksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // `intent.extras!!` throws if the activity starts without extras. `start` always adds
        // them. A missing id falls back to "" and a missing promotion id falls back to "0", the
        // same default `start` uses.
        establishmentId = intent.extras!!
                .getString("establishment_id", "")
        promotionId = intent.extras!!
                .getString("promotion_id", "0")
        isOpenToday = intent.extras!!.getBoolean("is_open_today", false)
        // The profile must be present. Either `!!` throws if it is missing.
        practiceProfile = intent.extras!!.getParcelable("practice_profile")!!

        // The adapter reads `establishmentId` whenever it creates a fragment, so the id has to be
        // read from the extras before the pager is built.
        val adapter = AllReviewsPagerAdapter(supportFragmentManager)
        binding.viewPagerAllReviews.adapter = adapter
        binding.tabLayoutAllReviews.setupWithViewPager(binding.viewPagerAllReviews)

        setSupportActionBar(binding.toolbarAllReviews)
        binding.toolbarAllReviews.setNavigationIcon(R.drawable.ic_back_system_white)
        binding.toolbarAllReviews.setNavigationOnClickListener(DispatchingClickListener(this, 1))

        // A count of 12 picks the plural string formatted with 12. A count of 0 or less falls back
        // to the title without a count.
        reviewCount = intent.getIntExtra("feedback_count", 0)
        if (reviewCount > 0) {
            supportActionBar?.title =
                    resources.getQuantityString(R.plurals.feedback_with_count, reviewCount, reviewCount)
        } else {
            supportActionBar?.title = getString(R.string.feedback_without_count)
        }
        // The subtitle is set only when the name has at least one non-whitespace character. An
        // empty or missing name leaves it unset.
        val subTitle = intent.getStringExtra("establishment_name") ?: ""
        if (subTitle.isNotBlank()) {
            supportActionBar?.subtitle = subTitle
        }
        // The click listener is attached in both cases. When the profile has calls disabled the
        // button is GONE and cannot be tapped.
        binding.buttonBookAppointment.visibility = if (!practiceProfile.isCallEnabled()) View.GONE else View.VISIBLE
        binding.buttonBookAppointment.setOnClickListener { onCallClinicClicked() }

    }

    /**
     * Doctor count and rating are added only when the profile has them. Review count and id come
     * from the values `onCreate` stored.
     */
    private fun trackClinicProfileInteracted() {
        PelManager.instance.track {
            objectName = "Clinic Profile"
            action = "Interacted"
            this.objectContext() {
                if (practiceProfile.relations != null) {
                    "Doctor Count" to practiceProfile.relations.size
                }
                if (!practiceProfile.clinic_score.clinic_score.isNullOrEmpty()) {
                    "Rating" to practiceProfile.clinic_score.clinic_score
                }
                "Review Count" to reviewCount
                "Establishment Id" to establishmentId
            }
            this.actionContext() {
                "Action Source" to "All Feedback"
                "Interaction Type" to "Call"
            }
        }
    }

    /**
     * Tracking runs first, then the call event is built. The clinic call is placed only when
     * `isVnCallDone` returns false for the profile's number.
     */
    fun onCallClinicClicked() {
        trackClinicProfileInteracted()

        /*Call Button Pel handling*/
        val pelEvent: Event = SearchResultUtils.getPelEventObjectForNumberCalled(
                2,
                establishmentId,
                promotionId,
                isOpenToday,
                0,
                false,
                null,
                null,
                homeAttributionRepositoryLazy.get(),
                bookTrackerRepositoryLazy.get(),
                "Profile - Bottom Sticky")

        // performing clinic VN call
        if (!vnCallHelper.isVnCallDone(this, practiceProfile.vnNumber, pelEvent)) {
            // Needs `establishmentId` to parse as an Int. The "" default from `onCreate` would
            // throw NumberFormatException here.
            vnCallHelper.handleClinicVnCall(this, establishmentId.toInt(), pelEvent)
        }
    }

    /**
     * `BEHAVIOR_SET_USER_VISIBLE_HINT` keeps the older visibility-hint callbacks for the page
     * fragments.
     */
    inner class AllReviewsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        private val pageTitles = arrayOf(getString(R.string.most_helpful), getString(R.string.recent))
        /**
         * Position 0 gives the most helpful list. Every other position gives the recent list.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                AllReviewsFragment.getInstance(establishmentId, "most_helpful")
            } else AllReviewsFragment.getInstance(establishmentId, "recent")
        }

        /**
         * The page count follows `pageTitles`, so adding a page means adding a title and a branch
         * in `getItem`.
         */
        override fun getCount(): Int {
            return pageTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitles[position]
        }
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun start(fragment: Fragment,
                  establishmentId: String,
                  feedbackCount: Int,
                  establishmentName: String,
                  practiceProfile: PracticeProfile,
                  isOpenToday: Boolean,
                  promotionId: String = "0") {
            // These extra keys must match the keys `onCreate` reads, or the activity gets defaults
            // or fails on a missing profile.
            val intent = Intent(fragment.context, AllReviewsActivity::class.java)
            intent.putExtra("establishment_id", establishmentId)
            intent.putExtra("establishment_name", establishmentName)
            intent.putExtra("feedback_count", feedbackCount)
            intent.putExtra("practice_profile", practiceProfile)
            intent.putExtra("is_open_today", isOpenToday)
            intent.putExtra("promotion_id", promotionId)
            fragment.startActivity(intent)
        }
    }
}
