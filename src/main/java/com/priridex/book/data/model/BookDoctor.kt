/*
 * Holds one doctor's booking record; every field has a default, so callers may leave any out.
 */
package com.priridex.book.data.model

data class BookDoctor(
    val relationId:Int? = null,
    val doctorId:Int? = null,
    val status:String? = "",
    val practiceId:Int? = 0,
    val specialties:String? = "null",
    val specialInterest:String? = "",
    val subscriptionId: Int = 0,
    val programCode: String? = ""
)
