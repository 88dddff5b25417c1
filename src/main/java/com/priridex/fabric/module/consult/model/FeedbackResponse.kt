/*
 * Holds the Int read from the JSON key request_feedback.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class FeedbackResponse (
  @SerializedName("request_feedback") var requestFeedback: Int,
)
