package com.priridex.fabric.consult.connect.sendbird

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.model.LazyHeaders
import com.zenvania.droid.plus.common.data.PlusLocalSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.abdm.ui.home.share.qrcode.ClickActionListener
import com.priridex.fabric.R
import com.priridex.fabric.common.picker.FilePicker
import com.priridex.fabric.consult.connect.message.VoiceCallResponseListener
import com.priridex.fabric.consult.connect.message.view.TypingStatusHelper
import com.priridex.fabric.consult.connect.sendbird.adapter.SendbirdChatDetailAdapter
import com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel
import com.priridex.fabric.consult.connect.sendbird.util.FileUriHandlerImp
import com.priridex.fabric.controller.utils.MediaHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.common.FilePickerListener
import com.priridex.fabric.core.extensions.viewBinding
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.ui.widgets.MultiStateView
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.databinding.FragmentSendbirdMessagesBinding
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer
import com.priridex.fabric.module.consult.data.ConsultPreferences
import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper
import com.priridex.fabric.module.consult.summary.PaymentHelper
import com.priridex.fabric.module.order.data.OrderPreferences
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.priridex.feature.chats.sendbird.utils.TypingIndicator
import com.zenvania.droid.plus.view.members.MemberDialogClickListener
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.sendbird.android.BaseChannel
import com.sendbird.android.User
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.asFlow
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlin.sequences.toList
import android.text.TextUtils
import android.widget.Toast
import androidx.collection.arrayMapOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.consult.connect.ChatDialogActivity
import com.priridex.fabric.consult.utils.CallBarHelper
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.network.entity.ConsultVideoResponse
import com.priridex.feature.chats.sendbird.data.MessageType
import com.priridex.feature.chats.sendbird.data.message.AudioMessage
import com.priridex.feature.chats.sendbird.data.message.BookTestCardMessage
import com.priridex.feature.chats.sendbird.data.message.BuyMedicineCardMessage
import com.priridex.feature.chats.sendbird.data.message.ImageMessage
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.message.VideoCallMessage
import com.priridex.feature.chats.sendbird.utils.isFailedMessage
import com.sendbird.android.SendBird
import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.plus.error.AuthFailureError
import com.priridex.droid.consult.view.chat.SelfieVideoCallActivity
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.consult.ConsultGsonRequest
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.misc.ChatLoadEventRequestBody
import com.priridex.fabric.module.consult.misc.ChatLoadEvents
import com.priridex.fabric.module.consult.model.BottomView
import com.priridex.fabric.module.consult.model.SideBatchTypeV2
import com.priridex.fabric.module.consult.model.VoiceCallGetResponse
import com.priridex.feature.chats.sendbird.utils.SmoothScrollingLinearLayoutManager
import com.priridex.feature.chats.sendbird.utils.isMediaMessage
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.priridex.fabric.consult.connect.sendbird.util.getPrescriptionId
import com.priridex.fabric.consult.connect.sendbird.util.isPrescriptionMessage
import com.priridex.fabric.core.utils.NotificationUtils
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.fabric.module.consult.PrescriptionPelTracker
import com.priridex.fabric.module.consult.model.NudgeUpdateRequest
import com.priridex.fabric.module.consult.network.entity.DxReportFile
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.fabric.utils.BatteryOptimizationUtils
import io.reactivex.MaybeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.time.LocalDateTime
import java.util.Calendar
import java.util.concurrent.TimeUnit
import android.app.Activity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser
import com.priridex.fabric.module.consult.model.UnlockChat
import java.io.IOException
import retrofit2.HttpException
import android.os.Environment
import com.priridex.fabric.consult.connect.ConsultFirebaseDependencies
import com.priridex.fabric.consult.paid.instant.InstantActivity
import com.priridex.fabric.module.consult.ConsultApplication
import com.priridex.fabric.module.consult.model.ConsultNotificationContract
import com.priridex.fabric.module.consult.model.Suggestion
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.isConnectionOpen
import kotlinx.coroutines.launch
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.priridex.fabric.common.picker.Sources
import com.zenvania.droid.plus.view.home.PlusHomeActionClickListener
import com.zenvania.droid.plus.view.home.PlusHomeMultiClickListener
import com.zenvania.droid.plus.view.init.EventClickListener
import com.zenvania.droid.plus.view.init.PlusInitActionClickListener
import com.zenvania.droid.plus.view.init.PlusInitClickListener
import com.priridex.fabric.appointment.SwitchClickListener
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.consult.connect.library.message.model.Message
import com.priridex.fabric.module.consult.network.entity.ConsultPrescriptionDetail
import com.priridex.fabric.module.consult.network.entity.PrescriptionDetails
import com.priridex.fabric.module.order.OrderGateway
import com.priridex.fabric.module.order.track.data.model.PrescriptionDrugs
import java.util.UUID
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import com.priridex.fabric.consult.connect.ReportSharingDialogFragment
import androidx.fragment.app.FragmentManager
import com.android.volley.plus.Response
import com.priridex.fabric.consult.connect.message.ChatBottomViewBottomSheetFragment
import com.priridex.fabric.core.utils.CollectionUtils
import com.priridex.fabric.module.consult.model.BottomCtaAction
import com.priridex.fabric.module.consult.model.BottomCtaActionV2
import com.priridex.fabric.module.consult.model.ChatBottomCtaResponse
import com.priridex.fabric.module.consult.model.CtaActionType
import com.priridex.fabric.module.consult.model.CtaActionTypeV2
import com.priridex.fabric.module.consult.model.SideBatchType
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import io.reactivex.SingleObserver

/**
 * Key under which onSaveInstanceState stores savedBundle, the launch extras. onCreate reads it
 * back after recreation, so subscription_id and subscription_uhid survive it.
 */
private const val KEY_BUNDLE_EXTRAS = "bundle_extras"

private const val BOOLEAN_STATE_KEY = "boolean_state_key"

