/*
 * Keeps temporary file URIs in an in-memory map keyed by request id, so one call can store a URI
 * and a later call can fetch or drop it.
 */
package com.priridex.fabric.consult.connect.sendbird.util

import java.util.Collections
import java.util.HashMap
import javax.inject.Inject

class FileUriHandlerImp @Inject constructor(): FileUriHandler {

    /**
     * Synchronized map locks each call and accepts a null reqId or url.
     */
    private val tempFileUriTable by lazy {
        Collections.synchronizedMap(HashMap<String?, String?>())
    }

    override fun addTempFileUri(reqId: String, url: String?) {
        tempFileUriTable[reqId] = url
    }

    /**
     * Returns null for an unknown id.
     */
    override fun getTempFileUri(reqId: String) = tempFileUriTable[reqId]

    override fun removeTempFileUri(reqId: String?) {
        tempFileUriTable.remove(reqId)
    }
}
