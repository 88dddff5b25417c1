package com.priridex.fabric.consult.connect.sendbird

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.load.model.LazyHeaders
import com.zenvania.droid.plus.common.data.PlusLocalSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.consult.connect.ReportSharingDialogFragment
import com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel
import com.priridex.fabric.consult.connect.sendbird.util.FileUriHandlerImp
import com.priridex.fabric.consult.paid.instant.InstantActivity
import com.priridex.fabric.controller.utils.MediaHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.common.FilePickerListener
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.ui.widgets.MultiStateView
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.module.consult.ConsultApplication
import com.priridex.fabric.module.consult.connect.library.message.model.Message
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer
import com.priridex.fabric.module.consult.data.ConsultPreferences
import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper
import com.priridex.fabric.module.consult.summary.PaymentHelper
import com.priridex.fabric.module.order.data.OrderPreferences
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.priridex.feature.chats.sendbird.data.model.MetaData
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import javax.inject.Inject

@AndroidEntryPoint
class SendbirdMessageFragment : Hilt_SendbirdMessageFragment(), View.OnClickListener, FilePickerListener,
    SuggestionDisplayer.SuggestionInteractionListener {

    /**
     * Reading any of these before they are assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var CARD_ORDER: String
        lateinit var BOOK_TEST_ACTION: String
        lateinit var REPORT_DIALOG_TAG: String
    }

    private var multiStateView: MultiStateView? = null
    internal lateinit var glideHeaders: LazyHeaders
    private var handler: Handler? = null
    private var metaData: MetaData? = null

    var mCompositeDisposable: CompositeDisposable? = null
    var job: Job? = null
    private var preferenceUtils: PreferenceUtils? = null
    private var bundle: Bundle? = null
    private var text: String? = null
    var mDoctor: ConsultPaidDoctors.PaidDoctor? = null
    private var flag = false

    @Inject
    internal lateinit var plusLocalSource: PlusLocalSource

    @Inject
    internal lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var chatErrorLogger: ChatErrorLogger

    @Inject
    internal lateinit var fileUriHandler: FileUriHandlerImp

    @Inject
    internal lateinit var mediaHelper: MediaHelper

    @Inject
    internal lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var mConsultRepository: ConsultRepository

    @Inject
    lateinit var consultPreferences: Lazy<ConsultPreferences>

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    @Inject
    lateinit var homeAttributionRepository: Lazy<HomeAttributionRepository>

    @Inject
    lateinit var orderPreferences: OrderPreferences

    @Inject
    internal lateinit var serviceDeskManager: ServiceDeskManager

    @Inject
    lateinit var chatBottomViewHelper: Lazy<ChatBottomViewHelper>

    @Inject
    lateinit var paymentHelper: Lazy<PaymentHelper>

    @Inject
    lateinit var homeNavigator: Lazy<HomeNavigator>

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var consultAbTestUtils: Lazy<ConsultAbTestUtils>

    @Inject
    lateinit var retargetSchedulerHelper: Lazy<RetargetSchedulerHelper>

    fun setChatBottomView() {
        metaData?.meta?.channelData?.id?.let {
            // An empty channel id or status leaves the whole bottom area as it is.
            if (it.isEmpty() || (metaData?.meta?.channelData?.status?.isEmpty() == true)) {
                return
            }
            // Drops every pending callback and message on the handler, so nothing queued earlier
            // can change the views after this redraw.
            handler?.removeCallbacksAndMessages(null)
            // Any follow-up messages, or an active chat, keep the message box in view. Otherwise
            // the bottom view data is fetched instead.
            if (getChatDetailViewModel().followUpMessageCount.value as Int > 0 ||
                metaData?.isActive == true
            ) {
                binding.messageContainer.visibility = View.VISIBLE
                binding.layoutChatBar.root.visibility =
                    if (metaData?.isChatBoxHidden == true) View.GONE else View.VISIBLE

                // When isChatBoxEnabled is null, the attach, quick-question and send controls keep
                // their current state.
                metaData?.isChatBoxEnabled?.let {
                    if (it) {
                        binding.layoutChatBar.attachButton.visibility =
                            View.VISIBLE
                        binding.layoutChatBar.quickQuestionImageView.visibility =
                            View.VISIBLE
                        // Blank or whitespace-only text hides the send button. Quick questions can
                        // only be tapped while the box is empty.
                        val isGone = binding.layoutChatBar.messageEdit.text?.trim().isNullOrEmpty()
                        binding.layoutChatBar.submitButton.visibility =
                            if (isGone) View.GONE else View.VISIBLE

                        binding.layoutChatBar.quickQuestionImageView.isEnabled = isGone

                        // Customized edittext properties
                        binding.layoutChatBar.messageEdit.isEnabled = true
                        binding.layoutChatBar.messageEdit.hint = getString(com.priridex.fabric.R.string.write_message)
                        binding.layoutChatBar.messageEdit.setTextColor(ContextCompat.getColorStateList(requireContext(), com.priridex.fabric.R.color.black))
                        DrawableCompat.setTint(binding.layoutChatBar.messageEdit.background, ContextCompat.getColor(requireContext(), com.priridex.fabric.R.color.athens_gray))
                    } else {
                        binding.layoutChatBar.attachButton.visibility = View.GONE
                        binding.layoutChatBar.quickQuestionImageView.visibility =
                            View.GONE
                        binding.layoutChatBar.submitButton.visibility = View.GONE

                        // In-active edittext properties
                        binding.layoutChatBar.messageEdit.isEnabled = false
                        binding.layoutChatBar.messageEdit.hint = getString(com.priridex.fabric.R.string.chat_is_disabled)
                        binding.layoutChatBar.messageEdit.setTextColor(ContextCompat.getColorStateList(requireContext(), com.priridex.fabric.R.color.steel))
                        DrawableCompat.setTint(binding.layoutChatBar.messageEdit.background, ContextCompat.getColor(requireContext(), com.priridex.fabric.R.color.white))
                    }
                }
                // The bottom view and the message container are never shown together from this
                // branch.
                binding.chatBottomView.root.visibility = View.GONE
            } else {
                // The V2 bottom view is requested only when the test flag is on and the chat is
                // known not to be queued; a null isQueuedChat falls to the other branch.
                // Non-digits are stripped from the thread id, so "th-42" is sent as 42. No request
                // is made unless both the id and the status are non-null.
                if (consultAbTestUtils.get().showConsultPayAndRestartV3() && metaData?.isQueuedChat == false) {
                    arrayOf(metaData?.privateThreadId?.filter { ch -> ch.isDigit() }, metaData?.status).takeIf { values -> values.all { value -> value != null } }?.filterNotNull()?.let {
                        it1 -> getViewModel().getChatBottomViewV2Data(it1[0].toInt(), it1[1])
                    }
                } else {
                    // Queued chats send "queued" instead of their own status. The thread id is
                    // parsed as it stands, without stripping.
                    arrayOf(metaData?.privateThreadId, if (metaData?.isQueuedChat == true) "queued" else metaData?.status).takeIf { values -> values.all { value -> value != null } }?.filterNotNull()?.let {
                            it1 -> getViewModel().getChatBottomViewData(it1[0].toInt(), it1[1])
                    }
                }
            }
        }
    }

    fun showReportDialog(title: String?, orderId: String) {
        // The dialog is only shown once the fragment is at least RESUMED, so it is never committed
        // after state is saved. Calls made earlier are dropped, not deferred.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val reportSharingDialogFragment = ReportSharingDialogFragment.newInstance(bundleOf("title_text" to title))
            reportSharingDialogFragment.setShareClickListener(ReportShareClickListener(reportSharingDialogFragment,
                this, orderId))
            reportSharingDialogFragment.show(childFragmentManager, REPORT_DIALOG_TAG)
        }
    }

    fun startInstantActivity(transactionId: Int) {
        ConsultApplication.appInstance.apply {
            // Keeps an existing trigger action; the default is only set when none is recorded.
            if(paymentTriggerAction.isNullOrEmpty()) {
                paymentTriggerAction = "null.action.VIEW_CHAT_LIST"
            }

        }

        val extra = bundleOf("transaction_id" to transactionId)
        // Each optional extra is added only when present; service and problem ids are converted
        // with toInt.
        metaData?.meta?.channelData?.serviceId?.let {
            extra.putInt("bundle_extra_service_id", it.toInt())
        }
        extra.putBoolean("show_expectations_dialog", false)
        metaData?.meta?.channelData?.serviceInformation?.name?.let {
            extra.putString("bundle_extra_service_name", it)
        }
        // Clears the stored instant start time and transaction id, so an earlier instant consult
        // is not resumed.
        preferenceUtils?.remove("consult_instant_start_time")
        preferenceUtils?.remove("consult_instant_transaction_id")
        metaData?.meta?.channelData?.problemAreaId?.let {
            extra.putInt("bundle_extra_problem_id", it.toInt())
        }

        // The instant flow opens with clear-top, and this activity is finished, so back does not
        // return to this chat.
        InstantActivity.startActivityWithClearTop(extra, context)
        requireActivity().finish()
    }

    /**
     * The cast throws if the lazily created view model is of another type.
     */
    fun getChatDetailViewModel(): SendbirdChatDetailViewModel {
        return viewModelLazy.value as SendbirdChatDetailViewModel
    }

    fun trackViewedEvent(message: Message?) {
        message?.let {
            message.callActionType?.let {
                // Only the book-test and order actions are tracked as card views; any other action
                // type tracks nothing here.
                if (it == BOOK_TEST_ACTION) {
                    ConsultPelManager.trackDxCardViewed(message.title, message.ctaText, message.footerText)
                } else if (message.callActionType == CARD_ORDER) {
                    ConsultPelManager.trackRxCardViewed(message.title, message.ctaText, message.footerText)
                }
            }
            // A message type of 0 falls back to the generic type; 2 is an image
            if ((if (it.messageType == 0) it.type else it.messageType) == 2) {
                ConsultPelManager.trackImageViewed()
            }
        }
    }
}