@AndroidEntryPoint
class SendbirdMessageFragment :
    Hilt_SendbirdMessageFragment(R.layout.fragment_sendbird_messages),
    View.OnClickListener,
    FilePickerListener,
    SuggestionDisplayer.SuggestionInteractionListener {


    /**
     * Channel metadata parcelled under "meta" in the arguments and read in onCreate. It drives
     * toolbar items, chat bar state, call availability and many analytics events; where it is
     * null, most of those steps fall back to defaults or are skipped.
     */
    var metaData: MetaData? = null
    var channel: BaseChannel? = null

    companion object {
        /**
         * onActivityResult compares the nudge popup's action_type extra with these values. 100
         * starts the permission chain for a video call, and 200 only records that chat was chosen.
         */
        const val EXTRA_START_VIDEO_CALL = 100
        const val EXTRA_CONTINUE_CHAT = 200
        const val PROFILE_PICTURE_URL = "profile_picture_url"
        /**
         * Same value that checkRequiredPermissions passes as the request code for the camera
         * permission; the microphone request uses 1863.
         */
        const val PERMISSION_REQ_ID_CAMERA = 1864
        /**
         * The onActivityResult branch with this value re-checks the chats notification channel.
         */
        const val REQUEST_CODE_DEVICE_SETTINGS_FOR_NOTIFICATION = 1865
        /**
         * The onActivityResult branch with this value re-checks camera and microphone access after
         * a trip to app settings.
         */
        const val REQUEST_CODE_DEVICE_SETTINGS_FOR_PERMISSIONS = 1866
        const val REQUEST_CODE_SELFIE_SCREEN_CODE = 1867
        /**
         * showDoctorAvailabilityError treats RESULT_CODE_RETRY as a failed doctor fetch and shows
         * doc_fetch_error. Any other code, NO_DOC_ERROR included, shows the doctor-unavailable
         * chat-now dialog.
         */
        const val NO_DOC_ERROR = 1
        const val RESULT_CODE_RETRY = 2
        const val TAG = "Conversation Activity"
        /**
         * Sent as the source field of the chat load events posted by postChatLoadEvent.
         */
        const val chatSource = "Consult_chat"
        const val BOOLEAN_STATE_KEY = "saveinstancestate"
        const val TAG_QUICK_MESSAGES = "Quick Messages"
        const val TOOLTIP_MAX_COUNT = 5
        const val DIALOG_TYPE = "dialog_type"
        const val REQUESTS_LEFT = "requests_left"
        /** The video call dialog's extras: its type under DIALOG_TYPE and the requests left. */
        const val EXTRA_CALL_TYPE = DIALOG_TYPE
        const val EXTRA_REQUESTS_LEFT = REQUESTS_LEFT
        const val VIDEO_CALL_REQUEST_CODE = 5
        /** App settings opened from the permission-denied dialog come back as a permissions result. */
        const val APP_SETTINGS_REQUEST_CODE = REQUEST_CODE_DEVICE_SETTINGS_FOR_PERMISSIONS
        /** The state a failed request puts the screen in. */
        const val REQUEST_STATE_ERROR = MultiStateView.VIEW_STATE_ERROR
        /** Picker results the activity hands on to this fragment. */
        const val RC_PICK_IMAGE_CAMERA = 13390
        const val RC_PICK_IMAGE_GALLERY = 13391
        const val REQUEST_PHR = 13392
        /** Key under which the activity saves and restores this fragment. */
        const val FRAGMENT_TAG_CHAT_MESSAGE = "chat_message"
        /**
         * Value put under EXTRA_CALL_TYPE in the dialog bundle built by handleVideoResponse.
         */
        const val VIDEO_CALL = 2
        const val VIDEO_INTRO_SHOWN = "video_intro_shown"
        const val CALLER = "caller"
        /**
         * Compared with a card message's callActionType in handlePrescriptionCardClick and
         * trackViewedEvent. CARD_ORDER selects the medicine flow, and CARD_DX (through
         * BOOK_TEST_ACTION) selects the test booking flow.
         */
        const val CARD_ORDER = "PRIRIDEX ORDER"
        const val CARD_DX = "PRIRIDEX DIAGNOSTICS"
        const val REPORT_DIALOG_TAG = "Report share"
        const val IS_VIDEO_CALL_POSSIBLE_CID = "is_video_call_possible_cid"
        const val SELFIE_REQUEST_CODE = 1002
        @JvmField
        val CHAT_SOURCE: String = SendbirdMessageFragment::class.java.simpleName
        internal const val SHOW_EXPECTATIONS_DIALOG = "show_expectations_dialog"
        lateinit var ARG_SENDBIRD_EXTRA: String
        /** The book-test card's call action: the diagnostics card type. */
        const val BOOK_TEST_ACTION = CARD_DX
        /**
         * Replaces whatever is in containerId with a new instance tagged TAG.
         * commitAllowingStateLoss lets this run even after the host has saved its state, but such
         * a change can then be lost if the host is restored. The returned instance is the one
         * committed, so callers can keep a reference to it.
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

    /**
     * dagger Lazy defers building the helper until the first get() call and returns that same
     * instance on later calls. Helpers used only on some paths therefore cost nothing on the
     * others.
     */
    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    private var hasPrescribedRx = false

    @Inject
    lateinit var serviceDeskManager: ServiceDeskManager

    /**
     * Shared through profileClickListener by the profile image, title and subtitle, so all three
     * react the same way.
     */
    private val clickActionListener: ClickActionListener =
        ClickActionListener(this, 2)

    @Inject
    lateinit var orderPreferences: OrderPreferences

    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var chatBottomViewHelper: Lazy<ChatBottomViewHelper>

    @Inject
    lateinit var consultPreferences: Lazy<ConsultPreferences>

    @Inject
    lateinit var homeAttributionRepository: Lazy<HomeAttributionRepository>

    @Inject
    lateinit var homeNavigator: Lazy<HomeNavigator>

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var mediaHelper: MediaHelper

    @Inject
    lateinit var paymentHelper: Lazy<PaymentHelper>

    @Inject
    lateinit var plusLocalSource: PlusLocalSource

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var isChatReady: Boolean = false

    @Inject
    lateinit var chatErrorLogger: ChatErrorLogger
    /**
     * Handles taps on the toolbar's navigation icon; it is attached in setUpChatViews.
     */
    private val membersActionHandler: MemberDialogClickListener =
        MemberDialogClickListener(this, 2)
    private val handlerRunnable = Runnable { }
    /**
     * Created on first need in startBadgeTimer. Each removeCallbacksAndMessages(null) call in this
     * class drops the pending hide of the badge timer group that startBadgeTimer posted.
     */
    private var handler: Handler? = null
    private var lastTimeStamp = 0L
    /**
     * Reset to 0 whenever the list reaches the newest message, both by the scroll listener in
     * setUpChatViews and by onScrollEndReached.
     */
    var tooltipMessageCount = 0
    private var typingStatusHelper: TypingStatusHelper? = null
    private var multiStateView: MultiStateView? = null
    private var compositeDisposable: CompositeDisposable? = null
    private var mTransactionBundle: Bundle? = null
    private var mPreferenceutils: PreferenceUtils? = null
    private var filePicker: FilePicker? = null
    private var pickedFile: File? = null
    private var bottomSideBadgeTimer: CountDownTimer? = null
    var subscriptionId: String? = null
    private var subscriptionUhid: String? = null
    /**
     * Read-only access to subscriptionUhid, which onCreate takes from the extras.
     */
    internal val uhid: String? get() = subscriptionUhid
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            sequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {}
    }
    private var isClosing = false
    /**
     * Doctor returned by the paid doctors request, saved under "extra_doctor" across recreation.
     * When null, proceedWithChat fetches it first; otherwise its isAvailable flag decides between
     * the payment summary and the unavailable dialog.
     */
    var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    private var job: Job? = null
    var nudgeDetails: NudgeDetailsResponse? = null
    /**
     * initFeedback opens the feedback dialog only while this is true and then sets it back to
     * false, so each true value yields at most one dialog.
     */
    internal var canShowFeedBackDialog = false

    // send bird
    val viewModel: SendbirdChatDetailViewModel by activityViewModels()

    private val messageActivityViewModel: SendbirdActivityViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SendbirdActivityViewModel::class.java)
    }
    val binding by viewBinding(FragmentSendbirdMessagesBinding::bind)


    @Inject
    lateinit var consultAbTestUtils: Lazy<ConsultAbTestUtils>

    @Inject
    internal lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Computed once on first read and then kept. It must first be read after onCreate has set
     * preferenceUtils; otherwise it stays an empty string for the life of this instance.
     */
    private val mUserID: String by lazy {
        preferenceUtils?.getStringPreference("login_user_id", "") ?: ""
    }
    /**
     * Set from metaData in onViewCreated. postChatLoadEvent posts only while this is non-null and
     * clears it after any event other than LOAD_INTENT.
     */
    private var channelUrl: String? = null

    @Inject
    lateinit var mConsultRepository: ConsultRepository

    @Inject
    internal lateinit var fileUriHandler: FileUriHandlerImp

    @Inject
    lateinit var retargetSchedulerHelper: Lazy<RetargetSchedulerHelper>

    /**
     * Built on first use from the child views of the dots layout, so first use must come after the
     * view binding exists.
     */
    private val typingIndicatorDots: TypingIndicator by lazy {
        TypingIndicator(
            binding.typingIndicator.dots.root.children.toList(),
            600,
            lifecycle
        )
    }

    private var rootView: View? = null
    /**
     * Set in onCreate when preferenceUtils exists, carrying the profile token and login user id
     * headers for image loads. The adapter reads it when first built, so chatAdapter must not be
     * touched before onCreate.
     */
    internal lateinit var glideHeaders: LazyHeaders
    /**
     * Built on first access to chatAdapter. The extras bundle is filled at that moment, so a
     * profile picture URL or remote config value that changes later does not reach the adapter.
     */
    private val sendbirdChatDetailAdapter: SendbirdChatDetailAdapter by lazy {
        SendbirdChatDetailAdapter(
            SendbirdChatDetailClickListener(this),
            fileUriHandler,
            glideHeaders,
            bundleOf(
                PROFILE_PICTURE_URL to metaData?.profileUrl,
                "video_call_bar_duration" to remoteConfig.getLong(
                    "video_call_bar_duration"
                ),
            )
        )
    }

    /**
     * Removes the stored order and partner ids. Does nothing if preferenceUtils has not been set.
     */
    fun clearPreferences() {
        preferenceUtils?.remove("orderId")
        preferenceUtils?.remove("partnerId")
    }

    fun clearTextInputAndScrollToBottom() {
        binding.layoutChatBar.messageEdit.text?.clear()
        scrollToBottom()
    }

    /**
     * The typing row shows only while someone is typing and the first visible position is 0, that
     * is, while the newest message is in view. The row therefore stays hidden while the user reads
     * older messages.
     */
    fun displayTyingIndicator(users: List<User>) {
        with(binding) {
            typingIndicator.root.isVisible =
                users.isNotEmpty() && getFirstVisibleItemPosition() == 0
            if (users.isNotEmpty()) {
                typingIndicatorDots.animate()
                // With one typist, the name comes from the metadata participants rather than the
                // Sendbird user. For example, with mUserID "101" and participant ids "p101" and
                // "d202", the first reduces to "101" and is skipped, so the "d202" participant is
                // named. Two typists show both nicknames; three or more show a generic text.
                typingIndicator.textTypingIndicator.text = when (users.size) {
                    1 -> String.format(
                        getString(R.string.user_typing),
                        // the typing participant is the one whose numeric id is not the current user's
                        metaData?.meta?.participants?.firstOrNull { participant ->
                            mUserID != participant?.userId?.filter { it.isDigit() }.toString()
                        }?.name
                    )
                    2 -> String.format(
                        getString(R.string.two_users_typing),
                        users[0].nickname,
                        users[1].nickname
                    )
                    else -> getString(R.string.users_typing)
                }
            } else {
                typingIndicatorDots.stop()
            }
        }
    }

    /**
     * Created in onCreate. Most readers use ?. and skip their work when it is missing, but
     * startBadgeTimer and fetchVoiceCallInfo read it with !! and so must run after onCreate.
     */
    var preferenceUtils: PreferenceUtils? = null

    var contentView: View? = null

    var savedBundle: Bundle? = null

    /**
     * Timer driving the side badge countdown. cancelBadgeTimer stops it and sets it back to null,
     * and startBadgeTimer cancels the old one before creating another.
     */
    var badgeCountDownTimer: CountDownTimer? = null

    var isShowingNewMessageTooltip = false

    /**
     * Turns the video-call-possible answer into UI. A null response shows the no internet message.
     * An unsupported feature shows the server's errorMessage, or video_call_not_supported when
     * that is empty. A supported feature with requestsLeft above 0 opens the video call dialog
     * through ChatDialogActivity; with 0 or less it shows the server message or
     * video_call_exhausted.
     */
    private fun handleVideoResponse(response: ConsultVideoResponse?) {
        if (response != null) {
            val isSupported: Boolean
            if (!response.isFeatureSupported) {
                val fallbackMessage = getString(R.string.video_call_not_supported)
                val errorMessage = response.errorMessage
                val message = if (errorMessage != null && !TextUtils.isEmpty(errorMessage)) errorMessage else fallbackMessage
                Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                    .show()
                isSupported = false
            } else {
                isSupported = true
            }
            if (isSupported) {
                // For example, requestsLeft 2 opens the dialog and passes 2 on under
                // EXTRA_REQUESTS_LEFT, while requestsLeft 0 falls to the exhausted message in the
                // else branch.
                if (response.requestsLeft > 0) {
                    val bundle = Bundle()
                    bundle.putString("doctor_account_id", getDoctorId())
                    metaData?.transactionId?.let { transactionId ->
                        bundle.putInt("transaction_id", transactionId.toInt())
                    }
                    // The dialog type is 10 when VIDEO_INTRO_SHOWN is stored as true and 9
                    // otherwise. The flag is read through a new PreferenceUtils on the activity,
                    // not through preferenceUtils.
                    if (PreferenceUtils(activity).getBooleanPreference(VIDEO_INTRO_SHOWN)) {
                        bundle.putInt("bundle_feedback_dialog_type", 10)
                    } else {
                        bundle.putInt("bundle_feedback_dialog_type", 9)
                    }
                    bundle.putString("chat_source", CHAT_SOURCE)
                    bundle.putBoolean("dismissable", false)
                    bundle.putParcelable("chat_object", buildChatInfo())
                    bundle.putInt(EXTRA_CALL_TYPE, VIDEO_CALL)
                    bundle.putInt(EXTRA_REQUESTS_LEFT, response.requestsLeft)
                    bundle.putString(IS_VIDEO_CALL_POSSIBLE_CID, response.cid)
                    ChatDialogActivity.startActivityForResults(activity, bundle, VIDEO_CALL_REQUEST_CODE)
                } else {
                    val fallbackMessage = getString(R.string.video_call_exhausted)
                    val errorMessage = response.errorMessage
                    val message = if (errorMessage != null && !TextUtils.isEmpty(errorMessage)) errorMessage else fallbackMessage
                    Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.no_internet_msg),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * In the reversed layout, the last visible position is the oldest message in view. The cast
     * fails if the list uses a layout manager that is not a LinearLayoutManager.
     */
    fun lastVisibleItemPosition(): Int {
        return (binding.messagesRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    }

    /**
     * Handles a tap on the message at position. A failed message of any type is retried and
     * nothing else happens. Otherwise the type decides: cards go to handlePrescriptionCardClick,
     * audio opens the player, images open the gallery, PDFs open once resumed, and video call
     * messages join the call while it is joinable. Other types are ignored.
     */
    fun onClick(position: Int) {
        val messageAtIndex = chatAdapter.getMessageAtIndex(position)
        if (messageAtIndex.isFailedMessage()) {
            retryFailedMessage(messageAtIndex)
            return
        }
        when (messageAtIndex.messageType) {
            MessageType.BuyMedicineCardMessage -> {
                // The viewed event is tracked only when metaData exists, but the card click
                // proceeds either way.
                metaData?.let { data ->
                    ConsultPelManager.trackSendbirdPaidConsultChatViewed(
                        "Buy Medicine Card", accountsRepository?.userId, data, emptyMap()
                    )
                }
                handlePrescriptionCardClick(messageAtIndex as BuyMedicineCardMessage)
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
                handlePrescriptionCardClick(messageAtIndex)
            }
            MessageType.AudioMessage -> {
                val voiceCallId = (messageAtIndex as AudioMessage).voiceCallId
                if (voiceCallId != null) {
                    // An instance that is already added is shown. Otherwise it is added into
                    // R.id.root under "AudioPlayerFragment", the same tag removeAudioFragment
                    // looks up to remove it.
                    val instance = AudioPlayerFragment.getInstance(voiceCallId)
                    val transaction = childFragmentManager.beginTransaction()
                    metaData?.let { data ->
                        ConsultPelManager.trackSendbirdPaidConsultChatViewed(
                            "Audio Call", accountsRepository?.userId, data, emptyMap()
                        )
                    }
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
                    retryFailedMessage(messageAtIndex)
                } else {
                    val fileUUID = message.fileUUID
                    // Without a file UUID the gallery is not opened. The message is logged
                    // together with its content, and a generic error is shown.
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
                        // SendbirdGalleryActivity receives the message and the metadata under
                        // "message" and "meta_data".
                        SendbirdGalleryActivity.start(bundle, requireActivity())
                    }
                }
            }
            MessageType.PdfMessage -> {
                // launchWhenResumed holds the PDF open until the view is resumed and drops it if
                // the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    openPdfMessage(messageAtIndex)
                }
            }
            MessageType.VideoCallMessage -> {
                val message = messageAtIndex as VideoCallMessage
                val validityStartTime = message.validityStartTime
                val validityEndTime = message.validityEndTime
                // Remote config holds the bar duration in seconds; multiplying by 1000 gives
                // milliseconds. With 600 seconds, a call started at 10:00:00 is joinable at
                // 10:09:00 (540000 ms elapsed, not above 600000) but not at 10:10:01. Any end time
                // at all makes the call expired.
                val joinDuration = remoteConfig.getLong("video_call_bar_duration") * 1000
                // The join CTA stays active only within the configured duration after the call started
                val isJoinActive = validityEndTime == null && validityStartTime != null &&
                    System.currentTimeMillis() - validityStartTime <= joinDuration
                sendChatInteractedEvent(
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
                    if (callId != null && channelId != null) {
                        // Turns off the SDK's own handling of the app going to the background, so
                        // leaving the chat for the call screen does not by itself drop the chat
                        // connection.
                        SendBird.setAutoBackgroundDetection(false)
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
     * Called when the list reaches its end. It does the same reset as the scroll listener in
     * setUpChatViews, but clears isShowingNewMessageTooltip instead of isTooltipShown.
     */
    fun onScrollEndReached() {
        isShowingNewMessageTooltip = false
        tooltipMessageCount = 0
        binding.toolTip.visibility = View.GONE
    }

    /**
     * Forgets the stored instant consultation only when it belongs to this chat. For example, a
     * stored id of 512 and a channel transaction "512" remove both keys, while 511 leaves them in
     * place. The stored id defaults to 0 when absent.
     */
    fun removeInstantThreadDetails() {
        val savedTransactionId = preferenceUtils?.getIntegerPreference("consult_instant_transaction_id", 0)
        // toInt throws here for transaction ids that are not integer strings.
        val transactionId = metaData?.meta?.channelData?.transactionId?.toInt()
        if (savedTransactionId == transactionId) {
            preferenceUtils?.remove("consult_instant_transaction_id")
            preferenceUtils?.remove("consult_instant_start_time")
        }
    }

    /**
     * The list is laid out in reverse (see setUpChatViews), so position 0 is the newest message at
     * the bottom of the screen.
     */
    fun scrollToBottom() {
        binding.messagesRecyclerView.scrollToPosition(0)
    }

    /**
     * Shows an outgoing image at once instead of waiting for the server; a null path does nothing.
     * The placeholder message is sent through the view model, and the adapter keeps its file path
     * so retryFailedMessage can upload it again. The message is then put at position 0 and
     * scrolled to once added. A null text becomes an empty caption.
     */
    fun sendImageMessage(filePath: String?, text: String?) {
        if (filePath != null) {
            val message = PriridexBaseMessage.getMessage(MessageType.ImageMessage)
            message.message = text.orEmpty()
            viewModel.sendImageMessage(filePath, text.orEmpty(), message)
            chatAdapter.addTempFileMessageInfo(message, filePath)
            chatAdapter.addFirst(message) {
                scrollToBottom()
            }
        }
    }

    /**
     * True on a fresh start. Across recreation it is saved and restored under BOOLEAN_STATE_KEY,
     * defaulting to true when missing.
     */
    private var hasPendingLoad = false

    private var downloadDir: File? = null

    private var hasPrescribedDx = false

    var nudgeDetailsResponse: NudgeDetailsResponse? = null

    /**
     * Becomes true with the first nudge response collected in setUpChatViews.
     */
    private var isNudgeTypeChecked = false

    private var isReportBeingShown = false

    /**
     * Set by showNewMessageTooltip; the scroll listener hides the tooltip only while this is true.
     */
    private var isTooltipShown = false

    /**
     * Sends toolbar menu item clicks to onOptionsItemSelected, whose boolean becomes the click's
     * handled result.
     */
    private val mediaSessionCallback = Toolbar.OnMenuItemClickListener { item -> onOptionsItemSelected(item) }

    /**
     * Applies a bottom view's side badge. IMAGE hands the three badge views to the helper, and
     * TIMER starts a countdown from the badge start and end times. A missing type stops any
     * countdown, drops the pending hide and hides all three views. Other types leave the views as
     * they are. The ChatBottomCtaResponse overload below does the same for the older response.
     */
    fun setBottomSideBadgeView(view: BottomView) {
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
                startBadgeTimer(view.sideBadgeTimerStartTime, view.sideBadgeTimerEndTime)
            }

            null -> {
                cancelBadgeTimer()
                handler?.removeCallbacksAndMessages(null)
                binding.chatBottomView.bottomViewSideBadgeImage.visibility = View.GONE
                binding.chatBottomView.bottomViewSideBadgeImageStatus.visibility = View.GONE
                binding.chatBottomView.bottomViewSideBadgeTimerGroup.visibility = View.GONE
            }

            else -> {}
        }
    }

    fun setTypingStatus(isTyping: Boolean) {
        chatDetailViewModel.setTypingStatus(isTyping)
    }

    /**
     * True only when both times exist and the latest is strictly newer. For example, 1200 against
     * 1100 gives true, while 1100 against 1100, or any missing value, gives false.
     */
    fun shouldCallMeta(latestTimeStamp: Long?, previousTimeStamp: Long?): Boolean {
        return latestTimeStamp != null && previousTimeStamp != null && latestTimeStamp > previousTimeStamp
    }

    /**
     * Fills the nudge card from the last nudge response and shows it; nothing happens while no
     * response has arrived. Its start video call button enters the same permission chain as the
     * toolbar item, and continue chat only hides the card.
     */
    fun showDefaultView() {
        if (nudgeDetailsResponse != null) {
            binding.nudgeVideoView.apply {
                videoCallDesc.text = nudgeDetailsResponse?.descLabelText
                labelVideoCall.text = nudgeDetailsResponse?.videoLabelText
                continueChat.text = nudgeDetailsResponse?.chatLabelText
                videoCallTitle.text = nudgeDetailsResponse?.subLabelText
                startVideoCall.setOnClickListener { checkRequiredPermissions() }
                continueChat.setOnClickListener { root.visibility = View.GONE }
            }
            binding.nudgeVideoView.root.visibility = View.VISIBLE
        }
    }

    /**
     * Setting isTooltipShown lets the scroll listener hide the tooltip once the user reaches the
     * newest message.
     */
    fun showNewMessageTooltip(count: Int) {
        isTooltipShown = true
        binding.apply {
            toolTip.visibility = View.VISIBLE
            unreadMessageCount.text = count.toString()
        }
    }

    /**
     * A null call id, token or room name is passed on as an empty string. The selfie activity is
     * started from the host activity with SELFIE_REQUEST_CODE.
     */
    fun startSelfieScreen(callId: String?, token: String?, roomName: String?) {
        SelfieVideoCallActivity.startSelfieActivityForResult(
            requireActivity(),
            callId ?: "",
            token ?: "",
            roomName ?: "",
            SELFIE_REQUEST_CODE
        )
    }

    /**
     * Asks whether a voice call can be made for transactionId and passes the answer to
     * VoiceCallResponseListener, which can show text through showOkDialog. Without network, only a
     * toast is shown. preferenceUtils must already be set because the token is read with !!.
     */
    fun fetchVoiceCallInfo(transactionId: String?) {
        if (Utils.isNetConnected(activity)) {
            val params = ArrayMap<String, String?>()
            params["transaction_id"] = transactionId
            params["caller"] = "PATIENT"
            params["priridex_account_id"] = accountsRepository.userId
            // The call dialog posts the call request (api/voice_calls) with this chat's transaction.
            val chat = buildChatInfo()
            // A null or non-integer transaction id leaves the chat's transaction unset instead of
            // throwing.
            transactionId?.toIntOrNull()?.let { chat.transactionId = it }
            val request = ConsultGsonRequest<VoiceCallGetResponse>(
                0,
                "https://consult.example/api/voice_calls_info",
                VoiceCallGetResponse::class.java,
                0,
                preferenceUtils!!.getStringPreference("profile_token", ""),
                params,
                VoiceCallResponseListener(this, getDoctorId(), chat) { showOkDialog(it) },
                { error ->
                    chatErrorLogger.logException(error)
                    context?.let { Toast.makeText(it, it.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show() }
                },
                context
            )
            // The version header is added to the request's existing headers after construction. An
            // AuthFailureError thrown while reading them is only printed, and the request is still
            // queued without the header.
            try {
                val header = request.headers
                header["version"] = "v2"
                request.headers = header
            } catch (e: AuthFailureError) {
                e.printStackTrace()
            }
            // Queued under TAG, the same value fetchPaidDoctors uses as its queue tag.
            FabricApplication.getInstance().addToRequestQueue(request, TAG)
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Reports a chat load stage for this channel to the activity view model, with the thread id,
     * channel URL, chatSource and "Android". Nothing is posted once channelUrl is null, and a null
     * thread id is sent as the text "null".
     */
    fun postChatLoadEvent(chatEvent: ChatLoadEvents) {
        channelUrl?.let { channelUrl ->
            activityViewModel.postChatLoadEvents(
                ChatLoadEventRequestBody(
                    chatEvent.value,
                    metaData?.privateThreadId.toString(),
                    channelUrl,
                    chatSource,
                    "Android"
                )
            )
            // LOAD_INTENT keeps the URL so a later stage can still be reported; any other stage
            // clears it. For example, LOAD_INTENT followed by two further stages posts only the
            // first of those two.
            if (chatEvent != ChatLoadEvents.LOAD_INTENT) this@SendbirdMessageFragment.channelUrl = null
        }
    }

    /**
     * Builds the toolbar, message list and bottom area from metaData and starts the data fetches
     * they need. onViewCreated calls it after the binding exists.
     */
    private fun setUpChatViews() {
        binding.toolbarProfile.setNavigationOnClickListener(membersActionHandler)
        binding.toolbarProfile.setOnMenuItemClickListener(mediaSessionCallback)
        val chat: Chat = buildChatInfo()
        // The header name and picture come from channelData through buildChatInfo, with a
        // placeholder shown until the image loads.
        GlideApp.with(this).load(chat.userInfo.profilePic)
            .circleCrop()
            .placeholder(R.drawable.ic_doctor_placeholder)
            .into(binding.profileImage)
        binding.title.text = chat.userInfo.name
        // The subtitle shows the description only for inactive chats; an active or unknown chat
        // keeps the layout's text.
        if (metaData?.isActive == false) {
            binding.subtitle.text = metaData?.description
        }
        // The video call item is visible unless isVideoCallHidden is true, and it is greyed and
        // disabled only when isVideoCallEnabled is false; a null flag counts as enabled. The audio
        // call and support items show only when their own flags are true.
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
        // The third argument reverses the layout, so item 0 sits at the bottom. scrollToBottom's
        // scroll to position 0 therefore lands on the newest message.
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


        // Plan details are fetched every time the views are set up.
        chatDetailViewModel.fetchPlanDetails()
        if (metaData?.meta?.channelData?.serviceId == 14 || paidDoctor == null) {
            // fetch the paid doctors for service 14 or when the doctor details are missing
            fetchPaidDoctors(false)
        }
        // fetch nudge details
        if (metaData?.showNudge == true) {
            activityViewModel.checkNudge()
            // Runs only when metaData asks for a nudge. Each value the LiveData emits while the
            // view is resumed replaces nudgeDetailsResponse, marks the nudge as checked and
            // redraws the nudge card.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                activityViewModel.nudgeCheck.asFlow().collect { response ->
                    nudgeDetailsResponse = response
                    isNudgeTypeChecked = true
                    showDefaultView()
                }
            }
        }
    }

    /**
     * Resends a failed message; nothing happens without network. A media message needs the file
     * URI stored when it was first sent, and without one it is left alone; with one it is marked
     * as retried, and images and PDFs are uploaded again. A blank text message is ignored; any
     * other is removed from the list, and its text is sent again once the removal finishes.
     */
    private fun retryFailedMessage(message: PriridexBaseMessage) {
        requireContext().apply {
            if (!isNetConnected()) return
        }
        if (message.isMediaMessage()) {
            val tempFileMessageUri = chatAdapter.getTempFileMessageUri(message) ?: return
            chatAdapter.markMessageAsRetried(message)
            when (message.messageType) {
                MessageType.ImageMessage, MessageType.PdfMessage -> {
                    chatDetailViewModel.retryFailedMessage(tempFileMessageUri, message)
                }
                else -> {}
            }
        } else {
            if (message.message.trim().isEmpty()) return
            chatAdapter.removeMessage(message) { chatDetailViewModel.sendTextMessage(message.message) }
        }
    }

    fun trackInteraction(type: String, name: String) {
        sendChatInteractedEvent(type, name, "", emptyMap())
    }

    /**
     * Does nothing when metaData is null; otherwise records the interaction with the user id,
     * section and extra properties.
     */
    private fun sendChatInteractedEvent(type: String, name: String, section: String, metadata: Map<String, String>) {
        val metaData1 = metaData ?: return
        ConsultPelManager.trackSendbirdPaidConsultChatInteracted(
            type, name, accountsRepository?.userId, section, metaData1, metadata
        )
    }

    /**
     * Blank input is dropped, but non-blank input is sent untrimmed, so leading and trailing
     * spaces stay in the message.
     */
    internal fun sendTextMessage(userInput: String) {
        if (userInput.trim().isEmpty()) return
        chatDetailViewModel.sendTextMessage(userInput)
    }

    private var lastActionTime: Long = 0

    var disposables: CompositeDisposable? = null

    var bundle: Bundle? = null

    /**
     * Shows a minute countdown on the side badge between two "yyyy-MM-dd HH:mm:ss" times. The
     * image and status views are hidden first. The timer group is hidden and nothing starts when
     * both times are empty, when either time does not parse, or when too little time remains.
     */
    fun startBadgeTimer(badgeStartTime: String?, badgeEndTime: String?) {
        // Hide badge, text, and icon by default
        binding.chatBottomView.bottomViewSideBadgeImage.isVisible = false
        binding.chatBottomView.bottomViewSideBadgeImageStatus.isVisible = false

        if (TextUtils.isEmpty(badgeStartTime) && TextUtils.isEmpty(badgeEndTime)) {
            binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
            return
        }

        // Any earlier timer and its pending hide are removed before a new one starts, so two
        // countdowns never update the same views.
        cancelBadgeTimer()

        handler?.removeCallbacksAndMessages(null)

        // Parse timestamps
        val startDate = TimeUtils.parseTimestamp(badgeStartTime, "yyyy-MM-dd HH:mm:ss")
        val endDate = TimeUtils.parseTimestamp(badgeEndTime, "yyyy-MM-dd HH:mm:ss")

        if (startDate == null || endDate == null) {
            binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
            return
        }

        // Adjust times using stored server time and device time difference
        val startTimeMillis = startDate.time
        val endTimeMillis = endDate.time


        // Offset between the server and device clocks, stored in preferences; with the default 0,
        // the device clock is used as it is.
        val serverTimeAndDeviceDiffInMillis: Long =
            preferenceUtils!!.getLongPreference("server_time_and_device_time_difference_in_millisecond", 0)

        // Calculate the current server time
        val currentTimeMillis: Long = Calendar.getInstance().timeInMillis +  serverTimeAndDeviceDiffInMillis


        // Calculate the total duration in minutes (start to end)
        val totalDurationMinutes = TimeUnit.MILLISECONDS.toMinutes(endTimeMillis - startTimeMillis) + 1 // +1 to include the final minute

        // Calculate the remaining time in minutes
        val remainingTimeMillis = endTimeMillis - currentTimeMillis
        // Example: start 10:00:00 and end 10:30:00 give 30 + 1 = 31 minutes in total. At a server
        // time of 10:12:30, the 17.5 minutes left truncate to 17, plus 1 gives 18, so the bar's
        // max is 31 and its first progress 18. If the end passed two minutes ago, toMinutes gives
        // -2 and remainingMinutes is -1, which hides the group.
        val remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeMillis) + 1 // +1 to include the final minute

        if (remainingMinutes <= 0) {
            binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
            return
        }

        binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = true

        // Set ProgressBar max to total duration (including the ending minute)
        binding.chatBottomView.bottomViewSideBadgeTimerProgressbar.max = totalDurationMinutes.toInt()

        // The countdown lasts remainingMinutes whole minutes and ticks once a minute. onTick
        // converts the time left back to minutes plus one, so the text and progress start at
        // remainingMinutes and count down from there.
        badgeCountDownTimer = object : CountDownTimer(
            TimeUnit.MINUTES.toMillis(remainingMinutes), // Use the calculated minutes
            TimeUnit.MINUTES.toMillis(1) // Update every minute
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt() + 1

                if (isVisible){ // Ensure UI updates only if fragment is visible
                    binding.chatBottomView.bottomViewSideBadgeTimerProgressbar.progress = minutesLeft
                    binding.chatBottomView.bottomViewSideBadgeTimerText.text = resources.getQuantityString(
                        R.plurals.minutes_short,
                        minutesLeft,
                        minutesLeft
                    )
                }
            }

            override fun onFinish() {
                if (isVisible){ // Prevent UI updates if fragment is not visible
                    binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
                }
            }
        }

        badgeCountDownTimer?.start()

        if (handler == null) {
            // Handler() binds to the calling thread's Looper, which is the main thread here, so
            // the delayed hide runs on the UI thread.
            handler = Handler()
        }

        // Hide the timer once the remaining time is over
        handler?.postDelayed({
            if (isVisible) {
                binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
            }
        }, TimeUnit.MINUTES.toMillis(remainingMinutes))
    }

    /**
     * Returns null and shows nothing when the fragment has no activity. Otherwise it shows the
     * message with an OK button handled by ClosePopupClickListener.
     */
    fun showOkDialog(message: String): AlertDialog? {
        var alertDialog: AlertDialog? = null
        activity?.let { activity ->
            alertDialog = AlertDialog.Builder(activity)
                .setPositiveButton(
                    getString(R.string.okay_caps),
                    ClosePopupClickListener()
                )
                .create()
        }
        alertDialog?.setMessage(message)
        alertDialog?.show()
        return alertDialog
    }

    /**
     * Unlike showOkDialog, this needs an attached activity and throws otherwise. The positive
     * button hands the choice to SendbirdMessageDialogClickListener, and cancel just dismisses.
     */
    fun showChatNowDialog(message: String): AlertDialog {
        val chatNowDialog = AlertDialog.Builder(requireActivity())
            .setPositiveButton(
                getString(R.string.str_chat_now),
                SendbirdMessageDialogClickListener(this)
            )
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        chatNowDialog.setMessage(message)
        chatNowDialog.show()
        return chatNowDialog
    }

    /**
     * Shown when camera or microphone access is refused: from the rationale's not now button and
     * from the settings result branch in onActivityResult. It also records that the popup was
     * viewed.
     */
    fun showPermissionDeniedDialog(){
        val builder = AlertDialog.Builder(
            requireContext()
        )
        builder.setTitle(getString(R.string.enable_video_audio_permission_denied_title))
        val message = getString(R.string.enable_video_audio_permission_denied_message)
        builder.setMessage(message)
        builder.setPositiveButton(
            getString(R.string.ok),
            DismissPopupClickListener()
        )
        builder.show()
        ConsultPelManager.trackPopupViewed(context, "Permission Denied Popup", null, "sendbird")
    }

    /**
     * Asks before unlocking the chat; confirm goes to UnlockChatClickListener and cancel to
     * CloseDialogClickListener.
     */
    fun showUnlockChatDialog() {
        val alertDialog = AlertDialog.Builder(requireActivity())
            .setPositiveButton(
                getString(R.string.confirm),
                UnlockChatClickListener(this)
            )
            .setNegativeButton(
                getString(R.string.cancel),
                CloseDialogClickListener()
            )
            .create()
        alertDialog.setTitle(getString(R.string.start_chat))
        alertDialog.setMessage(getString(R.string.confirm_unlock_chat))
        alertDialog.show()
    }

    fun scrollMessagesToTop(){
        binding.messagesRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * Shows a request's state on the screen's state view; an error offers retry only when
     * shouldRetry.
     */
    fun updateRequestState(state: Int, shouldRetry: Boolean) {
        multiStateView?.setViewState(state)
        multiStateView?.findViewById<View>(R.id.btn_retry)?.visibility = if (shouldRetry) View.VISIBLE else View.GONE
    }

    fun showNoInternetToast(){
        Toast.makeText(context, context?.getString(R.string.no_internet_cap),
            Toast.LENGTH_SHORT).show()
    }

    /**
     * Only image messages recognised as prescriptions are tracked. A missing transaction id is
     * sent as the text "null" because toString is applied to a nullable value. The time sent is
     * the device's local time at the moment of the call.
     */
    fun trackPrescriptionReceivedEvent(imageMessage: ImageMessage) {

        if (imageMessage.isPrescriptionMessage()) {
            val prismID = imageMessage.getPrescriptionId()
            val transactionId = metaData?.transactionId.toString()
            val uniqueProperty = mapOf(
                "Transaction Id" to transactionId,
                "Prescription Id" to prismID.toString(),
                "Doctor Id" to getDoctorId(),
                "Patient Id" to accountsRepository.userId,
                "Date Time" to LocalDateTime.now().toString()
            )
            PrescriptionPelTracker.trackPrescriptionReceived(uniqueProperty)
        }
    }

    /**
     * The nudge action goes in as label and the interaction type as interactedNudge, matching the
     * order in which onActivityResult passes them.
     */
    fun sendNudgeUpdate(nudgeId: String, nudgeStatus: String) {
        val nudgeRequest = NudgeUpdateRequest(label = nudgeId, interactedNudge = nudgeStatus, caller = "PATIENT")
        activityViewModel.updateNudge(nudgeRequest)
    }

    /**
     * Creates the directory and its parents if they are missing. The result of mkdirs is not
     * checked, and a null downloadDir does nothing.
     */
    fun createDownloadDir() {
        downloadDir?.let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }

    fun cancelBadgeTimer(){
        badgeCountDownTimer?.let {
            it.cancel()
            badgeCountDownTimer = null
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it either shows a
     * rationale, whose allow button requests the permission and whose not now button shows the
     * denied dialog, or requests it directly; in both cases it returns false. The request goes
     * through the activity, so the grant arrives in the activity's permission callback, not as
     * this method's result.
     */
    fun checkOrRequestPermission(requestCode: Int, permission: String, showRationale: Boolean): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(),permission) == PackageManager.PERMISSION_GRANTED) {
            // Permission is already granted, proceed with your feature functionality
            return true
        } else {
            // Permission is not granted, we need to either show rationale or request permission
            if (shouldShowRequestPermissionRationale(permission)) {
                // Show a dialog explaining why the permission is needed and allow the user to grant it
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.enable_video_audio_permission_rationale_title))
                builder.setMessage(R.string.enable_video_audio_permission_rationale_message)
                builder.setPositiveButton(getString(R.string.allow)) { _, _ ->
                    // Request the permission after the user acknowledges the rationale
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), requestCode)
                }
                builder.setNegativeButton(getString(R.string.not_now)) { dialog, _ ->
                    // Handle the cancel button
                    dialog.dismiss()
                    showPermissionDeniedDialog()
                }
                builder.show()
            } else {
                // Request the permission directly
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), requestCode)
            }
            return false
        }
    }

    /**
     * Checks necessary permissions before initiating a consultation.
     * This method is invoked to ensure that all required permissions are granted by the user.
     * Note: If channelId for notifications is not enabled then that dialog is shown - this is mandatory.
     * Battery optimisation setting is shown only once unless settings are not turned off
     */
    fun checkRequiredPermissions() {
        if(!NotificationUtils.areNotificationsEnabledForChannelId(context, "notification.channel.chats")){
            val alertDialog = AlertDialog.Builder(requireContext())
                .setPositiveButton(
                    getString(R.string.open_settings_btn_text)
                ) { _, _ ->
                    // Open the app's notification settings
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    )
                }
                .setNegativeButton(
                    getString(R.string.not_now),
                    DialogDismissListener()
                )
                .setTitle(getString(R.string.enable_video_consult_notification_title))
                .setMessage(getString(R.string.enable_video_consult_notification_message))
            alertDialog.show()
        } else {
            // The battery dialog shows only while optimisation is on and the stored flag allows
            // it. The flag is cleared before showing, so the dialog appears once, whichever button
            // is pressed.
            if (BatteryOptimizationUtils.isBatteryOptimizationEnabled(requireContext()) &&
                consultPreferences.get().canShowBatteryOptimizationDialog()
            ) {
                consultPreferences.get().shouldShowBatteryOptimizationDialog(false)
                val alertDialog = AlertDialog.Builder(requireContext())
                    .setPositiveButton(
                        getString(R.string.open_settings_btn_text),
                        BatterySettingsClickListener(this)
                    )
                    .setNegativeButton(
                        getString(R.string.not_now),
                        BatteryNotNowClickListener(this)
                    )
                    .setTitle(getString(R.string.disable_battery_optimization_title))
                    .setMessage(getString(R.string.battery_optimization_message)).setCancelable(false)
                alertDialog.show()
                ConsultPelManager.trackPopupViewed(context, "Battery Optimization Popup", null, "sendbird")
            } else {
                // && short-circuits, so the microphone is requested only once the camera is
                // granted, and checkVideoCallPossible runs only when both are already granted. A
                // grant made from the request dialog is not picked up here; the flow continues on
                // the next call or through the 1866 settings result.
                if (checkOrRequestPermission(
                        1864,
                        Manifest.permission.CAMERA,
                        true
                    ) &&
                    checkOrRequestPermission(
                        1863,
                        Manifest.permission.RECORD_AUDIO,
                        true
                    )
                ) {
                    checkVideoCallPossible()
                    ConsultPelManager.trackConsultPopupInteracted(context, "Permission Popup",
                        "Permission Granted",
                        null, "sendbird"
                    )
                }
            }
        }
    }

    /**
     * Offers to share a diagnostics report for orderId. It needs a channel transaction id and a
     * stored partnerId, which is read with !! and so throws if absent. The server's canShareReport
     * decides whether the dialog shows, and errors are only logged.
     */
    fun fetchDxFileDetails(orderId: String) {
        val partnerId = preferenceUtils?.getStringPreference("partnerId")
        val transactionId = metaData?.meta?.channelData?.transactionId
        if (transactionId != null) {
            mConsultRepository
                .canReportBeShared(
                    ConsultUtils.getProfileToken(PreferenceUtils(activity)),
                    getChannelUrl(),
                    orderId,
                    partnerId!!,
                    transactionId
                )
                .subscribeOn(Schedulers.io()) // "work" on io thread
                .observeOn(AndroidSchedulers.mainThread()) // "listen" on UIThread
                .subscribe(object: MaybeObserver<DxReportFile> {
                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                        chatErrorLogger.logException(e)
                    }

                    // Added to disposables so onDestroy can cancel the call; disposables must
                    // exist by then, or the !! throws.
                    override fun onSubscribe(d: Disposable) {
                        disposables!!.add(d)
                    }

                    override fun onSuccess(reportFile: DxReportFile) {
                        if (reportFile.canShareReport) {
                            showReportDialog(getString(R.string.share_report_title), orderId)
                        }
                    }

                })
        }
    }

    /**
     * Explains why the chat cannot continue, but only while the fragment is added and visible, the
     * activity is not finishing and showError is true. RESULT_CODE_RETRY shows the fetch error.
     * Other codes track the popup and show the chat-now dialog with the best known name: the paid
     * doctor's name, else the chat user's name, else the generic doctor string. An
     * IllegalStateException from requireActivity is logged instead of crashing.
     */
    fun showDoctorAvailabilityError(resultCode: Int, showError: Boolean) {
        try {
            if (isAdded && isVisible) {
                if (!requireActivity().isFinishing && showError) {
                    if (resultCode == RESULT_CODE_RETRY) {
                        val message = getString(R.string.doc_fetch_error)
                        showOkDialog(message)
                    } else {
                        ConsultPelManager.trackDoctorNotAvailablePopupViewed(4)
                        var doctorName: String? = getString(R.string.doctor)
                        if (paidDoctor != null && !TextUtils.isEmpty(paidDoctor?.name)) {
                            doctorName = paidDoctor?.name
                        } else if (buildChatWithTransaction().userInfo != null && !TextUtils.isEmpty(
                                buildChatWithTransaction().userInfo.name
                            )
                        ) {
                            doctorName = buildChatWithTransaction().userInfo.name
                        }
                        val message = getString(R.string.doc_unavailable_direct, doctorName)
                        showChatNowDialog(message)
                    }
                }
            }
        } catch (exception : IllegalStateException){
            chatErrorLogger.logException(exception)
        }
    }

    var mCompositeDisposable: CompositeDisposable? = null

    var mDoctor: ConsultPaidDoctors.PaidDoctor? = null

    /**
     * Opens the feedback dialog (type 8) through ChatDialogActivity with request code 1230. This
     * happens only when the activity is alive, the fragment is visible and canShowFeedBackDialog
     * is set; the return value says whether it did.
     */
    fun initFeedback(): Boolean {
        if (CentralUtils.isActivityAlive(requireActivity()) && isVisible() && canShowFeedBackDialog) {
            val chat = buildChatInfo()

            val fragment = Bundle()
            fragment.putInt("bundle_feedback_dialog_type", 8)
            fragment.putParcelable("chat_object", chat)
            fragment.putString("chat_source", CHAT_SOURCE)
            fragment.putBoolean("dismissable", false)
            ChatDialogActivity.startActivityForResults(
                requireActivity(),
                fragment,
                1230
            )
            canShowFeedBackDialog = false
            return true
        }

        return false
    }

    /**
     * Builds a Chat whose user info comes from the participant whose userId contains
     * priridexAccountId, with the id reduced to its digits. If several participants match, the
     * last one wins; if none does, this method never sets userInfo. Matching is by substring, so
     * account id "77" matches both "u_77" and "u_177".
     */
    fun buildChat(): Chat {
        val chat = Chat()
        chat.id = metaData?.privateThreadId
        metaData?.meta?.participants?.forEach {
            if (it?.userId?.contains(priridexAccountId) == true) {
                val user = AuthenticatedUser()
                user.info = AuthenticatedUser.Info()
                chat.userInfo = user.info
                chat.userInfo.name = it.name
                chat.userInfo.profilePic = it.profileUrl
                chat.userInfo.id = it.userId?.filter { it.isDigit() }.toString()
            }
        }
        return chat
    }

    /**
     * Same as buildChat, but it also copies metaData's transaction id, which must be an integer
     * string or toInt throws.
     */
    fun buildChatWithTransaction(): Chat {
        val chat = Chat()
        chat.id = metaData?.privateThreadId
        metaData?.transactionId?.let {
            chat.transactionId = it.toInt()
        }
        metaData?.meta?.participants?.forEach {
            if (it?.userId?.contains(priridexAccountId) == true) {
                val user = AuthenticatedUser()
                user.info = AuthenticatedUser.Info()
                chat.userInfo = user.info
                chat.userInfo.name = it?.name
                chat.userInfo.profilePic = it?.profileUrl
                chat.userInfo.id = it?.userId?.filter { it.isDigit() }.toString()
            }
        }
        return chat
    }

    /**
     * Handles results of screens started for a result. Request codes not listed below go to the
     * payment helper when they carry data and are ignored otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the nudge popup
            1867 -> {
                // 1867 has the value of REQUEST_CODE_SELFIE_SCREEN_CODE, and only RESULT_OK
                // counts. Action type 100 records the video choice, updates the nudge and starts
                // the permission chain; 200 only records and updates. A missing extra reads as 0
                // and does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    val actionType = data?.getIntExtra("action_type", 0)
                    if (actionType == 100) {
                        ConsultPelManager.trackConsultPopupInteracted(
                            activity,
                            nudgeDetails?.nudgeTypeInteraction,
                            nudgeDetails?.nudgeVideoActionType,
                            null,
                            "sendbird"
                        )
                        sendNudgeUpdate(
                            nudgeDetails?.nudgeVideoActionType.orEmpty(),
                            nudgeDetails?.nudgeTypeInteraction.orEmpty()
                        )
                        checkRequiredPermissions()
                    } else if (actionType == 200) {
                        ConsultPelManager.trackConsultPopupInteracted(
                            activity,
                            nudgeDetails?.nudgeTypeInteraction,
                            nudgeDetails?.nudgeChatActionType,
                            null,
                            "sendbird"
                        )
                        sendNudgeUpdate(
                            nudgeDetails?.nudgeChatActionType.orEmpty(),
                            nudgeDetails?.nudgeTypeInteraction.orEmpty()
                        )
                    }
                }
            }
            // camera and microphone permission check
            1866 -> {
                // On return from app settings, both permissions are checked directly rather than
                // requested again. If both are granted, the flow continues to the video call
                // check; otherwise the denied dialog shows.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    checkVideoCallPossible()
                    ConsultPelManager.trackConsultPopupInteracted(
                        requireContext(),
                        "Permission Popup",
                        "Permission Granted",
                        null,
                        "sendbird"
                    )
                } else {
                    showPermissionDeniedDialog()
                }
            }

            // notification channel check
            1865 -> {
                // Only a chats channel that is now enabled restarts the chain; if it is still off,
                // nothing more happens.
                if (NotificationUtils.areNotificationsEnabledForChannelId(
                        requireContext(),
                        "notification.channel.chats"
                    )
                ) {
                    checkRequiredPermissions()
                }
            }

            else -> {
                data?.let {
                    paymentHelper.get().onPaymentResult(it)
                }
            }
        }
    }

    /**
     * Only the notification settings button is matched here, and it opens this app's settings
     * page.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.notification_permission_settings -> {
                PermissionUtils.openAppSettings(requireContext())
            }
        }
    }

    /**
     * Shows the unlock-chat error message from the server, or a generic one.
     */
    fun handleUnlockChatError(e: Throwable) {
        val chatError = Gson()
        var errorCode: UnlockChat? = null

        try {
            // Only HTTP errors carry a body to parse, and its JSON becomes an UnlockChat. An
            // unreadable or malformed body leaves errorCode null, so the generic text is used. The
            // error is logged in every case, and nothing is shown while the fragment is not
            // visible.
            if (e is HttpException) {
                val responseBody = e.response()!!.errorBody()!!
                errorCode = chatError.fromJson(responseBody.string(), UnlockChat::class.java)
            }
        } catch (exception: IOException) {
            // ignore
        } catch (ex: ClassCastException) {
            // ignore
        } catch (exp: JsonSyntaxException) {
            // ignore
        }

        chatErrorLogger.logException(e)
        if (isVisible) {
            if (errorCode != null && !StringUtils.isEmptyString(errorCode.message)) {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    errorCode.message.orEmpty(),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.unlock_chat_fail),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Loads the doctor for this chat with plan id "1"; nothing happens without a doctor id. The
     * flag is passed as the listener's continue-chat flag. true, from proceedWithChat, leads on to
     * the payment summary or the unavailable dialog; false, from setUpChatViews, only stores the
     * doctor. Errors go to SendbirdMessageVolleyErrorListener with the same flag.
     */
    fun fetchPaidDoctors(isForDoctorProfile: Boolean) {
        if (TextUtils.isEmpty(getDoctorId())) {
            return
        }

        if (Utils.isNetConnected(requireActivity())) {
            val params = ArrayMap<String, String?>()
            params.put("doctor_account_id", getDoctorId())
            params.put("priridex_account_id", priridexAccountId)
            params.put("subscription_plan_id", "1")
            val authToken = preferenceUtils?.getStringPreference("profile_token", "")
            val consultGsonRequest: ConsultGsonRequest<ConsultPaidDoctors> =
                ConsultGsonRequest(
                    0,
                    "https://consult.example/api/paid_consultation_doctors",
                    ConsultPaidDoctors::class.java,
                    0,
                    authToken,
                    params,
                    ConsultPaidDoctorsListener(isForDoctorProfile, false),
                    SendbirdMessageVolleyErrorListener(
                        this@SendbirdMessageFragment,
                        isForDoctorProfile
                    ),
                    context
                )
            consultGsonRequest.setVersion("v2")
            FabricApplication.getInstance().addToRequestQueue(
                consultGsonRequest, "Conversation Activity"
            )
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Opens the doctor's profile through an internal link built from metaData for the current user
     * id. Nothing opens when no intent matches the URL.
     */
    fun openDoctorProfile() {
        if (Utils.isNetConnected(context)) {
            internalLinkManager.getIntentByUrl(metaData?.getDoctorInfo(accountsRepository.userId)?.profileUrl)?.let {
                startActivity(it)
            }
        } else {
            showNoInternetToast()
        }
    }

    /**
     * In the reversed layout, 0 means the newest message is in view, which displayTyingIndicator
     * relies on.
     */
    fun getFirstVisibleItemPosition(): Int {
        return (binding.messagesRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Follows the same once-computed rule as mUserID: read it only after onCreate, or it stays
     * empty. buildChat, buildChatWithTransaction and fetchPaidDoctors use it.
     */
    internal val priridexAccountId: String by lazy {
        preferenceUtils?.getStringPreference("priridex_account_id", "").orEmpty()
    }

    /**
     * Activity-scoped view model built by viewModelFactory. Bottom bar data, nudge checks, chat
     * load events and transactionId live here and are shared with the host.
     */
    private val activityViewModel: SendbirdActivityViewModel by activityViewModels { viewModelFactory }

    /**
     * The order matters here. metaData must be read before the view model gets it and before the
     * steps below use it, and preferenceUtils must exist before the Glide headers and the
     * instant-consult check read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when the fragment was created without arguments.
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
            downloadDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "/AcmeDownloads/Chat/Voice/"
            )
            createDownloadDir()
        }

        ConsultFirebaseDependencies.INSTANCE.apply {
            init()
            disposables = CompositeDisposable()
            userService
            loginService
        }
        // Reads of preferenceUtils made before this line see null.
        preferenceUtils = PreferenceUtils(context)

        // The picker reports chosen files back through onFilePicked.
        filePicker = FilePicker.with(activity)
        filePicker?.listener = this
        preferenceUtils?.let {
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

        // A fresh start takes its extras from the arguments. After recreation, the extras, the
        // load flag and the paid doctor come from the state written in onSaveInstanceState.
        if (savedInstanceState == null) {
            hasPendingLoad = true
            savedBundle = arguments
        } else {
            // Read under the same key onSaveInstanceState writes, defaulting to true.
            hasPendingLoad = savedInstanceState.getBoolean(BOOLEAN_STATE_KEY ,true)
            savedBundle = savedInstanceState.getBundle(KEY_BUNDLE_EXTRAS)
            if (savedInstanceState.getParcelable<ConsultPaidDoctors.PaidDoctor>("extra_doctor") != null) {
                paidDoctor =
                    savedInstanceState.getParcelable("extra_doctor")
            }
        }

        savedBundle?.let { bundle ->
            bundle.getBoolean(SHOW_EXPECTATIONS_DIALOG, false)
            // The subscription uhid taken here is later handed to PaymentSummaryActivity by
            // openPaymentSummary.
            subscriptionId = bundle.getString("subscription_id")
            subscriptionUhid = bundle.getString("subscription_uhid")

        }

        // A non-integer transaction id makes toInt throw here.
        metaData?.let {
            if (it.transactionId != null) {
                activityViewModel.transactionId = it.transactionId!!.toInt()
            }
        }

        // Redirects to the instant consultation screen when an instant start time is stored and
        // the chat was opened from no source or from one other than "Instant", the notification
        // string or "Deep Link". For example, source "Chat List" with a stored start time
        // redirects and finishes the activity, "Instant" stays, and an empty source never
        // redirects. A missing preferenceUtils also counts as a stored time.
        val getExtras = savedBundle
        val newMessage: Long? = preferenceUtils?.let {
            it.getLongPreference("consult_instant_start_time", 0L)
        }
        val source = getExtras?.getString("chat_source")


        if ((source == null
            || (!StringUtils.isEmptyString(source) && source != "Instant" && getString(R.string.NOTIFICATION_STRING) != source && source != "Deep Link"))
            && newMessage != 0L) {
            val application = ConsultApplication.instance

            // An empty payment trigger action is given a default before the instant screen opens.
            if (StringUtils.isEmptyString(application.paymentTriggerAction)) {
                application.paymentTriggerAction = "null.action.VIEW_CHAT_LIST"
            }

            InstantActivity.startActivityWithClearTop(Bundle(), context)
            activity?.finish()
        }

        // The feedback check runs only with a channel thread id, and FeedbackDialogObserver
        // receives the answer on the main thread.
        metaData?.meta?.channelData?.privateThreadId?.let { privateThreadId ->
            mConsultRepository
                .getShowFeedback(
                    accountsRepository.profileToken,
                    privateThreadId,
                    accountsRepository.userId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedbackDialogObserver(this))
        }

        if(isConnectionOpen){
            chatDetailViewModel.refresh()
        }
    }

    /**
     * Sends a picked file; an empty URI is ignored. Mime type 2 is sent as image messages with the
     * caption (default " "). Type 7 becomes a PDF named "Report-<formatted time>.pdf", shown as a
     * pending message at position 0 and remembered for retries. Other types are ignored.
     */
    override fun onFilePicked(bundle: Bundle?) {
        bundle?.apply {
            val uri = getString("bundle_uri", "")
            val mimeType = getInt("mime_type", 0)
            val finalCaption = getString("bundle_selected_tags", " ")

            if (uri.isNotEmpty()) {
                val files = ArrayList<String>().apply { add(uri) }

                when (mimeType) {
                    2 -> {
                        trackInteraction(
                            "Image Message",
                            "Image Message Interacted"
                        )

                        // Runs in the view's lifecycle scope, so destroying the view cancels this
                        // coroutine.
                        if (files.isNotEmpty()) viewLifecycleOwner.lifecycleScope.launch {
                            sendImageMessagesWithDelay(files, finalCaption)
                        }
                    }

                    7 -> {
                        trackInteraction(
                            "PDF Message",
                            "PDF Message Interacted"
                        )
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
                                    chatAdapter.addTempFileMessageInfo(
                                        baseMessage,
                                        uri
                                    )
                                    chatAdapter.addFirst(
                                        baseMessage,
                                        SendPdfMessageCallback(this@SendbirdMessageFragment)
                                    )
                                }
                        }

                    }
                }
            }
        }
    }

    /**
     * Each resume clears this thread's notifications: rows with this thread_id are deleted from
     * the notification provider, the app records the thread as the open chat, and ConsultUtils
     * clears its notifications. The banner then shows only when both the video call and chats
     * channels are disabled.
     */
    override fun onResume() {
        super.onResume()
        metaData?.privateThreadId?.let {
            if (it.isNotEmpty()) {
                val whereClause = "thread_id = ? "
                val selectionArgs = arrayOf(it)
                DeleteGroupNotificationHandler(requireActivity().contentResolver)
                    .startDelete(
                        3, null,
                        ConsultNotificationContract.CONTENT_URI, whereClause, selectionArgs
                    )

                // The digits of the thread id must form an integer; an id without digits makes
                // toInt throw.
                FabricApplication.getInstance()
                    .chatThreadId = metaData!!.privateThreadId?.filter { it.isDigit() }!!.toInt()

                com.priridex.fabric.consult.misc.ConsultUtils.clearNotificationFor(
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

        binding.notificationPermissionView.visibility = if (isBlocked) View.VISIBLE else View.GONE
    }

    /**
     * Saves what onCreate restores: the launch extras, the pending load flag and the paid doctor
     * when one is loaded.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBundle(KEY_BUNDLE_EXTRAS, savedBundle)
        outState.putBoolean(BOOLEAN_STATE_KEY, hasPendingLoad)
        paidDoctor?.let {
            outState.putParcelable("extra_doctor", paidDoctor)
        }
    }

    /**
     * Disposing first keeps callbacks of subscriptions added to disposables from reaching a
     * destroyed fragment.
     */
    override fun onDestroy() {
        disposables?.dispose()
        super.onDestroy()
    }

    /**
     * Blank suggestions are not sent by sendTextMessage but are still tracked.
     */
    override fun onSuggestionItemClick(suggestion: Suggestion?) {
        suggestion?.let {
            sendTextMessage(it.suggestion.orEmpty())
            trackInteraction(
                "Suggestion text", it.suggestion.orEmpty()
            )

        }
    }

    var chatLoadSessionId: String? = null

    var extras: Bundle? = null

    var attachmentLoader: View? = null

    var attachmentFile: File? = null

    var pendingText: String? = null

    var isRxUploadFlow: Boolean = false

    lateinit var activityViewModelLazy: Lazy<SendbirdActivityViewModel>

    val profileClickListener: ClickActionListener get() = clickActionListener

    lateinit var chatAdapterLazy: Lazy<SendbirdChatDetailAdapter>

    /**
     * Wires the screen once the view exists: click listeners, the report share check for a stored
     * order id, the chat input, setUpChatViews, the attach button, the load session and the
     * LOAD_INTENT event, then one coroutine per observed stream. Collectors started with
     * launchWhenStarted run from STARTED and those with launchWhenResumed from RESUMED; both pause
     * below that state and end with the view lifecycle. checkNudge is launched at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        multiStateView = view.findViewById(R.id.multi_view)
        view.findViewById<EditText>(R.id.message_edit)?.addTextChangedListener(mTextWatcher)
        binding.chatBottomView.bottomViewCta1.setOnClickListener(SendbirdClickListener(this, 0))
        binding.chatBottomView.bottomViewCta2.setOnClickListener(PlusHomeActionClickListener(this, 2))
        multiStateView?.findViewById<View>(R.id.btn_retry)?.setOnClickListener(this)
        multiStateView?.findViewById<com.priridex.fabric.core.ui.widgets.TextView>(R.id.tv_err_msg)
        attachmentLoader = multiStateView?.findViewById(R.id.attachment_loader)
        view.findViewById<ImageView>(R.id.quick_message)?.setOnClickListener(this)
        binding.notificationPermissionSettings.setOnClickListener(SwitchClickListener(this, 1))
        binding.callBar.setOnClickListener(PlusHomeMultiClickListener(this, 3))
        binding.callTextView.setLifecycleOwner(viewLifecycleOwner)
        binding.back.setOnClickListener(PlusInitClickListener(this, 3))
        binding.profileImage.setOnClickListener(profileClickListener)
        binding.title.setOnClickListener(profileClickListener)
        binding.subtitle.setOnClickListener(profileClickListener)
        binding.layoutChatBar.quickQuestionImageView.setOnClickListener(PlusInitActionClickListener(this, 2))
        // A stored order id triggers the report share check; clearPreferences removes it together
        // with the partner id.
        val orderId = preferenceUtils?.getStringPreference("orderId")
        if (!orderId.isNullOrEmpty()) {
            fetchDxFileDetails(orderId)
        }

        val layoutChatBar = binding.layoutChatBar
        layoutChatBar.submitButton.setOnClickListener(SendbirdChatBarClickListener(0, layoutChatBar, this))
        lifecycleScope.launchWhenStarted {
            initChatInput(this@SendbirdMessageFragment, layoutChatBar)
        }
        binding.chatScroller.setOnClickListener(EventClickListener(this, 3))
        setUpChatViews()

        // The attach button is hidden only when both images and PDFs are disallowed
        val chatBar = binding.layoutChatBar
        if (metaData?.sendImage == false && metaData?.sendPdf == false) {
            chatBar.attachButton.visibility = View.GONE
        } else {
            chatBar.attachButton.setOnClickListener {
                // A null sendImage or sendPdf counts as allowed, so the picker offers images and
                // PDFs unless metaData sets them to false.
                filePicker?.requestPicker(Sources.GALLERY.ordinal, true, metaData?.sendImage != false, true, metaData?.sendPdf != false)
            }
        }

        // A fresh random session id is created for each view creation.
        chatLoadSessionId = UUID.randomUUID().toString()
        channelUrl = metaData?.channelUrl
        // channelUrl must be set before this call, or postChatLoadEvent posts nothing.
        postChatLoadEvent(ChatLoadEvents.LOAD_INTENT)

        with(viewLifecycleOwner.lifecycleScope) {
            launchWhenResumed {
                observeMetaData()
            }
            launchWhenResumed {
                observeGroupChannel()
            }
            launchWhenStarted {
                observeMessages()
            }
            launchWhenStarted {
                TempMessageObserver(this@SendbirdMessageFragment).observe()
            }
            launchWhenResumed {
                observeErrors()
            }
            launchWhenResumed {
                LoadFailObserver(this@SendbirdMessageFragment).observe()
            }
            launchWhenResumed {
                ChannelStateObserver(this@SendbirdMessageFragment).observe()
            }
            launch {
                checkNudge(this@SendbirdMessageFragment)
            }
            launchWhenResumed {
                observeMediaMessage()
            }
            launchWhenResumed {
                observeUserOnlinePresence()
            }
            launchWhenResumed {
                observeFollowUpCount()
            }
        }

        try {
            activityViewModel.bottomCtaResponse.observe(viewLifecycleOwner) {
            }
        } catch (e: java.lang.IllegalStateException) {
            chatErrorLogger.logException(e)
        }
        try {
            activityViewModel.bottomCtaV2Response.observe(viewLifecycleOwner) {
            }
        } catch (e: java.lang.IllegalStateException) {
            chatErrorLogger.logException(e)
        }

        try {
            chatDetailViewModel.subscriptionsData.observe(viewLifecycleOwner) {
            }
        } catch (e: Exception) {
            chatErrorLogger.logException(e)
        }
    }

    fun getChannelUrl(): String = metaData?.channelUrl.orEmpty()

    /** The host's bottom bar state, read by the bottom bar's click listener. */
    internal fun bottomViewData(): SendbirdActivityViewModel = activityViewModel

    /**
     * Digits of the user id of the last participant whose user id does not contain [getChannelUrl],
     * or an empty string when there is no other participant to look at.
     */
    fun getDoctorId(): String {
        if (metaData != null) {
            if (metaData?.meta?.participants?.isEmpty() == false) {
                // Example: with channel URL "c9" and participants "c9_1" and "dr_45", the first
                // contains the URL and is skipped, so the result is "45". With several
                // non-matching participants the last one wins, and a lone participant gives "".
                val participantCount = metaData?.meta?.participants?.size!!
                if (participantCount != 1) {
                    var doctorId = ""
                    metaData?.meta?.participants?.forEach { participant ->
                        val matchesChannel = participant?.userId?.contains(getChannelUrl())!!
                        if (!matchesChannel) {
                            doctorId = participant?.userId?.filter { it.isDigit() }.toString()
                        }
                    }
                    return doctorId
                }
            }
        }

        return ""
    }

    /**
     * Builds a Chat describing the doctor: name and picture from channelData, id from getDoctorId.
     * Unlike buildChat, it does not depend on matching participants and always sets userInfo.
     */
    fun buildChatInfo(): Chat {
        val chat = Chat()
        chat.id = metaData?.privateThreadId
        val user = AuthenticatedUser()
        user.info = AuthenticatedUser.Info()
        chat.userInfo = user.info
        val channelData = metaData?.meta?.channelData
        chat.userInfo?.name = channelData?.name
        chat.userInfo?.profilePic = channelData?.profileUrl
        // The doctor's id, digits only.
        chat.userInfo?.id = getDoctorId()
        return chat
    }

    /**
     * Loads the prescription of a book-test or buy-medicine card and opens the matching flow.
     */
    fun handlePrescriptionCardClick(cardMessage: PriridexBaseMessage) {
        // Any other message type throws IllegalArgumentException; onClick passes only the two card
        // types.
        val message: Message = when (cardMessage) {
            is BookTestCardMessage -> Message.fromSendbirdChat(cardMessage)
            is BuyMedicineCardMessage -> Message.fromSendbirdChat(cardMessage)
            else -> throw IllegalArgumentException(
                "Message must be of type BookTestCardMessage or BuyMedicineCardMessage found " +
                    cardMessage.customType
            )
        }
        // The prescription is loaded first, and only a successful answer starts a flow. Errors are
        // only logged, and an empty answer does nothing.
        mConsultRepository
            .getPrescriptionDetails(accountsRepository.profileToken, message.prescriptionId.toString(), getChannelUrl())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MaybeObserver<ConsultPrescriptionDetail> {
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    chatErrorLogger.logException(e)
                }

                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to disposables lets disposing that container
                    // drop the callback before it reaches the fragment.
                    disposables!!.add(d)
                }

                override fun onSuccess(consultPrescriptionDetail: ConsultPrescriptionDetail) {
                    // Only the two known action types act. A test card tracks the tap and opens
                    // the intent internalLinkManager gives for a tel: link built from
                    // callActionTypeV2, if there is one. An order card opens medicine checkout.
                    // Any other action type does nothing.
                    if (message.callActionType == BOOK_TEST_ACTION) {
                        val bookTestMessage = cardMessage as BookTestCardMessage
                        val properties = mapOf(
                            "Interaction type" to bookTestMessage.ctaTextV2.orEmpty(),
                            "ValueProp_TAT" to bookTestMessage.tatText.orEmpty(),
                            "ValueProp_Discount" to bookTestMessage.promoText.orEmpty(),
                        )
                        sendChatInteractedEvent("Book Tests", "1", message.footerText, properties)
                        ConsultPelManager.trackDxCardInteracted(
                            consultPrescriptionDetail.tests.size,
                            message.footerText,
                            properties
                        )
                        val intentByUrl: Intent? =
                            internalLinkManager.getIntentByUrl("tel:" + bookTestMessage.callActionTypeV2)
                        if (intentByUrl != null) {
                            startActivity(intentByUrl)
                        }
                    } else if (message.callActionType == CARD_ORDER) {
                        sendChatInteractedEvent("Order Medicines", "1", message.footerText, emptyMap())
                        ConsultPelManager.trackRxCardInteracted(
                            consultPrescriptionDetail.medicines.size,
                            message.footerText
                        )
                        // The upload flow applies only while isRxUploadFlow is set and the card
                        // has a file UUID; it sends the file URL and the selected uhid to
                        // checkout. Otherwise the cart gets the prescribed medicines and, when
                        // present, the prescription file URL.
                        if (isRxUploadFlow && message.fileUUID.isNotNullAndEmpty()) {
                            val bundle = Bundle().apply { putString("type", "checkout_fragment") }
                            bundle.putString("fileUrl", message.url)
                            bundle.putBoolean("is_from_cx_flow", true)
                            bundle.putString("subscription_uhid", plusLocalSource.selectedUhid)
                            orderPreferences.setOrderSource("consult")
                            startActivity(OrderGateway.getPrescriptionUploadOrderIntent(context, bundle))
                        } else {
                            val drugs = PrescriptionDrugs()
                            drugs.prescribedDrugsArrayList.addAll(consultPrescriptionDetail.medicines)
                            val bundle = Bundle()
                            val cartExtras = Bundle()
                            cartExtras.putParcelable("medicines", drugs)
                            if (consultPrescriptionDetail.prescriptionDetails != null) {
                                val prescriptionDetails: PrescriptionDetails? =
                                    consultPrescriptionDetail.prescriptionDetails
                                cartExtras.putString("file_url", prescriptionDetails?.genesisFileUrl)
                            }
                            bundle.putParcelable("bundle_extra", cartExtras)
                            orderPreferences.setOrderSource("consult")
                            startActivity(OrderGateway.getCartIntent(context, bundle))
                        }
                    }
                }
            })
    }

    /**
     * pop the audio fragment from chat detail
     * @return true when a visible audio fragment was removed
     */
    fun removeAudioFragment(): Boolean {
        val fragment = childFragmentManager.findFragmentByTag("AudioPlayerFragment")
        if (fragment != null && fragment.isVisible) {
            childFragmentManager.beginTransaction()
            .apply {
                remove(fragment)
            }.commit()
            return true
        }
        return false
    }

    /**
     * Reading this builds the adapter on first use; see sendbirdChatDetailAdapter.
     */
    val chatAdapter: SendbirdChatDetailAdapter get() {
        return sendbirdChatDetailAdapter
    }

    private var text: String? = null

    private var flag = false

    /**
     * Chooses between the message bar and the server-driven bottom view. Nothing changes without a
     * thread id or with an empty status; when work does go ahead, the pending badge hide is
     * dropped first.
     */
    fun setChatBottomView() {
        metaData?.meta?.channelData?.privateThreadId?.let {
            if (it.isEmpty() || (metaData?.meta?.channelData?.status?.isEmpty() == true)) {
                return
            }
            handler?.removeCallbacksAndMessages(null)
            // Open follow-ups or an active chat show the message bar and hide the bottom view;
            // otherwise the bottom view data is requested from the server.
            if (chatDetailViewModel.followUpMessageCount.value as Int > 0 ||
                metaData?.isActive == true
            ) {
                binding.messageContainer.visibility = View.VISIBLE
                binding.layoutChatBar.root.visibility =
                    if (metaData?.isChatBoxHidden == true) View.GONE else View.VISIBLE

                // An enabled chat box shows the attach and quick question buttons. Submit shows
                // only for non-blank text, while quick question is enabled only for blank text, so
                // the two never compete for the same input. A disabled box greys the field and
                // hides all three buttons, and a null flag leaves them as they are.
                metaData?.isChatBoxEnabled?.let {
                    if (it) {
                        binding.layoutChatBar.attachButton.visibility =
                            View.VISIBLE
                        binding.layoutChatBar.quickQuestionImageView.visibility =
                            View.VISIBLE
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
                binding.chatBottomView.root.visibility = View.GONE
            } else {
                // The V2 request is used when the A/B flag is on and the chat is not queued. Both
                // requests need the thread id's digits and a status; for example, thread "th_1023"
                // becomes the id 1023. A missing value skips the request.
                if (consultAbTestUtils.get().showConsultPayAndRestartV3() && metaData?.isQueuedChat == false) {
                    arrayOf(metaData?.privateThreadId?.filter { ch -> ch.isDigit() }, metaData?.status).takeIf { values -> values.all { value -> value != null } }?.filterNotNull()?.let {
                        it1 -> activityViewModel.getChatBottomViewV2Data(it1[0].toInt(), it1[1])
                    }
                } else {
                    // Queued chats send "queued" instead of their own status. Non-digits are
                    // stripped from the thread id before it is parsed.
                    arrayOf(metaData?.privateThreadId?.filter { ch -> ch.isDigit() }, if (metaData?.isQueuedChat == true) "queued" else metaData?.status).takeIf { values -> values.all { value -> value != null } }?.filterNotNull()?.let {
                            it1 -> activityViewModel.getChatBottomViewData(it1[0].toInt(), it1[1])
                    }
                }
            }
        }
    }

    /**
     * The dialog shows only while the fragment is resumed; a call at any other time is dropped,
     * not queued.
     */
    fun showReportDialog(title: String?, orderId: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val reportSharingDialogFragment = ReportSharingDialogFragment.newInstance(bundleOf("title_text" to title))
            reportSharingDialogFragment.setShareClickListener(ReportShareClickListener(reportSharingDialogFragment,
                this, orderId))
            reportSharingDialogFragment.show(childFragmentManager, REPORT_DIALOG_TAG)
        }
    }

    /**
     * Reopens the instant consultation flow for transactionId with clear-top, passing the service,
     * service name and problem area when known and turning off the expectations dialog, then
     * finishes the host. The stored instant markers are removed first, so a later onCreate here no
     * longer sees a start time.
     */
    fun startInstantActivity(transactionId: Int) {
        ConsultApplication.appInstance.apply {
            if(paymentTriggerAction.isNullOrEmpty()) {
                paymentTriggerAction = "null.action.VIEW_CHAT_LIST"
            }

        }

        val extra = bundleOf("transaction_id" to transactionId)
        metaData?.meta?.channelData?.serviceId?.let {
            extra.putInt("bundle_extra_service_id", it.toInt())
        }
        extra.putBoolean("show_expectations_dialog", false)
        metaData?.meta?.channelData?.serviceInformation?.name?.let {
            extra.putString("bundle_extra_service_name", it)
        }
        preferenceUtils?.remove("consult_instant_start_time")
        preferenceUtils?.remove("consult_instant_transaction_id")
        metaData?.meta?.channelData?.problemAreaId?.let {
            extra.putInt("bundle_extra_problem_id", it.toInt())
        }

        InstantActivity.startActivityWithClearTop(extra, context)
        requireActivity().finish()
    }

    val chatDetailViewModel: SendbirdChatDetailViewModel get() {
        return viewModel
    }

    /**
     * Records card and image views. Book test cards track a diagnostics view and order cards an
     * order view; an image is tracked whatever its action type.
     */
    fun trackViewedEvent(message: Message?) {
        message?.let {
            message.callActionType?.let {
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

    private var view: View? = null

    /**
     * Runs a V1 bottom bar action; a null action or action type does nothing. A deeplink opens
     * only when it is non-empty and valid, and an invalid one shows an error. Voice calls need a
     * transaction id.
     */
    internal fun handleCtaAction(action: BottomCtaAction?) {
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

    /**
     * Runs a V2 bottom bar action after tracking it. With both a popup type and an interaction
     * type it records a popup interaction; with only an interaction type, a chat interaction; with
     * neither, nothing. The bottom sheet passes its own CTA clicks back into this method, so sheet
     * actions reuse these branches.
     */
    internal fun handleBottomCtaActionV2(
        bottomCtaAction: BottomCtaActionV2?, pelPopupType: String,
        pelInteractionType: String, hoursToScheduledSlot: Float?) {
        val ctaActionType = bottomCtaAction?.ctaActionType ?: return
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
                ChatBottomViewBottomSheetFragment.show(childFragmentManager, activityViewModel.bottomSheetViewV2Response,
                        object : ChatBottomViewBottomSheetFragment.BottomSheetCtaHandler {
                            override fun onCtaClick(bottomCtaActionV2: BottomCtaActionV2?, pelPopupType: String,
                                                    pelInteractionType: String, hoursToScheduledSlot: Float?) {
                                handleBottomCtaActionV2(bottomCtaActionV2, pelPopupType, pelInteractionType, hoursToScheduledSlot)
                            }
                        })
            }
            // Restarting needs a slot in the extras. The provider profile is requested, and the
            // payment summary starts once the view lifecycle is at least created.
            CtaActionTypeV2.RESTART_ONLINE_CHAT -> {
                bottomCtaAction.extra?.let { extra ->
                    extra.slot?.let {
                        activityViewModel.getProviderProfileData(extra.doctorUuid)
                        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            startBookPaymentSummaryActivity(it.ts, it.available, it.slotId, it.type, it.procedures,
                                    extra.practiceDoctorId, extra.problemAreaId, extra.appointmentToken, extra.appointmentPaymentDetails)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * An available doctor (isAvailable true) goes to the payment summary; false or unknown
     * availability shows the unavailable dialog.
     */
    private fun proceedWithChat() {
        if (paidDoctor == null) {
            // Doctor details are not loaded yet, so fetch them before continuing
            fetchPaidDoctors(true)
        } else if (paidDoctor?.isAvailable == true) {
            openPaymentSummary(paidDoctor)
        } else {
            showDoctorAvailabilityError(SendbirdMessageFragment.NO_DOC_ERROR, true)
        }
    }

    /**
     * The retarget bundle is saved even when the screen is not visible, but only a visible, added
     * fragment starts the activity.
     */
    private fun openPaymentSummary(paidDoctor: ConsultPaidDoctors.PaidDoctor?) {
        if (paidDoctor == null) return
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
            // Plan id 2 sets is_from_ray_follow. The launch arguments are added last with putAll,
            // so any key they share with the values above replaces them.
            bundle.putInt("problem_area_id",
                    if (buildChat().problemAreaId == 0) 22
                    else buildChat().problemAreaId)
            bundle.putAll(arguments)
            PaymentSummaryActivity.start(requireActivity(), bundle, subscriptionUhid)
        }
    }

    /**
     * Asks the server whether a video call can start for this transaction. Nothing happens without
     * a transaction id, and failures are only logged, so the user sees no message for them. The
     * response here is never null, so the no internet branch of handleVideoResponse is not reached
     * through this path.
     */
    private fun checkVideoCallPossible() {
        metaData?.transactionId?.let { transactionId ->
            val token = ConsultUtils.getProfileToken(PreferenceUtils(activity))
            mConsultRepository.getIsVideoCallPossible(token, "PATIENT", transactionId, getChannelUrl())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<ConsultVideoResponse> {
                        override fun onError(e: Throwable) {
                            chatErrorLogger.logException(e)
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposables!!.add(d)
                        }

                        override fun onSuccess(consultVideoResponse: ConsultVideoResponse) {
                            handleVideoResponse(consultVideoResponse)
                        }
                    })
        }
    }

    /**
     * Handles toolbar menu actions. Audio call checks voice call possibility when it is available
     * and a transaction id exists, and shows a failure snackbar when it is unavailable. Video call
     * enters the permission chain, and support opens the service desk. Delete is allowed only when
     * deleteConsultation is true and the chat is neither active nor queued; that opens the cancel
     * dialog (type 11, request 1230), and otherwise an error dialog explains why. Delete and
     * unknown items return false, the others true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.action_call) {
            trackInteraction("Audio Call", "Interacted")
            if (metaData?.isAudioCallAvailable == true) {
                val transactionId = metaData?.transactionId
                if (transactionId != null) {
                    val observable = mConsultRepository.getIsVoiceCallPossible(
                        ConsultUtils.getProfileToken(PreferenceUtils(activity)),
                        transactionId
                    )
                    observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            VoiceCallPossibleObserver(this)
                        )
                }
            } else {
                Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.consult_voice_call_failure, Snackbar.LENGTH_SHORT).show()
            }
            return true
        } else {
            if (itemId == R.id.action_video_call) {
                trackInteraction("Video Call", "Interacted")
                checkRequiredPermissions()
                return true
            } else {
                if (itemId == R.id.action_support) {
                    openSupport()
                    return true
                } else {
                    if (itemId == R.id.delete_consultation) {
                        trackInteraction("Cancel consultation", "Interacted")
                        val deleteConsultation = metaData?.deleteConsultation
                        var errorMsg: String
                        if (deleteConsultation == true) {
                            if (metaData?.isActive == true || metaData?.isQueuedChat == true) {
                                val queuedChat = metaData?.isQueuedChat
                                errorMsg = if (queuedChat == true) {
                                    getString(R.string.queued_consultation_delete_error)
                                } else {
                                    getString(R.string.consultation_delete_error)
                                }
                                showOkDialog(errorMsg)
                                return false
                            } else {
                                val cancelConsultationBundle = Bundle()
                                cancelConsultationBundle.putInt("bundle_feedback_dialog_type", 11)
                                cancelConsultationBundle.putParcelable("chat_object", buildChatInfo())
                                cancelConsultationBundle.putBoolean("dismissable", false)
                                ChatDialogActivity.startActivityForResults(getActivity(), cancelConsultationBundle, 1230)
                                return false
                            }
                        } else {
                            val errorMsg = getString(R.string.consultation_delete_error)
                            showOkDialog(errorMsg)
                            return false
                        }
                    } else {
                        return false
                    }
                }
            }
        }
    }

    /**
     * Support opens only when metaData's help flag is true. The tags value is the list's toString,
     * so it reaches the service desk as "[consult]".
     */
    private fun openSupport() {
        if (metaData?.help == true) {
            trackInteraction("Support", "1")
            if (Utils.isNetConnected(context)) {
                val intentURI = ArrayList<String>()
                intentURI.add("consult")
                val bundle = Bundle()
                bundle.putString("tags", intentURI.toString())
                bundle.putString("doctor_id", getDoctorId())
                bundle.putString("context", "Online Consultation")
                bundle.putString("transaction_id", metaData?.meta?.channelData?.transactionId)
                bundle.putString("transaction_type", "ONLINE_CONSULT")
                serviceDeskManager.openServiceDesk(bundle)
            } else {
                Snackbar.make(activity?.findViewById(android.R.id.content)!!, getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles the side badge of the older response type with the same rules as the BottomView
     * overload.
     */
    fun setBottomSideBadgeView(response: ChatBottomCtaResponse) {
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
                startBadgeTimer(response.sideBadgeTimerStartTime, response.sideBadgeTimerEndTime)
            }
            null -> {
                // No side badge: stop any running timer and hide all badge views
                cancelBadgeTimer()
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
     * Volley response handler for fetchPaidDoctors; it returns early when the fragment is gone or
     * the activity is finishing. The first doctor becomes paidDoctor. An empty list or a null
     * first doctor shows the unavailable dialog, but only for a continue-chat request. A
     * continue-chat request with an available or unknown doctor opens the payment summary;
     * otherwise, isForDoctorProfile opens the profile.
     */
    inner class ConsultPaidDoctorsListener(private val isContinueChatClicked: Boolean,
                                           private val isForDoctorProfile: Boolean)
        : Response.Listener<ConsultPaidDoctors> {
        override fun onResponse(response: ConsultPaidDoctors?) {
            try {
                if (!isAdded || !isVisible || requireActivity().isFinishing) {
                    return
                }
            } catch (e: IllegalStateException) {
                chatErrorLogger.logException(e)
                return
            }
            try {
                if (response!=null && !CollectionUtils.isEmptyList(response.doctors)) {
                    paidDoctor = response.doctors[0]
                    if (paidDoctor == null) {
                        showDoctorAvailabilityError(NO_DOC_ERROR, isContinueChatClicked)
                    } else if (isContinueChatClicked) {
                        if (paidDoctor?.isAvailable == false) {
                            showDoctorAvailabilityError(NO_DOC_ERROR, true)
                        } else {
                            openPaymentSummary(paidDoctor)
                        }
                    } else if (isForDoctorProfile) {
                        openDoctorProfile()
                    }
                } else {
                    showDoctorAvailabilityError(NO_DOC_ERROR, isContinueChatClicked)
                }
            } catch (exception: IllegalStateException) {
                chatErrorLogger.logException(exception)
            }
        }
    }
}
