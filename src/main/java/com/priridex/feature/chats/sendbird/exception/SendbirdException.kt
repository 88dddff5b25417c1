/*
 * Chat exception whose secondary constructors pass null for whichever of message or cause is
 * omitted.
 */
package com.priridex.feature.chats.sendbird.exception

class SendbirdException : Exception {

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(message: String) : this(message, null)

    constructor(cause: Throwable?) : this(null, cause)

}
