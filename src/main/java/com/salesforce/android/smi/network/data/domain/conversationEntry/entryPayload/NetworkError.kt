package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/**
 * Both message and code are nullable, so callers must handle every variant without relying on a
 * status code or text.
 */
interface NetworkError {
    val message: String?
    val code: Int?

    data class GeneralError(
        override val message: String?,
        override val code: Int?
    ) : NetworkError

    data class PreconditionFailedError(
        override val message: String?,
        override val code: Int?
    ) : NetworkError

    data class ExpectationFailedError(
        override val message: String?,
        override val code: Int?
    ) : NetworkError

    // Tried to send a file that's larger than the limit allowed.
    data class FileSizeLimitError(
        override val message: String?,
        override val code: Int?,
        val fileSizeLimit: Int?
    ) : NetworkError

    // Tried to send a file type that's not allowed.
    data class UnsupportedFileTypeError(
        override val message: String?,
        override val code: Int?
    ) : NetworkError
}
