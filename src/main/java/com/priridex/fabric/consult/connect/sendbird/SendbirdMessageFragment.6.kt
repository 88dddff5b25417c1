package com.priridex.fabric.consult.connect.sendbird

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.model.LazyHeaders
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.common.picker.FilePicker
import com.priridex.fabric.consult.connect.ConsultFirebaseDependencies
import com.priridex.fabric.consult.misc.ConsultUtils
import com.priridex.fabric.consult.paid.instant.InstantActivity
import com.priridex.fabric.core.common.FilePickerListener
import com.priridex.fabric.core.ui.widgets.MultiStateView
import com.priridex.fabric.core.utils.NotificationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.module.consult.ConsultApplication
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer
import com.priridex.fabric.module.consult.model.ConsultNotificationContract
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.Suggestion
import com.priridex.feature.chats.sendbird.data.MessageType
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.isConnectionOpen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.launch

private const val KEY_BUNDLE_EXTRAS = "bundle_extras"

private const val BOOLEAN_STATE_KEY = "boolean_state_key"

@AndroidEntryPoint
class SendbirdMessageFragment :
    BaseSendbirdMessageFragment(),
    View.OnClickListener,
    FilePickerListener, SuggestionDisplayer.SuggestionInteractionListener {

    private var multiStateView: MultiStateView? = null
    private var disposables: CompositeDisposable? = null
    private var savedBundle: Bundle? = null
    private var preferenceUtils: PreferenceUtils? = null
    private var filePicker: FilePicker? = null
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    private var hasPendingLoad: Boolean = true
    private var downloadDir: File? = null
    private var handler: Handler? = null
    private var subscriptionId: String? = null
    private var subscriptionUhid: String? = null

    private var metaData: MetaData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when the fragment has no arguments. metaData is null when "meta"
        // is absent, and every later use is null-guarded.
        metaData = requireArguments().getParcelable("meta")
        chatDetailViewModel.updateMetaData(metaData)

        if (!StringUtils.isEmptyString("/AcmeDownloads/Chat/Pdf/")) {
            downloadDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "/AcmeDownloads/Chat/Pdf/"
            )
            createDownloadDir()
        }

        if (!StringUtils.isEmptyString("/AcmeDownloads/Chat/Voice/")) {
            // downloadDir is reassigned here, so after onCreate it holds the Voice path, not the
            // Pdf one.
            downloadDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "/AcmeDownloads/Chat/Voice/"
            )
            createDownloadDir()
        }

        ConsultFirebaseDependencies.apply {
            init()
            disposables = CompositeDisposable()
            userService
            loginService
        }
        preferenceUtils = PreferenceUtils(context)

        filePicker = FilePicker.with(activity)
        filePicker?.listener = this
        preferenceUtils?.let {
            // Glide requests carry the stored profile token and account id as headers.
            val glideHeaders = LazyHeaders.Builder()
                .addHeader(
                    "X-PROFILE-TOKEN",
                    it.getStringPreference("profile_token")
                )
                .addHeader(
                    "Priridex-Account-Id",
                    it.getStringPreference("login_user_id")
                )
                .build()
            this.glideHeaders = glideHeaders
        }

        // On first creation the fragment arguments are the source of extras. After recreation the
        // bundle saved in onSaveInstanceState is used instead, and hasPendingLoad falls back to
        // true if its key is missing.
        if (savedInstanceState == null) {
            hasPendingLoad = true
            savedBundle = arguments
        } else {
            hasPendingLoad = savedInstanceState.getBoolean(BOOLEAN_STATE_KEY ,true)
            savedBundle = savedInstanceState.getBundle(KEY_BUNDLE_EXTRAS)
            if (savedInstanceState.getParcelable<ConsultPaidDoctors.PaidDoctor>("extra_doctor") != null) {
                paidDoctor =
                    savedInstanceState.getParcelable("extra_doctor")
            }
        }

        savedBundle?.let { bundle ->
            bundle.getBoolean(SHOW_EXPECTATIONS_DIALOG, false)
            subscriptionId = bundle.getString("subscription_id")
            subscriptionUhid = bundle.getString("subscription_uhid")

        }

        metaData?.let {
            if (it.transactionId != null) {
                // transactionId must be numeric text, or toInt throws NumberFormatException.
                viewModel.setTransactionId(it.transactionId!!.toInt())
            }
        }

        val getExtras = savedBundle
        val newMessage: Long? = preferenceUtils?.let {
            it.getLongPreference("consult_instant_start_time", 0L)
        }
        val source = getExtras?.getString("chat_source")


        // Redirect to InstantActivity and finish when there is no chat source, or when the source
        // is non-empty and is not "Instant", the notification string or "Deep Link", and a nonzero
        // instant start time is stored. An empty source never redirects. preferenceUtils is set
        // just above, so newMessage is never null here.
        if ((source == null
            || (!StringUtils.isEmptyString(source) && source != "Instant" && getString(R.string.NOTIFICATION_STRING) != source && source != "Deep Link"))
            && newMessage != 0L) {
            val application = ConsultApplication.instance

            // Only fill in the chat-list action when none is set, so an action already queued is
            // kept.
            if (StringUtils.isEmptyString(application.paymentTriggerAction)) {
                application.paymentTriggerAction = "null.action.VIEW_CHAT_LIST"
            }

            InstantActivity.startActivityWithClearTop(Bundle(), context)
            activity?.finish()
        }

        // The feedback query runs only when the channel id is present.
        metaData?.meta?.channelData?.id?.let { privateThreadId ->
            mConsultRepository
                .getShowFeedback(
                    accountsRepository.profileToken,
                    privateThreadId,
                    channelUrl
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedbackVisibilityObserver(this))
        }

        // Refresh only when the connection is already open.
        if(isConnectionOpen()){
            chatDetailViewModel.refresh()
        }
    }


    override fun onFilePicked(bundle: Bundle?) {
        bundle?.apply {
            // uri defaults to "", and an empty uri sends nothing.
            val uri = getString("bundle_uri", "")
            val mimeType = getInt("mime_type", 0)
            val finalCaption = getString("bundle_selected_tags", " ")

            if (uri.isNotEmpty()) {
                val files = ArrayList<String>().apply { add(uri) }

                // Only mime types 2 (image) and 7 (PDF) are handled. Any other value is ignored.
                when (mimeType) {
                    2 -> {
                        trackInteraction(
                            "Image Message",
                            "Image Message Interacted"
                        )

                        if (files.isNotEmpty()) viewLifecycleOwner.lifecycleScope.launch {
                            ImageMessageSender(files, this@SendbirdMessageFragment , finalCaption)
                        }
                    }

                    7 -> {
                        trackInteraction(
                            "PDF Message",
                            "PDF Message Interacted"
                        )
                        // The name is built from the current time, so each PDF sent gets a
                        // time-stamped name.
                        val pdfFileName = "Report-${DateUtils.formatDateTime(System.currentTimeMillis())}.pdf"
                        uri?.let {
                            PriridexBaseMessage.getMessage(MessageType.PdfMessage)
                                .also { baseMessage ->
                                    baseMessage.message = pdfFileName

                                    chatDetailViewModel.sendPdfMessage(
                                        uri,
                                        pdfFileName,
                                        baseMessage
                                    )
                                    // The temp entry keeps the local uri with the message, which
                                    // is then shown at the top of the list by addFirst before the
                                    // send completes.
                                    chatAdapter.addTempFileMessageInfo(
                                        baseMessage,
                                        uri
                                    )
                                    chatAdapter.addFirst(
                                        baseMessage,
                                        PdfSendObserver(this@SendbirdMessageFragment)
                                    )
                                }
                        }

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        metaData?.privateThreadId?.let {
            if (it.isNotEmpty()) {
                val whereClause = "thread_id = ? "
                val selectionArgs = arrayOf(it)
                // Deletes the stored notifications for this thread so they are not shown again
                // while the chat is open.
                GroupNotificationDeleteHandler(activity?.contentResolver)
                    .startDelete(
                        3, null,
                        ConsultNotificationContract.CONTENT_URI, whereClause, selectionArgs
                    )

                // Only the digits of the thread id are kept, so "thread_123" gives 123. An id with
                // no digits, or too many to fit an Int, makes toInt throw.
                FabricApplication.getInstance()
                    .chatThreadId = metaData!!.privateThreadId?.filter { it.isDigit() }!!.toInt()

                ConsultUtils.clearNotificationFor(
                    context,
                    metaData?.privateThreadId?.filter { it.isDigit() }
                )
            }
        }

        //If notifications are not allowed, show banner.
        val isBlocked = !(NotificationUtils.areNotificationsEnabledForChannelId(
            context,
            "notification.channel.video_call_notifications"
        ) || NotificationUtils.areNotificationsEnabledForChannelId(
            context,
            "notification.channel.chats"
        ))

        // The banner shows only when both the chat and the video call channels are disabled.
        binding.notificationPermissionView.visibility = if (isBlocked) View.VISIBLE else View.GONE
    }

    /**
     * Keys here must match the ones read back in onCreate. The doctor is written only when set, so
     * restore checks it for null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBundle(KEY_BUNDLE_EXTRAS, savedBundle)
        outState.putBoolean(BOOLEAN_STATE_KEY, hasPendingLoad)
        paidDoctor?.let {
            outState.putParcelable("extra_doctor", paidDoctor)
        }
    }

    override fun onSuggestionItemClick(suggestion: Suggestion?) {
        suggestion?.let {
            sendTextMessage2(it.suggestion)
            trackInteraction(
                "Suggestion text", it.suggestion
            )

        }
    }

    companion object {
        internal const val SHOW_EXPECTATIONS_DIALOG = "show_expectations_dialog"
    }
}
