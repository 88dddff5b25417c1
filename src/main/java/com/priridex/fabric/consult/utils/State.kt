/*
 * Generic result wrapper: Success carries data, Loading optional data, Error a message plus
 * optional data.
 */
package com.priridex.fabric.consult.utils

sealed class State<T>(
    val data: T? = null,
    val message: String? = null
) {

    class Success<T>(data: T) : State<T>(data)

    class Loading<T>(data: T? = null) : State<T>(data)

    class Error<T>(message: String?, data: T? = null) : State<T>(data, message)

}
