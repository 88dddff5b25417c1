package com.priridex.fabric.consult.connect.sendbird

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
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
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlin.sequences.toList

@AndroidEntryPoint
class SendbirdMessageFragment :
    Hilt_SendbirdMessageFragment(0),
    View.OnClickListener,
    FilePickerListener,
    SuggestionDisplayer.SuggestionInteractionListener {


    private var metaData: MetaData? = null
    private var channel: BaseChannel? = null

    companion object {
        const val EXTRA_START_VIDEO_CALL = 100
        const val EXTRA_CONTINUE_CHAT = 200
        const val PROFILE_PICTURE_URL = "profile_picture_url"
        /**
         * The request codes 1864–1867 are distinct so each result can be routed back to its own
         * request.
         */
        const val PERMISSION_REQ_ID_CAMERA = 1864
        const val REQUEST_CODE_DEVICE_SETTINGS_FOR_NOTIFICATION = 1865
        const val REQUEST_CODE_DEVICE_SETTINGS_FOR_PERMISSIONS = 1866
        const val REQUEST_CODE_SELFIE_SCREEN_CODE = 1867
        const val NO_DOC_ERROR = 1
        const val RESULT_CODE_RETRY = 2
        const val TAG = "Conversation Activity"
        const val chatSource = "Consult_chat"
        const val BOOLEAN_STATE_KEY = "saveinstancestate"
        const val TAG_QUICK_MESSAGES = "Quick Messages"
        const val TOOLTIP_MAX_COUNT = 5
        const val DIALOG_TYPE = "dialog_type"
        const val REQUESTS_LEFT = "requests_left"
        const val VIDEO_CALL = 2
        const val VIDEO_INTRO_SHOWN = "video_intro_shown"
        const val CALLER = "caller"
        const val CARD_ORDER = "PRIRIDEX ORDER"
        const val CARD_DX = "PRIRIDEX DIAGNOSTICS"
        const val REPORT_DIALOG_TAG = "Report share"
        const val IS_VIDEO_CALL_POSSIBLE_CID = "is_video_call_possible_cid"
    }

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    private var hasPrescribedRx = false

    @Inject
    lateinit var serviceDeskManager: ServiceDeskManager

    private val clickActionListener: ClickActionListener =
        ClickActionListener(this, clickListener = {
        })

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
    private val membersActionHandler: MemberDialogClickListener =
        MemberDialogClickListener({ router, identifier ->
            return@MemberDialogClickListener null
        })
    private val handlerRunnable = Runnable { }
    private var handler: Handler? = null
    private var lastTimeStamp = 0L
    private var tooltipMessageCount = 0
    private var typingStatusHelper: TypingStatusHelper? = null
    private var multiStateView: MultiStateView? = null
    private var compositeDisposable: CompositeDisposable? = null
    private var mTransactionBundle: Bundle? = null
    private var mPreferenceutils: PreferenceUtils? = null
    private var filePicker: FilePicker? = null
    private var pickedFile: File? = null
    private var bottomSideBadgeTimer: CountDownTimer? = null
    private var subscriptionId: String? = null
    private var subscriptionUhid: String? = null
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
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    private var job: Job? = null
    private var nudgeDetails: NudgeDetailsResponse? = null
    private var canShowFeedBackDialog = false

    // send bird
    private val viewModel: SendbirdChatDetailViewModel by activityViewModels()

    /**
     * Scoped to this fragment through viewModelFactory, while viewModel above is shared with the
     * host activity through activityViewModels. State kept here is lost when the fragment is
     * destroyed.
     */
    private val messageActivityViewModel: SendbirdActivityViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SendbirdActivityViewModel::class.java)
    }
    private val binding by viewBinding(FragmentSendbirdMessagesBinding::bind)


    @Inject
    lateinit var consultAbTestUtils: Lazy<ConsultAbTestUtils>

    @Inject
    internal lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Read once on first access and then cached. If mPreferenceutils is still null at that moment,
     * the id stays "" for the rest of the fragment's life.
     */
    private val mUserID: String by lazy {
        mPreferenceutils?.getStringPreference("login_user_id", "") ?: ""
    }
    private var channelUrl: String? = null

    @Inject
    lateinit var mConsultRepository: ConsultRepository

    @Inject
    internal lateinit var fileUriHandler: FileUriHandlerImp

    @Inject
    lateinit var retargetSchedulerHelper: Lazy<RetargetSchedulerHelper>

    /**
     * Collects the dots' child views on first access, so the binding's view must exist by then. It
     * is tied to the fragment's lifecycle, not the view lifecycle.
     */
    private val typingIndicatorDots: TypingIndicator by lazy {
        TypingIndicator(
            binding.typingIndicator.dots.root.children.toList(),
            600,
            lifecycle
        )
    }

    private var rootView: View? = null
    internal lateinit var glideHeaders: LazyHeaders
    /**
     * Built on first access. The profile URL and the remote config duration are read then, so
     * later changes to metaData or the config do not reach the adapter. glideHeaders must be
     * assigned before this point, or the lateinit throws.
     */
    private val sendbirdChatDetailAdapter: SendbirdChatDetailAdapter by lazy {
        SendbirdChatDetailAdapter(
            SendbirdChatDetailListener(this),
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
     * Removes the stored order and partner ids. Does nothing if mPreferenceutils has not been set.
     */
    private fun clearPreferences() {
        mPreferenceutils?.remove("orderId")
        mPreferenceutils?.remove("partnerId")
    }

    /**
     * Clears the input first, then scrolls so the list ends at the newest position.
     */
    private fun clearTextInputAndScrollToBottom() {
        binding.layoutChatBar.messageEdit.text?.clear()
        scrollToBottom()
    }

    /**
     * Typing users arrive as a list, so an empty list is the "nobody typing" signal that hides the
     * bar and stops the dots.
     */
    private fun displayTyingIndicator(users: List<User>) {
        with(binding) {
            // The bar shows only while the list's first visible position is 0. If the user has
            // scrolled away, it stays hidden even though someone is typing, but the dots still
            // animate.
            typingIndicator.root.isVisible =
                users.isNotEmpty() && firstVisibleItemPosition() == 0
            if (users.isNotEmpty()) {
                typingIndicatorDots.animate()
                // For one typist the name comes from the channel metadata participants, not from
                // User.nickname. For two it uses both nicknames, and for three or more a generic
                // string.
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
}
