package com.priridex.fabric.home.todo.data.remote

import com.priridex.fabric.home.todo.model.TodoCard
import com.priridex.salesforce.data.SalesforceAccountUUID
import com.priridex.salesforce.data.SalesforceCredentials
import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TodoApiService {

    /**
     * Also needs the fabric API token; language goes out as Accept-Language.
     */
    @GET("/v2/cards")
    fun getTodoCards(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("X-FABRIC-API-TOKEN") fabricToken: String,
        @Header("Accept-Language") language: String = "en"
    ): Maybe<List<TodoCard>>

    @GET("/salesforce_config")
    suspend fun getSalesforceCredentials(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("new_sdk") newSDK: Boolean
    ): SalesforceCredentials

    @GET("/generate_uuid")
    suspend fun getUUID(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("priridex-account-id") priridexAccountId: String
    ): SalesforceAccountUUID
}
