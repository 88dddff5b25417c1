package androidx.camera.core.processing

import android.content.ClipData
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import com.android.volley.plus.Response
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.accounts.model.UserExistsResponse
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.login.viewmodels.MobileLoginFragmentViewModel
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.fabric.search.omnihelpers.OmniSuggestionsAPIData
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedTransferUIManager
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatBotTransferWaitingIndicator
import java.sql.Timestamp
import kotlin.jvm.functions.Function1

/**
 * Shared implementation of several callback interfaces. [c] holds the object the callback
 * works on; [b] picks the action where one interface serves more than one caller.
 *
 * @param target  object the callback works on.
 * @param kind    which action to run.
 */
class o(
    target: Any,
    kind: Int
) : CallbackToFutureAdapter.Resolver<Any>, DoubleFunction,
    InputConnectionCompat.OnCommitContentListener, ListenerSet.Event<Any>, SQLiteEventStore.a_2,
    SuccessContinuation<Any?, Any?>,
    ChatBotTransferWaitingIndicator.OnCancelListener, Response.Listener<Any> {

    @JvmField val b: Int = kind
    @JvmField val c: Any = target

    override fun apply(args: Any?): Any? {
        (c as SQLiteEventStore).run {
            val cursor = args as Cursor
            while (cursor.moveToNext()) {
                val backendCode = cursor.getInt(0)
                val transportId = cursor.getString(1)
                recordLogEventDropped(
                    backendCode.toLong(),
                    LogEventDropped.Reason.MESSAGE_TOO_OLD,
                    transportId
                )
            }
        }

        return null
    }

    override fun attachCompleter(n: CallbackToFutureAdapter.Completer<Any>): Any {
        (c as p).n = n
        return "SurfaceOutputImpl close future complete"
    }

    override fun invoke(dis: Double): Double {
        return (c as Function1<Double, Number>).invoke(dis)
            .toDouble()
    }

    override fun onChatBotTransferCancelButtonSelected() {
        (c as ChatFeedTransferUIManager).let {
            ChatFeedTransferUIManager.a(it)
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        var currentOpts = opts
        var isSuccess: Boolean = false
        (c as View).let {
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    inputContentInfo.requestPermission()
                } catch (e: java.lang.Exception) {
                    return isSuccess
                }
                val inputContentInfoFwk = inputContentInfo.unwrap() as InputContentInfo?
                currentOpts = if (currentOpts == null) {
                    Bundle()
                } else {
                    Bundle(currentOpts)
                }
                currentOpts.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfoFwk
                )
            }
            val clip = ClipData(
                inputContentInfo.description,
                ClipData.Item(inputContentInfo.contentUri)
            )
            val payload: ContentInfoCompat = ContentInfoCompat.Builder(
                clip, 2
            )
                .setLinkUri(inputContentInfo.linkUri)
                .setExtras(currentOpts)
                .build()
            isSuccess = ViewCompat.performReceiveContent(it, payload) == null
        }
        return isSuccess
    }

    override fun onResponse(response: Any?) {
        when (b) {
            0 -> {
                (c as MobileLoginFragmentViewModel).let {
                    MobileLoginFragmentViewModel.onUserExistsResponse(it, response as UserExistsResponse?)
                }
            }
            else -> {
                (c as OmniSpecialitySearchFragment).let {
                    val response = response as OmniSuggestionsAPIData?
                    if (it.lastRequestTime != null) {
                        val currentTimestamp = Timestamp(System.currentTimeMillis())
                        val currentTimeMilli: Long = currentTimestamp.getTime()
                        it.searchStartTime = currentTimeMilli - it.lastRequestTime!!.getTime()
                    }
                    if (!CentralUtils.isActivityAlive(it.activity)) {
                        return
                    }
                    if (response != null && response.results != null && response.results
                            .default_results != null && !response.results
                            .default_results.matches.isEmpty()
                    ) {
                        val suggestionMatches = response.results.default_results
                            .matches
                        for (suggestionMatch in suggestionMatches) {
                            suggestionMatch.item_type = "item type frequent search"
                            if (TextUtils.isEmpty(suggestionMatch.original_keyword)) {
                                suggestionMatch.original_keyword = suggestionMatch.suggestion
                            }
                            it.frequentSearches.add(suggestionMatch)
                        }
                        it.showFrequentSearches()
                    } else if (!DeviceUtils.isNetConnected(it.activity)) {
                        it.showError(302)
                    }
                }
            }
        }
    }

    override fun then(task: Any?): Task<Any?> {
        when (b) {
            5 -> {
                val instanceId = (c as String)
                val topics = task as com.google.firebase.messaging.t
                val injectedParams = com.google.firebase.messaging.p("U", instanceId)
                val token = topics.d(injectedParams)
                topics.e()
                return token as Task<Any?>
            }
            else -> {
                val config = c as FirebaseRemoteConfig
                val voidResult: Void? = task as Void?
                return config.activate() as Task<Any?>
            }
        }
    }

    override fun invoke(listener: Any) {
        (listener as Player.Listener).onSeekForwardIncrementChanged(
            (c as SimpleBasePlayer.State).seekForwardIncrementMs
        )
    }
}
