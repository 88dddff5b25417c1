/*
 * Declares storage for temporary file URIs keyed by a request id.
 */
package com.priridex.fabric.consult.connect.sendbird.util

interface FileUriHandler {

    fun addTempFileUri(reqId: String, url: String?)

    fun getTempFileUri(reqId: String): String?

    fun removeTempFileUri(reqId: String?)

}
