/*
 * Gson model that wraps BookFormConfig, read from the JSON key bookFormConfigV2.
 */
package com.priridex.fabric.configurable.fields.model

import com.google.gson.annotations.SerializedName

data class ConfigurableFormData(@SerializedName("bookFormConfigV2") val bookFormConfig: BookFormConfig)
