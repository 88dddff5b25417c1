package com.priridex.provider.profile.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.CtaInfo
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.databinding.ActivityProviderProfileV1Binding
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ProviderProfileActivityV1 : Hilt_ProviderProfileActivityV1(),
    AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions, TabLayout.OnTabSelectedListener {

    lateinit var binding: ActivityProviderProfileV1Binding

    private lateinit var relationSelectionAdapter: RelationSelectionAdapter

    private val visibleRect = Rect()

    private var shareMenuItem: MenuItem? = null

    var isFabricTokenChecked = false

    private var selectedTimeSlot: String? = null

    private var isRelationLoaded = false

    private var reviewContext: ReviewContext? = null

    /**
     * Shows or hides the in-clinic booking block. When shown, it picks either the time-slot
     * carousel or the plain book button, depending on the A/B flag and whether a relation id is
     * known.
     */
    private fun setOldInClinicAppointmentView(show: Boolean) {
        with(binding.layoutProviderCtaOld) {
            if (show) {
                dividerBookSection.visible()
                with(viewBookSection) {
                    root.visible()
                    if (providerProfileAbTestUtils.get().shouldShowTimeSlots() &&
                        providerProfileViewModel.relationFabricId != null
                    ) {
                        buttonBookAppointment.gone()
                        groupBookingTitle.visible()
                        dummyTimeSlotsCarousel.root.visible()
                        // relationFabricId was checked non-null in the condition above. When slots
                        // are shown, the book button is replaced by the slots carousel.
                        providerProfileViewModel.fetchTimeSlotsData(providerProfileViewModel.relationFabricId!!)
                    } else {
                        buttonBookAppointment.visible()
                    }
                }
            } else {
                viewBookSection.root.gone()
                dividerBookSection.gone()
            }
        }
    }

    /**
     * Only ONLINE_APPOINTMENT and CONSULT_NOW change this layout. Any other type leaves it
     * untouched.
     */
    private fun setOnlineAppointmentView(ctaInfo: CtaInfo) {
        binding.layoutProviderConsultCtaNew.apply {
            when (ctaInfo.ctaInfoNameType) {
                CtaInfoNameType.ONLINE_APPOINTMENT -> {
                    setVisibility(showOnlineTimeSlots = true, showOnlineSlotsLoader = true)
                    // ONLINE_APPOINTMENT expects ctaInfo.relations to be non-null and non-empty.
                    // Only the first relation is used for the online slot fetch.
                    providerProfileViewModel.fetchTimeSlotsData(ctaInfo.relations!![0].toString(), true)
                }
                CtaInfoNameType.CONSULT_NOW -> {
                    setVisibility(showConsultNowButton = true)
                    // A blank or null title keeps the button's existing text.
                    if (!ctaInfo.title.isNullOrBlank()) {
                        buttonConsultNow.text = ctaInfo.title
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The before/after section needs both a non-empty image list and a preview count. Otherwise it
     * is hidden.
     */
    private fun setupBeforeAfterView(relation: ProviderRelations.Relation) {
        if (relation.media?.imagesList.isNotNullAndEmpty() && relation.media?.beforeAfterPreview?.count != null) {
            binding.beforeAfterImageView.visibility = View.VISIBLE
            trackProfileSectionViewed(properties = mapOf("Section" to "Before/after section"))
            val previewMedia = relation.media.imagesList.firstOrNull {
                it.mediaReferenceId == relation.media.beforeAfterPreview.previewId
            }
            // Falls back to the first image when the preview is not in the list
            val selectedMediaId = previewMedia?.mediaReferenceId ?: relation.media.imagesList[0].mediaReferenceId
            val searchQueryType = providerProfileViewModel.providerProfileQuery?.searchQueryType
            val searchQueryValue = providerProfileViewModel.providerProfileQuery?.searchQueryValue
            binding.beforeAfterImageView.setContent {
                BeforeAfterSection(
                    activity = this@ProviderProfileActivityV1,
                    relation = relation,
                    previewMedia = previewMedia,
                    selectedMediaId = selectedMediaId,
                    searchQueryType = searchQueryType,
                    searchQueryValue = searchQueryValue
                )
            }
        } else {
            binding.beforeAfterImageView.visibility = View.GONE
        }
    }

    /**
     * Builds "title, stories text, read-now" as one string. Tapping the read-now part opens all
     * feedback filtered by reviewContext.
     */
    private fun setupContextFeedbackUi() {
        binding.textViewContextFeedbackTitle.apply {
            visibility = View.VISIBLE
            text = intent.extras?.getString("bundle_contextual_review_text")
            setTextAppearance(R.style.AppTheme_Text_Heading2)
            // The title is read back from the text set just above, so it holds the intent extra
            // and must be captured before text is replaced by the spannable.
            val title = text.toString()
            val readNow = resources.getString(R.string.read_now)
            val fullText = title + " " + resources.getString(R.string.read_stories_and_book_an_appointment) +
                " " + readNow
            val spannableText = SpannableString(fullText)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openAllFeedback(reviewContext)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link's colour and tap behaviour but drops the default underline.
                    ds.isUnderlineText = false
                }
            }
            // The bold span covers only the title, and the clickable span covers only the trailing
            // read-now text. For example, a 10-char title and a 7-char read-now string in a
            // 40-char fullText give bold over 0..10 and the link over 33..40.
            spannableText.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText.setSpan(
                clickableSpan, fullText.length - readNow.length, fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableText
            // ClickableSpan receives taps only when the TextView has a LinkMovementMethod. Without
            // it, the read-now text would not open the feedback list.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupContextualBanner(relation: ProviderRelations.Relation) {
        // The banner is hidden for relations that show the Priridex One profile, or that have no
        // contextual banner.
        if (!relation.showPriridexOneProfile && relation.contextualBanner != null) {
            binding.layoutContextualBanner.root.visibility = View.VISIBLE
            Glide.with(this).load(relation.contextualBanner.logoUrl)
                .into(binding.layoutContextualBanner.contextualLogo)
            val bulletPoints = relation.contextualBanner.list
            // An empty, non-null list still gets an adapter but stays hidden.
            binding.layoutContextualBanner.contextualBulletPoints.isVisible = bulletPoints.isNotNullAndEmpty()
            if (bulletPoints != null) {
                binding.layoutContextualBanner.contextualBulletPoints.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = ProfilePriridexCareLabelAdapter().apply { setData(bulletPoints) }
                }
            }
            binding.layoutContextualBanner.bannerText.isVisible =
                relation.contextualBanner.bannerText.isNotNullAndEmpty()
            binding.layoutContextualBanner.bannerText.text = relation.contextualBanner.bannerText
            setSpansInBanner(binding.layoutContextualBanner.contextualInfo, relation.contextualBanner)
            // The info icon is hidden unless a non-empty deeplink exists. The click re-reads the
            // deeplink at tap time.
            if (relation.contextualBanner.infoIcon?.infoIconDeeplink?.isNotNullAndEmpty() == true) {
                binding.layoutContextualBanner.infoIcon.setOnClickListener {
                    relation.contextualBanner.infoIcon?.infoIconDeeplink?.let { startDeepLink(it) }
                }
            } else {
                binding.layoutContextualBanner.infoIcon.visibility = View.GONE
            }
        } else {
            binding.layoutContextualBanner.root.visibility = View.GONE
        }
    }

    private fun showConfirmationDialogForFeedback(feedbackId: Int?) {
        ConfirmationDialogFragment.Builder().apply {
            title = getString(R.string.title_doc_replied)
            message = getString(R.string.body_doc_replied)
            // The dialog cannot be dismissed by tapping outside. Only the positive button triggers
            // editFeedback.
            cancelable = false
            positiveText = getString(R.string.string_continue)
            negativeText = getString(R.string.txt_cancel_cap)
            positiveClickListener = { providerProfileViewModel.editFeedback(feedbackId) }
        }.create().show(supportFragmentManager, null)
    }

    /**
     * A null feedbackContext opens the list without a context chip. Otherwise the context becomes
     * a chip marked with true.
     */
    fun openAllFeedback(feedbackContext: ReviewContext? = null) {
        trackDoctorProfileInteracted(PAGE_NAME, null)
        replaceFragmentWithFooter(
            AllFeedbackFragment.getInstance(
                providerProfileViewModel.doctorName,
                intent.extras?.getString("slug"),
                intent.extras?.getString("titan_id"),
                ProfileType.PROVIDER,
                providerProfileViewModel.relationView.value != null,
                null,
                providerProfileAbTestUtils.get().shouldShowNewPatientStories(),
                feedbackContext?.let { ContextChip(it.id.toString(), it.text, it.type, it.totalCount, true) }
            ), "AllFeedbackFragment"
        )
    }

    private fun openConsultHome(isBottomToolbarAction: Boolean) {
        providerProfileNavigator.get().showConsultHome(this)
        trackDoctorProfileInteracted("Instant Consult", if (isBottomToolbarAction) "Footer CTA" else null)
    }

    private fun startDeepLink(link: String) {
        // If no intent resolves for the link, the tap does nothing.
        internalLinkManager.get().getIntentByUrl(link)?.let {
            startActivity(it)
        }
    }

    companion object {
        private const val PAGE_NAME = "All Feedback"

        @JvmStatic
        @JvmOverloads
        fun startProfile(context: Context, slug: String = "") {
            val bundle = Bundle().apply {
                putString(Constants.SLUG, slug)
            }
            val deepLink = NonBookingDeepLinkUtils.createAppointmentDeepLink(
                context, "",
                ProviderProductDetails.BOOKING_SECTION.name, bundle
            )
            context.startActivity(Intent(context, ProviderProfileActivityV1::class.java).apply {
                putExtra(Constants.INTERNAL_REDIRECTION_URL, deepLink)
            })
        }

        /**
         * relationFabricId and appointmentId may be null, and are put into the intent as they are.
         */
        @JvmStatic
        fun startProfileForGiveFeedback(context: Context, doctorUuid: String,
                                        relationFabricId: String?, appointmentId: String?) {
            context.startActivity(
                Intent(context, ProviderProfileActivityV1::class.java).apply {
                    putExtra(Constants.GIVE_FEEDBACK, true)
                    putExtra(Constants.RELATION_ID, relationFabricId)
                    putExtra(Constants.APPOINTMENT_ID, appointmentId)
                    putExtra(Constants._ID, doctorUuid)
                })
        }

        @JvmStatic
        fun startWithTrackSource(context: Context, doctorUuid: String, trackSource: String?) {
            context.startActivity(Intent(context, ProviderProfileActivityV1::class.java).apply {
                putExtra(Constants._ID, doctorUuid)
                putExtra(TRACK_SOURCE, trackSource)
            })
        }
    }

}
