/*
 * Retrofit calls get for each service method's return type, and returning null lets another
 * factory handle it. For LiveData<ApiResponse<T>> it unwraps T and builds a LiveDataCallAdapter
 * for that type.
 */
package com.zenvania.droid.plus.common.utils.network

import androidx.lifecycle.LiveData
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Serves the Retrofit methods that return LiveData<ApiResponse<T>> with a [LiveDataCallAdapter];
 * declines every other return type.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // The cast assumes a parameterized LiveData; for LiveData<ApiResponse<User>> this yields
        // ApiResponse<User>.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be an ApiResponse")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("ApiResponse must be parameterized")
        }
        // Here T, User in that example, becomes the type the body is converted to.
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
