/*
 * Syncs typing indicators for one chat thread through Firebase Realtime Database. The local flag
 * is written under the sender's node, and changes under the receiver's node drive the status view.
 * init must run first, because it binds the view, builds both references and registers this object
 * as lifecycle observer and child listener; before that, writes do nothing. Each change of the
 * received state restarts a three-second timer that then sets the receiver's flag to false
 * remotely and locally. Pause clears the local flag, and destroy removes the listener and drops
 * every reference.
 */
package com.priridex.fabric.consult.connect.message.view

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.FireBaseUtils

class TypingStatusHelperImpl : TypingStatusHelper, LifecycleObserver, ChildEventListener {
    private var statusView: TextView? = null
    private var senderReference: DatabaseReference? = null
    private var receiverReference: DatabaseReference? = null
    private var onTypingStopped: (() -> Unit)? = null

    /**
     * Last received state, so that repeated values are ignored and only real changes touch the
     * view and timer.
     */
    private var isTyping = false
    private var delayedTypingStatusHandler: Handler? = null

    override fun init(
            statusView: TextView,
            senderId: String,
            receiverId: String,
            threadId: Int,
            onTypingStopped: (() -> Unit)?,
            lifecycle: Lifecycle
    ) {
        this.statusView = statusView
        // Registers this object so that the ON_PAUSE and ON_DESTROY methods below are called.
        lifecycle.addObserver(this)

        senderReference = buildChatsUserInfoReference(threadId, senderId)
        receiverReference = buildChatsUserInfoReference(
                threadId,
                receiverId
        )

        writeTypingStatus(false)

        this.onTypingStopped = onTypingStopped

        // Child additions are ignored, so a value already present when listening starts does not
        // show the indicator; only later changes do.
        receiverReference?.addChildEventListener(this)
    }

    override fun onCancelled(error: DatabaseError) {}

    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}

    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        // Fires for a change to any child of the receiver's node, not only typing; null or
        // non-Boolean values count as not typing.
        receiveTypingStatus(snapshot.value as? Boolean ?: false)
    }

    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {}

    override fun onChildRemoved(snapshot: DataSnapshot) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        onTypingStopped = null
        statusView = null
        senderReference = null
        // The listener is removed while the reference is still held; clearing the reference first
        // would leave it registered.
        receiverReference?.removeEventListener(this)
        receiverReference = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        writeTypingStatus(false)
    }

    override fun onTextChanged(s: CharSequence) {
        // Every text change writes a value, and clearing the text down to empty writes false.
        if (s.isEmpty()) {
            writeTypingStatus(false)
        } else {
            writeTypingStatus(true)
        }
    }

    private fun writeTypingStatus(isTyping: Boolean) {
        senderReference?.child("typing")?.setValue(isTyping)
    }

    private fun receiveTypingStatus(isTyping: Boolean) {
        if (this.isTyping == isTyping) {
            return
        }

        this.isTyping = isTyping

        if (isTyping) {
            // Only the typing state is shown here; hiding the view on false is left to
            // onTypingStopped.
            statusView?.text = statusView?.context?.getString(R.string.consult_chat_typing)
            statusView?.visibility = View.VISIBLE
        } else {
            onTypingStopped?.invoke()
        }

        // Cancels any earlier revert so at most one stays queued.
        delayedTypingStatusHandler?.removeCallbacksAndMessages(null)
        delayedTypingStatusHandler = null
        // Reset the receiver's typing flag if no further update arrives in time
        statusView?.context?.let { context ->
            delayedTypingStatusHandler = createMainThreadScheduledHandler(
                    context,
                    TYPING_STATUS_DELAYED_REVERT_IN_MILLIS
            ) {
                receiverReference?.updateChildren(mapOf("typing" to false))

                // If the state was true, this nested call flips it and creates a new handler with
                // another revert.
                receiveTypingStatus(false)
                // At this point the field holds the handler from the nested call, so this cancels
                // that follow-up revert.
                delayedTypingStatusHandler?.removeCallbacksAndMessages(null)
            }
        }
    }

    companion object {
        const val TYPING_STATUS_DELAYED_REVERT_IN_MILLIS = 3_000L

        @JvmStatic
        @JvmName("newInstance")
        fun create(): TypingStatusHelper = TypingStatusHelperImpl()

        /**
         * For example, threadId 42 and userId "u1" give the path "chats/42/users/u1".
         */
        fun buildChatsUserInfoReference(
                threadId: Int,
                userId: String
        ): DatabaseReference {
            val node = "chats/$threadId" +
                "/users/$userId"
            return FireBaseUtils.withDatabase().reference.child(node)
        }

        /**
         * Posts block once on the main looper after interval milliseconds and returns the Handler
         * so the caller can cancel it.
         */
        fun createMainThreadScheduledHandler(
                context: Context,
                interval: Long = 1_000L,
                block: () -> Unit
        ): Handler = Handler(context.mainLooper).apply {
            postDelayed(block, interval)
        }
    }
}
