/*
 * Fetches selector options for a source type: each call reads the stored profile token, puts it
 * into a one-entry header map, and passes it with the optional id filters to
 * DynamicOptionsService. The Single from the service is returned unchanged.
 */
package com.priridex.fabric.configurable.fields.repository

import androidx.collection.ArrayMap
import com.priridex.fabric.configurable.fields.model.SelectorSourceData
import com.priridex.fabric.core.utils.PreferenceUtils
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class DynamicOptionsRepository @Inject constructor(
    private val dynamicOptionsService: DynamicOptionsService,
    private val preferenceUtils: PreferenceUtils
) {
    
    fun getDynamicOptions(
        source: String,
        establishmentId: Int? = null,
        providerId: Int? = null,
        procedureId: Int? = null
    ): Single<Response<SelectorSourceData>> {
        // The token is read on every call rather than cached, so a token saved later applies to
        // the next request.
        val dynamicOptionsProfileToken: String =
            preferenceUtils.getStringPreference("profile_token", "")
        val headers: MutableMap<String, String> =
            ArrayMap<String, String>().apply { put("X-PROFILE-TOKEN", dynamicOptionsProfileToken) }
        return dynamicOptionsService.getOptionsFor(
            source, establishmentId, providerId, procedureId, headers
        )
    }
}
