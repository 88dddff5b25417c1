/*
 * Builds the SendBirdException values used for bad arguments, a query already running and
 * malformed data, each pairing a message with an error code; paramIsNull goes through
 * invalidParams, so both share one code.
 */
package com.sendbird.android

internal object Exceptions {
    fun paramIsNull(paramName: String): SendBirdException {
        return invalidParams("parameter $paramName should not be null")
    }

    fun queryInProgress(): SendBirdException {
        return SendBirdException("Query in progress.", 800170)
    }

    fun invalidParams(msg: String): SendBirdException {
        return SendBirdException(msg, SendBirdException.ERR_INVALID_PARAMETER)
    }

    fun malformedData(msg: String): SendBirdException {
        return SendBirdException(msg, SendBirdException.ERR_MALFORMED_DATA)
    }
}
