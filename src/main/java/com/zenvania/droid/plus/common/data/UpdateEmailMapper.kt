package com.zenvania.droid.plus.common.data

import com.zenvania.droid.plus.common.utils.network.ApiErrorResponse
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.ApiSuccessResponse
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status

import okhttp3.ResponseBody

/**
 * Converts the retrieved [ApiResponse] to [Resource] representing the same data.
 */
internal object UpdateEmailMapper : (ApiResponse<ResponseBody>) -> Resource<ResponseBody> {

    override fun invoke(it: ApiResponse<ResponseBody>): Resource<ResponseBody> = when (it) {
        is ApiSuccessResponse -> Resource.success(it.body)

        is ApiErrorResponse -> Resource<ResponseBody>(
                Status.ERROR,
                ResponseBody.create(null, ""),
                it.message
        )

        else -> Resource.loading(null)
    }

}
