/*
 * Holds one Gson-mapped flag telling whether the report can be shared.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

data class DxReportFile(
        @SerializedName("can_share_report")
        var canShareReport: Boolean
)
