package com.priridex.fabric.consult.connect.sendbird

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.android.volley.plus.Response
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.message.ChatBottomViewBottomSheetFragment
import com.priridex.fabric.core.common.FilePickerListener
import com.priridex.fabric.core.ui.widgets.MultiStateView
import com.priridex.fabric.core.utils.CollectionUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.BottomCtaAction
import com.priridex.fabric.module.consult.model.BottomCtaActionV2
import com.priridex.fabric.module.consult.model.ChatBottomCtaResponse
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.CtaActionType
import com.priridex.fabric.module.consult.model.CtaActionTypeV2
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse
import com.priridex.fabric.module.consult.model.SideBatchType
import com.priridex.fabric.module.consult.network.entity.ConsultVideoResponse
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.sendbird.android.BaseChannel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class SendbirdMessageFragment : ChannelFragment(), View.OnClickListener,
        FilePickerListener, SuggestionDisplayer.SuggestionInteractionListener {

    companion object {

        val TAG_QUICK_MESSAGES = "quick_messages"

        val DIALOG_TYPE = "dialog_type"
        val PERMISSION_REQ_ID_CAMERA = 1001
        val REQUESTS_LEFT = "sendbird_extra"
        val REQUEST_CODE_SELFIE_SCREEN_CODE = 2001
        val REQUEST_CODE_DEVICE_SETTINGS_FOR_PERMISSIONS = 3001
        val REQUEST_CODE_DEVICE_SETTINGS_FOR_NOTIFICATION = 4001
        private val RESULT_CODE_RETRY = 7001
        val VIDEO_CALL = 1004
        val VIDEO_INTRO_SHOWN = "VIDEO_INTRO_SHOWN"
        private val NO_DOC_ERROR = 100001
        val CALLER = "caller"
        val IS_VIDEO_CALL_POSSIBLE_CID = "isVideoCallPossibleCid"

        val TAG = "CCH_CCod"

        /**
         * Replaces whatever occupies containerId. commitAllowingStateLoss lets this run after
         * state is saved, at the cost of the transaction being lost if the activity is restored.
         */
        fun show(fm: FragmentManager, containerId: Int, args: Bundle?): SendbirdMessageFragment {
            val transaction = fm.beginTransaction()
            val fragment = SendbirdMessageFragment()
            fragment.arguments = args
            transaction.replace(containerId, fragment, TAG)
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }

    private var tooltipMessageCount: Int = 0
    private var channelUrl: String? = null
    private var multiStateView: MultiStateView? = null
    private var disposables: CompositeDisposable? = null
    private var savedBundle: Bundle? = null
    private var preferenceUtils: PreferenceUtils? = null
    @Inject
    lateinit var mConsultRepository: ConsultRepository
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null

    private var hasPendingLoad: Boolean = false
    private var view: View? = null
    private var handler: Handler? = null
    var subscriptionUhid: String? = ""
    private var hasPrescribedRx = false
    private var nudgeDetails: NudgeDetailsResponse? = null
    private var canShowFeedBackDialog = false
    private var metaData: MetaData? = null
    private var channel: BaseChannel? = null


    private fun handleCtaAction(action: BottomCtaAction?) {
        // A null action or a null type does nothing, and types not listed fall through to the
        // empty branch.
        when (action?.ctaActionType ?: return) {
            CtaActionType.DEEPLINK -> {
                if (!action.deeplink.isNullOrEmpty()) {
                    if (internalLinkManager.isValidDeeplink(action.deeplink)) {
                        internalLinkManager.getIntentByUrl(action.deeplink)?.let {
                            startActivity(it)
                        }
                    } else {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content),
                                getString(R.string.something_broke_msg),
                                Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            CtaActionType.CONTINUE_CHAT -> {
                trackInteraction("Continue Chat", "1")
                proceedWithChat()
            }
            CtaActionType.UNLOCK_CHAT -> {
                // Unlock is tracked under the same "Continue Chat" name as continue.
                trackInteraction("Continue Chat", "1")
                showUnlockChatDialog()
            }
            CtaActionType.VIDEO_CALL -> checkRequiredPermissions()
            CtaActionType.VOICE_CALL -> {
                metaData?.transactionId?.let {
                    fetchVoiceCallInfo(it)
                }
            }
            CtaActionType.HELP_SUPPORT -> {
                openSupport()
            }
            else -> {

            }
        }
    }

    private fun handleBottomCtaActionV2(
        bottomCtaAction: BottomCtaActionV2?, pelPopupType: String,
        pelInteractionType: String, hoursToScheduledSlot: Float?) {
        // A null action or type returns before any tracking, so nothing is logged for it.
        val ctaActionType = bottomCtaAction?.ctaActionType ?: return
        // With both PEL values set, the popup interaction is tracked. With only the interaction
        // type set, a plain interaction is tracked. With neither set, nothing is tracked. Tracking
        // runs before the dispatch below, whatever the action type.
        if (!TextUtils.isEmpty(pelPopupType) && !TextUtils.isEmpty(pelInteractionType)) {
            ConsultPelManager.trackConsultPopupInteracted(requireContext(), pelPopupType, pelInteractionType,
                    hoursToScheduledSlot, "sendbird")
        } else if (!TextUtils.isEmpty(pelInteractionType)) {
            trackInteraction(pelInteractionType, "1")
        }
        when (ctaActionType) {
            CtaActionTypeV2.DEEPLINK -> {
                if (!TextUtils.isEmpty(bottomCtaAction.deeplink)) {
                    if (internalLinkManager.isValidDeeplink(bottomCtaAction.deeplink)) {
                        internalLinkManager.getIntentByUrl(bottomCtaAction.deeplink)?.let {
                            startActivity(it)
                        }
                    } else {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content),
                                getString(R.string.something_broke_msg),
                                Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            CtaActionTypeV2.CONTINUE_CHAT -> {
                trackInteraction("Continue Chat", "1")
                proceedWithChat()
            }
            CtaActionTypeV2.UNLOCK_CHAT -> {
                trackInteraction("Continue Chat", "1")
                showUnlockChatDialog()
            }
            CtaActionTypeV2.VIDEO_CALL -> checkRequiredPermissions()
            CtaActionTypeV2.VOICE_CALL -> {
                metaData?.transactionId?.let {
                    fetchVoiceCallInfo(it)
                }
            }
            CtaActionTypeV2.HELP_SUPPORT -> {
                openSupport()
            }
            CtaActionTypeV2.SHOW_BOTTOM_SHEET -> {
                ChatBottomViewBottomSheetFragment.show(childFragmentManager, viewModel.bottomSheetViewV2Response,
                        object : ChatBottomViewBottomSheetFragment.BottomSheetCtaHandler {
                            override fun onCtaClick(bottomCtaActionV2: BottomCtaActionV2?, pelPopupType: String,
                                                    pelInteractionType: String, hoursToScheduledSlot: Float?) {
                                // CTAs tapped in the sheet re-enter this method, so they get the
                                // same tracking and dispatch as bottom-bar CTAs.
                                handleBottomCtaActionV2(bottomCtaActionV2, pelPopupType, pelInteractionType, hoursToScheduledSlot)
                            }
                        })
            }
            CtaActionTypeV2.RESTART_ONLINE_CHAT -> {
                // Nothing happens unless both extra and its slot are present.
                bottomCtaAction.extra?.let { extra ->
                    extra.slot?.let {
                        viewModel.getProviderProfileData(extra.relationId)
                        // Suspends until the view lifecycle is at least CREATED and is cancelled
                        // when the view is destroyed, so the activity is not started after the
                        // view has gone.
                        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            startBookPaymentSummaryActivity(this,it.id, it.isRecurring, it.date, it.time, it.procedures,
                                    extra.orderId, extra.subscriptionPlanId, extra.pelSource, extra.paymentDetails)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun proceedWithChat() {
        // Three states: doctor not loaded (fetch, then continue from the listener), loaded and
        // available, or loaded but not available. Only isAvailable == true opens the summary;
        // false or null shows the error.
        if (paidDoctor == null) {
            // Doctor details are not loaded yet, so fetch them before continuing
            fetchPaidDoctors(true)
        } else if (paidDoctor?.isAvailable == true) {
            openPaymentSummary(paidDoctor)
        } else {
            showDoctorAvailabilityError(SendbirdMessageFragment.NO_DOC_ERROR, true)
        }
    }

    private fun openPaymentSummary(paidDoctor: ConsultPaidDoctors.PaidDoctor?) {
        if (paidDoctor == null) return
        // Saved before the visibility check, so the retry bundle is stored even when the fragment
        // is hidden and no activity is started.
        retargetSchedulerHelper.get()
                .savePaymentSummaryBundleToPreference(true, paidDoctor, buildChat().id.toString(),
                        buildChat().subscriptionPlanId == 2, "1")

        if (isVisible && isAdded) {
            val bundle = Bundle()
            bundle.putBoolean("is_payment_retry", true)
            bundle.putParcelable("paid_doc_object", paidDoctor)
            bundle.putString("bundle_thread_id", buildChat().id.toString())
            bundle.putBoolean(
                    "is_from_ray_follow",
                    buildChat().subscriptionPlanId == 2
            )
            bundle.putString("bundle_consultation_plan", "1")
            bundle.putInt("problem_area_id",
                    if (buildChat().problemAreaId == 0) 22
                    else buildChat().problemAreaId)
            // Merged after the keys above, so any same-named key in the fragment arguments
            // overwrites the value set here.
            bundle.putAll(arguments)
            PaymentSummaryActivity.start(requireActivity(), bundle, subscriptionUhid)
        }
    }

    private fun checkVideoCallPossible() {
        // Without a transaction id no request is made.
        metaData?.transactionId?.let { transactionId ->
            val token = ConsultUtils.getProfileToken(PreferenceUtils(activity))
            mConsultRepository.getIsVideoCallPossible(token, "PATIENT", transactionId, requireChannelUrl())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<ConsultVideoResponse> {
                        // Failures are only logged; the UI is left unchanged.
                        override fun onError(e: Throwable) {
                            chatErrorLogger.logException(e)
                        }

                        override fun onSubscribe(d: Disposable) {
                            // disposables must already be set when this subscribes, because the !!
                            // throws otherwise. Adding d lets the request be disposed along with
                            // the others.
                            disposables!!.add(d)
                        }

                        override fun onSuccess(consultVideoResponse: ConsultVideoResponse) {
                            handleVideoResponse(consultVideoResponse)
                        }
                    })
        }
    }

    private fun openSupport() {
        // Does nothing unless the channel metadata has help enabled. The tap is tracked before the
        // network check, so offline taps are counted too.
        if (metaData?.help == true) {
            trackInteraction("Support", "1")
            if (Utils.isNetConnected(context)) {
                val intentURI = ArrayList<String>()
                intentURI.add("consult")
                val bundle = Bundle()
                // The list's toString is sent, e.g. "[consult]".
                bundle.putString("tags", intentURI.toString())
                bundle.putString("doctor_id", doctorId2)
                bundle.putString("context", "Online Consultation")
                bundle.putString("transaction_id", metaData?.meta?.channelData?.transactionId)
                bundle.putString("transaction_type", "ONLINE_CONSULT")
                serviceDeskManager.openServiceDesk(bundle)
            } else {
                Snackbar.make(activity?.findViewById(android.R.id.content)!!, getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun setBottomSideBadgeView(response: ChatBottomCtaResponse) {
        when (response.sideBadgeType) {
            SideBatchType.IMAGE -> {
                chatBottomViewHelper.get().setBottomSideBadgeImageView(
                        binding.chatBottomView.bottomViewSideBadgeImage,
                        binding.chatBottomView.bottomViewSideBadgeImageStatus,
                        binding.chatBottomView.bottomViewSideBadgeTimerGroup,
                        response
                )
            }
            SideBatchType.TIMER -> {
                startSideBadgeTimer(response.sideBadgeTimerStartTime, response.sideBadgeTimerEndTime)
            }
            // Only a null badge type clears the badge; types not listed leave the current views as
            // they are.
            null -> {
                // No side badge: stop any running timer and hide all badge views
                resetSideBadgeTimer()
                // A null token removes every pending callback and message on this handler, not
                // just the timer's.
                handler?.removeCallbacksAndMessages(null)
                binding.chatBottomView.bottomViewSideBadgeImage.visibility = View.GONE
                binding.chatBottomView.bottomViewSideBadgeImageStatus.visibility = View.GONE
                binding.chatBottomView.bottomViewSideBadgeTimerGroup.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Handles the paid-doctor lookup. isContinueChatClicked resumes the continue-chat flow, and
     * isForDoctorProfile opens the profile when continue was not clicked.
     */
    inner class ConsultPaidDoctorsListener(private val isContinueChatClicked: Boolean,
                                           private val isForDoctorProfile: Boolean)
        : Response.Listener<ConsultPaidDoctors> {
        override fun onResponse(response: ConsultPaidDoctors?) {
            try {
                // The response can arrive after the fragment is detached, hidden or its activity
                // is finishing; it is then dropped. requireActivity throws IllegalStateException
                // when detached, and that is logged and treated the same way.
                if (!isAdded || !isVisible || requireActivity().isFinishing) {
                    return
                }
            } catch (e: IllegalStateException) {
                chatErrorLogger.logException(e)
                return
            }
            try {
                if (response!=null && !CollectionUtils.isEmptyList(response.doctors)) {
                    // Only the first doctor in the list is used, and that entry can itself be
                    // null.
                    paidDoctor = response.doctors[0]
                    if (paidDoctor == null) {
                        showDoctorAvailabilityError(NO_DOC_ERROR, isContinueChatClicked)
                    } else if (isContinueChatClicked) {
                        // Only an explicit false shows the error here; a null availability flag
                        // goes on to the payment summary.
                        if (paidDoctor?.isAvailable == false) {
                            showDoctorAvailabilityError(NO_DOC_ERROR, true)
                        } else {
                            openPaymentSummary(paidDoctor)
                        }
                    } else if (isForDoctorProfile) {
                        openDoctorProfile()
                    }
                } else {
                    // A null response or an empty doctor list gets the same error as an
                    // unavailable doctor.
                    showDoctorAvailabilityError(NO_DOC_ERROR, isContinueChatClicked)
                }
            } catch (exception: IllegalStateException) {
                chatErrorLogger.logException(exception)
            }
        }
    }
}
