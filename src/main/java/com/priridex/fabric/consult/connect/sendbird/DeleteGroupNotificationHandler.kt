/*
 * AsyncQueryHandler whose delete callback only hands the result to the base class; deletes started
 * through this handler report here.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.AsyncQueryHandler
import android.content.ContentResolver

class DeleteGroupNotificationHandler(cr: ContentResolver) : AsyncQueryHandler(cr) {
    override fun onDeleteComplete(token: Int, cookie: Any?, result: Int) {
        super.onDeleteComplete(token, cookie, result)
    }
}
