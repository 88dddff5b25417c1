package com.priridex.fabric.consult.connect.sendbird

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.plus.error.AuthFailureError
import com.priridex.droid.consult.view.chat.SelfieVideoCallActivity
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.common.FilePickerListener
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.consult.ConsultGsonRequest
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer
import com.priridex.fabric.module.consult.misc.ChatLoadEventRequestBody
import com.priridex.fabric.module.consult.misc.ChatLoadEvents
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.BottomView
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse
import com.priridex.fabric.module.consult.model.SideBatchTypeV2
import com.priridex.fabric.module.consult.model.VoiceCallGetResponse
import com.priridex.feature.chats.sendbird.data.MessageType
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.priridex.feature.chats.sendbird.utils.SmoothScrollingLinearLayoutManager
import com.priridex.feature.chats.sendbird.utils.isMediaMessage
import com.sendbird.android.BaseChannel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Job

@AndroidEntryPoint
class SendbirdMessageFragment : BaseChatFragment(), View.OnClickListener, FilePickerListener,
    SuggestionDisplayer.SuggestionInteractionListener {
    private var channelUrl: String? = null
    private var savedBundle: Bundle? = null
    private var preferenceUtils: PreferenceUtils? = null

    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null

    private var hasPendingLoad = false
    private var downloadDir: File? = null
    var handler: Handler? = null
    var subscriptionId: String? = null
    var hasPrescribedRx: Boolean = false
    private var hasPrescribedDx = false
    var nudgeDetailsResponse: NudgeDetailsResponse? = null
    private var isNudgeTypeChecked = false
    private var isReportBeingShown = false
    var canShowFeedBackDialog = true
    private var metaData: MetaData? = null
    private var tooltipMessageCount = 0
    private var isTooltipShown = false
    private var lastTimeStamp = 0L
    private var channel: BaseChannel? = null
    private var job: Job? = null

    private val membersActionHandler = View.OnClickListener { requireActivity().onBackPressed() }

    private val mediaSessionCallback = Toolbar.OnMenuItemClickListener { item -> onOptionsItemSelected(item) }

    companion object {
        const val PERMISSION_REQ_ID_CAMERA = 22
        const val TAG = "ConsultMessageFragment"
        const val chatSource = "consult"
        const val SELFIE_REQUEST_CODE = 1002
    }

    private fun setBottomSideBadgeView(view: BottomView) {
        when (view.sideBadgeType) {
            SideBatchTypeV2.IMAGE -> {
                chatBottomViewHelper.get().setBottomSideBadgeImageView(
                    binding.chatBottomView.bottomViewSideBadgeImage,
                    binding.chatBottomView.bottomViewSideBadgeImageStatus,
                    binding.chatBottomView.bottomViewSideBadgeTimerGroup,
                    view
                )
            }

            SideBatchTypeV2.TIMER -> {
                startSideBadgeTimer(view.sideBadgeTimerStartTime, view.sideBadgeTimerEndTime)
            }

            // A null badge type stops the timer, drops every pending handler callback and hides
            // all three badge views. Any other type leaves the current state as it is.
            null -> {
                stopSideBadgeTimer()
                handler?.removeCallbacksAndMessages(null)
                binding.chatBottomView.bottomViewSideBadgeImage.visibility = View.GONE
                binding.chatBottomView.bottomViewSideBadgeImageStatus.visibility = View.GONE
                binding.chatBottomView.bottomViewSideBadgeTimerGroup.visibility = View.GONE
            }

            else -> {}
        }
    }

    private fun setTypingStatus(isTyping: Boolean) {
        chatDetailViewModel.setTypingStatus(isTyping)
    }

    private fun shouldCallMeta(latestTimeStamp: Long?, previousTimeStamp: Long?): Boolean {
        // Both timestamps must be present and the latest must be strictly newer. For example, 1001
        // against 1000 gives true, and 1000 against 1000 gives false.
        return latestTimeStamp != null && previousTimeStamp != null && latestTimeStamp > previousTimeStamp
    }

    private fun showDefaultView() {
        // The overlay appears only after nudge details have arrived. Until then it keeps its
        // current visibility.
        if (nudgeDetailsResponse != null) {
            binding.nudgeVideoView.apply {
                videoCallDesc.text = nudgeDetailsResponse?.descLabelText
                labelVideoCall.text = nudgeDetailsResponse?.videoLabelText
                continueChat.text = nudgeDetailsResponse?.chatLabelText
                videoCallTitle.text = nudgeDetailsResponse?.subLabelText
                startVideoCall.setOnClickListener { onClick(it) }
                // Continuing the chat only hides the overlay and does not clear the nudge data.
                continueChat.setOnClickListener { root.visibility = View.GONE }
            }
            binding.nudgeVideoView.root.visibility = View.VISIBLE
        }
    }

    private fun showNewMessageTooltip(count: Int) {
        // This flag lets the scroll listener hide the tooltip and reset the count once the bottom
        // is reached.
        isTooltipShown = true
        binding.apply {
            toolTip.visibility = View.VISIBLE
            unreadMessageCount.text = count.toString()
        }
    }

    /**
     * Null call values are passed on as empty strings.
     */
    private fun startSelfieScreen(callId: String?, token: String?, roomName: String?) {
        SelfieVideoCallActivity.startSelfieActivityForResult(
            requireActivity(),
            callId ?: "",
            token ?: "",
            roomName ?: "",
            SELFIE_REQUEST_CODE
        )
    }

    private fun fetchVoiceCallInfo(transactionId: String?) {
        if (Utils.isNetConnected(activity)) {
            // ArrayMap accepts null values, so a null transactionId is stored as null.
            val params = ArrayMap<String, String?>()
            params["transaction_id"] = transactionId
            params["caller"] = "PATIENT"
            params["priridex_account_id"] = accountsRepository.userId
            val request = ConsultGsonRequest<VoiceCallGetResponse>(
                0,
                "https://consult.example/api/voice_calls_info",
                VoiceCallGetResponse::class.java,
                0,
                preferenceUtils!!.getStringPreference("profile_token", ""),
                params,
                { },
                { },
                context
            )
            // Reading the headers can throw AuthFailureError. The request is then still queued,
            // but without the version header.
            try {
                val header = request.headers
                header["version"] = "v2"
                request.customHeaders = header
            } catch (e: AuthFailureError) {
                e.printStackTrace()
            }
            // Tagging with TAG lets requests from this screen be cancelled as a group.
            FabricApplication.getInstance().addToRequestQueue(request, TAG)
        } else {
            showNoInternetToast()
        }
    }


    private fun postChatLoadEvent(chatEvent: ChatLoadEvents) {
        // With metaData null, the thread id goes out as the text "null", because Kotlin's toString
        // on a null receiver returns that.
        channelUrl?.let { channelUrl ->
            viewModel.postChatLoadEvents(
                ChatLoadEventRequestBody(
                    chatEvent.value,
                    metaData?.privateThreadId.toString(),
                    channelUrl,
                    chatSource,
                    "Android"
                )
            )
            // Only LOAD_INTENT keeps channelUrl, so it can be posted again before a later event.
            // Any other event clears it, and later calls do nothing until channelUrl is set again.
            if (chatEvent != ChatLoadEvents.LOAD_INTENT) this@SendbirdMessageFragment.channelUrl = null
        }
    }


    private fun setUpChatViews() {
        binding.toolbarProfile.setNavigationOnClickListener(membersActionHandler)
        binding.toolbarProfile.setOnMenuItemClickListener(mediaSessionCallback)
        val chat: Chat = buildChatInfo()
        GlideApp.with(this).load(chat.userInfo.profilePic)
            .circleCrop()
            .placeholder(R.drawable.ic_doctor_placeholder)
            .into(binding.profileImage)
        binding.title.text = chat.userInfo.name
        // The subtitle is set only when isActive is explicitly false. A null metaData leaves it
        // unchanged.
        if (metaData?.isActive == false) {
            binding.subtitle.text = metaData?.description
        }
        // With metaData null, video calling is shown and enabled, while call and support stay
        // hidden.
        binding.toolbarProfile.menu.findItem(R.id.action_video_call)
            .isVisible = !(metaData?.isVideoCallHidden ?: false)
        binding.toolbarProfile.menu.findItem(R.id.action_video_call).setIcon(
            if (metaData?.isVideoCallEnabled == false) {
                R.drawable.vc_video_solid_system_grey_disabled
            } else {
                R.drawable.vc_video_solid_system_grey
            }
        )
        binding.toolbarProfile.menu.findItem(R.id.action_video_call)
            .isEnabled = (metaData?.isVideoCallEnabled ?: true)
        binding.toolbarProfile.menu
            .findItem(R.id.action_call).isVisible = metaData?.isAudioCallAvailable ?: false
        binding.toolbarProfile.menu
            .findItem(R.id.action_support).isVisible = metaData?.help ?: false
        // The third argument makes the layout reversed, so position 0 sits at the bottom edge. The
        // scroll check below relies on that edge.
        binding.messagesRecyclerView.layoutManager = SmoothScrollingLinearLayoutManager(
            binding.messagesRecyclerView.context,
            RecyclerView.VERTICAL,
            true)
        binding.messagesRecyclerView.adapter = chatAdapter
        binding.messagesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // hide the unread tooltip once the newest message is reached
                if (!recyclerView.canScrollVertically(1) && isTooltipShown) {
                    isTooltipShown = false
                    tooltipMessageCount = 0
                    binding.toolTip.visibility = View.GONE
                }
            }
        })

        requireContext().isNetConnected()

        setChatBottomView()


        chatDetailViewModel.fetchPlanDetails()
        if (metaData?.meta?.channelData?.serviceId == 14 || paidDoctor == null) {
            // fetch the paid doctors for service 14 or when the doctor details are missing
            fetchPaidDoctors(false)
        }
        // fetch nudge details
        if (metaData?.showNudge == true) {
            viewModel.checkNudge()
            // Collection pauses while the view is not resumed and ends with the view lifecycle.
            // Each emission replaces nudgeDetailsResponse and shows the overlay again.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                viewModel.nudgeResponse.collect { response ->
                    nudgeDetailsResponse = response
                    isNudgeTypeChecked = true
                    showDefaultView()
                }
            }
        }
    }

    private fun retryFailedMessage(message: PriridexBaseMessage) {
        requireContext().apply {
            // When offline this returns silently, and the message stays failed.
            if (!isNetConnected()) return
        }
        if (isMediaMessage(message)) {
            // Without a stored temp Uri the method returns before marking, and the message keeps
            // its failed state.
            val tempFileMessageUri = chatAdapter.getTempFileMessageUri(message) ?: return
            chatAdapter.markMessageAsRetried(message)
            // Only image and PDF messages are resent. The retried mark above applies to every
            // media message that has a temp Uri.
            when (message.messageType) {
                MessageType.ImageMessage, MessageType.PdfMessage -> {
                    chatDetailViewModel.retryFailedMessage(tempFileMessageUri, message)
                }
                else -> {}
            }
        } else {
            // Blank or whitespace-only text is never resent.
            if (message.message.trim().isEmpty()) return
            // The failed bubble is removed first, and its text is sent as a new message in the
            // callback.
            chatAdapter.removeMessage(message) { chatDetailViewModel.sendTextMessage(message.message) }
        }
    }

    private fun trackInteraction(type: String, name: String) {
        sendChatInteractedEvent(type, name, "", emptyMap())
    }

    private fun sendChatInteractedEvent(type: String, name: String, section: String, metadata: Map<String, String>) {
        // Events are dropped while metaData is null.
        val metaData1 = metaData ?: return
        ConsultPelManager.trackSendbirdPaidConsultChatInteracted(
            type, name, accountsRepository?.userId, section, metaData1, metadata
        )
    }

    private fun sendTextMessage(userInput: String) {
        if (userInput.trim().isEmpty()) return
        chatDetailViewModel.sendTextMessage(userInput)
    }

}
