/*
 * Builds a new Gson on every create() call, with CardTypeAdapterFactory and
 * ExcellenceSectionTypeAdapterFactory registered for custom parsing.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.Gson

object ProviderProfileCardGson {

    fun create(): Gson {
        return Gson().newBuilder().apply {
            registerTypeAdapterFactory(CardTypeAdapterFactory())
            registerTypeAdapterFactory(ExcellenceSectionTypeAdapterFactory())
        }.create()
    }
}
