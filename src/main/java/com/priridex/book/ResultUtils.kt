package com.priridex.book

import com.priridex.fabric.core.utils.ResultState
import retrofit2.HttpException
import retrofit2.Response

object ResultUtils {
    /**
     * The value of a successful result, else null.
     */
    @JvmStatic
    fun <T> getDataOrNull(resultState: ResultState<T>?): T? =
        (resultState as? ResultState.Success<T>)?.value
}

fun <T> ResultState<T>.valueOrNull(): T? = ResultUtils.getDataOrNull(this)

fun <T> ResultState<T>.unwrap(): T? = ResultUtils.getDataOrNull(this)

/**
 * A successful response with a body is a success; any other response is an error carrying the
 * HTTP failure.
 */
fun <T> Response<T>.toResultState(): ResultState<T> {
    val body = body()
    return if (isSuccessful && body != null) ResultState.Success(body) else ResultState.Error(HttpException(this))
}
