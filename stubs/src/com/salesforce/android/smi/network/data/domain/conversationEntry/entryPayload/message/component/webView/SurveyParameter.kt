// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonClass

/** The kind of value a survey parameter holds. */
enum class ValueType {
    TextValue,
}

/** A named parameter of a survey web view. */
data class SurveyParameter(
    val name: String,
    val value: SurveyParameterValue,
)

@JsonClass(generateAdapter = true)
data class SurveyParameterValue(
    val valueType: ValueType,
    val textValue: String,
)
