package com.priridex.appointments.listing

import com.google.gson.reflect.TypeToken
import com.priridex.appointments.model.TabListContent

// Gson type token used to deserialize TabListContent
internal class TabListContentToken : TypeToken<TabListContent?>()
