package com.priridex.fabric.consult.connect.sendbird.util

import java.util.Hashtable
import javax.inject.Inject

class FileUriHandlerImp @Inject constructor(): FileUriHandler {

    /**
     * Hashtable locks each call and throws NullPointerException for a null reqId or url.
     */
    private val tempFileUriTable by lazy {
        Hashtable<String, String?>()
    }

    override fun addTempFileUri(reqId: String, url: String?) {
        tempFileUriTable[reqId] = url
    }

    override fun getTempFileUri(reqId: String) = tempFileUriTable[reqId]

    override fun removeTempFileUri(reqId: String?) {
        tempFileUriTable.remove(reqId)
    }
}
