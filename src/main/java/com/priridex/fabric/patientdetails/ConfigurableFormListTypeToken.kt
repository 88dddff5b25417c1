/*
 * Gives Gson the full generic type for parsing a ConfigurableForm list.
 */
package com.priridex.fabric.patientdetails

import com.google.gson.reflect.TypeToken
import com.priridex.fabric.configurable.fields.model.ConfigurableForm

class ConfigurableFormListTypeToken : TypeToken<ArrayList<ConfigurableForm>>()
