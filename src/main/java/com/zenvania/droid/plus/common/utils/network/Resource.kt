package com.zenvania.droid.plus.common.utils.network

/**
 * Data together with the [Status] of its loading and a message (the error text on failure).
 */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?
) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(msg: String, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
