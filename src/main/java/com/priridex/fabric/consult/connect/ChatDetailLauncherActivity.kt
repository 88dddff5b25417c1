/*
 * Turns an incoming chat request into a Chat holder, asks ChatDetailsLauncherViewModel for that
 * chat's metadata, and forwards to one of two chat screens. The request can be a link with query
 * parameters or plain extras. onCreate and onNewIntent both lead into handleChatIntent, which
 * fills chatThread, starts the fetch and observes metaData. The SDK type in the fetched metadata
 * picks SendbirdActivity or MessageActivity, and the launcher finishes itself after routing or on
 * error.
 */
package com.priridex.fabric.consult.connect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.library.chat.service.ChatService
import com.priridex.fabric.consult.connect.message.MessageActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity
import com.priridex.fabric.consult.feeds.PaidConsultActivity
import com.priridex.fabric.consult.utils.State
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.misc.PreferenceUtils
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.feature.chats.sendbird.data.model.MetaData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Shows only its layout while the metadata loads, and closes once an Error or Success result
 * arrives.
 */
@AndroidEntryPoint
class ChatDetailLauncherActivity : Hilt_ChatDetailLauncherActivity() {


    companion object {

        const val THREAD_ID = "thread_id"
        /**
         * THREAD and META are the bundle keys under which the Chat and the fetched metadata reach
         * SendbirdActivity.
         */
        const val META = "meta"
        const val THREAD = "thread"

        @JvmStatic
        fun getIntent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, ChatDetailLauncherActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }

