package com.priridex.fabric.consult.connect.sendbird

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.collection.arrayMapOf
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.R
import com.priridex.fabric.common.picker.FilePicker
import com.priridex.fabric.consult.connect.ChatDialogActivity
import com.priridex.fabric.consult.utils.CallBarHelper
import com.priridex.fabric.core.common.FilePickerListener
import com.priridex.fabric.core.ui.widgets.MultiStateView
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.network.entity.ConsultVideoResponse
import com.priridex.feature.chats.sendbird.data.MessageType
import com.priridex.feature.chats.sendbird.data.message.AudioMessage
import com.priridex.feature.chats.sendbird.data.message.BookTestCardMessage
import com.priridex.feature.chats.sendbird.data.message.BuyMedicineCardMessage
import com.priridex.feature.chats.sendbird.data.message.ImageMessage
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.message.VideoCallMessage
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.priridex.feature.chats.sendbird.utils.isFailedMessage
import com.sendbird.android.SendBird
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class SendbirdMessageFragment : Hilt_SendbirdMessageFragment(), View.OnClickListener,
    FilePickerListener, SuggestionDisplayer.SuggestionInteractionListener {

    var preferenceUtils: PreferenceUtils? = null

    var job: Job? = null

    var filePicker: FilePicker? = null
    var contentView: View? = null

    var isChatReady: Boolean = false
    var multiStateView: MultiStateView? = null
    var savedBundle: Bundle? = null
    var badgeCountDownTimer: CountDownTimer? = null
    var handler: Handler? = null
    var tooltipMessageCount = 0
    var isShowingNewMessageTooltip = false
    var channelUrl: String? = null
    var metaData: MetaData? = null

    /**
     * Handles the video-call eligibility response. A null response is reported as no internet. An
     * unsupported feature or no requests left shows a snackbar. Otherwise it opens the call
     * dialog.
     */
    private fun handleVideoResponse(response: ConsultVideoResponse?) {
        if (response != null) {
            val isSupported: Boolean
            if (!response.isFeatureSupported) {
                val string = getString(R.string.video_call_not_supported)
                val errorMessage = response.errorMessage
                // Prefers the server's error text and falls back to the local string when that
                // text is null or empty.
                val message = if (errorMessage != null && !TextUtils.isEmpty(errorMessage)) errorMessage else string
                Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                    .show()
                isSupported = false
            } else {
                isSupported = true
            }
            if (isSupported) {
                // Zero or negative requestsLeft counts as exhausted, so the dialog opens only when
                // at least one request remains.
                if (response.requestsLeft > 0) {
                    val bundle = Bundle()
                    bundle.putString("doctor_account_id", doctorAccountId)
                    metaData?.transactionId?.let { transactionId ->
                        bundle.putInt("transaction_id", transactionId.toInt())
                    }
                    // The dialog type is 10 once VIDEO_INTRO_SHOWN is set and 9 before that.
                    if (PreferenceUtils(activity).getBooleanPreference(VIDEO_INTRO_SHOWN)) {
                        bundle.putInt("bundle_feedback_dialog_type", 10)
                    } else {
                        bundle.putInt("bundle_feedback_dialog_type", 9)
                    }
                    bundle.putString("chat_source", CHAT_SOURCE)
                    bundle.putBoolean("dismissable", false)
                    bundle.putParcelable("chat_object", chat)
                    bundle.putInt(EXTRA_CALL_TYPE, VIDEO_CALL)
                    bundle.putInt(EXTRA_REQUESTS_LEFT, response.requestsLeft)
                    bundle.putString(IS_VIDEO_CALL_POSSIBLE_CID, response.cid)
                    ChatDialogActivity.startActivityForResults(activity, bundle, VIDEO_CALL_REQUEST_CODE)
                } else {
                    val string = getString(R.string.video_call_exhausted)
                    val errorMessage = response.errorMessage
                    val message = if (errorMessage != null && !TextUtils.isEmpty(errorMessage)) errorMessage else string
                    Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            // A null response is treated as a network failure, not as an unsupported feature.
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.no_internet_msg),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Assumes the recycler view uses a LinearLayoutManager; any other layout manager makes this
     * cast throw ClassCastException.
     */
    private fun lastVisibleItemPosition(): Int {
        return (binding.messagesRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    }

    /**
     * Routes a tap on the message at the given adapter position to the handler for its type. Types
     * without a branch are ignored.
     */
    private fun onClick(position: Int) {
        val messageAtIndex = chatAdapter.getMessageAtIndex(position)
        // Failed messages are checked before the type switch, so a failed message of any type goes
        // to the failure handler instead of its normal action.
        if (messageAtIndex.isFailedMessage()) {
            onFailedMessageClick(messageAtIndex)
            return
        }
        when (messageAtIndex.messageType) {
            MessageType.BuyMedicineCardMessage -> {
                metaData?.let { data ->
                    ConsultPelManager.trackSendbirdPaidConsultChatViewed(
                        "Buy Medicine Card", accountsRepository?.userId, data, emptyMap()
                    )
                }
                onCardMessageClick(messageAtIndex as BuyMedicineCardMessage)
            }
            MessageType.BookTestCardMessage -> {
                val message = messageAtIndex as BookTestCardMessage
                val properties = mapOf(
                    "Interaction type" to message.ctaTextV2,
                    "ValueProp_TAT" to message.tatText,
                    "ValueProp_Discount" to message.promoText
                )
                metaData?.let { data ->
                    ConsultPelManager.trackSendbirdPaidConsultChatViewed(
                        "Book Test Card", accountsRepository?.userId, data, properties
                    )
                }
                onCardMessageClick(messageAtIndex)
            }
            MessageType.AudioMessage -> {
                val voiceCallId = (messageAtIndex as AudioMessage).voiceCallId
                if (voiceCallId != null) {
                    val instance = AudioPlayerFragment.getInstance(voiceCallId)
                    val transaction = childFragmentManager.beginTransaction()
                    metaData?.let { data ->
                        ConsultPelManager.trackSendbirdPaidConsultChatViewed(
                            "Audio Call", accountsRepository?.userId, data, emptyMap()
                        )
                    }
                    // If the returned instance is already attached, it is shown rather than added
                    // under the same tag a second time.
                    if (instance.isAdded) {
                        transaction.show(instance)
                    } else {
                        transaction.add(R.id.root, instance, "AudioPlayerFragment")
                    }
                    transaction.commit()
                } else {
                    Toast.makeText(context, "Audio not found", Toast.LENGTH_LONG).show()
                }
            }
            MessageType.ImageMessage -> {
                val message = messageAtIndex as ImageMessage
                if (message.isFailedMessage()) {
                    onFailedMessageClick(messageAtIndex)
                } else {
                    onImageMessageClick(message)
                    val fileUUID = message.fileUUID
                    // A null or empty file UUID is logged with the message attached, and the user
                    // gets a generic error instead of the gallery.
                    if (fileUUID.isNullOrEmpty()) {
                        chatErrorLogger.logExceptionWithParams(
                            IllegalArgumentException("File UUID cannot be null, found $message"),
                            arrayMapOf("Message" to message.toString())
                        )
                        Snackbar.make(binding.root, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
                            .show()
                    } else {
                        metaData?.let { data ->
                            ConsultPelManager.trackSendbirdPaidConsultChatViewed(
                                "Image Message", accountsRepository?.userId, data, emptyMap()
                            )
                        }
                        val bundle = bundleOf("message" to messageAtIndex, "meta_data" to metaData)
                        SendbirdGalleryActivity.start(bundle, requireActivity())
                    }
                }
            }
            MessageType.PdfMessage -> {
                // Tied to the view lifecycle, so opening the PDF waits until the view is resumed
                // and is dropped if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    openPdfMessage(messageAtIndex)
                }
            }
            MessageType.VideoCallMessage -> {
                val message = messageAtIndex as VideoCallMessage
                val validityStartTime = message.validityStartTime
                val validityEndTime = message.validityEndTime
                // The config value is in seconds and is converted to milliseconds. For example,
                // 300 becomes 300000 ms.
                val joinDuration = remoteConfig.getLong("video_call_bar_duration") * 1000
                // The join CTA stays active only within the configured duration after the call started
                val isJoinActive = validityEndTime == null && validityStartTime != null &&
                    System.currentTimeMillis() - validityStartTime <= joinDuration
                // The event records the raw start and end times, including nulls as "null", and is
                // sent whether or not joining is allowed.
                trackEvent(
                    "Video Call", "Video Call Message Interacted", "",
                    mapOf(
                        "start time" to message.validityStartTime.toString(),
                        "end time" to message.validityEndTime.toString(),
                        "join cta active" to isJoinActive.toString()
                    )
                )
                if (!isJoinActive) {
                    val root = binding.root
                    Snackbar.make(root, root.resources.getString(R.string.video_call_expired), Snackbar.LENGTH_LONG)
                        .show()
                } else {
                    val callId = message.callId
                    val channelId = message.channelId
                    // Both ids are required to start the call. If either is missing, the message
                    // is logged and a generic error is shown.
                    if (callId != null && channelId != null) {
                        SendBird.l = false
                        CallBarHelper.startVideoCall(
                            requireContext(), callId, channelId, metaData?.name, metaData?.privateThreadId
                        )
                    } else {
                        chatErrorLogger.logException(
                            IllegalArgumentException(
                                "Call or Channel for video call cannot be null, found message: " +
                                    "$messageAtIndex, call: $callId, channel: $channelId"
                            )
                        )
                        val root = binding.root
                        Snackbar.make(
                            root, root.resources.getString(R.string.something_wrong_label), Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Called when the list reaches its end. It clears the new-message tooltip state so the count
     * starts again from zero.
     */
    private fun onScrollEndReached() {
        isShowingNewMessageTooltip = false
        tooltipMessageCount = 0
        binding.toolTip.visibility = View.GONE
    }

    /**
     * Clears the stored instant-consult details only when they belong to this chat's transaction,
     * so another chat's entry is kept.
     */
    private fun removeInstantThreadDetails() {
        val savedTransactionId = preferenceUtils?.getIntegerPreference("consult_instant_transaction_id", 0)
        val transactionId = metaData?.meta?.channelData?.transactionId?.toInt()
        // If preferenceUtils is null and the transaction id is missing, both sides are null and
        // count as equal. In that case the remove calls are no-ops.
        if (savedTransactionId == transactionId) {
            preferenceUtils?.remove("consult_instant_transaction_id")
            preferenceUtils?.remove("consult_instant_start_time")
        }
    }

    private fun scrollToBottom() {
        // Position 0 is the bottom of the list, because new messages are inserted with addFirst.
        binding.messagesRecyclerView.scrollToPosition(0)
    }

    /**
     * A null file path is ignored and nothing is sent or shown.
     */
    private fun sendImageMessage(filePath: String?, text: String?) {
        if (filePath != null) {
            val message = PriridexBaseMessage.getMessage(MessageType.ImageMessage)
            message.message = text
            viewModel.sendImageMessage(filePath, text, message)
            // The temp file info is recorded before the message is inserted, so it already exists
            // when the new row is added.
            chatAdapter.addTempFileMessageInfo(message, filePath)
            chatAdapter.addFirst(message) {
                scrollToBottom()
            }
        }
    }
}
