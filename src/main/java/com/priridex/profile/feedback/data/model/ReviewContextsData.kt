/*
 * This is the Gson envelope of a data object that holds the reviewContexts list, and either level
 * may be null.
 */
package com.priridex.profile.feedback.data.model

import com.google.gson.annotations.SerializedName

data class ReviewContextsData(
  @SerializedName("data") val contextData: ReviewContexts?
) {
  data class ReviewContexts(
    @SerializedName("reviewContexts") val reviewContexts: ArrayList<ReviewContext>?
  )
}
