/*
 * Models API failures as a sealed set of exceptions, each giving a user-facing message and falling
 * back to a fixed default text when no custom text is supplied.
 */
package com.priridex.abdm.network

sealed class ApiException : Exception() {

    class BadRequestException(private val error: String?) : ApiException() {
        override val message: String
            get() = if (error.isNullOrEmpty()) "Data is invalid. Please try again!" else error
    }

    class NoInternetException : ApiException() {
        override val message: String
            get() = "Make sure you are connected to internet!"
    }

    /**
     * Only null selects the default here, so an empty errorMsg becomes an empty message.
     */
    class GenericException(private val errorMsg: String? = null) : ApiException() {
        override val message: String
            get() = if (errorMsg == null) "Something went wrong. Please try again!" else errorMsg
    }

    class UnauthorisedException(private val customMessage: String? = null) : ApiException() {
        override val message: String
            get() = if (customMessage.isNullOrEmpty()) "User is not logged in. Please log in!" else customMessage
    }

}
