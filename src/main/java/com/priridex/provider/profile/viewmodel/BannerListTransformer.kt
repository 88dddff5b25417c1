/*
 * Converts a doctor profile result state by passing it, with BannerListSelector, to
 * ResultMapper.map.
 */
package com.priridex.provider.profile.viewmodel

import androidx.arch.core.util.Function
import com.priridex.book.ResultMapper
import com.priridex.fabric.core.utils.ResultState
import com.priridex.provider.profile.data.model.DoctorProfileModel

class BannerListTransformer<I, O> : Function<Any, Any> {
    /**
     * Input that is not a ResultState fails the cast with a ClassCastException.
     */
    override fun apply(input: Any): Any {
        (input as ResultState<DoctorProfileModel>).let { resultState ->
            return ResultMapper.map(resultState, BannerListSelector)
        }
    }
}
