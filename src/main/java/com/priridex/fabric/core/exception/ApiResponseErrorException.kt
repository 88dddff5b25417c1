package com.priridex.fabric.core.exception

/**
 * An API call that got an error response: its message, HTTP code, the "cid" header and the URL.
 */
class ApiResponseErrorException(
    val errorMessage: String,
    val errorCode: Int,
    val cid: String,
    val url: String = ""
) : Exception("API error $errorCode: $errorMessage (cid: $cid, url: $url)")
