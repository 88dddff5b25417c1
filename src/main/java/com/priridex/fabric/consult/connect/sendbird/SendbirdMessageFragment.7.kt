package com.priridex.fabric.consult.connect.sendbird

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.browser.trusted.k_2
import androidx.camera.camera2.internal.d1
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.clevertap.android.sdk.inapp.g_2
import com.zenvania.droid.plus.view.home.PlusHomeActionClickListener
import com.zenvania.droid.plus.view.home.PlusHomeMultiClickListener
import com.zenvania.droid.plus.view.init.EventClickListener
import com.zenvania.droid.plus.view.init.PlusInitActionClickListener
import com.zenvania.droid.plus.view.init.PlusInitClickListener
import com.priridex.abdm.ui.home.share.qrcode.ClickActionListener
import com.priridex.fabric.R
import com.priridex.fabric.appointment.SwitchClickListener
import com.priridex.fabric.consult.connect.sendbird.adapter.SendbirdChatDetailAdapter
import com.priridex.fabric.core.common.FilePickerListener
import com.priridex.fabric.core.ui.widgets.MultiStateView
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.connect.library.message.model.Message
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer
import com.priridex.fabric.module.consult.misc.ChatLoadEvents
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.network.entity.ConsultPrescriptionDetail
import com.priridex.fabric.module.consult.network.entity.PrescriptionDetails
import com.priridex.fabric.module.order.OrderGateway
import com.priridex.fabric.module.order.track.data.model.PrescriptionDrugs
import com.priridex.feature.chats.sendbird.data.message.BookTestCardMessage
import com.priridex.feature.chats.sendbird.data.message.BuyMedicineCardMessage
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.model.MetaData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.MaybeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SendbirdMessageFragment : Fragment(), View.OnClickListener, FilePickerListener,
    SuggestionDisplayer.SuggestionInteractionListener {

    companion object {
        /**
         * These must be assigned before first use; reading an unassigned lateinit property throws.
         */
        lateinit var ARG_SENDBIRD_EXTRA: String
        lateinit var CARD_ORDER: String
        lateinit var BOOK_TEST_ACTION: String
    }

    var job: Job? = null
    var chatLoadSessionId: String? = null
    var multiStateView: MultiStateView? = null
    var compositeDisposable: CompositeDisposable? = null
    var extras: Bundle? = null
    var preferenceUtils: PreferenceUtils? = null
    var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    var hasPrescribedRx: Boolean = false
    var attachmentLoader: View? = null
    var attachmentFile: File? = null
    var bottomSideBadgeTimer: CountDownTimer? = null
    var handler: Handler? = null
    var pendingText: String? = null
    var isRxUploadFlow: Boolean = false
    var metaData: MetaData? = null
    lateinit var activityViewModelLazy: Lazy<SendbirdActivityViewModel>
    lateinit var profileClickListener: ClickActionListener

    val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

    lateinit var chatAdapterLazy: Lazy<SendbirdChatDetailAdapter>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        multiStateView = view.findViewById(R.id.multi_view)
        view.findViewById<EditText>(R.id.message_edit)?.addTextChangedListener(mTextWatcher)
        // The number passed with this listener selects which action it runs for this view.
        getBinding().chatBottomView.bottomViewCta1.setOnClickListener(SendbirdFragmentClickListener(this, 0))
        getBinding().chatBottomView.bottomViewCta2.setOnClickListener(PlusHomeActionClickListener(this, 2))
        multiStateView?.findViewById<View>(R.id.btn_retry)?.setOnClickListener(this)
        multiStateView?.findViewById<com.priridex.fabric.core.ui.widgets.TextView>(R.id.tv_err_msg)
        attachmentLoader = multiStateView?.findViewById(R.id.attachment_loader)
        view.findViewById<ImageView>(R.id.quick_message)?.setOnClickListener(this)
        getBinding().notificationPermissionSettings.setOnClickListener(SwitchClickListener(this, 1))
        getBinding().callBar.setOnClickListener(PlusHomeMultiClickListener(this, 3))
        getBinding().callTextView.setLifecycleOwner(viewLifecycleOwner)
        getBinding().back.setOnClickListener(PlusInitClickListener(this, 3))
        getBinding().profileImage.setOnClickListener(profileClickListener)
        getBinding().title.setOnClickListener(profileClickListener)
        getBinding().subtitle.setOnClickListener(profileClickListener)
        getBinding().layoutChatBar.quickQuestionImageView.setOnClickListener(PlusInitActionClickListener(this, 2))
        val orderId = preferenceUtils?.getStringPreference("orderId")
        // A stored, non-empty orderId is the only trigger for loading its file details.
        if (!orderId.isNullOrEmpty()) {
            fetchDxFileDetails(orderId)
        }

        val layoutChatBar = getBinding().layoutChatBar
        layoutChatBar.submitButton.setOnClickListener(ChatBarClickListener(0, layoutChatBar, this))
        // Runs only once the fragment reaches STARTED and pauses while it is below that state.
        lifecycleScope.launchWhenStarted {
        }
        getBinding().chatScroller.setOnClickListener(EventClickListener(this, 3))
        setUpChatViews()

        // The attach button is hidden only when both images and PDFs are disallowed
        val chatBar = getBinding().layoutChatBar
        // Only an explicit false for both flags hides the button; null metaData or a null flag
        // keeps it visible and clickable.
        if (metaData?.sendImage == false && metaData?.sendPdf == false) {
            chatBar.attachButton.visibility = View.GONE
        } else {
            chatBar.attachButton.setOnClickListener(g_2(this, 3))
        }

        // A new id is made on every view creation, before the load-intent event is posted.
        chatLoadSessionId = UUID.randomUUID().toString()
        postChatLoadEvent(ChatLoadEvents.LOAD_INTENT)

        // These coroutines are tied to the view lifecycle, so they are cancelled when the view is
        // destroyed, not the fragment.
        with(viewLifecycleOwner.lifecycleScope) {
            launchWhenResumed {
            }
            launchWhenResumed {
            }
            launchWhenStarted {
            }
            launchWhenStarted {
            }
            launchWhenResumed {
            }
            launchWhenResumed {
            }
            launchWhenResumed {
            }
            launch {
            }
            launchWhenResumed {
            }
            launchWhenResumed {
            }
            launchWhenResumed {
            }
        }

        // A view-model lookup that throws IllegalStateException is logged here instead of crashing
        // the screen.
        try {
            getViewModel().bottomCtaResponse.observe(viewLifecycleOwner) {
            }
        } catch (e: java.lang.IllegalStateException) {
            chatErrorLogger.logException(e)
        }
        try {
            getViewModel().bottomCtaV2Response.observe(viewLifecycleOwner) {
            }
        } catch (e: java.lang.IllegalStateException) {
            chatErrorLogger.logException(e)
        }

        // This block catches every Exception, wider than the two blocks above.
        try {
            getChatDetailViewModel().subscriptionsData.observe(viewLifecycleOwner) {
            }
        } catch (e: Exception) {
            chatErrorLogger.logException(e)
        }
    }

    /**
     * Digits of the user id of the last participant whose user id does not contain [getChannelUrl],
     * or an empty string when there is no other participant to look at.
     */
    fun getDoctorId(): String {
        if (metaData != null) {
            if (metaData?.meta?.participants?.isEmpty() != true) {
                val participantCount = metaData?.meta?.participants?.size!!
                // A single participant gives no other party to pick, so the method falls through
                // to the empty string.
                if (participantCount != 1) {
                    var doctorId = ""
                    metaData?.meta?.participants?.forEach { participant ->
                        val matchesChannel = participant?.userId?.contains(getChannelUrl())!!
                        if (!matchesChannel) {
                            // Keeps only the digits of the id, so "doc_4821" becomes "4821".
                            doctorId = participant?.userId?.filter { it.isDigit() }.toString()
                        }
                    }
                    return doctorId
                }
            }
        }

        return ""
    }

    fun buildChatInfo(): Chat {
        val chat = Chat()
        chat.id = metaData?.privateThreadId
        val user = AuthenticatedUser()
        user.info = AuthenticatedUser.Info()
        // chat.userInfo is the same Info object set on user, so the writes below fill both.
        chat.userInfo = user.info
        val channelData = metaData?.meta?.channelData
        chat.userInfo?.name = channelData?.name
        chat.userInfo?.profilePic = channelData?.image
        // Digits only, so an id of "u_73" becomes "73".
        chat.userInfo?.id = channelData?.id?.filter { it.isDigit() }.toString()
        return chat
    }

    /**
     * Loads the prescription of a book-test or buy-medicine card and opens the matching flow.
     */
    fun handlePrescriptionCardClick(cardMessage: PriridexBaseMessage) {
        // Only book-test and buy-medicine cards carry a prescription; any other card throws, with
        // its customType appended to the message.
        val message: Message = when (cardMessage) {
            is BookTestCardMessage -> Message.fromSendbirdChat(cardMessage)
            is BuyMedicineCardMessage -> Message.fromSendbirdChat(cardMessage)
            else -> throw IllegalArgumentException(
                d1.b(
                    "Message must be of type BookTestCardMessage or BuyMedicineCardMessage found ",
                    cardMessage.customType
                )
            )
        }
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
                    // Adding the subscription to compositeDisposable lets clearing that container
                    // drop the callback before it reaches the fragment.
                    compositeDisposable!!.add(d)
                }

                override fun onSuccess(consultPrescriptionDetail: ConsultPrescriptionDetail) {
                    // The book-test branch reads fields that only BookTestCardMessage has, so this
                    // action is expected only on book-test cards.
                    if (message.callActionType == BOOK_TEST_ACTION) {
                        val bookTestMessage = cardMessage as BookTestCardMessage
                        val properties = mapOf(
                            "Interaction type" to bookTestMessage.ctaTextV2,
                            "ValueProp_TAT" to bookTestMessage.tatText,
                            "ValueProp_Discount" to bookTestMessage.promoText,
                        )
                        sendChatInteractedEvent("Book Tests", "1", message.footerText, properties)
                        ConsultPelManager.trackDxCardInteracted(
                            consultPrescriptionDetail.tests.size,
                            message.footerText,
                            properties
                        )
                        // The number is passed as a "tel:" URL; when no intent resolves for it,
                        // nothing is started.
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
                        // The upload flow is taken only when it is enabled and the card carries a
                        // file UUID; otherwise a cart is built from the prescribed medicines.
                        if (isRxUploadFlow && message.fileUUID.isNotNullAndEmpty()) {
                            val bundle = k_2.c("type", "checkout_fragment")
                            bundle.putString("fileUrl", message.url)
                            bundle.putBoolean("is_from_cx_flow", true)
                            bundle.putString("subscription_uhid", plusLocalSource.selectedUhid)
                            // The order source is set to "consult" before either order screen
                            // opens, so both paths record where the order came from.
                            orderPreferences.setOrderSource("consult")
                            startActivity(OrderGateway.getPrescriptionUploadOrderIntent(context, bundle))
                        } else {
                            val drugs = PrescriptionDrugs()
                            drugs.prescribedDrugsArrayList.addAll(consultPrescriptionDetail.medicines)
                            val bundle = Bundle()
                            val cartExtras = Bundle()
                            cartExtras.putParcelable("medicines", drugs)
                            // file_url is added only when prescription details are present; the
                            // cart then gets the medicines alone.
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
        // A fragment that exists but is hidden is left in place and reported as not removed.
        if (fragment != null && fragment.isVisible) {
            // commit schedules the removal, so the fragment may still be attached when this
            // returns true.
            childFragmentManager.beginTransaction()
            .apply {
                remove(fragment)
            }.commit()
            return true
        }
        return false
    }

    fun getChatAdapter(): SendbirdChatDetailAdapter {
        // The adapter is built on the first call and the same instance is returned afterwards.
        return chatAdapterLazy.value
    }
}
