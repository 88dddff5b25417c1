/*
 * Drives the subscription home screen. onCreateView builds the view model and binding and wires
 * the summary, footer and toolbar clicks. onViewCreated installs the tile adapter and subscribes
 * to the view model's LiveData streams, then calls loadData and lastly observes the nudge details.
 * A tile tap runs a fixed chain of checks on its HomeItem: expiry, then quota, then deep link,
 * then tag. Each check except expiry logs one analytics event and routes through PlusNavigator. A
 * COVID home plan swaps the normal content for a consultation card. Hard-nudge state lives twice:
 * the fragment's flag guides taps and the card, while the adapter keeps its own copy that greys
 * out every row.
 */
package com.zenvania.droid.plus.view.home

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.view.PlusActivity
import com.zenvania.droid.plus.common.data.models.ConsultationState
import com.zenvania.droid.plus.common.utils.PlusPelManager
import com.zenvania.droid.plus.databinding.FragmentPlusHomeBinding
import com.zenvania.droid.plus.databinding.ItemHomeBinding
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.controller.extensions.startAppDeprecatedActivity
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.nps.NpsHelper
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class PlusHomeFragment : Hilt_PlusHomeFragment() {
    lateinit var dataBinding: FragmentPlusHomeBinding
    lateinit var plusHomeViewModel: PlusHomeViewModel
    /**
     * Assigned in onViewCreated before any observer is registered, so the isCovidHomePlan
     * observer's updateTheme call and the items observer can reach it.
     */
    lateinit var childAdapter: HomeRecyclerAdapter

    /** Set from the nudge details; a hard nudge marks the home tiles and the wallet banner. */
    var hardNudgeExists: Boolean = false
    /**
     * Holds the most recently created consent dialog, so a newer consent or an empty consent list
     * can dismiss it; stays set after dismissal.
     */
    var consentDialog: ConfirmationDialogFragment? = null
    /**
     * Read-only alias of the public flag, read at tap time by the tile click handler and on each
     * emission of the consultation card.
     */
    private val isHardNudgeExists: Boolean
        get() = hardNudgeExists

    /**
     * Filled by Hilt through the generated Hilt_PlusHomeFragment base before onCreateView runs, so
     * all injected fields are usable there.
     */
    @Inject
    lateinit var plusNavigator: PlusNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var plusPelManager: PlusPelManager

    @Inject
    lateinit var npsHelper: NpsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the fragment with the injected factory, so the same view model instance
        // outlives a view recreation while the fragment stays alive.
        plusHomeViewModel =
            ViewModelProvider(this, viewModelFactory).get(PlusHomeViewModel::class.java)
        userVisibleHint = false
        // Inflated with attachToParent false; the fragment manager attaches the returned root
        // itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_plus_home,
            container,
            false
        )
        dataBinding.plusHomeViewModel = plusHomeViewModel
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.textViewFamilyMembers.setOnClickListener {
            navigateToMemberScreen()
        }
        dataBinding.planPickerCard.setOnClickListener {
            navigateToPlanPicker()
        }
        dataBinding.layoutPlusSummary.setOnClickListener {
            navigateToPlanPicker()
        }

        // The retry button is a nullable binding field, so the retry action is wired only when the
        // error layout contains it.
        dataBinding.layoutError.btnErrorRetry?.setOnClickListener {
            plusHomeViewModel.loadData()
        }
        // The spinner is cleared right after the reload starts, not when new data arrives.
        dataBinding.layoutRefresh.setOnRefreshListener {
            reloadData()
            dataBinding.layoutRefresh.isRefreshing = false
        }
        // Toolbar navigation closes the whole activity rather than popping back within the
        // fragment.
        dataBinding.layoutToolbar.toolbarWithButton.setNavigationOnClickListener {
            activity?.finish()
        }
        dataBinding.textViewReimbursements.setOnClickListener {
            plusHomeViewModel.navigateToReimbursementsScreen(this, plusNavigator)
        }
        dataBinding.textViewSupport.setOnClickListener {
            // The three view model values are read at click time, so support gets whatever the
            // latest load produced.
            plusNavigator.contactSupport(plusHomeViewModel.subscriptionId, plusHomeViewModel.planName, plusHomeViewModel.showFaq)
        }
        setupRenewalBannerClickListener()

        // Only an explicit true clears the stored selection; a missing argument or false keeps it.
        if (arguments?.getBoolean("reset_last_selected_subscription_id") == true) {
            plusHomeViewModel.clearLastSelectedSubscription()
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every onViewCreated, so a view recreated from the back stack logs Viewed
        // again, always with source "tab".
        PelManager.getInstance().trackEvent(
            "Plus Home",
            "Viewed",
            JsonBuilder().apply {
                put("source", "tab")
            }
        )
        // The lambda gets the tapped position and the adapter, and reads the item from the
        // adapter's current data list.
        childAdapter = HomeRecyclerAdapter { position, adapter ->
            val event = Event()
            with(event) {
                `object` = "Plus Home"
                action = "Interacted"
            }
            val homeItem: PlusHomeViewModel.HomeItem = adapter.data[position]
            // Branch order matters: expiry wins over every other case. For example,
            // allowRetailPurchase null and expired true makes null == false false, so only an
            // inactive subscription sends that tile to the expired dialog.
            if ((homeItem.allowRetailPurchase == false && homeItem.expired) || !homeItem.isSubscriptionActive()) {
                showExpiredOnDialog(homeItem.expiredOn)
            } else if (homeItem.allowRetailPurchase == false && homeItem.tag == "Book_quota_complete") {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", "quota complete")
                        }
                    )
                )
                showQuotaCompleteDialog()
            } else if (homeItem.deepLink.isNotEmpty()) {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", homeItem.tag)
                        }
                    )
                )
                plusNavigator.navigateToDeepLinkDirect(requireActivity(), homeItem.deepLink)
            } else if (homeItem.tag == "Appointment") {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", "book")
                        }
                    )
                )
                // With a hard nudge the same booking link goes through navigateToDeepLink instead
                // of navigateToAppointment; a null category becomes an empty string.
                if (isHardNudgeExists) {
                    plusNavigator.navigateToDeepLink(
                        requireActivity(),
                        plusHomeViewModel.getBookDeepLink(homeItem.categoryName ?: "")
                    )
                } else {
                    plusNavigator.navigateToAppointment(
                        requireActivity(),
                        plusHomeViewModel.getBookDeepLink(homeItem.categoryName ?: "")
                    )
                }
            } else if (homeItem.tag == "Master Checkup") {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", "health checkup")
                        }
                    )
                )
                // Diagnostics tiles pass a slug, a category, the subscription id and a label equal
                // to the tile's tag; the three diagnostics branches differ only in which slug and
                // category pair they read.
                plusNavigator.navigateToDiagnostics(
                    requireActivity(),
                    plusHomeViewModel.dxSlug,
                    plusHomeViewModel.dxCheckupCategory,
                    plusHomeViewModel.subscriptionId,
                    "Master Checkup"
                )
            } else if (homeItem.tag == "Medicine") {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", "order")
                        }
                    )
                )
                plusNavigator.navigateToDeepLinkDirect(
                    requireActivity(),
                    plusHomeViewModel.orderDeepLink
                )
            } else if (homeItem.tag == "Family Doctor") {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", "chatGP")
                        }
                    )
                )
                plusNavigator.navigateToDeepLink(
                    requireActivity(),
                    plusHomeViewModel.getChatDeepLinkWithCategoryName(homeItem.categoryName ?: "")
                )
            } else if (homeItem.tag == "Health Cash") {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", "health cash")
                        }
                    )
                )
                plusNavigator.navigateToDeepLinkDirect(
                    requireActivity(),
                    plusHomeViewModel.healthCashDeeplink
                )
            } else if (homeItem.tag == "Radiology") {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", "radiology")
                        }
                    )
                )
                plusNavigator.navigateToDiagnostics(
                    requireActivity(),
                    plusHomeViewModel.radiologySlug,
                    plusHomeViewModel.radiologyCategory,
                    plusHomeViewModel.subscriptionId,
                    "Radiology"
                )
            } else if (homeItem.tag == "Diagnostic Tests") {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", "dx discounts")
                        }
                    )
                )
                plusNavigator.navigateToDiagnostics(
                    requireActivity(),
                    plusHomeViewModel.dxDiscountSlug,
                    plusHomeViewModel.dxDiscountCategory,
                    plusHomeViewModel.subscriptionId,
                    "Diagnostic Tests"
                )
            } else if (homeItem.tag == "Speciality Consult") {
                PelManager.getInstance().trackEvent(
                    event.setObjectContext(
                        JsonBuilder().apply {
                            put("segment interacted", "chatGP")
                        }
                    )
                )
                // A tag that matches none of the branches above does nothing and logs nothing.
                plusNavigator.navigateToDeepLinkDirect(
                    requireActivity(),
                    plusHomeViewModel.getConsultSpecialistDeeplink(homeItem.categoryName ?: "")
                )
            }
        }
        dataBinding.recyclerViewHome.adapter = childAdapter
        // The list does not run its own nested scrolling.
        dataBinding.recyclerViewHome.isNestedScrollingEnabled = false
        // Runs before any observer is attached and before loadData; a missing subscription id
        // argument is passed as an empty string.
        plusHomeViewModel.initTransformation(arguments?.getString("extra_subscription_id") ?: "")
        // The items observer receives both the view model and this fragment.
        plusHomeViewModel.homeDataList.observe(
            viewLifecycleOwner,
            HomeItemsObserver(plusHomeViewModel, this)
        )

        // Only non-blank messages produce a snackbar; it stays until dismissed, and its retry
        // action reloads the same way pull-to-refresh does.
        plusHomeViewModel.plusErrorViewModel.errorViewObject.observe(viewLifecycleOwner) { errorViewObject ->
            errorViewObject?.let {
                if (errorViewObject.snackBarMessage.isNotBlank()) {
                    SnackbarBuilder(context)
                        .setMessageText(errorViewObject.snackBarMessage)
                        .setDuration(Snackbar.LENGTH_INDEFINITE)
                        .setState(1)
                        .setActionText(getString(R.string.btn_retry))
                        .setActionListener {
                            reloadData()
                        }
                        .show(this.view)
                }
            }
        }

        // Only one outcome applies per emission. An upgrade opens the deprecated-app screen and
        // then leaves by back press. Otherwise, only the first pending consent is shown. An empty
        // list dismisses any consent dialog that is still open.
        plusHomeViewModel.homeViewObject.observe(viewLifecycleOwner) { homeViewObject ->
            homeViewObject?.let {
                if (it.isUpgradeRequired) {
                    context?.let { context ->
                        context.startAppDeprecatedActivity(
                            getString(R.string.upgrade_required)
                        )
                    }
                    activity?.onBackPressed()
                } else if (it.pendingConsents.isNotEmpty()) {
                    showConsentDialog(
                        homeViewObject.pendingConsents[0].consentTitle,
                        homeViewObject.pendingConsents[0].consentText,
                        homeViewObject.pendingConsents[0].id
                    )
                } else {
                    consentDialog?.dismiss()
                }
            }
        }
        // A positive day count tints the card with plus_primary; null, zero or negative swaps in
        // the red gradient, so 3 days left gives the primary color and 0 gives the gradient.
        plusHomeViewModel.renewalViewObject.observe(viewLifecycleOwner) { renewalViewObject ->
            val numDaysLeft = renewalViewObject?.numDaysLeft
            if (numDaysLeft != null && numDaysLeft > 0) {
                dataBinding.layoutRenewalBanner.renewalCardView.setCardBackgroundColor(
                    resources.getColor(R.color.plus_primary)
                )
            } else {
                dataBinding.layoutRenewalBanner.renewalCardView.background =
                    resources.getDrawable(R.drawable.renewal_banner_red_gradient)
            }
            // Tracked on every emission, null included, with an empty CTA text when there is none.
            val jsonBuilder = JsonBuilder()
            jsonBuilder.put("Cta Viewed", renewalViewObject?.ctaText ?: "")
            plusPelManager.trackPlusHomeViewed(jsonBuilder)
        }

        plusHomeViewModel.planPickerCardViewObject.observe(viewLifecycleOwner) { viewObject ->
            viewObject?.let {
                dataBinding.tvSubscriptionName.text = viewObject.name
                // One wallet observer per view; later plan card emissions keep it.
                if (!plusHomeViewModel.opdWallet.hasObservers()) {
                    plusHomeViewModel.opdWallet.observe(
                        viewLifecycleOwner,
                        OpdWalletHandler(plusHomeViewModel, this)
                    )
                }
                // Only an explicit true counts as expired; a null expired flag follows the active
                // branch.
                if (viewObject.expired == true) {
                    // The three footer links are disabled and greyed; their click listeners stay
                    // attached but the view no longer reports clicks.
                    dataBinding.textViewFamilyMembers.isClickable = false
                    dataBinding.textViewFamilyMembers.setTextColor(resources.getColor(R.color.disabled_color))
                    dataBinding.textViewSupport.isClickable = false
                    dataBinding.textViewSupport.setTextColor(resources.getColor(R.color.disabled_color))
                    dataBinding.textViewReimbursements.isClickable = false
                    dataBinding.textViewReimbursements.setTextColor(resources.getColor(R.color.disabled_color))
                    dataBinding.tvExpiredTag.visibility = View.VISIBLE
                    dataBinding.validUptoTextView.visibility = View.GONE
                    // A date-bearing "expired on" text needs both an automatic expiry and a
                    // non-empty end date; anything else shows the plain expired label.
                    if (viewObject.autoExpired() && viewObject.expandedEndDate.isNotEmpty()) {
                        dataBinding.tvExpiredTag.text =
                            view.context.getString(R.string.expired_on, viewObject.expandedEndDate)
                    } else {
                        dataBinding.tvExpiredTag.text = view.context.getString(R.string.expired)
                    }
                } else {
                    // When active with an empty end date, neither validity text is touched and
                    // both keep their previous state.
                    if (viewObject.expandedEndDate.isNotEmpty()) {
                        dataBinding.tvExpiredTag.visibility = View.GONE
                        dataBinding.validUptoTextView.visibility = View.VISIBLE
                        dataBinding.validUptoTextView.text =
                            view.context.getString(R.string.valid_till_date, viewObject.expandedEndDate)
                        // The wallet validity text gets the same date, so it is ready if
                        // opdPlanVisibility later shows it.
                        dataBinding.validUptoTextViewOpdWallet.text =
                            view.context.getString(R.string.valid_till_date, viewObject.expandedEndDate)
                    }
                }
                // An empty image URL hides the logo; otherwise Glide loads it into the logo with a
                // placeholder while loading.
                if (viewObject.image.isNotEmpty()) {
                    dataBinding.imgSubscriptionLogo.visibility = View.VISIBLE
                    GlideApp.with(this)
                        .load(viewObject.image)
                        .placeholder(R.drawable.ic_plus)
                        .into(dataBinding.imgSubscriptionLogo)
                } else {
                    dataBinding.imgSubscriptionLogo.visibility = View.GONE
                }
            }
        }
        // Only an explicit true opens the NPS dialog; false or null does nothing.
        plusHomeViewModel.shouldShowNps.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                npsHelper.showNpsDialog(requireActivity(), plusHomeViewModel.npsProperties)
            }
        })
        // The first emission also hides the loading indicator; true shows the COVID care card and
        // hides the normal content, false does the reverse.
        plusHomeViewModel.isCovidHomePlan.observe(viewLifecycleOwner, Observer {
            dataBinding.progress.visibility = View.GONE
            dataBinding.covidHome.layoutCovidCare.visibility =
                if (it) View.VISIBLE else View.GONE
            dataBinding.content.visibility = if (!it) View.VISIBLE else View.GONE
            // The adapter theme color follows the plan type and rebinds every row through
            // updateTheme.
            val colorId = if (it) R.color.plus_blue else R.color.ugly_purple
            childAdapter.updateTheme(colorId)
        })
        plusHomeViewModel.doctorInfo.observe(viewLifecycleOwner, Observer {
            it?.let { docInfo ->
                val covidHome = dataBinding.covidHome
                GlideApp.with(this)
                    .load(docInfo.profileImageUrl)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .error(R.drawable.ic_doctor_placeholder)
                    .into(covidHome.doctorAssigned.imageDoctorPhoto)
                covidHome.doctorAssigned.textDoctorName.text = docInfo.name
                // Speciality and experience are joined with a line break, so they show on two
                // lines.
                covidHome.doctorAssigned.textDoctorExperience.text = docInfo.speciality + " \n" + docInfo.experience
            }
        })
        plusHomeViewModel.consultationData.observe(viewLifecycleOwner, Observer { consultationData ->
            consultationData?.let { consultationDataObject ->
                val covidHome = dataBinding.covidHome
                // The assigned and not-assigned panels are mutually exclusive and are decided by
                // the NOT_ASSIGNED state alone.
                covidHome.doctorAssigned.layoutDoctorInfo.visibility =
                    if (consultationDataObject.consultationState != ConsultationState.NOT_ASSIGNED) View.VISIBLE else View.GONE

                covidHome.doctorNotAssigned.layoutDoctorInfo.visibility =
                    if (consultationDataObject.consultationState == ConsultationState.NOT_ASSIGNED) View.VISIBLE else View.GONE

                // Re-set on every emission, so the listener captures the latest consultation
                // object; an empty or null selfQualifyLink makes the tap do nothing.
                covidHome.btnGotoConsultation.setOnClickListener {
                    if (consultationDataObject.selfQualifyLink.isNullOrEmpty().not()) {
                        findNavController().navigate(R.id.plus_home_to_consultation_chat)
                    }
                }

                covidHome.btnViewConsultationHistory.setOnClickListener {
                    findNavController().navigate(R.id.plus_home_to_consultation_history)
                }

                // EXPIRED and NOT_ASSIGNED get no title text; the visibility table below hides the
                // title in both cases.
                covidHome.textConsultationTitle.text = when (consultationData.consultationState) {
                    ConsultationState.UPCOMING -> {
                        "Next consultation"
                    }
                    ConsultationState.COMPLETED -> "Consultation completed"
                    ConsultationState.ONGOING -> "Ongoing Consultation"
                    ConsultationState.EXPIRED -> ""
                    ConsultationState.NOT_ASSIGNED -> {
                        ""
                    }
                }
                covidHome.textConsultationNote.text = when (consultationData.consultationState) {
                    ConsultationState.UPCOMING -> {
                        getString(R.string.consultation_scheduled)
                    }
                    ConsultationState.COMPLETED -> getString(R.string.consultation_completed)
                    ConsultationState.ONGOING -> getString(R.string.consultation_ongoing)
                    ConsultationState.EXPIRED -> ""
                    ConsultationState.NOT_ASSIGNED -> {
                        getString(R.string.consultation_not_assigned)
                    }
                }
                covidHome.textConsultationTime.text = consultationData.timeSlot
                // The go-to-consultation button shows only for an ongoing consultation.
                covidHome.btnGotoConsultation.visibility = if (consultationData.consultationState == ConsultationState.ONGOING) View.VISIBLE else View.GONE

                covidHome.btnViewConsultationHistory.visibility = View.VISIBLE
                // Sets title, time, note and divider visibility per state; only ONGOING colors the
                // title green, while UPCOMING and COMPLETED use black.
                when (consultationData.consultationState) {
                    ConsultationState.UPCOMING -> {
                        covidHome.textConsultationTitle.visibility = View.VISIBLE
                        covidHome.textConsultationTitle.setTextColor(Color.BLACK)
                        covidHome.textConsultationTime.visibility = View.VISIBLE
                        covidHome.textConsultationNote.visibility = View.VISIBLE
                        covidHome.divider1.visibility = View.VISIBLE
                    }
                    ConsultationState.ONGOING -> {
                        covidHome.textConsultationTitle.visibility = View.VISIBLE
                        covidHome.textConsultationTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.plus_green))
                        covidHome.textConsultationTime.visibility = View.VISIBLE
                        covidHome.textConsultationNote.visibility = View.VISIBLE
                        covidHome.divider1.visibility = View.VISIBLE
                    }
                    ConsultationState.COMPLETED -> {
                        covidHome.textConsultationTitle.visibility = View.VISIBLE
                        covidHome.textConsultationTitle.setTextColor(Color.BLACK)
                        covidHome.textConsultationTime.visibility = View.GONE
                        covidHome.textConsultationNote.visibility = View.VISIBLE
                        covidHome.divider1.visibility = View.VISIBLE
                    }
                    ConsultationState.EXPIRED -> {
                        covidHome.textConsultationTitle.visibility = View.GONE
                        covidHome.textConsultationTime.visibility = View.GONE
                        covidHome.textConsultationNote.visibility = View.GONE
                        covidHome.divider1.visibility = View.VISIBLE
                    }
                    ConsultationState.NOT_ASSIGNED -> {
                        covidHome.textConsultationTitle.visibility = View.GONE
                        covidHome.textConsultationTime.visibility = View.GONE
                        // The history button is hidden here; every other state shows it.
                        covidHome.btnViewConsultationHistory.visibility = View.GONE
                        covidHome.divider1.visibility = View.GONE
                    }
                }
                // A hard nudge overrides the state table: title, time and note are hidden and the
                // divider is shown, while both buttons keep their state from above.
                if (isHardNudgeExists) {
                    covidHome.textConsultationTitle.visibility = View.GONE
                    covidHome.textConsultationTime.visibility = View.GONE
                    covidHome.textConsultationNote.visibility = View.GONE
                    covidHome.divider1.visibility = View.VISIBLE
                }
            }
        })

        // Called after all data observers are registered, so the first results reach them; the
        // nudge observer is attached only after this call.
        plusHomeViewModel.loadData()
        plusHomeViewModel.nudgeDetails.observe(viewLifecycleOwner, NudgeDetailsHandler(plusHomeViewModel, this))
    }

    /**
     * A null date gives the generic expired body; otherwise the date is formatted into the body.
     * No dialog is shown when the fragment has no activity.
     */
    private fun showExpiredOnDialog(expiryDate: String?) {
        activity?.let {
            val builder = ConfirmationDialogFragment.Builder()

            builder.setTitle(getString(R.string.dialog_title_benefit_expired))

            if (expiryDate == null) {
                builder.setMessage(getString(R.string.dialog_body_benefit_expired))
            } else {
                builder.setMessage(getString(R.string.dialog_body_benefit_expired_on, expiryDate))
            }

            builder.setPositiveText(getString(R.string.btn_okay))
                .setListener(ExpiredDialogListener())
                .create().show(it.supportFragmentManager, "")
        }
    }

    /**
     * Shows a fixed quota-exhausted notice with a single OK button, only when an activity is
     * present.
     */
    private fun showQuotaCompleteDialog() {
        activity?.let {
            val builder = ConfirmationDialogFragment.Builder()

            builder.setTitle(getString(R.string.dialog_title_quota_exhausted))
            builder.setMessage(getString(R.string.dialog_body_quota_exhausted))

            builder
                .setPositiveText(getString(R.string.btn_okay))
                .setListener(QuotaCompleteDialogListener())
                .create().show(it.supportFragmentManager, "")
        }
    }

    /**
     * Any earlier consent dialog is dismissed first, so repeated emissions never stack dialogs;
     * the dialog cannot be cancelled, so the user must accept or go back.
     */
    private fun showConsentDialog(title: String?, message: String?, consentId: String?) {
        consentDialog?.dismiss()
        val dialogBuilder = ConfirmationDialogFragment.Builder()

        with(dialogBuilder) {
            setTitle(title)
            setMessage(message)
            setPositiveText(getString(R.string.btn_okay))
            setNegativeText(getString(R.string.btn_go_back))
            setCancelable(false)
            setListener(ConsentSelectionListener(consentId))
        }
        // The dialog is created and stored even without an activity, but it is shown only when one
        // is present.
        consentDialog = dialogBuilder.create()
        activity?.let {
            consentDialog?.show(it.supportFragmentManager, "")
        }
    }

    /**
     * Opens the member screen for the last selected subscription, with "Plus Home" as the source
     * label.
     */
    private fun navigateToMemberScreen() {
        activity?.let {
            plusNavigator.navigateToMemberScreen(
                it,
                0,
                "Plus Home",
                plusHomeViewModel.lastSelectedSubscriptionId,
                false
            )
        }
    }

    /**
     * Shared by the plan card, the summary layout and the renewal banner button; nothing happens
     * without an activity.
     */
    private fun navigateToPlanPicker() {
        activity?.let {
            PlusActivity.showPlanPickerFragment(it)
        }
    }

    private fun setupRenewalBannerClickListener() {
        dataBinding.layoutRenewalBanner.renewalBannerButton.setOnClickListener {
            navigateToPlanPicker()
        }
    }

    /** The benefit-expired notice only informs; the dialog closes itself. */
    private class ExpiredDialogListener : ConfirmationDialogFragment.Listener {
        override fun onPositiveClick() {}

        override fun onNegativeClick() {}
    }

    /** The quota-complete notice only informs; the dialog closes itself. */
    private class QuotaCompleteDialogListener : ConfirmationDialogFragment.Listener {
        override fun onPositiveClick() {}

        override fun onNegativeClick() {}
    }

    /**
     * Inner class, so its callbacks reach the fragment's view model, dialog and activity; a null
     * consent id is sent as an empty string.
     */
    private inner class ConsentSelectionListener(private val consentId: String?) :
        ConfirmationDialogFragment.Listener {
        override fun onPositiveClick() {
            // Accepting only reports the consent; the dialog closes on a later homeViewObject
            // emission, either replaced by the next consent or dismissed when none remain.
            plusHomeViewModel.updateConsent(consentId.orEmpty())
        }

        /**
         * Declining a required consent closes the whole activity.
         */
        override fun onNegativeClick() {
            consentDialog?.dismiss()
            activity?.finish()
        }
    }

    /**
     * A null url is passed on as an empty one. The page title comes from a string resource
     * and the subscription id from the view model.
     */
    fun openOpdWalletURL(url: String?) {
        plusNavigator.navigateToWebView(
            requireActivity(),
            url.orEmpty(),
            getString(R.string.txt_plus_health_credits),
            plusHomeViewModel.subscriptionId
        )
    }

    private fun reloadData() {
        plusHomeViewModel.loadData()
    }

    /**
     * The OPD wallet and the normal validity or logo views are shown as opposites. This can undo
     * the plan card observer's logo and validity choices, depending on which runs last.
     */
    fun opdPlanVisibility(isOpdPlan: Boolean) {
        if (isOpdPlan) {
            dataBinding.layoutPcw.visible()
            dataBinding.validUptoTextViewOpdWallet.visible()
            dataBinding.validUptoTextView.gone()
            dataBinding.imgSubscriptionLogo.gone()
        } else {
            dataBinding.layoutPcw.gone()
            dataBinding.validUptoTextViewOpdWallet.gone()
            dataBinding.validUptoTextView.visible()
            dataBinding.imgSubscriptionLogo.visible()
        }
    }

    /**
     * Only a link whose last path segment contains membersHome opens the member screen; a link
     * with no path or any other segment is ignored.
     */
    fun nudgeCtaDeepLink(nudgeCtaDeepLink: String) {
        when (Uri.parse(nudgeCtaDeepLink).lastPathSegment?.contains("membersHome")) {
            true -> {
                activity?.let {
                    plusNavigator.navigateToMemberScreen(
                        it, 0,
                        "nudgeCtaDeepLink",
                        plusHomeViewModel.lastSelectedSubscriptionId,
                        false
                    )
                }
            }
            else -> {}
        }
    }

    companion object {
        const val IS_OPD_WALLET_ENABLED = "is_wallet_enabled"
    }

    /**
     * Rows are drawn from data and recolored by updateTheme. Each bind attaches a click listener
     * built from the bind-time position and this adapter, unless a hard nudge is active.
     */
    class HomeRecyclerAdapter(
        val listener: (Int, HomeRecyclerAdapter) -> Unit
    ) :
        RecyclerView.Adapter<HomeRecyclerAdapter.MemberAddedViewHolder>() {

        /**
         * Replaced only by updateValues, which keeps the caller's list rather than a copy.
         */
        var data: ArrayList<PlusHomeViewModel.HomeItem> = arrayListOf()
        var imageFilter: ColorFilter? =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(R.color.ugly_purple, BlendModeCompat.SRC_ATOP)
        /**
         * Holds a color resource id set by updateTheme; onBindViewHolder resolves it through
         * ContextCompat on each bind for active row headers.
         */
        var color: Int = -1
        /**
         * Set by updateValues and read on each bind, so holders rebound by notifyDataSetChanged
         * follow the latest value.
         */
        private var hardNudgeExists: Boolean = false

        override fun getItemCount() = data.size

        /**
         * The flag passed in is captured when the holder is created; onBindViewHolder reads the
         * adapter's current field instead, so a reused holder never goes by a stale value.
         */
        inner class MemberAddedViewHolder(
            val binding: ItemHomeBinding,
            val isHardNudgeExists: Boolean
        ) :
            RecyclerView.ViewHolder(binding.root) {
            val header: TextView = binding.textViewPlusTitle
            val footer: TextView = binding.textViewPlusMessage
            val image: ImageView = binding.imageViewOfferLogo
            val rightArrow: ImageView = binding.imageViewRight
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MemberAddedViewHolder =
            MemberAddedViewHolder(
                ItemHomeBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_home,
                        parent,
                        false
                    )
                ), hardNudgeExists
            )

        /**
         * Rebinds every row so headers pick up the new color at once.
         */
        fun updateTheme(color: Int) {
            this.color = color
            this.imageFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            notifyDataSetChanged()
        }

        /**
         * Saturation 0 turns the logo greyscale, both texts go grey and the arrow is hidden;
         * active rows undo each of these when bound.
         */
        private fun applyDisabledStyle(holder: MemberAddedViewHolder) {
            holder.image.colorFilter = ColorMatrixColorFilter(
                ColorMatrix().apply { setSaturation(0f) }
            )
            holder.header.setTextColor(Color.GRAY)
            holder.footer.setTextColor(Color.GRAY)
            holder.rightArrow.visibility = View.GONE
        }

        /**
         * The flag is always stored, but an empty list keeps the old data and skips the notify. A
         * flag change that arrives with an empty list therefore shows only at the next rebind.
         */
        fun updateValues(values: ArrayList<PlusHomeViewModel.HomeItem>, isHardNudgeExists: Boolean) {
            this.hardNudgeExists = isHardNudgeExists
            if (values.size != 0) {
                this.data = values
                notifyDataSetChanged()
            }
        }

        override fun onBindViewHolder(holder: MemberAddedViewHolder, position: Int) {
            val item = data[position]
            holder.header.text = item.itemHeader
            holder.footer.text = item.itemFooter
            GlideApp.with(holder.itemView)
                .load(item.itemImage)
                .placeholder(R.drawable.ic_plus_place_holder)
                .into(holder.image)
            // The root view carries the item's tag for later lookup.
            holder.binding.root.tag = item.tag

            // With a hard nudge every row is greyed out and loses any click listener of an
            // earlier bind.
            if (hardNudgeExists) {
                applyDisabledStyle(holder)
                holder.binding.root.setOnClickListener(null)
            } else {
                // The same expiry rule as the tap handler, so a row that looks disabled still
                // opens the expired dialog when tapped.
                if ((item.allowRetailPurchase == false && item.expired) || !item.isSubscriptionActive()) {
                    applyDisabledStyle(holder)
                } else {
                    holder.image.colorFilter = null

                    holder.header.setTextColor(
                        ContextCompat
                            .getColor(holder.itemView.context, color)
                    )

                    holder.footer.setTextColor(
                        ContextCompat
                            .getColor(holder.itemView.context, R.color.charcoal_grey)
                    )
                    holder.rightArrow.visibility = View.VISIBLE
                }
                // The listener captures the position at bind time together with this adapter.
                holder.binding.root.setOnClickListener(HomeRecyclerItemClickListener(position, this))
            }
        }
    }
}
