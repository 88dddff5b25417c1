/*
 * Runs the virtual-number request on the context from threadManager.getIo(). It passes both ids
 * from VnCallQueryParam and leaves source at its default.
 */
package com.priridex.search.data.repository

import com.priridex.fabric.core.coroutines.ThreadManager
import com.priridex.search.data.model.VirtualNumber
import com.priridex.search.data.model.VnCallQueryParam
import com.priridex.search.data.network.VnCallApiService
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Response

class VnCallRepository @Inject constructor(
    private val vnCallApiService: VnCallApiService,
    private val threadManager: ThreadManager
) {
    suspend fun getVnNumber(vnCallQueryParam: VnCallQueryParam): Response<VirtualNumber> {
        // The raw Response is returned, so non-success HTTP codes come back as values, while
        // network exceptions propagate to the caller.
        return withContext(threadManager.getIo()) {
            vnCallApiService.getVnNumber(vnCallQueryParam.practiceDoctorId, vnCallQueryParam.practiceId)
        }
    }
}
