/*
 * Runnable that saves one message to MessageDataSource when an executor runs it.
 */
package com.sendbird.android

internal class MessageSaveTask(private val message: BaseMessage) : Runnable {
    override fun run() {
        MessageDataSource.instance.saveMessage(message)
    }
}
