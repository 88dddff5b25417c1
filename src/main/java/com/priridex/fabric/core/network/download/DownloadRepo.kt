package com.priridex.fabric.core.network.download

import com.priridex.fabric.core.utils.LogUtils
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadRepo @Inject constructor(private val downloadClient: DownloadClient) {
    suspend fun downloadImage(url: String, queryMap: Map<String, Any>, headerMap: Map<String, Any>): Response<ResponseBody>? {
        // Thrown failures other than cancellation are logged and become null. Non-2xx responses still return as a
        // Response.
        return try {
            downloadClient.getPrescriptionImage(url, queryMap, headerMap)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            LogUtils.logException(throwable)
            null
        }
    }
}
