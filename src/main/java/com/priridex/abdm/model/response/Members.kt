/*
 * Gson-mapped wrapper that holds the JSON "members" array as family members.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class Members(
    @SerializedName("members")
    val members: List<FamilyMember>
)
