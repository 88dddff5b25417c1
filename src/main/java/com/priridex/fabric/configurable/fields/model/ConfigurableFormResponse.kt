/*
 * Top of the Gson chain: the data key leads to bookFormConfigV2, which leads to configs.
 */
package com.priridex.fabric.configurable.fields.model

import com.google.gson.annotations.SerializedName

data class ConfigurableFormResponse(@SerializedName("data") val configurableFormData: ConfigurableFormData)