        @JvmStatic
        fun startActivityForResult(
            bundle: Bundle?,
            activity: Activity
        ) {
            val intent = Intent(activity, ChatDetailLauncherActivity::class.java)
            intent.putExtras(bundle!!)
            activity.startActivityForResult(intent, 1013)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Seeded from the "chat_object" extra in onCreate and kept across onNewIntent, so a later
     * intent's ids overwrite fields on the same object rather than a fresh one.
     */
    var chatThread: Chat? = null

    /**
     * Resolved on first use, which in handleChatIntent comes right after
     * ConsultFirebaseDependencies.INSTANCE.init().
     */
    private val chatService: ChatService by lazy {
        ConsultFirebaseDependencies.INSTANCE.getChatService()
    }

    /**
     * Read once per activity instance; a later change to the preference is not seen here.
     */
    private val userId by lazy {
        PreferenceUtils.getStringPrefs(application, "login_user_id")
    }

    /**
     * Lazy so that the injected factory is in place before the first lookup.
     */
    private val viewModel: ChatDetailsLauncherViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ChatDetailsLauncherViewModel::class.java
        )
    }

    private val token by lazy {
        PreferenceUtils.getStringPrefs(
            application,
            "profile_token"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_detail_launcher)
        chatThread = intent?.extras?.getParcelable("chat_object")
        handleChatIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets handleChatIntent and the observer read the new intent's
        // data and extras.
        setIntent(intent)
        handleChatIntent()
    }

    /**
     * Reads the chat id and transaction id from the intent's data or extras,
     * fetches the chat's metadata and opens the matching chat screen.
     */
    fun handleChatIntent() {
        intent?.also { it ->
            val chatId: String?
            var transactionId: String?
            val pathUri = it.data
            // A data URI takes precedence: when one is present, chat_id and transaction_id in the
            // extras are ignored.
            if (pathUri != null) {
                chatId = pathUri.getQueryParameter("chat_id")
                transactionId = pathUri.getQueryParameter("transaction_id")
                // A Chat is created only when an id is actually present; an existing chatThread
                // keeps its other fields and just has this one overwritten.
                if (!chatId.isNullOrEmpty()) {
                    if (chatThread == null) {
                        chatThread = Chat()
                    }
                    chatThread?.id = chatId
                }
                if (!transactionId.isNullOrEmpty()) {
                    if (chatThread == null) {
                        chatThread = Chat()
                    }
                    // A non-numeric transaction id is taken as none (0).
                    chatThread?.transactionId = transactionId!!.toIntOrNull() ?: 0
                }
            } else {
                // Extras may hold any type, so toString lets a numeric id through, e.g. a Long 42
                // becomes "42".
                chatId = it.extras?.get("chat_id")?.toString()
                transactionId = it.extras?.get("transaction_id")?.toString()
                if (!chatId.isNullOrEmpty()) {
                    if (chatThread == null) {
                        chatThread = Chat()
                    }
                    chatThread?.id = chatId
                }
                if (!transactionId.isNullOrEmpty()) {
                    if (chatThread == null) {
                        chatThread = Chat()
                    }
                    chatThread?.transactionId = transactionId!!.toIntOrNull() ?: 0
                }
            }
            // Three cases follow: a chat id is known, only a transaction id is known, or nothing
            // is known.
            val chatIdValue = chatThread?.id
            if (chatThread != null && chatIdValue != null) {
                ConsultFirebaseDependencies.INSTANCE.init()
                var txId: Int? = null
                // Only a positive transaction id is forwarded: "57" becomes 57, while "abc"
                // (stored as 0) or a missing id becomes null.
                if (chatThread?.transactionId != null && chatThread?.transactionId!! > 0) {
                    txId = chatThread?.transactionId
                }
                // Called with the chat id and the stored login user id before the metadata fetch
                // starts.
                chatService.updateUnReadCount(chatIdValue, userId)
                viewModel.fetchMetaData(chatIdValue, txId, token)
            } else if (chatThread != null) {
                val txIdValue = chatThread?.transactionId

                ConsultFirebaseDependencies.INSTANCE.init()
                // With no chat id, the fetch goes by transaction alone, with an empty chat id;
                // transactionId is passed as stored, without the positive-only filter.
                viewModel.fetchMetaData("", txIdValue, token)
            } else {
                // No chat named: the paid chats list, as the link registry (ConsultDeepLinkHandler) opens this link.
                PaidConsultActivity.start(this)
                finish()
            }
        }
        // Routing happens only when the fetch publishes a result; Loading leaves the launcher
        // open. A new intent runs this again, so the earlier observer goes first: one result
        // opens one chat screen.
        viewModel.metaData.removeObservers(this)
        viewModel.metaData.observe(this@ChatDetailLauncherActivity, Observer { ans ->
            when (ans) {
                is State.Error -> {
                    // The error message is shown and the launcher closes without opening any chat
                    // screen.
                    Toast.makeText(this, ans.message, Toast.LENGTH_LONG).show()
                    finish()
                }
                is State.Loading -> {
                    // nothing
                }
                is State.Success -> {
                    val extras = intent.extras
                    // A subscription_uhid extra wins; the metadata's own value is used only when
                    // the extra is absent.
                    var uhid: String? = extras?.getString("subscription_uhid")
                    val metaUhid = ans.data?.meta!!.channelData?.subscriptionUhid
                    if (uhid == null) {
                        uhid = metaUhid
                    }
                    val type = ans.data?.meta?.channelData?.sdk?.type
                    // The comparison ignores case; a missing type falls through to
                    // MessageActivity.
                    if (type?.lowercase(Locale.getDefault()) == "sendbird") {
                        // Only non-null Chat fields overwrite the metadata, so metadata values
                        // survive where the Chat has none.
                        chatThread?.subscriptionPlanId?.let {
                            ans.data?.meta?.channelData?.subscriptionPlanId = it
                        }
                        chatThread?.serviceId?.let {
                            ans.data?.meta?.channelData?.serviceId = it
                        }
                        chatThread?.problemAreaId?.let {
                            ans.data?.meta?.channelData?.problemAreaId = it
                        }
                        chatThread?.serviceInformation?.let {
                            ans.data?.meta?.channelData?.serviceInformation =
                                it.run {
                                    MetaData.ServiceInformation(
                                        name,
                                        profilePic,
                                        placeholderText,
                                        ctaText
                                    )
                                }
                        }
                        // The Sendbird screen gets the Chat, the possibly patched metadata, and
                        // the subscription and category values from the caller's extras.
                        val arguments = bundleOf(
                            THREAD to chatThread,
                            META to ans.data,
                            "subscription_id" to extras?.getString("subscription_id"),
                            "subscription_uhid" to uhid,
                            "service_category_mapping_name" to extras?.getString("service_category_mapping_name")
                        )
                        SendbirdActivity.startActivityForResult(arguments, this)
                        finish()
                    } else {
                        // Defined and called at once; it builds the MessageActivity bundle from
                        // the caller's extras.
                        fun onFirebaseChatThreadIdAvailability() {
                            val threadIdValue: String? = ans.data?.meta?.channelData?.sdk?.value
                            val bundle = Bundle()
                            val it = intent.extras
                            if (it != null) {
                                // All caller extras are carried over first, so the chat_id put
                                // next replaces any incoming one: an extra chat_id "42" with sdk
                                // value "t1" reaches MessageActivity as "t1".
                                bundle.putAll(it)
                            }
                            bundle.putString("chat_id", threadIdValue)
                            // Opened by a link (its chat_id in the link, no chat handed on): the thread opens as a link's.
                            if (intent.data != null) bundle.putBoolean(com.priridex.fabric.core.InternalLinkManager.EXTRA_FROM_DEEPLINK, true)
                            // The resolved uhid goes under its own key; any original
                            // subscription_uhid extra stays as copied.
                            bundle.putString("bundle_subscription_uhid", uhid)
                            MessageActivity.startActivityForResult(bundle, this)
                            finish()
                        }
                        onFirebaseChatThreadIdAvailability()
                    }
                }
            }
        })
    }
}
