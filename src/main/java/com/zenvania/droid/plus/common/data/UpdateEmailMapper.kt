/*
 * Turns a raw ApiResponse carrying a ResponseBody into a Resource with the matching status.
 */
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

    /**
     * A success passes its body through. An error becomes Status.ERROR with the error message, and
     * its data is an empty ResponseBody with no media type rather than null. Any other ApiResponse
     * subtype maps to loading with null data.
     */
    override fun invoke(response: ApiResponse<ResponseBody>): Resource<ResponseBody> = when (response) {
        is ApiSuccessResponse -> Resource.success(response.body)

        is ApiErrorResponse -> Resource<ResponseBody>(
                Status.ERROR,
                ResponseBody.create(null, ""),
                response.message
        )

        else -> Resource.loading(null)
    }

}
