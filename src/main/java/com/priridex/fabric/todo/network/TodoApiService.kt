package com.priridex.fabric.todo.network

import com.priridex.fabric.todo.entity.TodoCard
import io.reactivex.Maybe
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call takes its headers from the caller, and no header is fixed here.
 */
interface TodoApiService {

    /**
     * Payload and acknowledgements go as JSON strings in query parameters, not in a request body.
     */
    @POST("/acknowledgement/todocard")
    fun acknowledgeCard(@Query(Param.PAYLOAD) payload: String,
                        @Query(Param.ACKNOWLEDGEMENTS) acknowledgements: String,
                        @HeaderMap headers: Map<String, String>): Maybe<Response<String>>


    @POST("/acknowledge/push")
    fun acknowledgePush(@HeaderMap headers: Map<String, String>): Maybe<Response<String>>

    @GET("/cards")
    fun getCards(@Query(Param.COUNTRY_CODE) countryCode: String,
                 @HeaderMap headers: Map<String, String>): Maybe<Array<TodoCard>>

}
