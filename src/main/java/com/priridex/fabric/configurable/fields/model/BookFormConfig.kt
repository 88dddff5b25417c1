/*
 * Gson model that holds the list of form configurations read from the JSON key configs.
 */
package com.priridex.fabric.configurable.fields.model

import com.google.gson.annotations.SerializedName

data class BookFormConfig(@SerializedName("configs") val configFormList: ArrayList<ConfigurableForm>)
