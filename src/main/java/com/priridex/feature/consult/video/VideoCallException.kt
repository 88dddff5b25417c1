/*
 * An exception whose message is either given text or an integer reason written out as decimal
 * text.
 */
package com.priridex.feature.consult.video

class VideoCallException(message: String?) : Exception(message) {
    constructor(reason: Int) : this(reason.toString())
}
