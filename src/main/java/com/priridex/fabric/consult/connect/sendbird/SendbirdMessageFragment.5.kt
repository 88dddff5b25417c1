package com.priridex.fabric.consult.connect.sendbird

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.model.LazyHeaders
import com.zenvania.droid.plus.common.data.PlusLocalSource
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.common.picker.FilePicker
import com.priridex.fabric.consult.connect.ChatDialogActivity
import com.priridex.fabric.controller.utils.MediaHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.common.FilePickerListener
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.ui.widgets.MultiStateView
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.NotificationUtils
import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.databinding.FragmentSendbirdMessagesBinding
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.consult.ConsultGsonRequest
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse
import com.priridex.fabric.module.consult.model.UnlockChat
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper
import com.priridex.fabric.module.consult.summary.PaymentHelper
import com.priridex.fabric.module.order.data.OrderPreferences
import com.priridex.feature.chats.sendbird.data.model.MetaData
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import retrofit2.HttpException

/**
 * Chat screen fragment that also routes results from the nudge popup, the permission and
 * notification settings screens and payment flows back into the chat.
 */
@AndroidEntryPoint
class SendbirdMessageFragment :
    Hilt_SendbirdMessageFragment(),
    View.OnClickListener,
    FilePickerListener,
    SuggestionDisplayer.SuggestionInteractionListener {
    private var canShowFeedBackDialog = false
    private var metaData: MetaData? = null

    @Inject
    lateinit var orderPreferences: OrderPreferences
    var mCompositeDisposable: CompositeDisposable? = null
    private var preferenceUtils: PreferenceUtils? = null

    @Inject
    lateinit var paymentHelper: Lazy<PaymentHelper>
    var job: Job? = null

    @Inject
    lateinit var homeAttributionRepository: Lazy<HomeAttributionRepository>

    @Inject
    lateinit var retargetSchedulerHelper: Lazy<RetargetSchedulerHelper>
    var mDoctor: ConsultPaidDoctors.PaidDoctor? = null

    @Inject
    lateinit var homeNavigator: Lazy<HomeNavigator>

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var mConsultRepository: ConsultRepository

    @Inject
    internal lateinit var plusLocalSource: PlusLocalSource

    @Inject
    internal lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    internal lateinit var serviceDeskManager: ServiceDeskManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var channelUrl: String? = null
    private var multiStateView: MultiStateView? = null
    private var savedBundle: Bundle? = null
    private var filePicker: FilePicker? = null
    private var rootView: View? = null
    private var nudgeDetails: NudgeDetailsResponse? = null

    fun initFeedback(): Boolean {
        // The dialog opens only while the activity is alive, the fragment is visible and a
        // feedback prompt is pending; a false return tells the caller nothing was shown.
        if (CentralUtils.isActivityAlive(requireActivity()) && isVisible() && canShowFeedBackDialog) {
            val chat = buildChatInfo()

            val fragment = Bundle()
            fragment.putInt("bundle_feedback_dialog_type", 8)
            fragment.putParcelable("chat_object", chat)
            fragment.putString("chat_source", CHAT_SOURCE)
            fragment.putBoolean("dismissable", false)
            // Request code 1230 has no case of its own in onActivityResult, so any data it returns
            // goes to the else branch there.
            ChatDialogActivity.startActivityForResults(
                requireActivity(),
                fragment,
                1230
            )
            // Cleared after launching so a later call does not open the dialog a second time.
            canShowFeedBackDialog = false
            return true
        }

        return false
    }

    fun buildChat(): Chat {
        val chat = Chat()
        chat.id = metaData?.privateThreadId
        metaData?.meta?.participants?.forEach {
            // This is a substring match, so every participant whose id contains the account id
            // matches, and the last one overwrites the user info set by earlier ones.
            if (it?.userId?.contains(priridexAccountId) == true) {
                val user = AuthenticatedUser()
                user.info = AuthenticatedUser.Info()
                chat.userInfo = user.info
                chat.userInfo.name = it.name
                chat.userInfo.profilePic = it.profileUrl
                // Keeps only the digits of the participant id, for example "user_123" becomes
                // "123".
                chat.userInfo.id = it.userId?.filter { it.isDigit() }.toString()
            }
        }
        return chat
    }

    fun buildChatWithTransaction(): Chat {
        val chat = Chat()
        chat.id = metaData?.privateThreadId
        metaData?.transactionId?.let {
            // The transaction id has to fit in the Int range to be stored on the chat.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the nudge popup
            1867 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra reads as 0, which matches neither branch, so nothing is
                    // tracked or reported.
                    val actionType = data?.getIntExtra("action_type", 0)
                    // 100 reports the video action and then goes on to the permission checks; 200
                    // reports the chat action only.
                    if (actionType == 100) {
                        ConsultPelManager.trackConsultPopupInteracted(
                            activity,
                            nudgeDetails?.nudgeTypeInteraction,
                            nudgeDetails?.nudgeVideoActionType,
                            null,
                            "sendbird"
                        )
                        sendNudgeUpdate(
                            nudgeDetails?.nudgeVideoActionType,
                            nudgeDetails?.nudgeTypeInteraction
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
                            nudgeDetails?.nudgeChatActionType,
                            nudgeDetails?.nudgeTypeInteraction
                        )
                    }
                }
            }
            // camera and microphone permission check
            1866 -> {
                // Camera and microphone must both be granted; if either one is missing, the denial
                // dialog is shown instead.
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
                // The permission checks continue only if the user enabled the chats channel;
                // otherwise this result does nothing.
                if (NotificationUtils.areNotificationsEnabledForChannelId(
                        requireContext(),
                        "notification.channel.chats"
                    )
                ) {
                    checkRequiredPermissions()
                }
            }

            else -> {
                // Every other request code is treated as a payment result. Null data, such as from
                // a cancelled screen, is dropped.
                data?.let {
                    paymentHelper.get().onPaymentResult(it)
                }
            }
        }
    }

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
            if (e is HttpException) {
                // A missing response or error body throws NullPointerException, which is not one
                // of the exceptions caught below.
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

        // The original throwable is logged whether or not the error body could be parsed.
        chatErrorLogger.logException(e)
        // No snackbar is shown while the fragment is hidden, but the error is still logged.
        if (isVisible) {
            // The generic message is used when the body was not parsed or carried an empty
            // message.
            if (errorCode != null && !StringUtils.isEmptyString(errorCode.message)) {
                Snackbar.g(
                    null,
                    requireActivity().findViewById(android.R.id.content),
                    errorCode.message,
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                Snackbar.g(
                    null,
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.unlock_chat_fail),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        /**
         * JvmField exposes this as a static field to Java callers. Its value is the simple class
         * name, "SendbirdMessageFragment".
         */
        @JvmField
        val CHAT_SOURCE: String = SendbirdMessageFragment::class.java.simpleName
    }

    fun fetchPaidDoctors(isForDoctorProfile: Boolean) {
        // Without a doctor id no request is sent, and the user gets no feedback.
        if (TextUtils.isEmpty(doctorId2)) {
            return
        }

        if (Utils.isNetConnected(requireActivity())) {
            val params = ArrayMap<String, String?>()
            params.put("doctor_account_id", doctorId2)
            params.put("priridex_account_id", priridexAccountId)
            params.put("subscription_plan_id", "1")
            // Null when preferenceUtils is not set, in which case the request goes out with no
            // token.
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

    fun openDoctorProfile() {
        if (Utils.isNetConnected(context)) {
            // If the profile link resolves to no intent, nothing is opened.
            internalLinkManager.getIntentByUrl(metaData?.getDoctorProfileLink)?.let {
                startActivity(it)
            }
        } else {
            showNoInternetToast()
        }
    }

    fun getFirstVisibleItemPosition(): Int {
        // The cast requires a LinearLayoutManager on the list. The result is
        // RecyclerView.NO_POSITION (-1) when no item is visible.
        return (binding.messagesRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    private var isChatReady = false

    // headers for Glide image requests
    internal lateinit var glideHeaders: LazyHeaders

    private var downloadDir: File? = null

    /**
     * Inflated on first access and kept for the life of this fragment instance, not per view.
     */
    private val binding: FragmentSendbirdMessagesBinding by lazy {
        FragmentSendbirdMessagesBinding.inflate(layoutInflater)
    }

    /**
     * Read once, on first use. If preferenceUtils is still null at that point, this stays empty
     * for the life of the fragment.
     */
    private val priridexAccountId: String by lazy {
        preferenceUtils?.getStringPreference("priridex_account_id", "").orEmpty()
    }

    private var lastTimeStamp = 0L

    private var hasPendingLoad = false

    @Inject
    internal lateinit var mediaHelper: MediaHelper

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    private val activityViewModel: SendbirdActivityViewModel by activityViewModels { viewModelFactory }
}
