package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

/**
 * The symptom the payment summary was opened for; the screen only checks that one is present.
 */
data class Symptom(
        @SerializedName("name")
        val name: String?
)
