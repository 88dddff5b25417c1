package com.priridex.book

import com.priridex.fabric.core.utils.ResultState

/**
 * Maps the value of a successful result with the selector; an error or an invalid result is
 * passed on unchanged.
 */
object ResultMapper {
    fun <I, O> map(resultState: ResultState<I>, selector: (I) -> O): ResultState<O> =
        when (resultState) {
            is ResultState.Success -> ResultState.Success(selector(resultState.value))
            is ResultState.Error -> ResultState.Error(resultState.exception)
            is ResultState.Invalid -> ResultState.Invalid(resultState.message)
        }
}
