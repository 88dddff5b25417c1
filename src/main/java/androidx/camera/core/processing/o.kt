// Dropped (judgement call): branches that served only library internals no served artifact has under these
// names: datatransport's SQLiteEventStore.a_2 (dropped-event cleanup), camera-core's SurfaceOutputImpl close
// resolver (p), compose's internal DoubleFunction, the Salesforce chat UI's ChatFeedTransferUIManager cancel
// listener, and the Firebase Messaging topic task (obfuscated messaging.t/p, kind 5). No app class uses them.
package androidx.camera.core.processing

import android.content.ClipData
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import com.android.volley.plus.Response
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.accounts.model.UserExistsResponse
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.login.viewmodels.MobileLoginFragmentViewModel
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.fabric.search.omnihelpers.OmniSuggestionsAPIData
import java.sql.Timestamp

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
) : InputConnectionCompat.OnCommitContentListener, ListenerSet.Event<Any>,
    SuccessContinuation<Any?, Any?>, Response.Listener<Any> {

    /**
     * Selects the branch in onResponse: 0 hands the response to a MobileLoginFragmentViewModel and
     * any other value to an OmniSpecialitySearchFragment. onCommitContent and invoke ignore it,
     * and then has a single branch.
     */
    @JvmField val b: Int = kind
    /**
     * Receiver that each callback casts to its own expected type; if c does not match the callback
     * being invoked, the cast throws ClassCastException.
     */
    @JvmField val c: Any = target

    /**
     * Turns content committed by an input method into a ContentInfoCompat and passes it to the
     * View held in c through ViewCompat.performReceiveContent. Returns true only when the view
     * consumed all of it.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        var currentOpts = opts
        var isSuccess: Boolean = false
        (c as View).let {
            // Read permission on the content URI is requested only when the input method sets this
            // flag; only then is the framework InputContentInfo added to the extras.
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    inputContentInfo.requestPermission()
                } catch (e: java.lang.Exception) {
                    // If the permission request throws, the content is rejected with false and
                    // nothing reaches the view.
                    return isSuccess
                }
                val inputContentInfoFwk = inputContentInfo.unwrap() as InputContentInfo?
                currentOpts = if (currentOpts == null) {
                    Bundle()
                } else {
                    // Copies the caller's bundle instead of adding the key to it, so the opts
                    // passed in stay unchanged.
                    Bundle(currentOpts)
                }
                currentOpts.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfoFwk
                )
            }
            // The content URI becomes the single item of a clip labelled with the content's
            // description, and the payload is marked as coming from an input method.
            val clip = ClipData(
                inputContentInfo.description,
                ClipData.Item(inputContentInfo.contentUri)
            )
            val payload: ContentInfoCompat = ContentInfoCompat.Builder(
                clip, ContentInfoCompat.SOURCE_INPUT_METHOD
            )
                .setLinkUri(inputContentInfo.linkUri)
                .setExtras(currentOpts)
                .build()
            // performReceiveContent returns the part that was not consumed, so null means the
            // whole payload was taken.
            isSuccess = ViewCompat.performReceiveContent(it, payload) == null
        }
        return isSuccess
    }

    /**
     * Volley success callback; b decides which receiver handles the response.
     */
    override fun onResponse(response: Any?) {
        when (b) {
            0 -> {
                (c as MobileLoginFragmentViewModel).let {
                    it.userExistsSuccess(response as UserExistsResponse)
                }
            }
            else -> {
                (c as OmniSpecialitySearchFragment).let {
                    // The cast is to a nullable type, so a null response continues to the checks
                    // below instead of throwing.
                    val response = response as OmniSuggestionsAPIData?
                    if (it.lastRequestTime != null) {
                        val currentTimestamp = Timestamp(System.currentTimeMillis())
                        val currentTimeMilli: Long = currentTimestamp.getTime()
                        it.searchStartTime = currentTimeMilli - it.lastRequestTime!!.getTime()
                    }
                    // Returns before any UI work when the fragment's activity is no longer alive.
                    if (!CentralUtils.isActivityAlive(it.activity)) {
                        return
                    }
                    // Suggestions are used only when every level down to matches is non-null and
                    // matches has at least one item. Otherwise an error is shown only when the
                    // device has no network; when it is online nothing happens.
                    if (response != null && response.results != null && response.results
                            .default_results != null && !response.results
                            .default_results.matches.isEmpty()
                    ) {
                        val suggestionMatches = response.results.default_results
                            .matches
                        for (suggestionMatch in suggestionMatches) {
                            // Each match is tagged as a frequent-search item and, when
                            // original_keyword is empty, gets its suggestion as the keyword. It is
                            // then appended to frequentSearches, so entries from earlier responses
                            // remain, and addFrequentSearches runs once after the loop.
                            suggestionMatch.item_type = "item type frequent search"
                            if (TextUtils.isEmpty(suggestionMatch.original_keyword)) {
                                suggestionMatch.original_keyword = suggestionMatch.suggestion
                            }
                            it.frequentSearches.add(suggestionMatch)
                        }
                        it.addFrequentSearches()
                    } else if (!DeviceUtils.isNetConnected(it.activity)) {
                        it.showError(302)
                    }
                }
            }
        }
    }

    /**
     * Continuation for a successful task: ignores the task's result and returns the Task from
     * activating the FirebaseRemoteConfig in c, so the chained task completes only when activation
     * completes.
     */
    override fun then(task: Any?): Task<Any?> {
        when (b) {
            else -> {
                val config = c as FirebaseRemoteConfig
                val voidResult: Void? = task as Void?
                return config.activate() as Task<Any?>
            }
        }
    }

    /**
     * ListenerSet event that passes the seek-forward increment of the SimpleBasePlayer.State in c
     * to one Player.Listener.
     */
    override fun invoke(listener: Any) {
        (listener as Player.Listener).onSeekForwardIncrementChanged(
            (c as SimpleBasePlayer.State).seekForwardIncrementMs
        )
    }
}
